/*
 * Shows the user's logged moods for a chosen period (a day, a Monday-to-Sunday week, a month, a
 * year or a custom range) as a list and as a pie chart of time per mood. Five tabs set tabIndex,
 * and the date button opens the picker for that tab. Each picker writes into its own Calendar
 * field and then calls a fetch method, which turns the period into start and end days and queries
 * the Room DAO. Results go to switchData, which fills the mood list with raw entries and sends a
 * per-name grouping from filterData to the legend list and the chart, while changeData refreshes
 * only that pie side. Edits run in UpdateMoodActivity and come back through onActivityResult, and
 * deletes happen in place; both re-query the current tab and pass a result code with a date back
 * to this screen's caller.
 */
package com.zaldefen.Activity

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import android.widget.PopupMenu
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.util.Pair

import com.archit.calendardaterangepicker.customviews.CalendarListener
import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView
import com.example.moodtracker.Models.UserMoodModel
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.zaldefen.Adapter.MoodLevelAdapter
import com.zaldefen.Adapter.PieItemAdapter
import com.zaldefen.R
import com.zaldefen.Utils.Debug
import com.zaldefen.Utils.MyUtil
import com.zaldefen.Utils.RESULT_DELETE_EMOJI
import com.zaldefen.Utils.RESULT_UPDATE_EMOJI
import com.zaldefen.databinding.ActivityMoodLevelBinding
import com.zaldefen.roomDatabase.MyDatabase

import ir.mahozad.android.PieChart
import ir.mahozad.android.PieChart.Slice
import ir.mahozad.android.component.Wrapping

import java.io.Serializable
import java.util.Calendar
import java.util.Date

import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Each tab keeps its own Calendar, so each remembers its last pick. tabIndex (1 day, 2 week, 3
 * month, 4 year, 5 custom) decides which of them the date button, deletes and edits re-query.
 */
class MoodLevelActivity : AppCompatActivity() {

    /**
     * Both adapters are created in initAdapter, which init runs before the first switchData;
     * touching them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var moodLevelAdapter: MoodLevelAdapter
    private lateinit var pieItemAdapter: PieItemAdapter
    private lateinit var myDatabase: MyDatabase
    private lateinit var binding: ActivityMoodLevelBinding
    /**
     * Starts at 1 to match the day data that init loads first; only the five tab click handlers
     * change it.
     */
    private var tabIndex = 1
    /**
     * Declared var because onFirstDateSelected replaces both week calendars with new instances;
     * fetchWeekData snaps them to Monday and Sunday again before querying.
     */
    private var startWeekCal = Calendar.getInstance()
    private var endWeekCal = Calendar.getInstance()
    /**
     * Both start at the current moment. After each fetch, monthCal is left on day one of its month
     * and yearCal on the last day of its year, and neither label format shows the day.
     */
    private val monthCal = Calendar.getInstance()
    private val yearCal = Calendar.getInstance()
    /**
     * Bounds of the custom range in local millis. endOfCustom keeps the current time of day until
     * a range is picked. Tab 5, deletes and edits all read both fields.
     */
    private val startOfCustom = Calendar.getInstance()
    private val endOfCustom = Calendar.getInstance()
    private lateinit var yearPickerDialog: BottomSheetDialog
    /**
     * Request code for the edit launch, matched again in onActivityResult.
     */
    val edit_click = 101
    /**
     * Day shown by tab 1; starts at now, and the date picker lets it go no later than now.
     */
    private val selectionCal = Calendar.getInstance()
    private lateinit var rangePicker: MaterialDatePicker<Pair<Long, Long>>
    /**
     * The mood last sent for editing. onActivityResult reads its id to reload the row and its
     * stripTimeDate to tell whether the day changed.
     */
    var tempData = UserMoodModel()

