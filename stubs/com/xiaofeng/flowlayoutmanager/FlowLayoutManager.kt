// Stand-in for the FlowLayoutManager of com.xiaofeng.flowlayoutmanager, a library no registry here
// serves. Written from this app's calls only: lays the items left to right and starts a new line at
// the view's width or after maxItemsPerLine items. It does not scroll.
package com.xiaofeng.flowlayoutmanager

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FlowLayoutManager : RecyclerView.LayoutManager() {

    private var maxItemsPerLine = Int.MAX_VALUE

    fun maxItemsPerLine(maxItemsPerLine: Int) {
        this.maxItemsPerLine = maxItemsPerLine
    }

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        var inLine = 0
        for (position in 0 until state.itemCount) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val params = view.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin
            val h = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin
            if (inLine > 0 && (inLine == maxItemsPerLine || x + w > width - paddingRight)) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
                inLine = 0
            }
            layoutDecoratedWithMargins(view, x, y, x + w, y + h)
            x += w
            lineHeight = maxOf(lineHeight, h)
            inLine++
        }
    }
}
