/*
 * Shows one card per calendar month, each summing up the mood that took the most total time in
 * that month. addAll replaces the whole mood list and redraws. onBindViewHolder filters that list
 * by month label, groups the month's entries by mood name and picks the group with the largest
 * summed duration. The row count is fixed at twelve, so a month with no entries still has a row,
 * but its card is hidden.
 */
package com.zaldefen.Adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.moodtracker.Models.UserMoodModel
import com.zaldefen.R
import com.zaldefen.Utils.Debug
import com.zaldefen.Utils.MyUtil

class DailyYearMoodAdapter(val context: Context) : RecyclerView.Adapter<DailyYearMoodAdapter.MoodHolder>() {

    /**
     * The position index maps straight to a month. Labels are compared, ignoring case, with the
     * MyUtil.parseTime output for pattern "MMM", so entries match by month label alone, whatever
     * their year.
     */
    private val months = listOf("Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec")
    private val dailyMoodList = ArrayList<UserMoodModel>()

    class MoodHolder(view: View) : RecyclerView.ViewHolder(view) {

        val moodImage: ImageView = view.findViewById(R.id.moodImage)
        val moodName: TextView = view.findViewById(R.id.moodName)
        val moodDuration: TextView = view.findViewById(R.id.duration)
        val weekDay: TextView = view.findViewById(R.id.weekDay)
        val moodCard: ConstraintLayout = view.findViewById(R.id.moodCard)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoodHolder {
        return MoodHolder(
            LayoutInflater.from(context).inflate(R.layout.mood_report_card_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MoodHolder, position: Int) {

        val month = months[position]
        holder.weekDay.text = month
        val list = dailyMoodList.filter {
            MyUtil.parseTime(it.date!!, "MMM").equals(month, true)
        }

        if (list.isNotEmpty()) {

            // Holders are recycled, so the card must be made visible again after an earlier bind
            // may have hidden it.
            holder.moodCard.visibility = View.VISIBLE

            val map = list.groupBy {
                it.moodName
            }

            // mood group with the longest total duration in this month
            val topMoodGroup = map.maxByOrNull { entry ->
                entry.value.sumOf {
                    it.moodDuration!!
                }
            }


            val max = topMoodGroup?.value?.maxBy { m ->
                m.moodDuration!!
            }
            // The name and image shown come from the first entry in the month whose name matches
            // the longest entry of the top group.
            val maxMood = list.find {
                it.moodName == max!!.moodName
            }
            Debug.e("week ----- > $month")
            holder.moodName.text = maxMood?.moodName

            // Worked case: entries Happy 30, Happy 20 and Sad 40 give groups Happy 50 and Sad 40,
            // so Happy is shown with a duration built from 50. A fractional sum such as 50.7 is
            // cut to 50 by toInt.
            val duration =
                MyUtil.getDurationString(topMoodGroup!!.value.sumOf {
                    it.moodDuration!!
                }.toInt())
            holder.moodDuration.text = duration
            Debug.e("------------------ Durations ------------------")
            Debug.e(
                "durations ------------------ >${maxMood?.moodName} ---- ${topMoodGroup.value.sumOf {
                    it.moodDuration!!
                }}"
            )
            val inputStream = context.assets.open("images/" + maxMood!!.moodPic)
            val bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream.close()
            Glide.with(context).load(bitmap)
                .into(holder.moodImage)

            Debug.e("Not empty ------>  ${MyUtil.parseTime(maxMood.date!!, "EEE")}")

        } else {
            holder.moodCard.visibility = View.GONE
        }


    }

    fun addAll(moodList: List<UserMoodModel>) {
        dailyMoodList.clear()
        dailyMoodList.addAll(moodList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return months.size
    }
}
