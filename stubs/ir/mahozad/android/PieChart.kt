// Stand-in for PieChart of ir.mahozad.android:pie-chart, a library no registry here serves.
// Written from this app's calls only: draws each slice as its share of the circle in its colour.
// The label, legend and gradient settings are kept but not drawn.
package ir.mahozad.android

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import ir.mahozad.android.component.Wrapping

class PieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    enum class LabelType { INSIDE }
    enum class IconPlacement { TOP }
    enum class GradientType { SWEEP }
    enum class LegendPosition { END }
    enum class LegendArrangement { VERTICAL }

    data class Slice(
        val value: Float,
        val color: Int,
        val selectedColor: Int,
        val label: String? = null,
        val labelColor: Int? = null,
        val labelTextSize: Float? = null,
        val legendSize: Float? = null,
        val imageDescription: String? = null,
        val image: Int? = null,
        val padding: Float? = null
    )

    var labelType = LabelType.INSIDE
    var labelIconsPlacement = IconPlacement.TOP
    var gradientType = GradientType.SWEEP
    var legendPosition = LegendPosition.END
    var legendArrangement = LegendArrangement.VERTICAL
    var legendsWrapping = Wrapping.CLIP
    var isLegendBoxBorderEnabled = false
    var isLegendEnabled = true
    var isCenterLabelEnabled = true

    // Kotlin callers both assign `slices = …` and call `setSlices(…)`; the property's own setter
    // takes another JVM name so that the function can keep setSlices.
    @set:JvmName("assignSlices")
    var slices: List<Slice> = emptyList()
        set(value) {
            field = value
            invalidate()
        }

    fun setSlices(slices: List<Slice>) {
        this.slices = slices
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = slices.sumOf { it.value.toDouble() }.toFloat()
        if (total <= 0f) return
        val side = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        val left = paddingLeft + (width - paddingLeft - paddingRight - side) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - side) / 2
        oval.set(left, top, left + side, top + side)
        var start = -90f
        for (slice in slices) {
            val sweep = 360f * slice.value / total
            paint.color = slice.color
            canvas.drawArc(oval, start, sweep, true, paint)
            start += sweep
        }
    }
}
