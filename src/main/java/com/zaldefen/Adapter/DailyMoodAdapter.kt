/*
 * Builds a seven-row weekly mood report, one row per weekday label from Sun to Sat, over entries
 * given to addAll. Each bind keeps the entries whose date, formatted by MyUtil.parseTime with
 * "EEE", equals the row's label ignoring case. It groups those entries by mood name and picks the
 * name with the largest summed duration. That mood's name, its total duration formatted by
 * MyUtil.getDurationString, and an image decoded from assets fill the card. Days with no entries
 * collapse the card.
 */
package com.zaldefen.Adapter

import android.content.Context
import android.graphics.Bitmap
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
import java.io.InputStream

class DailyMoodAdapter(val context: Context) :
    RecyclerView.Adapter<DailyMoodAdapter.MoodHolder>() {

    private val dailyMoodList = ArrayList<UserMoodModel>()
    /**
     * Fixes the row order and count: position 0 is Sun and position 6 is Sat.
     */
    private val weekDays = listOf(
        "Sun",
        "Mon",
        "Tue",
        "Wed",
        "Thu",
        "Fri",
        "Sat"
    )


    class MoodHolder(view: View) : RecyclerView.ViewHolder(view) {
        val moodImage = view.findViewById<ImageView>(R.id.moodImage)
        val moodName = view.findViewById<TextView>(R.id.moodName)
        val moodDuration = view.findViewById<TextView>(R.id.duration)
        val weekDay = view.findViewById<TextView>(R.id.weekDay)
        val moodCard = view.findViewById<ConstraintLayout>(R.id.moodCard)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoodHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.mood_report_card_layout, parent, false)
        return MoodHolder(view)
    }

    override fun onBindViewHolder(holder: MoodHolder, position: Int) {
        val week = weekDays[position]
        holder.weekDay.text = week
        val list = dailyMoodList.filter {
            // A day's entries are found only when the "EEE" text matches a label here, ignoring
            // case.
            MyUtil.parseTime(it.date!!, "EEE").equals(week, true)
        }
        if (list.isNotEmpty()) {
            // Resets visibility because a recycled holder may have been set GONE for an empty day.
            holder.moodCard.visibility = View.VISIBLE
            // Longest single entry of the mood with the largest total duration
            val maxMood = list.groupBy { it.moodName }.maxByOrNull { entry ->
                entry.value.sumOf {
                    it.moodDuration!!
                }
            }?.value?.maxBy { it.moodDuration!! }

            // Takes the first entry whose name matches the top mood; its name, picture and date
            // are used below.
            val moodModel = list.firstOrNull { it.moodName == maxMood!!.moodName }
            Debug.e("week ----- > ${week}")
            holder.moodName.text = moodModel?.moodName

            // Example: Mon entries Calm 20, Calm 25, Angry 30 give Calm 45 against Angry 30, so
            // this is 45 and the card shows Calm.
            val topMoodDuration = list.groupBy { it.moodName }.maxByOrNull { entry ->
                entry.value.sumOf {
                    it.moodDuration!!
                }
            }?.value?.sumOf {
                it.moodDuration!!
            }

            // toInt drops any fractional part before the value is formatted.
            val duration = topMoodDuration!!.toInt()

            holder.moodDuration.text = MyUtil.getDurationString(duration)

            Debug.e("------------------ Durations ------------------")
            // Finds the same top group again; it is read only by the log line below.
            val selectedValue = list.groupBy { it.moodName }.maxByOrNull { entry ->
                entry.value.sumOf {
                    it.moodDuration!!
                }
            }
            Debug.e("durations ------------------ >${moodModel?.moodName} ---- ${selectedValue?.value?.sumOf { it.moodDuration!! }}")

            val imageStream: InputStream =
                context.assets.open("images/${moodModel!!.moodPic}")
            val bitmap1: Bitmap = BitmapFactory.decodeStream(imageStream)
            imageStream.close()

            val imageStream1: InputStream =
                context.assets.open("images/${moodModel.moodPic}")
            val bitmap: Bitmap = BitmapFactory.decodeStream(imageStream1)
            imageStream1.close()

            Glide.with(context)
                .load(bitmap)
                .into(holder.moodImage)

            Debug.e("Not empty ------>  ${MyUtil.parseTime(moodModel.date!!, "EEE")}")

        } else {
            // GONE hides the card and frees its layout space.
            holder.moodCard.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return weekDays.size
    }

    /**
     * Replaces the stored entries and rebinds all seven rows.
     */
    fun addAll(moodList: List<UserMoodModel>) {
        dailyMoodList.clear()
        dailyMoodList.addAll(moodList)
        notifyDataSetChanged()
    }
}