    /**
     * The binding must exist before init, which reads it for every listener and for the first data
     * load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoodLevelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        // monthCal still holds the current moment here, so the first label is today's date in the
        // day format.
        binding.dateView.text = MyUtil.parse(monthCal.time, "dd MMM, yyyy")
        // The database is needed before the first fetch below.
        myDatabase = MyDatabase.getRoomInstance(this@MoodLevelActivity)
        // The custom range starts at midnight three months back by default
        startOfCustom.add(Calendar.MONTH, -3)
        startOfCustom.timeInMillis = MyUtil.stripTimeDate(startOfCustom.time)
        // Opens the picker that matches the current tab. Each picker's confirm path re-queries and
        // redraws through switchData.
        binding.dateTimePicker.setOnClickListener {
            when (tabIndex) {
                1 -> {
                    datePickerDialog()
                }

                2 -> {
                    weekPickerDialog()
                }

                3 -> {
                    monthPickerDialog()
                }
                4 -> {
                    yearPickerDialog()
                }
                5 -> {
                    rangeDatePickerDialog()
                }
            }
        }

        // Each tab stores its index for the date button and for the edit and delete paths, then
        // restyles the tabs and reloads through tabSelector.
        binding.dayTab.setOnClickListener {
            tabIndex = 1
            tabSelector(1)
        }

        binding.weekTab.setOnClickListener {
            tabIndex = 2
            tabSelector(2)
        }

        binding.monthTab.setOnClickListener {
            tabIndex = 3
            tabSelector(3)
        }
        binding.yearTab.setOnClickListener {
            tabIndex = 4
            tabSelector(4)
        }
        binding.customTab.setOnClickListener {
            tabIndex = 5
            tabSelector(5)
        }

        binding.backIcon.setOnClickListener {
            finish()
        }
        // initAdapter has to run before switchData, which writes into both adapters.
        initAdapter()
        switchData(fetchDayData())
        // The chart's own legend stays off because pieItemRecycleView lists the grouped moods
        // instead; labels are drawn inside the slices.
        binding.pieChart.apply {
            labelType = PieChart.LabelType.INSIDE
            labelIconsPlacement = PieChart.IconPlacement.TOP
            gradientType = PieChart.GradientType.SWEEP
            legendPosition = PieChart.LegendPosition.END
            legendArrangement = PieChart.LegendArrangement.VERTICAL
            legendsWrapping=Wrapping.CLIP
            isLegendBoxBorderEnabled=true
            isLegendEnabled = false
            isCenterLabelEnabled=false
        }
    }

    /**
     * A new bottom sheet is built on every open. findViewById can return null on a dialog, so
     * setup uses safe calls.
     */
    private fun yearPickerDialog() {
        yearPickerDialog = BottomSheetDialog(this)
        yearPickerDialog.setContentView(R.layout.year_picker_dialog)
        val yearPicker=yearPickerDialog.findViewById<NumberPicker>(R.id.yearPicker)
        val yearPickerBtn=yearPickerDialog.findViewById<TextView>(R.id.yearPickerBtn)
        // Only the last five years can be picked
        yearPicker?.maxValue=Calendar.getInstance().get(Calendar.YEAR)
        yearPicker?.minValue=Calendar.getInstance().get(Calendar.YEAR)-5
        // The wheel opens on the year last stored in yearCal.
        yearPicker?.value=yearCal.get(Calendar.YEAR)
        yearPicker?.wrapSelectorWheel=true

        // Confirming sets only the year field. fetchYearData then moves yearCal to the first and
        // last day of that year, so the month and day left from earlier do not matter.
        yearPickerBtn?.setOnClickListener {
            yearPickerDialog.dismiss()
            binding.dateView.text=yearPicker?.value.toString()
                yearCal.set(Calendar.YEAR,yearPicker!!.value)
                switchData(fetchYearData())
              }
                yearPickerDialog.show()
    }

