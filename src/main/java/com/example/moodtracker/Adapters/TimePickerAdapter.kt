/*
 * Lists preset time strings and keeps one of them as the selected value by its index. A row click
 * only reports its string to OnItemClickListener. selectedItemPosition changes only through
 * selectItem, and selectedItem reads it back.
 */
package com.example.moodtracker.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaldefen.R

class TimePickerAdapter(val context:Context, private val onitemClickListner : OnItemClickListener): RecyclerView.Adapter<TimePickerAdapter.TimeHolder>(){

    private var timeList = ArrayList<String>()
    /**
     * Starts at 0, so selectedItem returns the first string until selectItem is called; the list
     * must hold at least one string before it is read.
     */
    private var selectedItemPosition = 0

    class TimeHolder(view:View): RecyclerView.ViewHolder(view) {
        val timeView: TextView = view.findViewById(R.id.presetTime)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.preset_time_layout, parent, false)
        return TimeHolder(view)
    }

    /**
     * Appends to the strings already held, so repeated calls make the list longer.
     */
    fun addAll(timeList: ArrayList<String>) {
        this.timeList.addAll(timeList)
        notifyDataSetChanged()
    }

    fun selectedItem(): String {
        return timeList[selectedItemPosition]
    }

    fun getItem(position: Int): String {
        return timeList[position]
    }

    override fun getItemCount(): Int {
        return timeList.size
    }

    override fun onBindViewHolder(holder: TimeHolder, position: Int) {
        val item = timeList[position]
        holder.timeView.text = item
        holder.itemView.setOnClickListener {
            onitemClickListner.onItemClick(item)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: String)
    }

    /**
     * Stores the index of the first equal string, so with duplicate strings the earliest one is
     * taken.
     */
    fun selectItem(item:String) {
        selectedItemPosition = timeList.indexOf(item)
    }
}
