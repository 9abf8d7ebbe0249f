/*
 * Shows one legend-style row per entry: a dot tinted with the entry's darkColor, its mood image
 * and its name. addAll replaces the contents and redraws all rows. pieItemList can also be written
 * from outside, and such changes need their own notify call.
 */
package com.zaldefen.Adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.moodtracker.Models.UserMoodModel
import com.zaldefen.R

class PieItemAdapter(val context: Context) :
    RecyclerView.Adapter<PieItemAdapter.ItemHolder>() {


    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {

        val dotImage: ImageView = view.findViewById(R.id.pieItemDot)
        val moodImage: ImageView = view.findViewById(R.id.pieItemMoodImage)
        val moodName: TextView = view.findViewById(R.id.pieItemMoodName)
    }

    var pieItemList = ArrayList<UserMoodModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.pie_item_layout, parent, false)
        return ItemHolder(view)
    }

    override fun getItemCount(): Int {
        return pieItemList.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val data = pieItemList[position]
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything it cannot parse.
        holder.dotImage.setColorFilter(Color.parseColor(data.darkColor))

        // The asset is decoded into a Bitmap during binding, on the calling thread, and the stream
        // is closed before Glide is given the finished bitmap to display.
        val inputStream = context.assets.open("images/" + data.moodPic)
        val bitmap = BitmapFactory.decodeStream(inputStream)
        inputStream.close()

        Glide.with(context).load(bitmap).into(holder.moodImage)
        holder.moodName.text = data.moodName
    }

    fun addAll(pieItemList: List<UserMoodModel>) {
        this.pieItemList.clear()
        this.pieItemList.addAll(pieItemList)
        notifyDataSetChanged()
    }


}
