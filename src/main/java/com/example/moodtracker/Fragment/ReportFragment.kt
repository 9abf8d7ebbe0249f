/*
 * Shows a mood report screen with three parts: a one-month calendar that marks each past day with
 * the picture of that day's dominant mood, a bar chart list of the shown month's moods, and a pie
 * chart of the current week's moods. All three read from the same database range query in
 * rangeData. Month lists are cached in monthlyData under "MM yyyy", and each day's winning mood is
 * cached in dayWiseMood under "yyyy-MM-dd". A plain background thread prefetches the month before
 * the one on screen. The month buttons move currentMonth and monthCal together, and results from
 * the mood screens drop cache entries before the calendar and charts are redrawn.
 */
package com.example.moodtracker.Fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.example.moodtracker.Container.DayViewContainer
import com.example.moodtracker.Models.UserMoodModel
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import com.zaldefen.Activity.AverageDailyMoodsActivity
import com.zaldefen.Activity.MoodLevelActivity
import com.zaldefen.Activity.PurchaseActivity
import com.zaldefen.Activity.UpdateMoodActivity
import com.zaldefen.Adapter.BarChartAdapter
import com.zaldefen.Adapter.PieItemAdapter
import com.zaldefen.R
import com.zaldefen.Utils.Debug
import com.zaldefen.Utils.MyUtil
import com.zaldefen.Utils.RESULT_ADD_MOOD
import com.zaldefen.Utils.RESULT_DELETE_EMOJI
import com.zaldefen.Utils.RESULT_UPDATE_EMOJI
import com.zaldefen.databinding.FragmentMoodReportBinding
import com.zaldefen.roomDatabase.MyDatabase

import ir.mahozad.android.PieChart

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.util.Calendar
import java.util.Collections
import java.util.Date

