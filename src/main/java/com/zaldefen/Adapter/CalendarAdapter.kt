/*
 * Shows a list of day labels held as plain strings, one row per string. Items are appended through
 * addAll or add, and each call is followed by a full notifyDataSetChanged. Every bind sets the
 * label and attaches a click handler to the plus icon.
 */
package com.zaldefen.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldefen.R

class CalendarAdapter(val context: Context) :
    RecyclerView.Adapter<CalendarAdapter.DayViewHolder>() {

    class DayViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dayTextView: TextView = view.findViewById(R.id.daysView)
        val addImageView: ImageView = view.findViewById(R.id.plusIcon)
    }

    /**
     * Row count equals this list's size, so every bound position maps to one entry.
     */
    private val days = ArrayList<String>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.custom_calender_item, parent, false)
        return DayViewHolder(view)
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        holder.dayTextView.text = days[position]
        holder.addImageView.setOnClickListener {

        }
    }

    /**
     * Appends to the existing days without clearing, so repeated calls accumulate entries.
     */
    fun addAll(days: List<String>) {
        this.days.addAll(days)
        notifyDataSetChanged()
    }

    fun add(day: String) {
        days.add(day)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return days.size
    }
}
