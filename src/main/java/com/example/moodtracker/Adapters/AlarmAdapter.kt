/*
 * Binds a list of alarms to cards in a RecyclerView, showing days, time, the am/pm marker and a
 * bell whose icon follows each alarm's on state. The list is owned here and changed only through
 * addAll, add, remove and onBellClick, each of which tells the RecyclerView to redraw. Clicks go
 * to the OnItemClickListener given at construction. For a bell click the caller can then call
 * onBellClick with the same position to flip the state and redraw that row.
 */
package com.example.moodtracker.Adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.zaldefen.Model.AlarmInfo
import com.zaldefen.R
import com.zaldefen.Utils.MyUtil
import java.util.Locale

class AlarmAdapter(val context: Context,private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<AlarmAdapter.AlarmHolder>() {

    private val reminderList = ArrayList<AlarmInfo>()
    private lateinit var colorBack : List<String>
    private var reminderBackgrounds: List<Int>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmHolder {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.alarmset_item, parent, false)
        return AlarmHolder(inflate)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addAll(reminder: List<AlarmInfo>) {
        reminderList.addAll(reminder)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun add(alarm: AlarmInfo) {
        // New alarms go to index 0, so the most recently added one shows at the top.
        reminderList.add(0, alarm)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun remove(alarm: AlarmInfo){
        // Matches by id rather than by object, so every entry sharing the alarm's id is dropped,
        // even when it is a different instance.
        reminderList.removeIf {
            it.id == alarm.id
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return reminderList.size
    }

    override fun onBindViewHolder(holder: AlarmHolder, position: Int) {
        val alarm = reminderList[position]


        reminderBackgrounds = listOf(R.drawable.rect1 , R.drawable.rect2 , R.drawable.rect3 )
        colorBack = listOf("#E4F9F4", "#ECF5FE", "#FAF3F3")

        // A colour is drawn at random on every bind, so a card can change colour whenever its row
        // is rebound, for example after notifyItemChanged.
        holder.alarmCard.setCardBackgroundColor(Color.parseColor(colorBack.random()))
        holder.day.text = MyUtil.removeBraces(alarm.arrDayStr)
        // time must be non-null or !! throws. The text is upper-cased with Locale.ROOT so the
        // result does not change with the device locale.
        holder.time.text = MyUtil.parseTime(alarm.time!!, "hh:mm").uppercase(Locale.ROOT)
        holder.ampm.text = MyUtil.parseTime(alarm.time!!, "a").uppercase(Locale.ROOT)

        holder.bell.setOnClickListener {
            onItemClickListener.onBellClick(alarm, position)
        }

        if (reminderList[position].isOn){
            holder.bell.setImageResource(R.drawable.notification_bing_on)
        }else{
            holder.bell.setImageResource(R.drawable.notification_bing_off)
        }

        holder.itemView.setOnClickListener {
            onItemClickListener.onItemClick(reminderList[position])
        }
    }



    fun onBellClick(position: Int){
        // Only the flag is flipped here; notifyItemChanged rebinds just this row, and
        // onBindViewHolder then picks the bell icon from the new value.
        reminderList[position].isOn = !reminderList[position].isOn
        notifyItemChanged(position)
    }




    class AlarmHolder(view: View) : RecyclerView.ViewHolder(view) {
        val time: TextView = view.findViewById(R.id.time)
        val day: TextView = view.findViewById(R.id.days)
        val bell: ImageView = view.findViewById(R.id.notification)
        val ampm : TextView = view.findViewById(R.id.ampm)

        val alarmCard: CardView = view.findViewById(R.id.alarmCard)
    }


    interface OnItemClickListener {
        fun onItemClick(data: AlarmInfo)
        fun onBellClick(data: AlarmInfo, position: Int)
    }

}
