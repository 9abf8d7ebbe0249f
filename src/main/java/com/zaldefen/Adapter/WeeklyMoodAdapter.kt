/*
 * Draws one bar per weekday, Sunday through Saturday, each showing what share of that day's total
 * mood duration belongs to its single most-logged mood. addAll collects entries into a shared
 * list. Each bind filters that list down to the row's weekday and groups the matches by mood name.
 * It then takes the group with the largest summed duration and sets the bar to that group's
 * percentage of the day's total.
 */
package com.zaldefen.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.moodtracker.Models.UserMoodModel
import com.zaldefen.R
import com.zaldefen.Utils.Debug
import com.zaldefen.Utils.MyUtil
import com.skydoves.progressview.ProgressView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WeeklyMoodAdapter(val context: Context) :
    RecyclerView.Adapter<WeeklyMoodAdapter.WeeklyMoodViewHolder>() {

    /**
     * Holds every entry ever passed to addAll, across all dates; each bind re-filters it, so
     * entries from different weeks that land on the same weekday label count toward one row.
     */
    private val moodData = mutableListOf<UserMoodModel>()
    /**
     * Row labels indexed by adapter position; with getItemCount fixed at seven, position 0 is
     * "Sun" and 6 is "Sat", and these strings are compared case-insensitively against each entry's
     * "EEE" text.
     */
    private val list: List<String> = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeeklyMoodViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.barchart_item_layout, parent, false)
        return WeeklyMoodViewHolder(view)
    }

    override fun onBindViewHolder(holder: WeeklyMoodViewHolder, position: Int) {
        //get weekdays for by position
        val weekDay = list[position]

        //Get all mood data for weekday
        val moodData = moodData.filter { it -> MyUtil.parseTime(it.date!!, "EEE").equals(weekDay, true) }

        // calculate total all mood data durations for weekday
        val totalTime = moodData.sumOf { it.moodDuration!! }

        //get Highest durations mood entries
        val mostlyDoneMood: Map.Entry<String?, List<UserMoodModel>>? = moodData.groupBy { it.moodName }.entries.maxByOrNull { it -> it.value.sumOf { it.moodDuration!! } }

        holder.weekDayTextView.text = weekDay
        if (mostlyDoneMood != null) {

            //get all duration from highest mood.
            val mostMoodTime = mostlyDoneMood.value.sumOf { it.moodDuration!! }

            //get percentage by weekday total time & higest durations
            val percentage = (mostMoodTime * 100 ) / totalTime

            // Example: durations 30 and 90 under two mood names give a total of 120; the larger
            // group gives 90 * 100 / 120 = 75.
            holder.progressBar.progress  = percentage.toFloat()
            Debug.e("percentage ------> $percentage")
        } else {
            // No entry matched this weekday, so the bar is reset explicitly rather than keeping a
            // recycled holder's earlier value.
            holder.progressBar.progress = 0f
        }

    }

    override fun getItemCount(): Int {
        return 7
    }

    class WeeklyMoodViewHolder(view : View) : RecyclerView.ViewHolder(view) {
        val progressBar :ProgressView= view.findViewById(R.id.progressView)
        val weekDayTextView:TextView = view.findViewById(R.id.weekDay)
    }

    /**
     * Appends rather than replaces, so passing the same list twice counts each entry twice;
     * notifyDataSetChanged then rebinds all seven rows.
     */
    fun addAll(moodList: List<UserMoodModel>) {
        moodData.addAll(moodList)
        notifyDataSetChanged()
    }

    private fun getDayOfWeek(position: Int): String {
        return when (position) {
            0 -> "Sun"
            1 -> "Mon"
            2 -> "Tue"
            3 -> "Wed"
            4 -> "Thu"
            5 -> "Fri"
            else -> "Sat"
        }
    }

    /**
     * Parses a "yyyy-MM-dd" string and returns Calendar.DAY_OF_WEEK, which is 1 for Sunday through
     * 7 for Saturday, or -1 when parse yields null.
     */
    private fun getDayOfWeek(dateString: String): Int {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = dateFormat.parse(dateString)

       date?.let {
            val calendar = Calendar.getInstance()
            calendar.time = date
           return calendar.get(Calendar.DAY_OF_WEEK)
        }

        return -1 // error value if the date is null
    }
}
