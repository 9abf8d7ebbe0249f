/*
 * Records a mood entry: the user centers an emoji in a horizontal carousel, tags it with an
 * activity from a flowing list, adds an optional note, a duration and a date, and saves it to the
 * Room database. init wires the adapters, lists and click handlers each time the view is created,
 * and each adapter is built before the loader that fills it. The shared Calendar cal carries the
 * chosen date into both the insert and the update path and is reset after each insert. Saves are
 * counted in shared preferences, so once the count reaches the application's limit a click shows a
 * review dialog instead of saving. Results from other activities either reload the emoji carousel
 * or switch the save button to updating an existing row.
 */
package com.example.moodtracker.Fragment

import android.app.DatePickerDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.moodtracker.Activity.ManageMoodActivity
import com.example.moodtracker.Adapters.EmojiAdapter
import com.example.moodtracker.Adapters.EmojiUserRelatedAdapter
import com.example.moodtracker.Adapters.TimePickerAdapter
import com.example.moodtracker.Application.MyApplication
import com.example.moodtracker.Models.EmojiModel
import com.example.moodtracker.Models.UserMoodModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.zaldefen.Activity.MoodLevelActivity
import com.zaldefen.R
import com.zaldefen.Utils.Debug
import com.zaldefen.Utils.MyUtil
import com.zaldefen.databinding.FragmentAddBinding
import com.zaldefen.discretescrollview.DSVOrientation
import com.zaldefen.discretescrollview.transform.ScaleTransformer
import com.zaldefen.roomDatabase.MyDatabase
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import com.zaldefen.Utils.RESULT_EDIT_USER_MOOD_CLICK
import com.zaldefen.Utils.RESULT_UPDATE_EMOJI
import java.util.Calendar
import java.util.Date

