package com.zaldefen.discretescrollview.transform

import android.view.View
import kotlin.math.abs

/**
 * Scales an item from maxScale at the centre (position 0) down to minScale one item away
 * (position -1 or 1).
 */
class ScaleTransformer private constructor(
    private val maxScale: Float,
    private val minScale: Float
) : DiscreteScrollItemTransformer {

    override fun transformItem(view: View, position: Float) {
        val scale = maxScale - (maxScale - minScale) * abs(position)
        view.scaleX = scale
        view.scaleY = scale
    }

    class Builder {
        private var maxScale = 1f
        private var minScale = 0.8f

        fun setMaxScale(scale: Float) = apply { maxScale = scale }

        fun setMinScale(scale: Float) = apply { minScale = scale }

        fun build() = ScaleTransformer(maxScale, minScale)
    }
}