    private fun rangeDatePickerDialog() {
        val boundCal = Calendar.getInstance()
        boundCal.set(
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        )
        // Year, month and day are set to their current values, so today equals the present
        // instant, time of day included.
        val today = boundCal.timeInMillis
        boundCal.clear()

        // setEnd ends the calendar's range at today, so it does not reach into later months.
        val builder = CalendarConstraints.Builder()
            .setEnd(today)
        val constraintsBuilder = MaterialDatePicker.Builder.dateRangePicker()
            .setCalendarConstraints(builder.build())
        constraintsBuilder.setTitleText("Select a date range")
        rangePicker = constraintsBuilder.build()
        // MaterialDatePicker reports UTC-midnight millis. They are stored and queried as local
        // midnight of the same days.
        rangePicker.addOnPositiveButtonClickListener {
            startOfCustom.let { item ->
                item.timeInMillis = MyUtil.utcDayToLocal(it.first)
            }
            endOfCustom.let { item ->
                item.timeInMillis = MyUtil.utcDayToLocal(it.second)
            }
            // The query runs on the converted local bounds, and the label is then built from those
            // same two fields, so what is shown and what is queried match.
            switchData(fetchCustomRangeData(startOfCustom.timeInMillis, endOfCustom.timeInMillis))
            val startDate=MyUtil.parseTime(startOfCustom.timeInMillis, "dd MMM, yyyy")
            val endDate=MyUtil.parseTime(endOfCustom.timeInMillis, "dd MMM, yyyy")
            val strAppend="$startDate - $endDate"
            binding.dateView.text = strAppend
        }
        rangePicker.show(supportFragmentManager, "DATE_PICKER")
    }

    private fun weekPickerDialog() {
        // Weeks run from Monday to Sunday
        startWeekCal.firstDayOfWeek = Calendar.MONDAY
        // firstDayOfWeek is set before DAY_OF_WEEK so both ends land in the same Monday-based
        // week. On a Sunday, Monday resolves to six days earlier, not to the next day.
        startWeekCal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)

