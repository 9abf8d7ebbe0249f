/*
 * Looks up the date text, oval card and plus icon of one calendar day cell by id once, when the
 * container is created, so binding code can reuse them.
 */
package com.example.moodtracker.Container

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.kizitonwose.calendar.view.ViewContainer
import com.zaldefen.R

class DayViewContainer(view: View) : ViewContainer(view) {
    val dateView: TextView = view.findViewById<TextView>(R.id.daysView)
    val addMood: ConstraintLayout = view.findViewById<ConstraintLayout>(R.id.ovalCard)
    val plusIcon: ImageView = view.findViewById<ImageView>(R.id.plusIcon)
}
