/*
 * Feeds a RecyclerView with one bar per weekday, Sunday to Saturday, from a list of mood entries.
 * addAll replaces the stored entries and redraws every row. For each day, onBindViewHolder selects
 * the entries whose date, formatted by MyUtil.parseTime with pattern EEE, matches that day's
 * label. It finds the mood with the greatest summed duration and shows that mood's share of the
 * day's total as a bar in its light colour; days without entries hide the bar. Row clicks go to
 * the optional listener without any position.
 */
package com.zaldefen.Adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.moodtracker.Models.UserMoodModel
import com.zaldefen.R
import com.zaldefen.Utils.Debug
import com.zaldefen.Utils.MyUtil
import com.skydoves.progressview.ProgressView
import kotlin.math.roundToLong

class BarChartAdapter(val context: Context, val onItemClickListener: OnItemClickListener?) :
    RecyclerView.Adapter<BarChartAdapter.BarHolder>() {
    private val barChartList = ArrayList<UserMoodModel>()
    private val weekDays =
        listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")

    fun addAll(barList: List<UserMoodModel>) {
        barChartList.clear()
        barChartList.addAll(barList)
        notifyDataSetChanged()
    }

    class BarHolder(view: View) : RecyclerView.ViewHolder(view) {
        val weekDay: TextView = view.findViewById(R.id.weekDay)
        val progressBar: ProgressView = view.findViewById(R.id.progressView)
        val moodImage: ImageView = view.findViewById(R.id.imageView)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BarHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.barchart_item_layout, parent, false)
        return BarHolder(view)
    }

    /**
     * Always seven rows, one per label, whatever the number of stored entries.
     */
    override fun getItemCount() = weekDays.size

    override fun onBindViewHolder(holder: BarHolder, position: Int) {
        val currentWeek = weekDays[position]
        holder.weekDay.text = currentWeek
        // Every entry must have a non-null date and moodDuration, because the !! operators throw
        // otherwise.
        val userMoods: List<UserMoodModel> = barChartList.filter { model ->
            MyUtil.parseTime(model.date!!, "EEE").equals(currentWeek, ignoreCase = true)
        }
        val totalDuration = userMoods.sumOf { it.moodDuration!! }

        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick()
        }

        if (userMoods.isNotEmpty()) {
            holder.progressBar.visibility = View.VISIBLE

            // Groups the day's entries by mood name and keeps the group with the largest summed
            // duration.
            val maxMoodModel = userMoods
                .groupBy { it.moodName }
                .maxByOrNull { it.value.sumOf { model -> model.moodDuration!! } }

            val mainMoodModel = maxMoodModel?.value?.maxBy {
                it.moodDuration!!
            }
            // Finds the first entry of the dominant mood in list order; its lightColor sets the
            // bar colour.
            val assetMoodModel = userMoods.find {
                it.moodName == mainMoodModel!!.moodName
            }
            val moodTotalDuration = maxMoodModel!!.value.sumOf { it.moodDuration!! }
            // Example: Happy 3.0 and 1.0 plus Sad 2.0 give a total of 6.0, and Happy wins with
            // 4.0, so percentage is about 66.67 and the label reads "67 %".
            val percentage = (moodTotalDuration / totalDuration) * 100


            Debug.e("week ----- > $currentWeek")
            Debug.e("height -----> ${(percentage / 110) * 150}")

            holder.progressBar.apply {
                progress = percentage.toFloat()
                highlightView.color = Color.parseColor(assetMoodModel?.lightColor)
                labelText = "${(percentage.roundToLong())} %"
            }

            Debug.e("Not empty ------>  ${MyUtil.parseTime(assetMoodModel?.date!!, "EEE")}")

        } else {
            // INVISIBLE keeps the bar's layout space while hiding it.
            holder.progressBar.visibility = View.INVISIBLE
        }
    }


    interface OnItemClickListener {
        fun onItemClick()
    }
}