class AddFragment : Fragment() {
    private lateinit var bind: FragmentAddBinding
    private lateinit var emojiUserRelatedAdapter: EmojiUserRelatedAdapter
    private lateinit var timePickerAdapter: TimePickerAdapter
    private lateinit var emojiAdapter: EmojiAdapter
    private lateinit var myDatabase: MyDatabase
    private lateinit var customTimePickerDialog: BottomSheetDialog
    private lateinit var presetTimePickerDialog: BottomSheetDialog
    private lateinit var app_review_pref: SharedPreferences
    /**
     * Holds the date and time the next saved or updated entry gets; the date picker changes only
     * its date fields, and a successful or failed insert replaces it with the current moment.
     */
    private var cal = Calendar.getInstance()
    /**
     * Request codes passed to startActivityForResult; onActivityResult pairs each with a matching
     * result code before acting.
     */
    val update_emoji = 101
    val edit_mood_click = 102
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bind = FragmentAddBinding.inflate(layoutInflater, container, false)
        Debug.e("switch tab time", MyUtil.parse(Date(), "hh:mm:ss a"))
        // init runs before the root is returned, so every view, adapter and listener is wired
        // before the fragment is shown.
        init()
        return bind.root
    }

    private fun init() {
        // The application context is used so the database instance is not tied to this fragment's
        // activity.
        myDatabase = MyDatabase.getRoomInstance(requireContext().applicationContext)
        app_review_pref = MyUtil.getReviewPrefEditor(requireContext())!!
        Debug.e("getMaxMoodCount ----------> ${maxAddMoodCount()}\ngetStoredMood ---------> ${getAddMoodCount()}")

        // The adapters must exist before loadUserRelatedData, fetchSelectedEmojis and
        // loadPresetTime fill them, so this call comes first.
        initAdapter()
        loadUserRelatedData()
        // show the current date by default
        bind.dateView.text = MyUtil.parse(cal.time, "dd MMM, yyyy")
        bind.btnSave.setOnClickListener {
            // once the stored mood count reaches the allowed maximum, ask for an app review and reset the count
            if (maxAddMoodCount() > getAddMoodCount()) {
                Debug.e("you can store")
                // With a limit of 5, clicks save while the stored count is 0 to 4; at 5 the else
                // branch runs instead.
                storeUserCurrentMood()
                try {
                    // HapticFeedbackConstants.CONFIRM exists only from API 30, so older devices
                    // skip the vibration.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        requireView().performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                Debug.e("Need app review")
                MyUtil.openAppReviewDialog(requireActivity())
                // This click saves nothing; the count returns to 0 and the next clicks save again
                // until the limit is reached once more.
                moodCountEditor(0)
            }
            Debug.e("Date ----------> ${MyUtil.parseTime(getDate(), "dd MMM yyyy")}")
            Debug.e("save click -------------->  clicked !!!")
        }

        bind.timePickerActions.setOnClickListener { presetTimeDialog() }
        bind.datePickerActions.setOnClickListener { datePickerDialog() }
        fetchSelectedEmojis()
        loadPresetTime()
    }

    private fun getAddMoodCount(): Int {
        return app_review_pref.getInt("add_mood_count", 0)
    }

    /**
     * The limit comes from the application object, so the application context must be a
     * MyApplication or the cast throws.
     */
    private fun maxAddMoodCount(): Long {
        return (requireActivity().applicationContext as MyApplication).requestMoodAddCount
    }

    /**
     * Builds a UserMoodModel from the centered emoji, the selected activity tag, the note, the
     * chosen duration and cal, then inserts it and resets the form.
     */
    private fun storeUserCurrentMood() {
        getMoodDuration()

        val moodName = emojiAdapter.currentEmoji.emojiName

        val moodPic = emojiAdapter.currentEmoji.emojiName + ".png"


        // The stripped date groups entries by day, while dateInLong below keeps the full moment,
        // including the time of day cal was created with.
        val date = MyUtil.stripTimeDate(cal.time)

        val dateInLong = cal.time.time

        val moodReason = emojiUserRelatedAdapter.selectedItem()
        val desc = bind.etDescription.text?.toString()

        val darkColor = emojiAdapter.currentEmoji.emojiDarkColor
        val lightColor = emojiAdapter.currentEmoji.emojiLightColor

        val duration = getMoodDuration()

        // Id 0 is passed for the new row.
        val temp = UserMoodModel(0, moodName, date, dateInLong, moodPic, desc, moodReason, duration, lightColor, darkColor)

        Debug.e("-------- ---------- Current User Mood ------- ----------")
        Debug.e("Mood name -- ${temp.moodName}" +
                "\nMood pic --- ${temp.moodPic}" +
                "\nMood reason --- ${temp.moodReason}" +
                "\nMood description --- ${temp.description}" +
                "\nDark color --- ${temp.darkColor}" +
                "\nLight color --- ${temp.lightColor}" +
                "\nMood duration --- ${temp.moodDuration}" +
                "\nMood date --- ${MyUtil.parseTime(temp.date!!, "dd MMM, yyyy")}" +
                "\nMood strip date --- ${MyUtil.parseTime(temp.stripTimeDate!!, "dd MMM, yyyy")}")
        (activity?.application as MyApplication).addUserMoodEntry(temp);

        Debug.e("userMood", temp.toString())
        try {
            myDatabase.userMoodDao().insertUserMood(temp)
            // The counter rises only after insertUserMood returns, so a throwing insert leaves it
            // unchanged.
            moodCountEditor(getAddMoodCount() + 1)
            Toast.makeText(requireContext(), "Mood saved", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The finally block resets the note, the duration text to the first preset and the
            // date to today whether or not the insert succeeded.
            bind.etDescription.text.clear()
            bind.presetTimeView.text = timePickerAdapter.getItem(0)
            bind.dateView.text = MyUtil.parse(Date(), "dd MMM, yyyy")
            cal = Calendar.getInstance()
        }
        // This logs the freshly reset calendar, so it always shows today's date rather than the
        // saved one.
        Debug.e("Selected date", MyUtil.parse(cal.time, "dd MMM, yyyy"))

    }

    private fun moodCountEditor(c: Int) {
        app_review_pref.edit().putInt("add_mood_count", c).apply()
    }

    private fun getMoodDuration(): Double {
        val selectedTime = bind.presetTimeView.text.trim().toString()
        Debug.e("selectedTime", selectedTime)
        var duration: Double
        when {
            // "min" is tested before "hr", and custom text such as "1 h 30 m" contains neither, so
            // it reaches the else branch.
            selectedTime.contains("min") -> {
                duration = selectedTime.filter { it.isDigit() }.toDouble() * 60
            }
            selectedTime.contains("hr") -> {
                duration = selectedTime.filter { it.isDigit() }.toDouble() * 3600
            }
            else -> {
                // custom times look like "<hours> h <minutes> m"
                val hrs = selectedTime.substringBefore("h").filter { it.isDigit() }.toDouble()
                // Everything after the first "h" is read as minutes, so "0 h 45 m" gives 0 hours
                // and 45 minutes, or 2700.0 seconds.
                val min = selectedTime.substringAfter("h").filter { it.isDigit() }.toDouble()
                Debug.e("hrs", "$hrs hrs")
                Debug.e("min", "$min mins")
                duration = min * 60 + hrs * 60 * 60
            }
        }
        Debug.e("-------- duration $duration --------")

        return duration
    }


    private fun getDate(): Long {
        val startDate = Date(967702715000)
        val endDate = Date(1914387515000)
        return (startDate.time..endDate.time).random()
    }

    /**
     * The bottom sheet is created once and reused, but its content is set again on each open, so
     * the views and the listener below are rebound every time.
     */
    private fun presetTimeDialog() {
        if (!::presetTimePickerDialog.isInitialized) {
            presetTimePickerDialog = BottomSheetDialog(requireContext())
        }
        presetTimePickerDialog.setContentView(R.layout.preset_time_dialog)
        val recycleView = presetTimePickerDialog.findViewById<RecyclerView>(R.id.recycleView)
        val addCustomTime = presetTimePickerDialog.findViewById<TextView>(R.id.addCustomTime)
        // Choosing a custom time opens the second sheet and closes this one.
        addCustomTime?.setOnClickListener {
            customTimePicker()
            presetTimePickerDialog.dismiss()
        }
        recycleView?.adapter = timePickerAdapter
        presetTimePickerDialog.show()
    }

    /**
     * The 24-hour picker gives hours 0 to 23 and minutes 0 to 59, which the custom-time branch of
     * getMoodDuration parses.
     */
    private fun customTimePicker() {
        if (!::customTimePickerDialog.isInitialized) {
            customTimePickerDialog = BottomSheetDialog(requireContext())
        }
        customTimePickerDialog.setContentView(R.layout.custome_time_dialog)
        val timePicker1 = customTimePickerDialog.findViewById<TimePicker>(R.id.timePicker1)!!
        val timePickerButton = customTimePickerDialog.findViewById<TextView>(R.id.timePickerButton)
        timePicker1.setIs24HourView(true)
        timePickerButton?.setOnClickListener {
            // This "H h M m" text is the format getMoodDuration's else branch expects.
            bind.presetTimeView.text = "${timePicker1.hour} h ${timePicker1.minute} m"
            customTimePickerDialog.dismiss()
        }
        customTimePickerDialog.show()
    }


    /**
     * The picker opens on cal's current date; Calendar months are zero-based, as the picker's are,
     * so they pass through unchanged.
     */
    private fun datePickerDialog() {
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DATE)
        val datePickerDialog = DatePickerDialog(
                requireActivity(), R.style.DialogTheme,
                { _, y, m, d ->
                    Debug.e("$d $m $y")
                    // Only month, day and year change, so cal keeps its time of day and the saved
                    // dateInLong keeps it too.
                    cal.set(Calendar.MONTH, m)
                    cal.set(Calendar.DATE, d)
                    cal.set(Calendar.YEAR, y)
                    Debug.e("cal", MyUtil.parse(cal.time, "dd MMM, yyyy"))
                    bind.dateView.text = MyUtil.parse(cal.time, "dd MMM, yyyy")
                },
                year, month, day
        )
        // Dates after now cannot be picked, so a mood cannot be dated in the future.
        datePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
        datePickerDialog.show()
    }

    private fun initAdapter() {
        // Tapping a tag makes it the selection that storeUserCurrentMood and updateUserMood read
        // through selectedItem.
        emojiUserRelatedAdapter = EmojiUserRelatedAdapter(requireContext(), object : EmojiUserRelatedAdapter.OnItemClickListener {
            override fun onItemClick(item: String) {
                emojiUserRelatedAdapter.setItem(item)
                Debug.e("selectedItem", item)
            }
        })
        val flowLayoutManager = FlowLayoutManager()
        flowLayoutManager.setAutoMeasureEnabled(true)
        // The activity tags wrap onto new lines with at most four per line.
        flowLayoutManager.maxItemsPerLine(4)
        bind.userTypeRecycleView.layoutManager = flowLayoutManager
        bind.userTypeRecycleView.adapter = emojiUserRelatedAdapter
        initDiscreteScrollView()
        // A preset tap shows its text, marks it selected and closes the preset sheet. The adapter
        // is attached only inside that sheet, so the sheet already exists when this runs.
        timePickerAdapter = TimePickerAdapter(requireContext(), object : TimePickerAdapter.OnItemClickListener {
            override fun onItemClick(item: String) {
                bind.presetTimeView.text = item
                timePickerAdapter.selectItem(item)
                presetTimePickerDialog.dismiss()
            }

        });
    }

    private fun loadPresetTime() {
        // These labels must contain "min" or "hr" and one number for getMoodDuration to convert
        // them; item 0, "5 mins", is what the form resets to after a save.
        timePickerAdapter.addAll(arrayListOf(
                "5 mins",
                "10 mins",
                "15 mins",
                "20 mins",
                "30 mins",
                "45 mins",
                "50 mins",
                "1 hr",
                "2 hrs",
                "3 hrs",
                "4 hrs",
                "5 hrs",))
    }

    private fun initDiscreteScrollView() {
        emojiAdapter = EmojiAdapter(requireContext(), object : EmojiAdapter.OnItemClickListener {
            override fun onItemClick(data: EmojiModel) {
                Debug.e("data", data.toString())
                val position = emojiAdapter.getPosition(data.emojiName!!)
                // Tapping the centered emoji opens ManageMoodActivity under update_emoji; tapping
                // any other emoji only scrolls it to the center.
                if (position == emojiAdapter.currentPosition) {
                    startActivityForResult(Intent(requireContext().applicationContext, ManageMoodActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK), update_emoji)
                } else {
                    Debug.e("not allowed")
                    bind.discreteScrollView.smoothScrollToPosition(emojiAdapter.getPosition(data.emojiName!!))
                }
            }
        })
        bind.discreteScrollView.adapter = emojiAdapter
        bind.discreteScrollView.setOrientation(DSVOrientation.HORIZONTAL)
        // The centered item is drawn at full size and items off-center shrink down to 70 percent.
        bind.discreteScrollView.setItemTransformer(
                ScaleTransformer.Builder()
                        .setMaxScale(1.0f)
                        .setMinScale(0.7f)
                        .build())



        // Keeps emojiAdapter.currentPosition on the centered item, which the click handler above
        // compares against, and shows that item's name when one is returned.
        bind.discreteScrollView.addOnItemChangedListener { _, adapterPosition ->
            val item = emojiAdapter.getCurrentItemName(adapterPosition)
            try {
                emojiAdapter.currentPosition = adapterPosition
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (item != null) {
                bind.MoodTypeName.text = item
            }
        }
    }


    private fun loadUserRelatedData() {
        emojiUserRelatedAdapter.addAll(arrayListOf(
                "Work",
                "Relax",
                "Friends",
                "Sports",
                "Party",
                "Movie",
                "Reading",
                "Gaming",
                "Shopping",
                "Travel",
                "Date",
                "Cleaning",
        ))
    }

    /**
     * Loads the emojis flagged as selected into the carousel; the first load passes false, while
     * the reload after ManageMoodActivity passes true.
     */
    private fun fetchSelectedEmojis() {
        val list = myDatabase.emojiDao().fetchSelectedEmojis(true)
        emojiAdapter.addAll(list, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads the selected emojis after ManageMoodActivity returns with RESULT_UPDATE_EMOJI.
        if (requestCode == update_emoji && resultCode == RESULT_UPDATE_EMOJI) {
            Debug.e("result", "Emoji updated")
            val list = myDatabase.emojiDao().fetchSelectedEmojis(true)
            emojiAdapter.addAll(list, true)
        }
        if (requestCode == edit_mood_click && resultCode == RESULT_EDIT_USER_MOOD_CLICK) {
            val gson = Gson()
            // The edited mood arrives as JSON under "userMood" and is parsed back into a
            // UserMoodModel; the parsed model's stripTimeDate and date must be non-null, or the !!
            // below throws.
            val userMoodString = data?.getStringExtra("userMood")
            val model = gson.fromJson(userMoodString, UserMoodModel::class.java)
            Debug.e("result", "RESULT_EDIT_USER_MOOD---------------> $userMoodString")

            // show the date of the mood being edited
            val date = MyUtil.parseTime(model.stripTimeDate!!, "dd MMM, yyyy")

            bind.dateView.text = date
            // Only the date and time are taken from the edited mood; the emoji, tag, note and
            // duration stay as they are on screen and are saved over the old values.
            cal.timeInMillis = model.date!!

            bind.btnSave.text = "Update"

            // This replaces the insert listener, so from now on the button updates this row and
            // bypasses the review counter until init sets it again.
            bind.btnSave.setOnClickListener {
                Debug.e("update click -----------> $userMoodString")
                updateUserMood(model)
                Toast.makeText(requireContext(), "Updated successfully", Toast.LENGTH_SHORT).show()
                // After each update MoodLevelActivity is opened under edit_mood_click, so it can
                // return another mood to edit.
                startActivityForResult(Intent(requireContext(), MoodLevelActivity::class.java), edit_mood_click)
            }
        }

    }

    /**
     * Reuses the old row's id so the DAO updates that row instead of adding one; unlike the insert
     * path, the note is trimmed here.
     */
    private fun updateUserMood(oldUserMoodModel: UserMoodModel) {
        myDatabase.userMoodDao().updateUserMood(UserMoodModel(
                oldUserMoodModel.id,
                emojiAdapter.currentEmoji.emojiName,
                MyUtil.stripTimeDate(cal.time),
                cal.timeInMillis,
                emojiAdapter.currentEmoji.emojiName + ".png",
                bind.etDescription.text.trim().toString(),
                emojiUserRelatedAdapter.selectedItem(),
                getMoodDuration(),
                emojiAdapter.currentEmoji.emojiLightColor,
                emojiAdapter.currentEmoji.emojiDarkColor,
        ))
    }
}
