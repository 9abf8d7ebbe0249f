/*
 * Shows a list of EmojiModel entries, each with a picture read from the app assets and a card
 * background and checkbox that show whether it is selected. A row click only passes that row's
 * model to OnItemClickListener. Selection changes only when selectItem is called, which flips
 * isSelected and redraws a row. selectedEmojis and emojiList read the same backing list that
 * addAll appends to.
 */
package com.example.moodtracker.Adapters

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.moodtracker.Models.EmojiModel
import com.zaldefen.R

class ManageMoodAdapter(val context: Context, private val onItemClickListener: OnItemClickListener):RecyclerView.Adapter<ManageMoodAdapter.ManageMoodHolder>() {
    /**
     * Backing list used by binding, selection and the read methods; it only grows, because addAll
     * appends and nothing removes entries.
     */
    private var moodList = ArrayList<EmojiModel>()

    class ManageMoodHolder(view:View):RecyclerView.ViewHolder(view) {
        val moodImage: ImageView = view.findViewById(R.id.manage_image)
        val moodName: TextView = view.findViewById(R.id.manage_name)
        val moodLayout: RelativeLayout = view.findViewById(R.id.emoji_select)
        val checkBox: CheckBox = view.findViewById(R.id.checkBox)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManageMoodHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.manage_mood_layout,parent,false)
        return ManageMoodHolder(view)
    }

    override fun getItemCount() = moodList.size

    override fun onBindViewHolder(holder: ManageMoodHolder, position: Int) {
        val model = moodList[position]
        holder.moodName.setText(model.emojiName)
        val assetManager = context.assets
        // The asset path is built from emojiName, so each name needs a matching images/<name>.png
        // asset; the file is opened and decoded again on every bind.
        val inputStream = assetManager.open("images/${model.emojiName}.png")
        val bitmap = BitmapFactory.decodeStream(inputStream)
        inputStream.close()
        holder.moodImage.setImageBitmap(bitmap)
        // Both branches set the checkbox and the background because a recycled holder keeps the
        // state of the row it showed before.
        if (model.isSelected){
            holder.checkBox.isChecked = true
            holder.moodLayout.setBackgroundResource(R.drawable.selected_card_bg)
        }else{
            holder.checkBox.isChecked = false
            holder.moodLayout.setBackgroundResource(R.drawable.unselected_card_bg)
        }
        // The listener is set again on each bind so that it captures this position's model rather
        // than one from an earlier use of the holder.
        holder.itemView.setOnClickListener {
            onItemClickListener.onItemClick(model)
        }
    }

    /**
     * Every entry with the same emojiId is set to the opposite of the passed model's isSelected,
     * so passing a selected Happy unselects all Happy entries.
     */
    fun selectItem(mood: EmojiModel){
        val selectedMood = moodList.filter {
            it.emojiId == mood.emojiId
        }
        for(item in selectedMood){
            item.isSelected = mood.isSelected.not()
        }
        notifyItemChanged(moodList.indexOf(mood))
    }

    fun selectedEmojis():List<EmojiModel>{
        return moodList.filter {
            it.isSelected
        }
    }

    /**
     * Returns the backing list itself, so the caller sees later additions and selection changes.
     */
    fun emojiList(): List<EmojiModel> {
        return moodList
    }

    fun addAll(list: List<EmojiModel>) {
        moodList.addAll(list)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(data: EmojiModel)
    }
}
