/*
 * Shows mood statistics for a chosen period (a day, a Monday-to-Sunday week, a month, a year or a
 * custom range) read from the Room database. Each tab click sets tabIndex and calls tabSelector.
 * That call restyles the tabs, writes the period label into dateView, queries the database for the
 * period, hands the rows to the adapter through addAll, then calls mostUsedMood. The single
 * dateTimePicker button opens the picker that matches tabIndex, and each picker's confirm handler
 * updates that tab's Calendar field and repeats the fetch-then-mostUsedMood sequence. The day,
 * week, month and year tabs each keep their own Calendar, so returning to one of them reuses its
 * last chosen period. mostUsedMood must always follow a fetch because it reads whatever the
 * adapter currently holds.
 */
package com.example.moodtracker.Fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.archit.calendardaterangepicker.customviews.CalendarListener
import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView
import com.example.moodtracker.Adapters.MoodMeterAdapter
import com.example.moodtracker.Models.UserMoodModel
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.zaldefen.Activity.PurchaseActivity
import com.zaldefen.R
import com.zaldefen.Utils.Debug
import com.zaldefen.Utils.MyUtil
import com.zaldefen.databinding.FragmentStatusBinding
import com.zaldefen.roomDatabase.MyDatabase

import java.util.Calendar
import java.util.Date

class StatusFragment : Fragment() {

    /**
     * Assigned in onCreateView before init runs, so every other method can use it without a null
     * check.
     */
    private lateinit var binding: FragmentStatusBinding

    /**
     * 1 is day, 2 week, 3 month, 4 year, 5 custom. Tab clicks write it and the picker button reads
     * it to choose a dialog. Starting at 1 makes the first screen the day view.
     */
    private var tabIndex : Int = 1
    /**
     * Serves both as the grid's adapter and as the source of the most used mood. Each fetch
     * replaces its contents through addAll.
     */
    private lateinit var userMoodMeter : MoodMeterAdapter
    /**
     * Rebuilt each time yearPickerDialog() runs. The button listener dismisses the instance held
     * here.
     */
    private lateinit var yearPickerDialog : BottomSheetDialog
    private lateinit var myDatabase: MyDatabase

    /**
     * Rebuilt on every open of the range picker. It only receives Material's UTC-day selection.
     */
    private lateinit var rangePicker: MaterialDatePicker<Pair<Long, Long>>
    /**
     * Day shown on the day tab. It starts at the current moment and keeps its time of day, which
     * fetchTodayMoods strips off.
     */
    private val selectionCal = Calendar.getInstance()
    /**
     * Year, month and custom-range anchors. Each starts at now, and fetchYearData and
     * fetchMonthData move yearCal and monthCal to period edges.
     */
    private val yearCal = Calendar.getInstance()
    private val monthCal = Calendar.getInstance()
    private val customCal = Calendar.getInstance()

    /**
     * Declared var because onFirstDateSelected swaps in new Calendar objects rather than editing
     * these.
     */
    private var startWeekCal = Calendar.getInstance()
    private var endWeekCal = Calendar.getInstance()

    /**
     * Inflates the binding before init. init already runs the first queries, so the returned view
     * is populated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStatusBinding.inflate(layoutInflater, container, false)
        Debug.e("tab switch ......",MyUtil.parse(Date(),"hh:mm:ss a"))
        init()
        return binding.root
    }


    /**
     * The database and adapter are created first because every fetch method below writes into
     * userMoodMeter using myDatabase.
     */
    private fun init() {
        myDatabase = MyDatabase.getRoomInstance(requireContext())
        initAdapter()

        // The custom tab defaults to the span from midnight three months before today up to now. If
        // the target month is shorter, Calendar clamps the day to that month's last day.
        customCal.time = Date()
        customCal.add(Calendar.MONTH , -3)
        customCal.timeInMillis = MyUtil.stripTimeDate(customCal.time)

        fetchTodayMoods()
        mostUsedMood()
        tabSelector(tabIndex)
        Debug.e("Item count ------------- > "+userMoodMeter.itemCount)
        Debug.e("max mood --------- > "+ userMoodMeter.mostUseMood())
        // The picker opened depends on the tab last selected. When MyUtil.isSubscribed returns
        // false, the custom tab sends the user to PurchaseActivity instead of opening a picker.
        // Any index outside 1–5 does nothing.
        binding.dateTimePicker.setOnClickListener {
            when(tabIndex){
                1->{
                    datePickerDialog()
                }
                2->{
                    weekPickerDialog()
                }
                3->{
                    monthPickerDialog()
                }
                4->{
                    yearPickerDialog()
                }
                5->{
                    if (MyUtil.isSubscribed(requireContext())){
                        rangeDatePickerDialog()
                    }else{
                        startActivity(Intent(requireContext() , PurchaseActivity::class.java))
                    }
                }
            }
        }

        // tabIndex is updated before tabSelector so a later tap on the picker button opens the
        // dialog for this tab.
        binding.dayTab.setOnClickListener {
            tabIndex = 1
            tabSelector(tabIndex)
        }

        binding.weekTab.setOnClickListener {
            tabIndex = 2
            tabSelector(tabIndex)
        }

        binding.monthTab.setOnClickListener {
            tabIndex = 3
            tabSelector(tabIndex)
        }

        binding.yearTab.setOnClickListener {
            tabIndex = 4
            tabSelector(tabIndex)
        }

        binding.customTab.setOnClickListener {
            tabIndex = 5
            tabSelector(tabIndex)
        }
    }

