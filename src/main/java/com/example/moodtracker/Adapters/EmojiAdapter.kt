/*
 * Shows emoji images in a RecyclerView, loading each one from the app's assets by name with Glide,
 * and passes taps on an image to the OnItemClickListener. The list is held here: addAll can
 * replace or extend it, and add appends. Callers set the public currentPosition and read
 * currentEmoji at that index, while getPosition and getCurrentItemName map between names and
 * indices.
 */
package com.example.moodtracker.Adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.moodtracker.Models.EmojiModel
import com.zaldefen.R

class EmojiAdapter(val context: Context, private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<EmojiAdapter.EmojiHolder>() {

    private val emojiList  = ArrayList<EmojiModel>()
    /**
     * Starts at 0. currentEmoji reads the list at this index, so the list must be non-empty and
     * the index in range, or the read throws.
     */
    var currentPosition = 0

    @SuppressLint("NotifyDataSetChanged")
    fun addAll(emojis: List<EmojiModel>, clear: Boolean) {

        if (clear) emojiList.clear()

        emojiList.addAll(emojis)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun add(emoji: EmojiModel) {
        emojiList.add(emoji)
        notifyDataSetChanged()
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiHolder {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.emoji_layout, parent, false)
        return EmojiHolder(inflate)
    }

    fun getCurrentItemName(position: Int) : String?{
        return emojiList[position].emojiName
    }

    /**
     * Returns the first index whose name equals moodName. An unknown name gives 0, the same as a
     * match on the first item, so a miss cannot be told apart from that match.
     */
    fun getPosition(moodName: String) : Int{
        for ((index, emoji) in emojiList.withIndex()){
            if (emoji.emojiName == moodName){
                return index
            }
        }
        return 0
    }

    val currentEmoji : EmojiModel
        get() = emojiList[currentPosition]

    override fun onBindViewHolder(holder: EmojiHolder, position: Int) {


        val emojiModel = emojiList[position]
        // The path is emojiName plus .png under images in the assets folder. A null name is put
        // into the string as the text null.
        Glide.with(context).load("file:///android_asset/images/${emojiModel.emojiName}.png")
            .into(holder.emoji)
        holder.emoji.setOnClickListener {

            onItemClickListener.onItemClick(emojiModel)


        }
    }


    override fun getItemCount(): Int {
        return emojiList.size
    }

    class EmojiHolder(view: View) : RecyclerView.ViewHolder(view) {
        val emoji: ImageView = view.findViewById(R.id.emoji)
    }


    interface OnItemClickListener {
        fun onItemClick(data: EmojiModel)
    }
}
