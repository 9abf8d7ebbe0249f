package com.zaldefen.discretescrollview

/**
 * The direction a [DiscreteScrollView] lays its items along. The order matches the
 * dsv_orientation attr values: 0 horizontal, 1 vertical.
 */
enum class DSVOrientation {
    HORIZONTAL,
    VERTICAL
}