    /**
     * Snaps the stored week to Monday–Sunday before showing it. With Monday as first day, a
     * Wednesday gives the Monday two days earlier and the Sunday four days later, while a Sunday
     * gives the Monday six days earlier and itself. Tapping a date stores the new week at once
     * through the listener, so Done only re-queries and relabels.
     */
    private fun weekPickerDialog(){

        startWeekCal.setFirstDayOfWeek(Calendar.MONDAY)
        startWeekCal.set(Calendar.DAY_OF_WEEK , Calendar.MONDAY)

        endWeekCal.setFirstDayOfWeek(Calendar.MONDAY)
        endWeekCal.set(Calendar.DAY_OF_WEEK , Calendar.SUNDAY)

        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.month_picker_layout)

        val calendarView: DateRangeCalendarView = dialog.findViewById(R.id.calendar)
        val cancelTxt : TextView = dialog.findViewById(R.id.cancel_txt)
        val doneTxt : TextView = dialog.findViewById(R.id.done_txt)

        cancelTxt.setOnClickListener {
            dialog.dismiss()
        }
        // The fetch and mostUsedMood run before the label is set. Both read startWeekCal and
        // endWeekCal, which the calendar listener may already have replaced.
        doneTxt.setOnClickListener {
            fetchCurrentWeekMood()
            mostUsedMood()
            dialog.dismiss()
            binding.dateView.text = parseTime(startWeekCal.timeInMillis)+" - "+parseTime(endWeekCal.timeInMillis)
        }

        calendarView.setSelectedDateRange(startWeekCal , endWeekCal)

        calendarView.setWeekOffset(1)
        calendarView.setCalendarListener(object : CalendarListener{
            // Any tapped day is widened to its whole Monday–Sunday week. The Sunday example above
            // applies here too. The widened week is then highlighted in place of the single day.
            override fun onFirstDateSelected(startDate: Calendar) {

                val fCal = Calendar.getInstance()
                fCal.timeInMillis = startDate.timeInMillis
                fCal.setFirstDayOfWeek(Calendar.MONDAY)
                fCal.set(Calendar.DAY_OF_WEEK , Calendar.MONDAY)

                val lCal = Calendar.getInstance()
                lCal.timeInMillis = startDate.timeInMillis
                lCal.setFirstDayOfWeek(Calendar.MONDAY)
                lCal.set(Calendar.DAY_OF_WEEK , Calendar.SUNDAY)

                startWeekCal = fCal
                endWeekCal = lCal
                calendarView.setSelectedDateRange(fCal , lCal)

                calendarView.setWeekOffset(1)

            }

            override fun onDateRangeSelected(startDate: Calendar, endDate: Calendar) {

            }
        })

