/*
 * Scales each item of a discrete scroll view by its distance from the centre, so the centred item
 * is full size and its neighbours shrink. The scale comes from that distance fraction with a floor
 * of 0.7. The pivot is set to the item's middle so the item shrinks in place.
 */
package com.example.moodtracker.Adapters

import android.view.View
import com.zaldefen.discretescrollview.transform.DiscreteScrollItemTransformer

class InfiniteCarouselTransformer : DiscreteScrollItemTransformer {

    override fun transformItem(item: View?, position: Float) {

        if (item != null) {

            val height = item.height
            val width = item.width

            // This works out to |1 - |position||. For example, 0 gives 1, ±0.5 gives 0.5 and -1.5
            // gives 0.5.
            val linearFraction: Float = if (position < 0) {
                if (position > 0) {
                    1f
                } else {
                    kotlin.math.abs(1 + position)
                }
            } else {
                if (position < 0) {
                    1f
                } else {
                    kotlin.math.abs(1 - position)
                }
            }

            // For example, position 0.2 gives 0.8 and keeps it, position 0.5 gives 0.5 and is
            // raised to 0.7, and ±1 gives 0, also raised to 0.7. Position 2 gives 1 again.
            val scale = atLeast(linearFraction, 0.7f)

            item.scaleX = scale
            item.scaleY = scale

            item.pivotX = width * 0.5f
            item.pivotY = height * 0.5f
        }
    }

    // Keeps value from dropping below the given lower bound.
    private fun atLeast(value: Float, lowerBound: Float): Float {

        return if (value < lowerBound) lowerBound else value

    }
}
