// Stand-in for MonthYearPickerDialogFragment of com.github.dewinjm:monthyear-picker, a library no
// registry here serves. Written from this app's calls only: a dialog with a month wheel and a year
// wheel kept inside minDate..maxDate; OK hands (year, 0-based month) to the listener.
package com.github.dewinjm.monthyearpicker

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import java.text.DateFormatSymbols
import java.util.Calendar

class MonthYearPickerDialogFragment : DialogFragment() {

    fun interface OnDateSetListener {
        fun onDateSet(year: Int, monthOfYear: Int)
    }

    private var onDateSetListener: OnDateSetListener? = null

    fun setOnDateSetListener(listener: OnDateSetListener) {
        onDateSetListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val min = Calendar.getInstance().apply { timeInMillis = args.getLong(MIN_DATE) }
        val max = Calendar.getInstance().apply { timeInMillis = args.getLong(MAX_DATE) }
        val monthNames = DateFormatSymbols().months.copyOf(12)

        val monthPicker = NumberPicker(requireContext())
        val yearPicker = NumberPicker(requireContext())
        yearPicker.minValue = min.get(Calendar.YEAR)
        yearPicker.maxValue = max.get(Calendar.YEAR)
        yearPicker.value = args.getInt(YEAR)

        // The first and last years allow only the months from minDate and up to maxDate.
        fun limitMonths(year: Int) {
            val first = if (year == min.get(Calendar.YEAR)) min.get(Calendar.MONTH) else 0
            val last = if (year == max.get(Calendar.YEAR)) max.get(Calendar.MONTH) else 11
            monthPicker.displayedValues = null
            monthPicker.minValue = first
            monthPicker.maxValue = last
            monthPicker.displayedValues = monthNames.copyOfRange(first, last + 1)
        }
        limitMonths(yearPicker.value)
        monthPicker.value = args.getInt(MONTH)
        yearPicker.setOnValueChangedListener { _, _, year -> limitMonths(year) }

        val pickers = LinearLayout(requireContext()).apply {
            gravity = Gravity.CENTER
            addView(monthPicker)
            addView(yearPicker)
        }
        return AlertDialog.Builder(requireContext())
            .setView(pickers)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                onDateSetListener?.onDateSet(yearPicker.value, monthPicker.value)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        private const val MONTH = "month"
        private const val YEAR = "year"
        private const val MIN_DATE = "min_date"
        private const val MAX_DATE = "max_date"

        @JvmStatic
        fun getInstance(month: Int, year: Int, minDate: Long, maxDate: Long) =
            MonthYearPickerDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(MONTH, month)
                    putInt(YEAR, year)
                    putLong(MIN_DATE, minDate)
                    putLong(MAX_DATE, maxDate)
                }
            }
    }
}