        endWeekCal.firstDayOfWeek = Calendar.MONDAY
        endWeekCal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)

        // The dialog opens with the stored week selected. Done only re-queries, because a tap has
        // already stored the new week.
        val dialog = Dialog(this@MoodLevelActivity)
        dialog.setContentView(R.layout.month_picker_layout)
        val calendarView = dialog.findViewById<DateRangeCalendarView>(R.id.calendar)
        val cancelTxt = dialog.findViewById<TextView>(R.id.cancel_txt)
        val doneTxt = dialog.findViewById<TextView>(R.id.done_txt)
        cancelTxt.setOnClickListener {
            dialog.dismiss()
        }

        doneTxt.setOnClickListener {
            dialog.dismiss()
            // fetchWeekData snaps the stored calendars again, writes the week label and returns
            // that week's moods.
            switchData(fetchWeekData())
        }

        calendarView.setSelectedDateRange(startWeekCal, endWeekCal)
        calendarView.setWeekOffset(1)
        calendarView.setCalendarListener(object : CalendarListener {
            override fun onFirstDateSelected(startDate: Calendar) {
                // Expand the tapped day to its whole week
                val startCal = Calendar.getInstance()
                // The tapped day is widened to Monday through Sunday.
                startCal.timeInMillis = startDate.timeInMillis
                startCal.firstDayOfWeek = Calendar.MONDAY
                startCal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                // The copies keep the tapped day's time of day; rangeData strips it before
                // querying.
                val endCal = Calendar.getInstance()
                endCal.timeInMillis = startDate.timeInMillis

                endCal.firstDayOfWeek = Calendar.MONDAY
                endCal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                // The new week is stored at once, so it is kept even when Cancel is pressed, and
                // the next fetchWeekData uses it.
                startWeekCal = startCal
                endWeekCal = endCal
                calendarView.setSelectedDateRange(startCal, endCal)
                calendarView.setWeekOffset(1)
            }

            override fun onDateRangeSelected(startDate: Calendar, endDate: Calendar) {
            }
        })
        dialog.show()

    }

    /**
     * The picker opens on selectionCal. Its month is zero-based like Calendar.MONTH, so the
     * callback values are copied straight back without adjusting.
     */
    private fun datePickerDialog() {
        val year = selectionCal.get(Calendar.YEAR)
        val month = selectionCal.get(Calendar.MONTH)
        val day = selectionCal.get(Calendar.DAY_OF_MONTH)
        val pickerDialog =
            DatePickerDialog(this@MoodLevelActivity, R.style.DialogTheme,
                { view, year, month, dayOfMonth ->
                    Debug.e("$dayOfMonth $month $year")
                    selectionCal.set(Calendar.MONTH, month)
                    selectionCal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    selectionCal.set(Calendar.YEAR, year)
                    binding.dateView.text = MyUtil.parse(selectionCal.time, "dd MMM,yyyy")
                    switchData(fetchDayData())
                }, year, month, day
            )
        // maxDate is now, so days after today cannot be picked.
        pickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
        pickerDialog.show()
    }


    /**
     * Highlights the chosen tab, dims the other four and loads that tab's period. The parameter
     * shadows the tabIndex field, but every caller passes the value it has just stored.
     */
    private fun tabSelector(tabIndex: Int) {
        Debug.e("tabIndex ---->$tabIndex")
        when (tabIndex) {
            1 -> {
                binding.dayTab.setBackgroundResource(R.drawable.tabs_selecter)
                binding.dayTab.setTextColor(Color.WHITE)
                switchData(fetchDayData())
                // The label comes from selectionCal, so returning to this tab shows the last
                // picked day rather than today.
                binding.dateView.text = MyUtil.parse(selectionCal.time, "dd MMM,yyyy")

                binding.weekTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.monthTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.yearTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.customTab.setBackgroundResource(R.drawable.tab_unselecter)


                binding.weekTab.setTextColor(
                    ContextCompat.getColor(
                        this@MoodLevelActivity,
                        R.color.primaryColor
                    )
                )
                binding.monthTab.setTextColor(
                    ContextCompat.getColor(
                        this@MoodLevelActivity,
                        R.color.primaryColor
                    )
                )
                binding.yearTab.setTextColor(
                    ContextCompat.getColor(
                        this@MoodLevelActivity,
                        R.color.primaryColor
                    )
                )
                binding.customTab.setTextColor(
                    ContextCompat.getColor(
                        this@MoodLevelActivity,
                        R.color.primaryColor
                    )
                )
            }

            2 -> {
                binding.weekTab.setBackgroundResource(R.drawable.tabs_selecter)
                binding.weekTab.setTextColor(Color.WHITE)
                // fetchWeekData also writes the week label, so this branch sets no text of its
                // own.
                switchData(fetchWeekData())

                binding.dayTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.monthTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.yearTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.customTab.setBackgroundResource(R.drawable.tab_unselecter)

                binding.dayTab.setTextColor(
                    ContextCompat.getColor(
                        this@MoodLevelActivity,
                        R.color.primaryColor
                    )
                )
                binding.monthTab.setTextColor(
                    ContextCompat.getColor(
                        this@MoodLevelActivity,
                        R.color.primaryColor
                    )
                )
                binding.yearTab.setTextColor(
                    ContextCompat.getColor(
                        this@MoodLevelActivity,
                        R.color.primaryColor
                    )
                )
                binding.customTab.setTextColor(
                    ContextCompat.getColor(
                        this@MoodLevelActivity,
                        R.color.primaryColor
                    )
                )
            }

            3 -> {
                binding.monthTab.setBackgroundResource(R.drawable.tabs_selecter)
                binding.monthTab.setTextColor(Color.WHITE)
                // monthCal keeps the picked month. fetchMonthData leaves it on day one, which this
                // format hides.
                binding.dateView.text = MyUtil.parse(monthCal.time, "MMM yyyy")
                switchData(fetchMonthData())

                binding.dayTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.weekTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.yearTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.customTab.setBackgroundResource(R.drawable.tab_unselecter)

                binding.dayTab.setTextColor(
                    ContextCompat.getColor(
                        this@MoodLevelActivity,
                        R.color.primaryColor
                    )
                )
                binding.weekTab.setTextColor(
                    ContextCompat.getColor(
                        this@MoodLevelActivity,
                        R.color.primaryColor
                    )
                )
                binding.yearTab.setTextColor(
                    ContextCompat.getColor(
                        this@MoodLevelActivity,
                        R.color.primaryColor
                    )
                )
                binding.customTab.setTextColor(
                    ContextCompat.getColor(
                        this@MoodLevelActivity,
                        R.color.primaryColor
                    )
                )

            }

            4 -> {
                binding.yearTab.setBackgroundResource(R.drawable.tabs_selecter)
                binding.yearTab.setTextColor(Color.WHITE)
                // fetchYearData leaves yearCal on the last day of the year; only the year is
                // shown.
                switchData(fetchYearData())
                binding.dateView.text = MyUtil.parse(yearCal.time, "yyyy")

                binding.dayTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.weekTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.monthTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.customTab.setBackgroundResource(R.drawable.tab_unselecter)

                binding.dayTab.setTextColor(
                    ContextCompat.getColor(
                        this@MoodLevelActivity,
                        R.color.primaryColor
                    )
                )
                binding.weekTab.setTextColor(
                    ContextCompat.getColor(
                        this@MoodLevelActivity,
                        R.color.primaryColor
                    )
                )
                binding.monthTab.setTextColor(
                    ContextCompat.getColor(
                        this@MoodLevelActivity,
                        R.color.primaryColor
                    )
                )
                binding.customTab.setTextColor(
                    ContextCompat.getColor(
                        this@MoodLevelActivity,
                        R.color.primaryColor
                    )
                )

            }

            5 -> {
                binding.customTab.setBackgroundResource(R.drawable.tabs_selecter)
                binding.customTab.setTextColor(Color.WHITE)

                val startDate = MyUtil.parseTime(startOfCustom.time.time, "dd MMM, yyyy")
                val endDate = MyUtil.parseTime(endOfCustom.time.time, "dd MMM, yyyy")
                binding.dateView.text =startDate + " -  " + endDate
                // On entering the tab, the query runs over the range that the label shows.
                switchData(fetchCustomRangeData(startOfCustom.timeInMillis, endOfCustom.timeInMillis))

                binding.dayTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.weekTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.monthTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.yearTab.setBackgroundResource(R.drawable.tab_unselecter)

                binding.dayTab.setTextColor(
                    ContextCompat.getColor(
                        this@MoodLevelActivity,
                        R.color.primaryColor
                    )
                )
                binding.weekTab.setTextColor(
                    ContextCompat.getColor(
                        this@MoodLevelActivity,
                        R.color.primaryColor
                    )
                )
                binding.monthTab.setTextColor(
                    ContextCompat.getColor(
                        this@MoodLevelActivity,
                        R.color.primaryColor
                    )
                )
                binding.yearTab.setTextColor(
                    ContextCompat.getColor(
                        this@MoodLevelActivity,
                        R.color.primaryColor
                    )
                )
            }

            else -> {
                // Reached only for an index outside 1 to 5. It restores the day-tab style without
                // loading data or changing the label.
                binding.dayTab.setBackgroundResource(R.drawable.tabs_selecter)
                binding.dayTab.setTextColor(Color.WHITE)

                binding.weekTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.monthTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.yearTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.customTab.setBackgroundResource(R.drawable.tab_unselecter)

                binding.weekTab.setTextColor(
                    ContextCompat.getColor(
                        this@MoodLevelActivity,
                        R.color.primaryColor
                    )
                )
                binding.monthTab.setTextColor(
                    ContextCompat.getColor(
                        this@MoodLevelActivity,
                        R.color.primaryColor
                    )
                )
                binding.yearTab.setTextColor(
                    ContextCompat.getColor(
                        this@MoodLevelActivity,
                        R.color.primaryColor
                    )
                )
            }
        }

    }

    /**
     * The mood list's menu callback leads to popUpMenu; the legend list gets no click handling
     * here.
     */
    private fun initAdapter() {
        moodLevelAdapter = MoodLevelAdapter(this@MoodLevelActivity,
            object : MoodLevelAdapter.OnItemClickListener {
                override fun onMoodMenuClick(data: UserMoodModel, view: View) {
                    popUpMenu(data, view)
                }
            })
        binding.recycleView.adapter = moodLevelAdapter
        pieItemAdapter = PieItemAdapter(this@MoodLevelActivity)
        binding.pieItemRecycleView.adapter = pieItemAdapter
    }

    /**
     * Edit hands the mood to UpdateMoodActivity and waits for a result. Delete removes the mood
     * from the database and the list right away.
     */
    private fun popUpMenu(data: UserMoodModel, view: View) {
        val popupMenu = PopupMenu(this@MoodLevelActivity, view)
        popupMenu.menuInflater.inflate(R.menu.moodmenu, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.edit -> {
                    Debug.e("Edit --- Item Id ---> ${data.id}")
                    val gson = Gson()
                    // The mood travels as a Gson JSON string under "data", with "state" set to
                    // "update", and the result returns under request code edit_click.
                    val modelToString: String = gson.toJson(data)
                    val updateActivityIntent =
                        Intent(this@MoodLevelActivity, UpdateMoodActivity::class.java)
                    updateActivityIntent.putExtra("data", modelToString)
                    updateActivityIntent.putExtra("state", "update")
                    startActivityForResult(updateActivityIntent, edit_click)
                    // Setting this after the launch works because the result arrives later on this
                    // same thread, and onActivityResult reads tempData then.
                    tempData = data
                }

                R.id.delete -> {
                    Debug.e("Delete --- Item Id ---> ${data.id}")
                    // The row is deleted by id and the adapter drops the same object, so the list
                    // changes without a new query.
                    myDatabase.userMoodDao().deleteUserMood(data.id)
                    moodLevelAdapter.remove(data)
                    // The deleted mood's date goes back to this screen's caller with
                    // RESULT_DELETE_EMOJI.
                    val intent =
                        Intent()
                            .putExtra("date", data.date as Serializable?)
                    setResult(RESULT_DELETE_EMOJI, intent)
                    // Only the pie side is rebuilt, from a fresh query of the current tab's
                    // period, because remove has already trimmed the list.
                    when (tabIndex) {

                        1 -> {
                            changeData(fetchDayData())
                        }

                        2 -> {
                            changeData(fetchWeekData())
                        }

                        3 -> {
                            changeData(fetchMonthData())
                        }

                        4 -> {
                            changeData(fetchYearData())
                        }

                        5 -> {
                            changeData(fetchCustomRangeData(startOfCustom.timeInMillis, endOfCustom.timeInMillis))
                        }
                    }
                }
            }
            // Returning true marks every menu click as handled.
            true
        }
        popupMenu.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only edit results with RESULT_UPDATE_EMOJI are acted on; any other code leaves the
        // screen unchanged.
        if (requestCode == edit_click) {
            if (resultCode == RESULT_UPDATE_EMOJI) {
                // 0L is used when the date extra is missing. A null data intent gives null, which
                // is forwarded as a null extra.
                var specialDate = data?.getLongExtra("date", 0L)
                val intent =
                    Intent()
                        .putExtra("date", specialDate as Serializable?)
                // RESULT_UPDATE_EMOJI with the edited date is passed on to this screen's caller.
                setResult(RESULT_UPDATE_EMOJI, intent)
                Debug.e("Emoji Updated")
                // The edited row is read back by the id saved in tempData and swapped into the
                // list.
                val updatedMood =
                    myDatabase.userMoodDao().fetchUserMood(tempData.id)
                moodLevelAdapter.updateMood(updatedMood)
                // A changed date may move the mood out of the shown range
                if (updatedMood.stripTimeDate != tempData.stripTimeDate) {
                    // A move to another day re-queries the whole tab through switchData. For
                    // example, on the day tab, a mood moved from the shown day to the next one is
                    // no longer returned, so it leaves the list.
                    when (tabIndex) {
                        1 -> {
                            switchData(fetchDayData())
                        }

                        2 -> {
                            switchData(fetchWeekData())
                        }

                        3 -> {
                            switchData(fetchMonthData())
                        }

                        4 -> {
                            switchData(fetchYearData())
                        }

                        5 -> {
                            switchData(fetchCustomRangeData(startOfCustom.timeInMillis, endOfCustom.timeInMillis))
                        }
                    }
                } else {
                    // On the same day, the row stays in place and only its content is refreshed.
                    moodLevelAdapter.updateMood(updatedMood)
                }

                // The pie side is recomputed in either case, because a changed name or duration
                // alters the grouped totals.
                when (tabIndex) {
                    1 -> {
                        changeData(fetchDayData())
                    }

                    2 -> {
                        changeData(fetchWeekData())
                    }

                    3 -> {
                        changeData(fetchMonthData())
                    }

                    4 -> {
                        changeData(fetchYearData())
                    }

                    5 -> {
                        changeData(fetchCustomRangeData(startOfCustom.timeInMillis, endOfCustom.timeInMillis))
                    }
                }
            }
        }
    }

    // Refreshes only the pie chart and its legend list, not the mood list
    private fun changeData(dataList: List<UserMoodModel>) {
        // Used after a delete or an edit, when the mood list has already been changed item by
        // item.
        val changeDataItems = filterData(dataList)
        val slices = slicesList(changeDataItems)
        pieItemAdapter.addAll(changeDataItems)
        binding.pieChart.slices = slices
    }

    private fun fetchCustomRangeData(customStartDate: Long, customEndDate: Long): List<UserMoodModel> {
        // The bounds go to the DAO as given; callers pass local millis from startOfCustom and
        // endOfCustom.
        return myDatabase.userMoodDao().fetchRangeData(customStartDate, customEndDate)
    }

    /**
     * Snaps both stored calendars to Monday and Sunday, writes the range label and returns
     * rangeData for those two days.
     */
    private fun fetchWeekData(): List<UserMoodModel> {
        startWeekCal.firstDayOfWeek = Calendar.MONDAY
        startWeekCal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        val startWeek = startWeekCal.time

        endWeekCal.firstDayOfWeek = Calendar.MONDAY
        endWeekCal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        val endWeek = endWeekCal.time

        val startDate =
            MyUtil.parseTime(startWeekCal.timeInMillis, "dd MMM, yyyy")
        val endDate =
            MyUtil.parseTime(endWeekCal.timeInMillis, "dd MMM, yyyy")
        val strAppend= "$startDate - $endDate"
        binding.dateView.text = strAppend
        return rangeData(startWeek, endWeek)
    }

    private fun fetchDayData(): List<UserMoodModel> {
        val userMoodDao = myDatabase.userMoodDao()
        // The picked day goes through MyUtil.stripTimeDate, the same conversion rangeData applies,
        // so the DAO gets a day value without the time of day.
        return userMoodDao.fetchTodayMoods(MyUtil.stripTimeDate(selectionCal.time))
    }


    /**
     * The list gets the raw entries, one per logged mood. The legend list and the chart get the
     * grouped totals, so all three show the period the caller just queried.
     */
    private fun switchData(data: List<UserMoodModel>) {
        val filterDataList = filterData(data)
        val slices = slicesList(filterDataList)
        moodLevelAdapter.addAll(data)
        pieItemAdapter.addAll(filterDataList)
        binding.pieChart.slices = slices
    }

    private fun monthPickerDialog() {
        // The picker opens on the month and year currently held in monthCal.
        val currentMonth = monthCal.get(Calendar.MONTH)
        val currentYear = monthCal.get(Calendar.YEAR)

        // Allow months from five years ago up to today
        val boundCal = Calendar.getInstance()
        // clear() zeroes the time fields, so both bounds are midnight: the lower one on today's
        // date five years back, the upper one today.
        boundCal.clear()
        boundCal.set(
            Calendar.getInstance().get(Calendar.YEAR)-5,
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        )
        val fiveYearsAgo = boundCal.timeInMillis
        boundCal.clear()
        boundCal.set(
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        )
        val builder1 = MonthYearPickerDialogFragment
            .getInstance(
                currentMonth,
                currentYear,
                fiveYearsAgo,
                boundCal.timeInMillis
            )
        // The picked month and year are stored before fetchMonthData, which then moves monthCal to
        // the last and then the first day of that month.
        builder1.setOnDateSetListener { year, month ->

            monthCal.set(Calendar.MONTH, month)
            monthCal.set(Calendar.YEAR, year)
            val result = fetchMonthData()
            switchData(result)
            binding.dateView.text = MyUtil.parse(monthCal.time, "MMM yyyy")
            // Each returned mood is written to the debug log with its day and duration.
            // stripTimeDate and moodDuration must be non-null here, or the !! throws.
            for (items in result) {

                val itemDateDateInString = MyUtil.parseTime(items.stripTimeDate!!, "dd MMM, yyyy")
                Debug.e(
                    itemDateDateInString,
                    "-------------- Month Data --------------\n" +
                            " Mood name ----- > ${items.moodName}\n" +
                            "Mood Date ------- > ${MyUtil.parseTime(items.stripTimeDate!!, "dd MMM, yyyy")}\n" +
                            "Duration -------> ${MyUtil.getDurationString(items.moodDuration!!.roundToInt())}"
                )
            }
        }
        builder1.show(supportFragmentManager, null)

    }

    private fun fetchMonthData(): List<UserMoodModel> {
        // Setting the last day first and then the first day leaves monthCal on day one. For a
        // 30-day month, the range runs from day 1 to day 30 of the stored month.
        monthCal.set(Calendar.DAY_OF_MONTH, monthCal.getActualMaximum(Calendar.DAY_OF_MONTH))
        val monthEndDate = monthCal.time
        monthCal.set(Calendar.DAY_OF_MONTH, monthCal.getActualMinimum(Calendar.DAY_OF_MONTH))
        val monthStartDate = monthCal.time

        return rangeData(monthStartDate, monthEndDate)
    }

    private fun fetchYearData(): List<UserMoodModel> {
        // DAY_OF_YEAR runs from 1 to 365, or 366 in a leap year, so the range covers the whole
        // year in yearCal and leaves it on the last day.
        val startOfYear = yearCal.getActualMinimum(Calendar.DAY_OF_YEAR)
        Debug.e("startOfYear", startOfYear.toString())
        yearCal.set(Calendar.DAY_OF_YEAR, startOfYear)
        val yearStartDate = yearCal.time

        val endOfYear = yearCal.getActualMaximum(Calendar.DAY_OF_YEAR)
        Debug.e("startOfYear", endOfYear.toString())
        yearCal.set(Calendar.DAY_OF_YEAR, endOfYear)
        val yearEndDate = yearCal.time

        return rangeData(yearStartDate, yearEndDate)
    }

    private fun rangeData(startDate: Date, endDate: Date): List<UserMoodModel> {
        // Both ends go through MyUtil.stripTimeDate, so any time of day left in the calendars does
        // not change the query.
        val start = MyUtil.stripTimeDate(startDate)
        val end = MyUtil.stripTimeDate(endDate)
        val userMoodDao = myDatabase.userMoodDao()
        return userMoodDao.fetchRangeData(start, end)
    }

    // Groups moods by name, summing durations and taking picture and colors from the longest entry
    private fun filterData(data: List<UserMoodModel>): List<UserMoodModel> {
        // LinkedHashMap keeps the groups in first-seen order, and the final sort is stable, so
        // groups with equal totals keep that order.
        val groupByModels: MutableMap<String?, MutableList<UserMoodModel>> = LinkedHashMap()
        for (items in data) {
            val key = items.moodName
            groupByModels.getOrPut(key) {
                mutableListOf()
            }.add(items)

        }

        // For Happy 10, Sad 5 and Happy 20, the result is Happy 30, taking the picture and colors
        // of its 20 entry, then Sad 5. On a tie for the longest entry, the first one wins; null
        // names share one group, and a null duration throws.
        val result = groupByModels.map { (key, values) ->
            UserMoodModel(
                moodName = key,
                moodPic = values.maxByOrNull { it.moodDuration!! }?.moodPic,
                moodDuration = values.sumOf { it.moodDuration!! },
                lightColor = values.maxByOrNull { it.moodDuration!! }?.lightColor,
                darkColor = values.maxByOrNull { it.moodDuration!! }?.darkColor
            )
        }

        return result.sortedByDescending {
            it.moodDuration
        }
    }

    private fun slicesList(result: List<UserMoodModel>): MutableList<Slice> {
        // Each slice's value is its share of the grouped total, with the numerator rounded to a
        // whole number first: 30.4 and 69.6 out of 100.0 give 0.30 and 0.70.
        val totalDuration = result.sumOf { it.moodDuration!! }
        val slices = result.map { item ->

            Slice(
                value = (item.moodDuration!!.roundToLong().div(totalDuration)).toFloat(),
                color = Color.parseColor(item.darkColor),
                selectedColor = Color.parseColor(item.lightColor),
                legendSize = 20F,
                label = "${item.moodName!!} ${item.moodDuration!!}",
                labelColor = Color.parseColor(item.lightColor),
                labelTextSize = 30F
            )

        }
        return slices.toMutableList()


    }


}
