/*
 * Shows a list of strings as chips and highlights one at a time: white text on btn_bg for the
 * selected row, and the textColor colour on border_bg for the rest. Taps only report the string to
 * the OnItemClickListener. The highlight moves when the caller calls setItem, which redraws every
 * row. selectedItem returns the string at the highlighted index.
 */
package com.example.moodtracker.Adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldefen.R

class EmojiUserRelatedAdapter(val context: Context, private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<EmojiUserRelatedAdapter.EmojiUserHolder>() {

    private val emojiUserList = ArrayList<String>()
    /**
     * Index into emojiUserList. It starts at 0, so the first row is highlighted until setItem is
     * called.
     */
    private var selectedItemPosition = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiUserHolder {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.emoji_user_relate_layout, parent, false)
        return EmojiUserHolder(inflate)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addAll(userList: ArrayList<String>) {
        emojiUserList.addAll(userList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun add(user: String) {
        emojiUserList.add(user)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: EmojiUserHolder, position: Int) {

        val user = emojiUserList[position]
        holder.textView.text = user

        // The tap does not move the highlight itself. It hands the string back so the caller
        // decides whether to call setItem.
        holder.textView.setOnClickListener {
            onItemClickListener.onItemClick(user)
        }

        if (selectedItemPosition == position) {
            holder.textView.setTextColor(Color.WHITE)
            holder.textView.setBackgroundResource(R.drawable.btn_bg)
        } else {
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.textColor))
            holder.textView.setBackgroundResource(R.drawable.border_bg)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItem(item: String) {
        // indexOf gives the first match, so with duplicate strings the earliest copy is
        // highlighted. A string not in the list gives -1, which leaves no row highlighted.
        selectedItemPosition = emojiUserList.indexOf(item)
        notifyDataSetChanged()
    }

    /**
     * Throws if the list is empty or selectedItemPosition is -1 after setItem was given an unknown
     * string.
     */
    fun selectedItem(): String {
        return emojiUserList[selectedItemPosition]
    }

    override fun getItemCount(): Int {
        return emojiUserList.size
    }

    class EmojiUserHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.user_related_name)
    }

    interface OnItemClickListener {
        fun onItemClick(item: String)
    }
}
