/*
 * Shows a user's mood records for one chosen month or one chosen year, with tabs to switch between
 * the two. monthCal holds the month tab's period and yearCal the year tab's, while tabIndex (1 for
 * month, 2 for year) decides which picker opens and which pair of adapters the two lists show.
 * Each fetch turns its calendar into first-day and last-day bounds and queries the Room DAO off
 * the main thread. It then hands the result to a bar chart adapter and a daily list adapter on the
 * UI thread. Both periods load at start, so switching tabs only swaps adapters and runs no query.
 */
package com.zaldefen.Activity

import android.graphics.Color
import android.os.Bundle
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.moodtracker.Models.UserMoodModel
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaldefen.Adapter.BarChartAdapter
import com.zaldefen.Adapter.BarchartYearAdapter
import com.zaldefen.Adapter.DailyMoodAdapter
import com.zaldefen.Adapter.DailyYearMoodAdapter
import com.zaldefen.R
import com.zaldefen.Utils.Debug
import com.zaldefen.Utils.MyUtil
import com.zaldefen.databinding.ActivityAverageDailyMoodsBinding
import com.zaldefen.roomDatabase.MyDatabase
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

class AverageDailyMoodsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAverageDailyMoodsBinding
    private lateinit var myDatabase: MyDatabase

    /**
     * Both calendars start at the current moment; fetchMonthData leaves monthCal on day 1 of its
     * month, fetchYearData leaves yearCal on its year's last day, and the labels read only month
     * and year.
     */
    private val monthCal = Calendar.getInstance()
    private val yearCal = Calendar.getInstance()

    private lateinit var barChartAdapter: BarChartAdapter
    private lateinit var barChartYearAdapter: BarchartYearAdapter
    private lateinit var dailyAdapter: DailyMoodAdapter
    private lateinit var dailyYearAdapter: DailyYearMoodAdapter

    private lateinit var yearPickerDialog: BottomSheetDialog

    /**
     * Starts on 1 to match the month adapters attached in initAdapter and the month label set in
     * init.
     */
    private var tabIndex = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAverageDailyMoodsBinding.inflate(layoutInflater)
        init()
        setContentView(binding.root)
    }

    private fun init() {
        myDatabase = MyDatabase.getRoomInstance(this)
        binding.dateView.text = MyUtil.parse(monthCal.time,"MMM yyyy")

        binding.monthTab.setOnClickListener {
            tabIndex = 1
            tabSelector(tabIndex)
        }

        binding.yearTab.setOnClickListener {
            tabIndex = 2
            tabSelector(tabIndex)
        }

        binding.dateTimePicker.setOnClickListener {
            when (tabIndex) {
                1 -> monthPickerDialog()
                2 -> yearPickerDialog()
            }
        }

        // Adapters must exist before either fetch, because the fetch callbacks write into them on
        // the UI thread.
        initAdapter()
        fetchMonthData()
        fetchYearData()

        binding.backIcon.setOnClickListener {
            finish()
        }

        binding.constraintLayout5.setOnClickListener {
            Debug.e("----------------- okay -----------------")
        }

    }

    /**
     * switchAdapter reads the tabIndex field, not index, so callers must set tabIndex first, as
     * both tab listeners do; each label is rebuilt from that tab's own calendar, so a tab keeps
     * its last pick.
     */
    private fun tabSelector(index: Int) {
        when (index) {
            1 -> {
                binding.monthTab.setBackgroundResource(R.drawable.tabs_selecter)
                binding.monthTab.setTextColor(Color.WHITE)
                binding.dateView.text = MyUtil.parse(monthCal.time,"MMM yyyy")
                switchAdapter()
                binding.yearTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.yearTab.setTextColor(binding.yearTab.resources.getColor(R.color.primaryColor))

            }

            2 -> {
                binding.yearTab.setBackgroundResource(R.drawable.tabs_selecter)
                binding.yearTab.setTextColor(Color.WHITE)
                binding.dateView.text = MyUtil.parse(yearCal.time,"yyyy")
                switchAdapter()
                binding.monthTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.monthTab.setTextColor(binding.monthTab.resources.getColor(R.color.primaryColor))
            }

        }
    }

    /**
     * Opens on monthCal's month and year and allows picks from the same day five years back up to
     * today; both bounds are epoch milliseconds from a cleared calendar, so their time of day is
     * midnight.
     */
    private fun monthPickerDialog() {
        val year = monthCal.get(Calendar.YEAR)
        val month = monthCal.get(Calendar.MONTH)
        val date = Calendar.getInstance()

        date.clear()
        date.set(
            Calendar.getInstance().get(Calendar.YEAR) - 5,
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH),
        )
        val min = date.time.time

        date.clear()
        date.set(
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH),
        )
        val max = date.time.time

        val dialog = MonthYearPickerDialogFragment
            .getInstance(month, year, min, max)

        // monthOfYear goes straight into Calendar.MONTH, in the same zero-based form the dialog
        // was given from monthCal.
        dialog.setOnDateSetListener { year, monthOfYear ->
            monthCal.set(Calendar.MONTH, monthOfYear)
            monthCal.set(Calendar.YEAR, year)
            fetchMonthData()
            binding.dateView.text = MyUtil.parse(monthCal.time,"MMM yyyy")

        }
        dialog.show(supportFragmentManager, null)
    }

    /**
     * A new bottom sheet is built on every open; the number picker spans the current year and the
     * five before it, six values, and starts on yearCal's year.
     */
    private fun yearPickerDialog() {
        yearPickerDialog = BottomSheetDialog(this)
        yearPickerDialog.setContentView(R.layout.year_picker_dialog)
        val yearPicker = yearPickerDialog.findViewById<NumberPicker>(R.id.yearPicker)
        val yearPickerBtn = yearPickerDialog.findViewById<TextView>(R.id.yearPickerBtn)
        yearPicker?.maxValue = Calendar.getInstance().get(Calendar.YEAR)
        yearPicker?.minValue = Calendar.getInstance().get(Calendar.YEAR) - 5
        yearPicker?.value =  yearCal.get(Calendar.YEAR)

        // Confirming closes the sheet, shows the picked year, moves yearCal to it and reloads only
        // the year data.
        yearPickerBtn?.setOnClickListener {
            yearPickerDialog.dismiss()
            binding.dateView.setText(yearPicker?.value.toString())
            yearCal.set(Calendar.YEAR,yearPicker!!.value)
            fetchYearData()
        }
        yearPickerDialog.show()
    }

    /**
     * The month adapters are attached first to match the default tab; the year adapters wait until
     * switchAdapter swaps them in.
     */
    private fun initAdapter() {
        dailyAdapter = DailyMoodAdapter(this)
        dailyYearAdapter = DailyYearMoodAdapter(this)
        binding.recycleView.adapter = dailyAdapter
        barChartAdapter = BarChartAdapter(this, null)
        barChartYearAdapter = BarchartYearAdapter(this)
        binding.barChartRecycleView.adapter = barChartAdapter
    }

    private var fetchMonthDataJob: Job? = null

    private fun fetchMonthData() {
        fetchMonthDataJob?.cancel()
        // The apply block changes monthCal itself, and .time snapshots it, so `to` keeps the
        // last day even after the next step moves monthCal back to day 1. monthCal is left on
        // day 1 of the chosen month. Only the main thread moves monthCal.
        val to = monthCal.apply {
            set(
                Calendar.DAY_OF_MONTH,
                getActualMaximum(Calendar.DAY_OF_MONTH)
            )
        }.time

        // For example, picking April gives to on April 30 and from on April 1, while a leap-year
        // February gives to on the 29th.
        val from = monthCal.apply {
            set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
        }.time
        // The Dispatchers.Default argument overrides the scope's IO dispatcher, so the query runs
        // on the Default pool; from and to are captured as Date values, not read from the calendar
        // later.
        fetchMonthDataJob = CoroutineScope(Dispatchers.IO).launch(Dispatchers.Default) {
            val monthData = rangeData(from, to)
            Debug.e("week data size ----- >>  ${monthData.size}")
            runOnUiThread {
                // A job cancelled by a newer pick drops its result.
                if (!coroutineContext.job.isCancelled) {
                    dailyAdapter.addAll(monthData)
                    barChartAdapter.addAll(monthData)
                }
            }
        }
    }

    /**
     * Runs inside the fetch coroutines; both bounds go through MyUtil.stripTimeDate before the
     * DAO's fetchRangeData, and its list is passed to the adapters as returned.
     */
    private fun rangeData(from: Date, to: Date): List<UserMoodModel> {
        val newFrom = MyUtil.stripTimeDate(from) // Strip time
        val newTo = MyUtil.stripTimeDate(to)
        return myDatabase.userMoodDao().fetchRangeData(newFrom, newTo)
    }

    /**
     * Only the adapters attached to the two lists change; their data stays loaded, so a switch
     * shows that tab's last fetch at once.
     */
    private fun switchAdapter() {
        when (tabIndex) {
            1 -> {
                binding.barChartRecycleView.adapter = barChartAdapter
                binding.recycleView.adapter = dailyAdapter
            }

            2 -> {
                binding.barChartRecycleView.adapter = barChartYearAdapter
                binding.recycleView.adapter = dailyYearAdapter
            }
        }
    }

    private var fetchYearDataJob: Job? = null

    private fun fetchYearData() {
        // Cancel the previous job if it exists
        fetchYearDataJob?.cancel()
        fetchYearDataJob = CoroutineScope(Dispatchers.IO).launch(Dispatchers.Default) {
            // These bounds are built inside the coroutine: the DAY_OF_YEAR minimum is day 1 and
            // the maximum is 365, or 366 in a leap year, so yearCal ends on the year's last day.
            val startOfYear = yearCal.apply {
                set(Calendar.DAY_OF_YEAR, getActualMinimum(Calendar.DAY_OF_YEAR).also {
                    Debug.e("startOfYear", it.toString())
                })
            }.time

            val endOfYear = yearCal.apply {
                set(Calendar.DAY_OF_YEAR, getActualMaximum(Calendar.DAY_OF_YEAR).also {
                    Debug.e("startOfYear", it.toString())
                })
            }.time

            val result = rangeData(startOfYear, endOfYear)
            // Add data to the adapters
            runOnUiThread{
                barChartYearAdapter.addAll(result)
                dailyYearAdapter.addAll(result)
            }
        }
    }
}
