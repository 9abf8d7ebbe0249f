package com.example.moodtracker.Adapters

import android.view.View
import com.zaldefen.discretescrollview.transform.DiscreteScrollItemTransformer

class InfiniteCarouselTransformer : DiscreteScrollItemTransformer {

    override fun transformItem(item: View?, position: Float) {

        if (item != null) {

            val v = item
            val height = v.height
            val width = v.width

            // This works out to 1 - |position|. For example, 0 gives 1, ±0.5 gives 0.5 and -1.5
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

            // Items shrink with distance but never below 0.7. For example, a fraction of 0.5
            // becomes 0.7, while the centred item keeps 1.
            val scale = min(linearFraction, 0.7f)

            v.scaleX = scale
            v.scaleY = scale

            // A centre pivot keeps each item centred in its slot while it scales.
            v.pivotX = width * 0.5f
            v.pivotY = height * 0.5f
        }
    }

    // Keeps pos from dropping below the given lower bound.
    private fun min(pos: Float, min: Float): Float {

        return if (pos < min) min else pos

    }
}