        dialog.show()
    }


    /**
     * parseDate takes a Date and parseTime takes epoch milliseconds. Both use the same "dd MMM,
     * yyyy" pattern, so labels built from either one match.
     */
    private fun parseDate(date : Date) : String{
        return MyUtil.parse(date , "dd MMM, yyyy")
    }

    private fun parseTime(date : Long) : String{
        return MyUtil.parseTime(date , "dd MMM, yyyy")
    }

    /**
     * Opens on selectionCal's day, and maxDate stops future days from being picked. The callback's
     * month is zero-based, like Calendar.MONTH, so it can be stored directly.
     */
    private fun datePickerDialog(){
        val year : Int = selectionCal.get(Calendar.YEAR)
        val month : Int = selectionCal.get(Calendar.MONTH)
        val day : Int = selectionCal.get(Calendar.DAY_OF_MONTH)

        val dpd = DatePickerDialog(
            requireActivity(), R.style.DialogTheme,
            { v, mYear, mMonth, mDay ->
                Debug.e("$mDay $mMonth $mYear")
                // Calendar resolves the three fields together the next time its time is read, so
                // their order does not matter. For example, picking 29 February of a leap year
                // while a common year is held still lands on 29 February.
                selectionCal.set(Calendar.MONTH , mMonth)
                selectionCal.set(Calendar.DAY_OF_MONTH , mDay)
                selectionCal.set(Calendar.YEAR , mYear)

                Debug.e("cal", parseDate(selectionCal.time))
                binding.dateView.text = parseDate(selectionCal.time)

                fetchTodayMoods()
                mostUsedMood()

                Debug.e("Item count ------------- > "+userMoodMeter.itemCount)

            }, year, month, day
        )

        dpd.datePicker.maxDate = Calendar.getInstance().timeInMillis
        dpd.show()

    }

    /**
     * The allowed months run from five years before today up to today. clear() drops the time
     * fields, so both bounds are at midnight. For example, on the 15th of a month in year Y,
     * minDate is the 15th of that month in year Y−5.
     */
    private fun monthPickerDialog(){

        val month = monthCal.get(Calendar.MONTH)
        val year = monthCal.get(Calendar.YEAR)


        val s = Calendar.getInstance()
        s.clear()
        s.set(Calendar.getInstance().get(Calendar.YEAR) - 5 , Calendar.getInstance().get(Calendar.MONTH) , Calendar.getInstance().get(
            Calendar.DATE))
        val minDate = s.timeInMillis
        s.clear()
        s.set(Calendar.getInstance().get(Calendar.YEAR) , Calendar.getInstance().get(Calendar.MONTH) , Calendar.getInstance().get(
            Calendar.DATE))
        val maxDate = s.timeInMillis


        val monthPicker = MonthYearPickerDialogFragment
            .getInstance(month, year, minDate, maxDate)

        // monthCal's day is already 1 here, left by fetchMonthData when the month tab was
        // selected. Changing the month and year therefore cannot spill into the following month.
        monthPicker.setOnDateSetListener { selectedYear, selectedMonth ->
            monthCal.set(Calendar.MONTH , selectedMonth)
            monthCal.set(Calendar.YEAR , selectedYear)

            fetchMonthData()
            mostUsedMood()
            binding.dateView.text = MyUtil.parse(monthCal.time , "MMM, yyyy")
        }

        // Shown on the activity's fragment manager rather than this fragment's child manager.
        monthPicker.show(this@StatusFragment.requireActivity().supportFragmentManager , null)

    }

    /**
     * A new bottom sheet is built on every open. Its wheel spans the current year and the five
     * years before it, and it starts on yearCal's year.
     */
    private fun yearPickerDialog(){

        yearPickerDialog = BottomSheetDialog(requireContext())
        yearPickerDialog.setContentView(R.layout.year_picker_dialog)

        val yearPicker = yearPickerDialog.findViewById<NumberPicker>(R.id.yearPicker)
        val yearPickerBtn = yearPickerDialog.findViewById<TextView>(R.id.yearPickerBtn)?.apply {
            setOnClickListener {
                yearPickerDialog.dismiss()
                // The wheel's value becomes the label and yearCal's year before fetchYearData
                // widens it to 1 January through 31 December.
                binding.dateView.text = yearPicker?.value.toString()
                yearCal.set(Calendar.YEAR,yearPicker!!.value)
                fetchYearData()
                mostUsedMood()
            }
        }

        if (yearPicker != null) {
            yearPicker.maxValue = Calendar.getInstance().get(Calendar.YEAR)
            yearPicker.minValue = Calendar.getInstance().get(Calendar.YEAR) - 5
            yearPicker.value = yearCal.get(Calendar.YEAR)
            yearPicker.wrapSelectorWheel = true
        }

        yearPickerDialog.show()
    }


    /**
     * Two-column grid whose first cell, per the span lookup, takes the full width.
     */
    private fun initAdapter() {
        userMoodMeter = MoodMeterAdapter(requireContext())
        val homeLayoutManger = GridLayoutManager(requireContext() , 2)
        homeLayoutManger.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The first item spans both columns, the rest take one
                return if (position == 0 ) {
                    2
                } else {
                    1
                }
            }
        }
        binding.moodMeterRecycleView.apply {
            adapter = userMoodMeter
            layoutManager = homeLayoutManger
        }
    }

    private fun rangeDatePickerDialog(){
        val builder: MaterialDatePicker.Builder<Pair<Long, Long>> =
            MaterialDatePicker.Builder.dateRangePicker()
        builder.setTitleText("Select a date range")

        rangePicker =builder.build()
        rangePicker.addOnPositiveButtonClickListener(object :
            MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> {
            // The range picker reports each end as milliseconds at midnight UTC of the chosen day,
            // which are shown and queried as local midnight of that day.
            override fun onPositiveButtonClick(selection: Pair<Long, Long>) {
                val first = MyUtil.utcDayToLocal(selection.first)
                val second = MyUtil.utcDayToLocal(selection.second)
                val startDateString = parseTime(first)
                val endDateString = parseTime(second)

                val displayString = "$startDateString - $endDateString"
                // The chosen range goes straight to the query and the label and is not stored.
                // Selecting the custom tab again goes back to customCal through now.
                fetchCustomRangeData(first, second)
                mostUsedMood()
                binding.dateView.text = displayString
            }
        })
            rangePicker.show(requireActivity().supportFragmentManager,"DATE_PICKER")


    }


    /**
     * Each branch highlights one tab, labels and fetches its period, calls mostUsedMood, and
     * resets the other four tabs. The else branch only restyles with the day tab highlighted. It
     * does not fetch or relabel, and it leaves customTab's text colour untouched.
     */
    private fun tabSelector(tab : Int){
        when(tab){
            1->{
                binding.dayTab.setBackgroundResource(R.drawable.tabs_selecter)
                binding.dayTab.setTextColor(Color.WHITE)
                // For the day, month and year tabs the label can come before the fetch. The
                // fetches change nothing the label reads: fetchMonthData alters only the day and
                // fetchYearData only the day of year, and the formats omit these.
                binding.dateView.text = parseDate(selectionCal.time)
                fetchTodayMoods()
                mostUsedMood()
                binding.weekTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.monthTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.yearTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.customTab.setBackgroundResource(R.drawable.tab_unselecter)


                binding.weekTab.setTextColor(ContextCompat.getColor(requireContext() , R.color.primaryColor))
                binding.monthTab.setTextColor(ContextCompat.getColor(requireContext() , R.color.primaryColor))
                binding.yearTab.setTextColor(ContextCompat.getColor(requireContext() , R.color.primaryColor))
                binding.customTab.setTextColor(ContextCompat.getColor(requireContext() , R.color.primaryColor))
            }
            2->{
                binding.weekTab.setBackgroundResource(R.drawable.tabs_selecter)
                binding.weekTab.setTextColor(Color.WHITE)
                // The fetch must precede the label because fetchCurrentWeekMood snaps startWeekCal
                // and endWeekCal to Monday and Sunday. If the order were swapped, the label could
                // show the raw current day instead of the week's edges.
                fetchCurrentWeekMood()
                binding.dateView.text = parseTime(startWeekCal.time.time)+ " -  "+ parseTime(endWeekCal.time.time)
                mostUsedMood()
                binding.dayTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.monthTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.yearTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.customTab.setBackgroundResource(R.drawable.tab_unselecter)


                binding.dayTab.setTextColor(ContextCompat.getColor(requireContext() , R.color.primaryColor))
                binding.monthTab.setTextColor(ContextCompat.getColor(requireContext() , R.color.primaryColor))
                binding.yearTab.setTextColor(ContextCompat.getColor(requireContext() , R.color.primaryColor))
                binding.customTab.setTextColor(ContextCompat.getColor(requireContext() , R.color.primaryColor))

            }
            3->{
                binding.monthTab.setBackgroundResource(R.drawable.tabs_selecter)
                binding.monthTab.setTextColor(Color.WHITE)
                binding.dateView.text = MyUtil.parse(monthCal.time , "MMM, yyyy")
                fetchMonthData()
                mostUsedMood()
                binding.dayTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.weekTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.yearTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.customTab.setBackgroundResource(R.drawable.tab_unselecter)

                binding.dayTab.setTextColor(ContextCompat.getColor(requireContext() , R.color.primaryColor))
                binding.weekTab.setTextColor(ContextCompat.getColor(requireContext() , R.color.primaryColor))
                binding.yearTab.setTextColor(ContextCompat.getColor(requireContext() , R.color.primaryColor))
                binding.customTab.setTextColor(ContextCompat.getColor(requireContext() , R.color.primaryColor))
            }
            4->{

                binding.yearTab.setBackgroundResource(R.drawable.tabs_selecter)
                binding.yearTab.setTextColor(Color.WHITE)
                binding.dateView.text = MyUtil.parse(yearCal.time , "yyyy")
                fetchYearData()
                mostUsedMood()

                binding.dayTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.weekTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.monthTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.customTab.setBackgroundResource(R.drawable.tab_unselecter)

                binding.dayTab.setTextColor(ContextCompat.getColor(requireContext() , R.color.primaryColor))
                binding.weekTab.setTextColor(ContextCompat.getColor(requireContext() , R.color.primaryColor))
                binding.monthTab.setTextColor(ContextCompat.getColor(requireContext() , R.color.primaryColor))
                binding.customTab.setTextColor(ContextCompat.getColor(requireContext() , R.color.primaryColor))
            }
            5->{
                binding.customTab.setBackgroundResource(R.drawable.tabs_selecter)
                binding.customTab.setTextColor(Color.WHITE)
                // Starts at customCal's stripped day but ends at the current moment, unstripped,
                // so moods up to now are included.
                fetchCustomRangeData(customCal.time.time , Date().time)
                binding.dateView.text = parseTime(customCal.time.time) +" -  "+ parseTime (Date().time)
                mostUsedMood()
                binding.dayTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.weekTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.monthTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.yearTab.setBackgroundResource(R.drawable.tab_unselecter)

                binding.dayTab.setTextColor(ContextCompat.getColor(requireContext() , R.color.primaryColor))
                binding.weekTab.setTextColor(ContextCompat.getColor(requireContext() , R.color.primaryColor))
                binding.monthTab.setTextColor(ContextCompat.getColor(requireContext() , R.color.primaryColor))
                binding.yearTab.setTextColor(ContextCompat.getColor(requireContext() , R.color.primaryColor))
            }
            else->{
                binding.dayTab.setBackgroundResource(R.drawable.tabs_selecter)
                binding.dayTab.setTextColor(Color.WHITE)
                binding.weekTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.monthTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.yearTab.setBackgroundResource(R.drawable.tab_unselecter)
                binding.customTab.setBackgroundResource(R.drawable.tab_unselecter)

                binding.weekTab.setTextColor(ContextCompat.getColor(requireContext() , R.color.primaryColor))
                binding.monthTab.setTextColor(ContextCompat.getColor(requireContext() , R.color.primaryColor))
                binding.yearTab.setTextColor(ContextCompat.getColor(requireContext() , R.color.primaryColor))
            }
        }
    }

    /**
     * The DAO receives selectionCal reduced by MyUtil.stripTimeDate, so any time of day on the
     * selected date yields the same query.
     */
    private fun fetchTodayMoods() {
        Debug.e("selection date" ,"selection date ------------------- > ${selectionCal.time}")
        val date = MyUtil.stripTimeDate(selectionCal.time)
        val data = myDatabase.userMoodDao().fetchTodayMoods(date)
        userMoodMeter.addAll(data)
        for (i in data){
            Debug.e("Mood Name --------> ${i.moodName}\nMood Date -----------> ${parseTime(i.date!!)}")
        }
    }
    /**
     * Snapping again here is harmless when the calendars are already on Monday and Sunday. On the
     * first tab selection, though, this is what moves them off the current day.
     */
    private fun fetchCurrentWeekMood() {
        startWeekCal.setFirstDayOfWeek(Calendar.MONDAY)
        startWeekCal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)

        // Reading the time makes the calendar recompute its fields
        val startCurrentWeek = startWeekCal.time

        endWeekCal.setFirstDayOfWeek(Calendar.MONDAY)
        endWeekCal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)

        val endWeek = endWeekCal.time

        // rangeData strips the time from both ends, so the hour carried over from
        // Calendar.getInstance() does not affect the query.
        val data = rangeData(startWeekCal.time , endWeekCal.time)
        userMoodMeter.addAll(data)

    }

    /**
     * The millisecond values are passed unchanged. Callers supply either a day start from
     * utcDayToLocal or customCal, or the current moment.
     */
    private fun fetchCustomRangeData(customStartDate : Long , customEndDate : Long){

        val data = myDatabase.userMoodDao().fetchRangeData(customStartDate , customEndDate)

        userMoodMeter.addAll(data)
    }

    /**
     * Shows the adapter's most used mood in its dark colour, or the empty layout when the adapter
     * reports none. Color.parseColor throws IllegalArgumentException when darkColor is not a
     * colour string it accepts, such as "#RRGGBB".
     */
    private fun mostUsedMood(){
        if (userMoodMeter.mostUseMood() != null){
            binding.emptyLayout.visibility = View.GONE
            binding.cloudLayout.visibility = View.VISIBLE
            binding.userMoodType.apply {
                text = userMoodMeter.mostUseMood()!!.moodName
                setTextColor(Color.parseColor(userMoodMeter.mostUseMood()!!.darkColor))
            }
        }else{
            binding.emptyLayout.visibility = View.VISIBLE
            binding.cloudLayout.visibility = View.GONE
        }


    }

    /**
     * The end is computed before the start. For a 30-day month, day 30 is read as the end and then
     * day 1 as the start. Reading time after each set takes a separate snapshot, and monthCal is
     * left on day 1.
     */
    private fun fetchMonthData() {

        monthCal.set(Calendar.DAY_OF_MONTH , monthCal.getActualMaximum(Calendar.DAY_OF_MONTH))
        val endDate = monthCal.time

        monthCal.set(Calendar.DAY_OF_MONTH , monthCal.getActualMinimum(Calendar.DAY_OF_MONTH))
        val startDate = monthCal.time

        Debug.e("StartOfMonth ---------> ${MyUtil.parse(startDate , "dd MMM ,yyyy")}")
        Debug.e("EndOfMonth ---------> ${MyUtil.parse(endDate , "dd MMM ,yyyy")}")

        val data = rangeData(startDate , endDate)
        userMoodMeter.addAll(data)

        for (i in data){
            Debug.e("Month data ---->\nMood Name --------> ${i.moodName}\nMood Date -----------> ${parseTime(i.stripTimeDate!!)}")
        }

    }

    /**
     * Reduces both edges with MyUtil.stripTimeDate, the same reduction fetchTodayMoods applies.
     * Week, month and year ranges are therefore compared as day values rather than moments.
     */
    private fun rangeData(start : Date , end : Date) : List<UserMoodModel>{

        val startDate = MyUtil.stripTimeDate(start)
        val endDate = MyUtil.stripTimeDate(end)

        Debug.e("start Date ------> ${MyUtil.parseTime(startDate , "dd MMM,yyyy")}")
        Debug.e("End Date ------> ${MyUtil.parseTime(endDate , "dd MMM,yyyy")}")

        return myDatabase.userMoodDao().fetchRangeData(startDate , endDate)
    }

    /**
     * DAY_OF_YEAR runs from 1 to 365, or to 366 in a leap year. Either way the end snapshot is 31
     * December, and yearCal is left on that last day.
     */
    private fun fetchYearData(){

        Debug.e("year" , "yearCal -------> ${yearCal.time}")

        val startOfYear = yearCal.getActualMinimum(Calendar.DAY_OF_YEAR)
        Debug.e("startOfYear" , "$startOfYear")
        yearCal.set(Calendar.DAY_OF_YEAR , startOfYear)
        val startYear = yearCal.time


        val endOfYear = yearCal.getActualMaximum(Calendar.DAY_OF_YEAR)
        Debug.e("startOfYear" , "$endOfYear")
        yearCal.set(Calendar.DAY_OF_YEAR , endOfYear)
        val endYear = yearCal.time

        Debug.e("Year date range ----------> \nStart Date ------> ${MyUtil.parse(startYear , "dd MMM, yyyy")}\nEnd Date ------> ${MyUtil.parse(endYear , "dd MMM, yyyy")}")

        val data = rangeData(startYear , endYear)
        userMoodMeter.addAll(data)


    }

}
