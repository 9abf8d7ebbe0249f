/*
 * Lists single mood entries newest first, each with its image, name, formatted duration and
 * timestamp. addAll replaces the list and redraws every row. remove and updateMood change single
 * rows and notify only those positions. A tap on a row's menu icon goes to the OnItemClickListener
 * given by the owner, which gets the entry and the icon view.
 */
package com.zaldefen.Adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.moodtracker.Models.UserMoodModel
import com.zaldefen.R
import com.zaldefen.Utils.MyUtil

import kotlin.math.roundToInt

class MoodLevelAdapter(
    val context: Context,
    val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<MoodLevelAdapter.MoodHolder>() {

    private val moodLevelList = ArrayList<UserMoodModel>()

    class MoodHolder(view: View) : RecyclerView.ViewHolder(view) {

        val moodImage: ImageView = view.findViewById(R.id.moodImage)
        val moodMenu: ImageView = view.findViewById(R.id.editMenu)
        val moodName: TextView = view.findViewById(R.id.moodName)
        val moodDuration: TextView = view.findViewById(R.id.duration)
        val timeView: TextView = view.findViewById(R.id.timeView)
    }

    interface OnItemClickListener {

        fun onMoodMenuClick(data: UserMoodModel, view: View)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoodHolder {
        return MoodHolder(
            LayoutInflater.from(context).inflate(R.layout.mood_report_card_1, parent, false)
        )

    }

    override fun getItemCount(): Int {
        return moodLevelList.size
    }

    override fun onBindViewHolder(holder: MoodHolder, position: Int) {
        val data = moodLevelList[position]
        val inputStream = context.assets.open("images/" + data.moodPic)
        val bitmap = BitmapFactory.decodeStream(inputStream)
        inputStream.close()
        Glide.with(context).load(bitmap).into(holder.moodImage)
        holder.moodName.text = data.moodName
        // The duration is rounded to the nearest whole number before formatting, so 12.5 becomes
        // 13.
        holder.moodDuration.text = MyUtil.getDurationString(data.moodDuration!!.roundToInt())
        holder.timeView.text = MyUtil.parseTime(data.date!!, "MMM dd, yy | hh:mm a")

        holder.moodMenu.setOnClickListener {
            onItemClickListener.onMoodMenuClick(data, holder.moodMenu)
        }

    }

    fun addAll(moodLevelList: List<UserMoodModel>) {
        this.moodLevelList.clear()
        // Sorting happens only here, so an entry passed to updateMood takes the slot of the entry
        // it replaces and is not re-sorted.
        this.moodLevelList.addAll(moodLevelList.sortedByDescending { it.date })
        notifyDataSetChanged()

    }

    fun remove(data: UserMoodModel) {
        // The lookup uses equals. If the entry is absent, indexOf returns -1 and removeAt throws.
        val indexOf = moodLevelList.indexOf(data)
        moodLevelList.removeAt(indexOf)
        notifyItemRemoved(indexOf)
    }

    fun updateMood(userMood: UserMoodModel) {
        // Entries match on id, not equals, so an edited copy of an entry replaces its row. Each
        // matching position is notified, and no match leaves the list unchanged.
        moodLevelList.forEachIndexed { index, mood ->
            if (mood.id == userMood.id) {
                moodLevelList[index] = userMood
                notifyItemChanged(index)
            }
        }
    }

    fun notifyDataChanged(){
        notifyDataSetChanged()
    }

}