import kotlin.math.roundToLong

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ReportFragment : Fragment() {

    private lateinit var binding: FragmentMoodReportBinding
    private lateinit var myDatabase: MyDatabase
    private lateinit var barAdapter: BarChartAdapter
    private lateinit var pieItemAdapter: PieItemAdapter
    /**
     * These hold the last launched month and week fetches so that a new fetch cancels the one
     * still pending.
     */
    private var fetchMonthDataJob: Job? = null
    private var fetchWeekDataJob: Job? = null
    /**
     * The month buttons keep this on a day of currentMonth. A cache miss in initCalenderData
     * passes it to initBarCharData(Calendar), which leaves it on the month's last day.
     */
    private val monthCal = Calendar.getInstance()
    /**
     * Both week calendars keep the instant the fragment was created. fetchWeekData only changes
     * the weekday, so they stay in that week. If that was a Wednesday, the range runs from the
     * Sunday before it to the Saturday after it.
     */
    private val startWeekCal = Calendar.getInstance()
    private val endWeekCal = Calendar.getInstance()
    /**
     * This is written from the month coroutine and read again on the UI thread when it is handed
     * to barAdapter.
     */
    private var monthData: List<UserMoodModel> = listOf()
    /**
     * These are the request codes matched in onActivityResult: one for the day editor and one for
     * the mood level screen.
     */
    val add_mood = 1
    val pie_chart = 102

    /**
     * This is the only month the calendar is set up to show. nextMonth will not move it past the
     * current YearMonth.
     */
    var currentMonth = YearMonth.now()
    /**
     * A key whose value is null means the day was checked and has no mood. contains still finds
     * such a key, so that day is not queried again. The map is synchronized because
     * prepareMonthlyData writes it from a plain thread while binding reads it on the main thread.
     */
    private val dayWiseMood: MutableMap<String, UserMoodModel?> = Collections.synchronizedMap(HashMap())
    /**
     * Both are set by the last bind call. The month buttons read them, so a day must have been
     * bound first or the lateinit access throws.
     */
    lateinit var contain: DayViewContainer
    lateinit var datas: CalendarDay
    /**
     * Keyed by "MM yyyy", the same format used when invalidating entries after an edit.
     */
    private val monthlyData: MutableMap<String, List<UserMoodModel>> = Collections.synchronizedMap(HashMap())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMoodReportBinding.inflate(layoutInflater, container, false)
        Debug.e("switch tab time", MyUtil.parse(Date(), "hh:mm:ss a"))
        // init reads binding, so it must run after the inflate above.
        init()
        return binding.root
    }


    private fun init() {
        // A view made again must not draw from caches filled for an earlier one.
        dayWiseMood.clear()
        monthlyData.clear()

        binding.pieChart.setOnClickListener {
            val intent = Intent(requireContext(), MoodLevelActivity::class.java)
            startActivityForResult(intent, pie_chart)
        }
        // The database must be set before the fetches below, because rangeData uses it.
        myDatabase = MyDatabase.getRoomInstance(requireContext())

        binding.pieChart.apply {
            labelType = PieChart.LabelType.INSIDE
            labelIconsPlacement = PieChart.IconPlacement.TOP
            gradientType = PieChart.GradientType.SWEEP
            legendArrangement = PieChart.LegendArrangement.VERTICAL
            isLegendEnabled = false
            isCenterLabelEnabled = false
        }

        // The adapters must exist before the fetches, because their results are posted to
        // barAdapter and pieItemAdapter.
        initAdapter()
        initBarCharData()
        fetchCurrentWeekData()
        initMoodCalender()
    }

    private fun initMoodCalender() {

        val today = LocalDate.now()

        // Prefetches the month before monthCal on a background thread, working on a copy taken
        // here so monthCal is neither moved nor read off the main thread.
        val monthCalT = Calendar.getInstance()
        monthCalT.time = monthCal.time
        Thread {
            monthCalT.add(Calendar.MONTH, -1)
            prepareMonthlyData(monthCalT)
        }.start()
        Debug.e("Calender init")
        binding.calendarView.dayBinder =
            object : MonthDayBinder<DayViewContainer> {

                override fun create(view: View) = DayViewContainer(view)
                // Days up to today get a colour, a mood picture and a click handler. Later days in
                // the month show only a black number, and days outside the month are hidden.
                override fun bind(container: DayViewContainer, data: CalendarDay) {
                    contain = container
                    datas = data
                    Debug.e("date binding ----->")
                    // Containers are reused, so the plus padding is reset here before
                    // initCalenderData may clear it for a mood picture.
                    val size =
                        resources.getDimension(com.intuit.sdp.R.dimen._4sdp).toInt()
                    container.plusIcon.setPadding(size, size, size, size)
                    container.dateView.text = data.date.dayOfMonth.toString()
                    if (data.position == DayPosition.MonthDate) {
                        container.addMood.visibility = View.VISIBLE
                        container.dateView.visibility = View.VISIBLE
                        if (data.date <= today) {
                            if (data.date == today) {
                                container.dateView.setTextColor(
                                    resources.getColor(
                                        R.color.primaryColor
                                    )
                                )
                            } else {
                                container.dateView.setTextColor(resources.getColor(R.color.gray))
                            }
                            val date = data.date.toString()
                            initCalenderData(container, date)
                            container.addMood.setOnClickListener {
                                Debug.e("position ---- -- > ${data.position}")
                                val dayCal = Calendar.getInstance()
                                // The day's fields are set on a fresh Calendar that keeps the
                                // current time of day. The month is lowered by one because
                                // Calendar counts months from zero.
                                dayCal.set(data.date.year,data.date.monthValue-1,data.date.dayOfMonth)
                                val intent = Intent(requireContext(), UpdateMoodActivity::class.java)
                                intent.putExtra("date", dayCal.timeInMillis)
                                intent.putExtra("state", "save")
                                startActivityForResult(intent, add_mood)
                            }
                        } else {
                            // A reused container can keep a click listener from an earlier past
                            // day, so only the icon is hidden here.
                            container.plusIcon.visibility = View.INVISIBLE
                            container.dateView.setTextColor(resources.getColor(R.color.black))
                        }
                    } else {
                        container.addMood.visibility = View.INVISIBLE
                        container.plusIcon.visibility = View.INVISIBLE
                        container.dateView.visibility = View.INVISIBLE
                    }
                }
            }

        binding.nextMonth.setOnClickListener {
            // For example, when today's month is shown, the next month compares greater than 0 and
            // the click does nothing.
            if (currentMonth.plusMonths(1).compareTo(YearMonth.now()) <= 0) {
                currentMonth = currentMonth.plusMonths(1)
                monthCal.set(currentMonth.year, currentMonth.monthValue - 1, 1)
                binding.calendarView.setup(currentMonth, currentMonth, DayOfWeek.SUNDAY)
                binding.calendarView.scrollToMonth(currentMonth)
                // This redraws only the last bound container, using its day key, before the new
                // month's days are bound.
                initCalenderData(contain, datas.date.toString())
                initBarCharData()
            }
        }

        binding.previousMonth.setOnClickListener {
            // There is no lower bound on going back. Each step also prefetches the month before
            // the new one, just as initMoodCalender does.
            currentMonth = currentMonth.minusMonths(1)
            Debug.e("year ------> ${currentMonth.year}" + "Month ----------> ${currentMonth.monthValue}")
            monthCal.set(currentMonth.year, currentMonth.monthValue - 1, 1)
            binding.calendarView.setup(currentMonth, currentMonth, DayOfWeek.SUNDAY)
            binding.calendarView.scrollToMonth(currentMonth)
            initCalenderData(contain, datas.date.toString())
            initBarCharData()

            val monthCalT = Calendar.getInstance()
            monthCalT.time = monthCal.time
            Thread {
                monthCalT.add(Calendar.MONTH, -1)
                prepareMonthlyData(monthCalT)
            }.start()
        }

        // With the same month as both start and end, the calendar holds one month, and the buttons
        // replace it by calling setup again.
        binding.calendarView.setup(currentMonth, currentMonth, DayOfWeek.SUNDAY)
        binding.calendarView.scrollToMonth(currentMonth)

        binding.calendarView.monthScrollListener = {
            val month = it.yearMonth.month
            val year = it.yearMonth.year
            val date = "$month $year"
            binding.dateView.text = date
        }
    }

    /**
     * Finds the day's dominant mood, first in dayWiseMood and on a miss from the cached month
     * list. It then shows that mood's picture, or the plus icon when there is none.
     */
    private fun initCalenderData(container: DayViewContainer, dateKey: String) {
        val maxMoodEntity: UserMoodModel? = if (dayWiseMood.contains(dateKey)) {
            Debug.e("<<<<<<<<<<<<--------------------- Key contains --------------------->>>>>>>>>>>")
            dayWiseMood[dateKey]
        } else {
            Debug.e("<<<<<<<<<<<<--------------------- Key not contains --------------------->>>>>>>>>>>")
            // This loads the month through monthCal, so the key must lie in the month monthCal is
            // on, or nothing matches and the plus icon is shown.
            val monthdata = initBarCharData(monthCal)
            Debug.e("month data size -------> ${monthdata.size}")
            Debug.e("data.date.toString -------> $dateKey")
            //filter mood list using current date
            val dayMoods = monthdata.filter {
                MyUtil.parseTime(it.stripTimeDate!!, "yyyy-MM-dd") == dateKey
            }
            // Group by mood name and calculate total mood duration
            val maxMoodName: Map.Entry<String?,Double>? = dayMoods.groupBy { it.moodName }
                .mapValues { entry ->
                    entry.value.sumOf { it.moodDuration!! }
                }
                .maxByOrNull {
                    it.value
                }
            // The winner's total is summed only within the day. For example, a day with Calm 20
            // and 30 and Sad 40 picks Calm with 50. The shown entry is the month's first entry
            // with that name, and a day with no moods is not cached.
            if (maxMoodName!=null){
                val maxMoodEntry = monthdata.firstOrNull { it.moodName == maxMoodName.key }
                Debug.e("Max Mood Entry ----------------->>>> ${maxMoodEntry!!.moodName}")
                dayWiseMood[dateKey] = maxMoodEntry
                maxMoodEntry
            } else{
                Debug.e("Max mood not found")
                null
            }
        }
        // The picture is loaded from the app assets by the stored file name. On a load failure,
        // the plus icon is shown.
        if (maxMoodEntity != null) {
            Debug.e("Max Mood entry is not null ---------- >>>>")
            container.plusIcon.setPadding(0, 0, 0, 0)
            Glide
                .with(requireContext())
                .load("file:///android_asset/images/${maxMoodEntity.moodPic}")
                .centerCrop()
                .error(R.drawable.plus)
                .placeholder(R.drawable.plus)
                .into(container.plusIcon)
        } else {
            // The padding is restored so the plus icon keeps its inset after the container has
            // shown a mood picture.
            val size =
                resources.getDimension(com.intuit.sdp.R.dimen._4sdp)
                    .toInt()
            container.plusIcon.setPadding(size, size, size, size)
            Glide
                .with(requireContext())
                .load(R.drawable.plus)
                .into(container.plusIcon)
            Debug.e("Max Mood entry is null ---------- >>>>")
        }
    }

    /**
     * Fills dayWiseMood for the whole month around monthCalT, and moves monthCalT as it goes. It
     * is called on a plain thread with a copy, so the caller's calendar is not touched.
     */
    private fun prepareMonthlyData(monthCalT: Calendar) {
        monthCalT.set(Calendar.DAY_OF_MONTH, monthCalT.getActualMinimum(Calendar.DAY_OF_MONTH))
        val startDate = monthCalT.time
        monthCalT.set(Calendar.DAY_OF_MONTH, monthCalT.getActualMaximum(Calendar.DAY_OF_MONTH))
        val endDate = monthCalT.time
        // If the month's first day is already cached, the whole month is taken as prepared and
        // skipped.
        if (dayWiseMood.contains(MyUtil.parseTime(startDate.time, "yyyy-MM-dd"))) {
            return
        } else {
            val monthData: List<UserMoodModel> = initBarCharData(monthCalT)
            val dateCal = Calendar.getInstance()
            dateCal.time = startDate
            // dateCal starts at the first day with the same time of day as endDate and advances
            // one day per pass until it reaches endDate.
            while (dateCal.time.before(endDate)) {
                Debug.e("local date = ${dateCal.time}")
                //filter mood list using current date
                val dayMoods = monthData.filter {
                    MyUtil.parseTime(it.stripTimeDate!!, "yyyy-MM-dd") == MyUtil.parseTime(
                        dateCal.timeInMillis,
                        "yyyy-MM-dd"
                    )
                }
                // Group by mood name and calculate total mood duration
                val maxMoodName: Map.Entry<String?,Double>? = dayMoods.groupBy { it.moodName }
                    .mapValues { entry ->
                        entry.value.sumOf { it.moodDuration!! }
                    }
                    .maxByOrNull {
                        it.value
                    }
                // When the day has no moods, maxMoodName is null and no name matches it, so the
                // day is cached as null.
                val maxEntry: UserMoodModel? = monthData.firstOrNull { it.moodName==maxMoodName?.key }
                dayWiseMood[MyUtil.parseTime(dateCal.timeInMillis, "yyyy-MM-dd")] = maxEntry
                dateCal.add(Calendar.DATE, 1)
            }
        }
    }

    private fun initAdapter() {
        val listener = object : BarChartAdapter.OnItemClickListener {
            override fun onItemClick() {
                Debug.e("----- clicked ----")
                // Only subscribed users reach the daily averages screen. Everyone else is sent to
                // the purchase screen.
                if (MyUtil.isSubscribed(requireContext())) {
                    val intent = Intent(requireContext(), AverageDailyMoodsActivity::class.java)
                    startActivity(intent)
                } else {
                    startActivity(Intent(requireContext(), PurchaseActivity::class.java))
                }

            }
        }
        barAdapter = BarChartAdapter(requireContext(), listener)
        binding.barChartRecycleView.adapter = barAdapter

        pieItemAdapter = PieItemAdapter(requireContext())
        binding.pieItemRecycleView.adapter = pieItemAdapter

    }

    /**
     * Loads the month monthCal is on for the bar chart. It always queries the database and skips
     * monthlyData.
     */
    private fun initBarCharData() {
        fetchMonthDataJob?.cancel()
        // Sets the last day first and the first day second, so monthCal ends on the 1st. For a
        // 30-day month the range is 1 to 30. This runs on the main thread, which alone moves
        // monthCal.
        monthCal.set(Calendar.DAY_OF_MONTH, monthCal.getActualMaximum(Calendar.DAY_OF_MONTH))
        val endDate = monthCal.time
        monthCal.set(Calendar.DAY_OF_MONTH, monthCal.getActualMinimum(Calendar.DAY_OF_MONTH))
        val startDate = monthCal.time
        // The launch dispatcher replaces IO, so the query runs on Default, and adapter updates are
        // posted back to the UI thread while the fragment is still attached.
        fetchMonthDataJob = CoroutineScope(Dispatchers.IO).launch(Dispatchers.Default) {
            monthData = rangeData(startDate, endDate)
            activity?.runOnUiThread {
                barAdapter.addAll(monthData)
            }
        }
    }

    /**
     * Returns the month list for the given calendar from monthlyData, querying and storing it on a
     * miss. It leaves the calendar on the month's last day.
     */
    private fun initBarCharData(monthCal: Calendar): List<UserMoodModel> {
        monthCal.set(Calendar.DAY_OF_MONTH, monthCal.getActualMinimum(Calendar.DAY_OF_MONTH))
        val startDate = monthCal.time
        monthCal.set(Calendar.DAY_OF_MONTH, monthCal.getActualMaximum(Calendar.DAY_OF_MONTH))
        val endDate = monthCal.time
        return try {
            // The key is taken from the month's first day, matching the "MM yyyy" keys removed in
            // onActivityResult.
            val key = MyUtil.parseTime(startDate.time, "MM yyyy")
            if (monthlyData.containsKey(key)) {
                Debug.e("data return -------------> $key")
                monthlyData[key]!!
            } else {
                Debug.e("new key stored $key")
                monthlyData[key] = rangeData(startDate, endDate)
                monthlyData[key]!!
            }
        } catch (e: Exception) {
            // A failed query yields an empty list that is not cached, so the next call tries
            // again.
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * Both ends pass through MyUtil.stripTimeDate, and the query runs on the calling thread.
     */
    private fun rangeData(start: Date, end: Date): List<UserMoodModel> {
        val startD = MyUtil.stripTimeDate(start)
        val endD = MyUtil.stripTimeDate(end)
        return myDatabase.userMoodDao().fetchRangeData(startD, endD)
    }

    /**
     * Merges the entries for each mood name into one model. Picture and colours come from the
     * longest single entry, and the durations are summed. For example, Happy entries of 20 and 40
     * give one Happy of 60 with the picture of the 40 entry. The result is sorted from longest to
     * shortest.
     */
    private fun filterData(data: List<UserMoodModel>): List<UserMoodModel> {
        return data.groupBy { it.moodName }
            .map {
                val pic = it.value.maxBy { m -> m.moodDuration!! }.moodPic
                val duration = it.value.sumOf { m -> m.moodDuration!! }
                val moodLColor = it.value.maxBy { m -> m.moodDuration!! }.lightColor
                val moodDColor = it.value.maxBy { m -> m.moodDuration!! }.darkColor
                UserMoodModel(
                    0,
                    it.key,
                    null,
                    null,
                    pic,
                    null,
                    null,
                    duration,
                    moodLColor,
                    moodDColor
                )
            }
            .sortedByDescending { it.moodDuration }
    }


    /**
     * Both branches drop cached days and months so the next lookups query the database again, then
     * redraw the calendar and charts.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_ADD_MOOD marks a saved mood. The cached day and month are dropped so
        // the next lookups query the database again.
        if (requestCode == add_mood && resultCode == RESULT_ADD_MOOD) {
            Debug.e("New Mood Added")
            // The add branch needs a non-null result intent, because data is dereferenced with !!
            // before the date is read.
            Debug.e("data -----> ${data!!.getLongExtra("date", 0)}")
            val date = data.getLongExtra("date", 0)
            val key = MyUtil.parseTime(date, "yyyy-MM-dd")
            val monthkey = MyUtil.parseTime(date, "MM yyyy")
            // The day is redrawn in a new container built on the calendar view. notifyMonthChanged
            // then rebinds every day of currentMonth.
            contain = DayViewContainer(binding.calendarView)
            dayWiseMood.remove(key)
            monthlyData.remove(monthkey)
            initCalenderData(contain, key)
            binding.calendarView.notifyMonthChanged(currentMonth)
            initBarCharData()
            // Filter and display mood data
            switchData(fetchWeekData())
        }

        // RESULT_UPDATE_EMOJI and RESULT_DELETE_EMOJI are both treated as a change, and data must
        // carry the "date" extra. That date is only the new day, so every cached day and month is
        // dropped.
        if (requestCode == pie_chart && (resultCode == RESULT_UPDATE_EMOJI || resultCode == RESULT_DELETE_EMOJI)) {
            switchData(fetchWeekData())
            // data must be non-null here, or the !! throws after the pie chart has already been
            // redrawn.
            val date = data?.getLongExtra("date", 0)!!
            val key = MyUtil.parseTime(date, "yyyy-MM-dd")
            contain = DayViewContainer(binding.calendarView)
            dayWiseMood.clear()
            monthlyData.clear()
            initCalenderData(contain, key)
            binding.calendarView.notifyMonthChanged(currentMonth)
            initBarCharData()
        }
    }


    /**
     * Applies grouped week data to the pie list and chart on the calling thread, so it must be
     * called from the UI thread.
     */
    private fun switchData(it: List<UserMoodModel>) {
        val filteredData = filterData(it)
        val slices: List<PieChart.Slice> = slicesList(filteredData)
        pieItemAdapter.addAll(filteredData)
        binding.pieChart.setSlices(slices)
    }

    /**
     * Returns the moods from Sunday to Saturday of the week held by the two calendars. The query
     * runs on the caller's thread.
     */
    private fun fetchWeekData(): List<UserMoodModel> {
        startWeekCal.firstDayOfWeek = Calendar.SUNDAY
        startWeekCal[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        val startDate = startWeekCal.time
        endWeekCal.firstDayOfWeek = Calendar.SUNDAY
        endWeekCal[Calendar.DAY_OF_WEEK] = Calendar.SATURDAY
        val endDate = endWeekCal.time
        return rangeData(startDate, endDate)
    }

    /**
     * Builds one slice per grouped mood. Its size is the mood's rounded duration divided by the
     * total. For example, 30 and 10 give 0.75 and 0.25.
     */
    private fun slicesList(it: List<UserMoodModel>): List<PieChart.Slice> {

        val sum = it.sumOf { m -> m.moodDuration!! }
        return it.map { data ->
            val percentage = (data.moodDuration!!.roundToLong() / sum).toFloat()
            // Color.parseColor throws IllegalArgumentException if a stored colour string is not a
            // colour it can read.
            val color = Color.parseColor(data.darkColor)
            val shadowColor = Color.parseColor(data.lightColor)
            PieChart.Slice(
                percentage,
                color,
                shadowColor,
                null,
                null,
                20f,
                imageDescription = data.moodName!! + " " + data.moodDuration!!,
                image = Color.parseColor(data.lightColor),
                padding = 30f,
            )
        }
    }

    /**
     * Does the same work as fetchWeekData followed by switchData, but off the main thread, and
     * posts the result to the UI only while the fragment has an activity.
     */
    private fun fetchCurrentWeekData() {

        fetchWeekDataJob?.cancel()
        fetchWeekDataJob = CoroutineScope(Dispatchers.IO).launch(Dispatchers.Default) {

            // The week calendars are moved on a background thread here, while fetchWeekData moves
            // them on the main thread.
            startWeekCal.firstDayOfWeek = Calendar.SUNDAY
            startWeekCal[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
            val startDate = startWeekCal.time
            endWeekCal.firstDayOfWeek = Calendar.SUNDAY
            endWeekCal[Calendar.DAY_OF_WEEK] = Calendar.SATURDAY
            val endDate = endWeekCal.time
            // group this week's moods and build the pie chart slices
            val data = rangeData(startDate, endDate)
            val filteredData = filterData(data)
            val slices: List<PieChart.Slice> = slicesList(filteredData)
            activity?.runOnUiThread {
                pieItemAdapter.addAll(filteredData)
                binding.pieChart.setSlices(slices)
            }
        }

    }

}
