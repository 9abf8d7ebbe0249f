/*
 * Shows up to three mood rows, each with a name, a picture and a circular indicator for its share
 * of the combined duration of the rows shown. addAll replaces the list, and reArrangeByDuration
 * then merges and trims it, so the list it holds afterwards is sorted longest first and has at
 * most three rows. mostUseMood depends on that order. Binding sums the durations of the trimmed
 * list only, so percentages describe the top three and not every mood passed in.
 */
package com.example.moodtracker.Adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.moodtracker.Models.UserMoodModel
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.zaldefen.R
import com.zaldefen.Utils.Debug

import kotlin.math.roundToInt
import kotlin.math.roundToLong

class MoodMeterAdapter(val context: Context) : RecyclerView.Adapter<MoodMeterAdapter.MoodMeterHolder>() {

    /**
     * Holds the merged, sorted top entries once addAll has run; before that it is empty.
     */
    private var moodMeterList = ArrayList<UserMoodModel>()
    private var firstDuration = 0.0
    private var secondDuration = 0.0
    private var thirdDuration = 0.0
    private var totalDuration = 0.0

    class MoodMeterHolder(view: View) : RecyclerView.ViewHolder(view) {

        var userMoodName: TextView = view.findViewById(R.id.userMoodTypeName)
        var userMoodTypeImage: ImageView = view.findViewById(R.id.userMoodType)
        var percentage: TextView = view.findViewById(R.id.percentage)
        var circularProgressIndicator: CircularProgressIndicator = view.findViewById(R.id.circularProgressIndicator)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoodMeterHolder {

        val view = LayoutInflater.from(context).inflate(R.layout.mood_meter_layout, parent, false)

        return MoodMeterHolder(view)
    }

    fun addAll(moodList: List<UserMoodModel>) {
        // Clearing first makes each call a full replacement, so a merge never mixes with an
        // earlier batch.
        moodMeterList.clear()
        moodMeterList.addAll(moodList)
        reArrangeByDuration()
        notifyDataSetChanged()
    }

    /**
     * Returns the longest merged mood because the list is sorted in descending order; returns null
     * when nothing has been added or the input was empty.
     */
    fun mostUseMood(): UserMoodModel? {
        return if (itemCount != 0) {
            moodMeterList[0]
        } else {
            null
        }
    }

    // Merges entries with the same mood name (summing durations) and keeps the three longest.
    private fun reArrangeByDuration() {
        // Entries are merged by moodName. The merged row gets id 0, the summed duration, and
        // the picture and colours of its single longest entry. For example, Happy 2.0 and Happy
        // 3.0 become Happy 5.0 with the 3.0 entry's picture. A null moodDuration throws here.
        val groupedList =  moodMeterList.groupBy { it.moodName }.map {
            UserMoodModel(
                id = 0,
                 moodName = it.key,
                 moodDuration =  it.value.sumOf { it.moodDuration!! },
                 moodPic =  it.value.maxBy { it.moodDuration!! }.moodPic,
                 lightColor =  it.value.maxBy { it.moodDuration!! }.lightColor,
                 darkColor =  it.value.maxBy { it.moodDuration!! }.darkColor)
        }
        // sortedByDescending is stable and groupBy keeps first-seen order, so among tied durations
        // take(3) keeps the mood names that appeared earlier in the input.
        val sortedList = groupedList.sortedByDescending { it.moodDuration }.take(3)
        Debug.e("------------------- sorted list -------------------")
        for (item in sortedList){
            Debug.e("Mood name ---- > ${item.moodName}\nMood duration ----> ${item.moodDuration}")
        }
        moodMeterList.clear()
        moodMeterList.addAll(sortedList)
    }

    override fun getItemCount(): Int {
        return moodMeterList.size
    }

    override fun onBindViewHolder(holder: MoodMeterHolder, position: Int) {
        val model = moodMeterList[position]
        holder.userMoodName.text = model.moodName
        // darkColor must be a string that Color.parseColor accepts, such as #RRGGBB, or binding
        // throws.
        holder.userMoodName.setTextColor(Color.parseColor(model.darkColor))
        holder.circularProgressIndicator.setIndicatorColor(Color.parseColor(model.darkColor))
        // The total is summed again at each bind; rows of 5.0, 3.0 and 2.0 give 10.0, so the 5.0
        // row shows 50 % and the 2.0 row shows 20 %.
        var total = 0.0
        for (items in moodMeterList) {
            total += items.moodDuration!!
        }
        val progress = (model.moodDuration!! / total) * 100
        // The indicator takes an Int and the label a Long, both rounded from the same value, so
        // 33.33 shows as 33 in both.
        holder.circularProgressIndicator.progress = progress.roundToInt()
        holder.percentage.text = "${progress.roundToLong()} %"
        Debug.e("total", "total duration ----------- > $total")
        // moodPic is a file name under the assets images folder, and Glide loads it asynchronously
        // through the android_asset URI.
        Glide.with(context).load("file:///android_asset/images/${model.moodPic}").into(holder.userMoodTypeImage)
    }

}
