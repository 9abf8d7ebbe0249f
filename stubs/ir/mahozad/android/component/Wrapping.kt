// Part of the stand-in for ir.mahozad.android:pie-chart, a library no registry here serves.
// Only the constant this app uses.
package ir.mahozad.android.component

enum class Wrapping {
    CLIP
}
