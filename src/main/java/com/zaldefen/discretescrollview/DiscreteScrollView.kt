package com.zaldefen.discretescrollview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zaldefen.R
import com.zaldefen.discretescrollview.transform.DiscreteScrollItemTransformer

/**
 * A RecyclerView that lays its items in one line, snaps the nearest item to its centre and tells
 * listeners which adapter position is centred. The item transformer is applied to every child by
 * its distance from the centre, in item sizes from -1 to 1.
 */
class DiscreteScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val itemLayoutManager = CentringLayoutManager()
    private val snapHelper = LinearSnapHelper()
    private val onItemChangedListeners = ArrayList<OnItemChangedListener>()
    private var itemTransformer: DiscreteScrollItemTransformer? = null
    private var currentPosition = NO_POSITION

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DiscreteScrollView)
        val orientation = a.getInt(R.styleable.DiscreteScrollView_dsv_orientation, 0)
        a.recycle()
        super.setLayoutManager(itemLayoutManager)
        setOrientation(DSVOrientation.values()[orientation])
        // Items stay drawn inside the end paddings, which make room to centre the first and last.
        clipToPadding = false
        snapHelper.attachToRecyclerView(this)
    }

    override fun setLayoutManager(layout: LayoutManager?) {
        throw IllegalArgumentException(context.getString(R.string.dsv_ex_msg_dont_set_lm))
    }

    fun setOrientation(orientation: DSVOrientation) {
        itemLayoutManager.orientation =
            if (orientation == DSVOrientation.HORIZONTAL) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL
    }

    fun setItemTransformer(transformer: DiscreteScrollItemTransformer) {
        itemTransformer = transformer
    }

    fun addOnItemChangedListener(listener: OnItemChangedListener) {
        onItemChangedListeners.add(listener)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (scrollState == SCROLL_STATE_IDLE) notifyCurrentItem()
    }

    override fun onScrolled(dx: Int, dy: Int) {
        transformItems()
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == SCROLL_STATE_IDLE) notifyCurrentItem()
    }

    private fun notifyCurrentItem() {
        val view = snapHelper.findSnapView(itemLayoutManager) ?: return
        val position = getChildAdapterPosition(view)
        if (position == NO_POSITION || position == currentPosition) return
        currentPosition = position
        val viewHolder = getChildViewHolder(view)
        onItemChangedListeners.forEach { it.onCurrentItemChanged(viewHolder, position) }
    }

    private fun transformItems() {
        val transformer = itemTransformer ?: return
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            transformer.transformItem(child, positionOf(child))
        }
    }

    // The child's distance from the centre in item sizes, held to -1..1.
    private fun positionOf(child: View): Float {
        val horizontal = itemLayoutManager.orientation == LinearLayoutManager.HORIZONTAL
        val offset = if (horizontal) (child.left + child.right - width) / 2f else (child.top + child.bottom - height) / 2f
        val size = if (horizontal) child.width else child.height
        return if (size == 0) 0f else (offset / size).coerceIn(-1f, 1f)
    }

    fun interface OnItemChangedListener {
        fun onCurrentItemChanged(viewHolder: RecyclerView.ViewHolder?, adapterPosition: Int)
    }

    private inner class CentringLayoutManager : LinearLayoutManager(context) {

        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            if (state.itemCount > 0) padEnds(recycler)
            super.onLayoutChildren(recycler, state)
        }

        override fun onLayoutCompleted(state: RecyclerView.State) {
            super.onLayoutCompleted(state)
            transformItems()
        }

        // New data may put another item in the centre slot, so listeners hear of it again.
        override fun onItemsChanged(recyclerView: RecyclerView) {
            currentPosition = RecyclerView.NO_POSITION
        }

        // Pads both ends by half the room beside one item, so that the first and the last item can
        // sit in the centre.
        private fun padEnds(recycler: RecyclerView.Recycler) {
            val laidOut = getChildAt(0)
            val item = laidOut ?: recycler.getViewForPosition(0).also {
                addView(it)
                measureChildWithMargins(it, 0, 0)
            }
            val params = item.layoutParams as RecyclerView.LayoutParams
            if (orientation == HORIZONTAL) {
                val size = getDecoratedMeasuredWidth(item) + params.leftMargin + params.rightMargin
                val pad = ((width - size) / 2).coerceAtLeast(0)
                setPadding(pad, paddingTop, pad, paddingBottom)
            } else {
                val size = getDecoratedMeasuredHeight(item) + params.topMargin + params.bottomMargin
                val pad = ((height - size) / 2).coerceAtLeast(0)
                setPadding(paddingLeft, pad, paddingRight, pad)
            }
            if (laidOut == null) removeAndRecycleView(item, recycler)
        }
    }
}
