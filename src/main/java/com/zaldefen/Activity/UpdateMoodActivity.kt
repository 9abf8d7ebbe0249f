/*
 * Runs a screen that either adds a new mood entry or edits a stored one, chosen by the "state"
 * string extra. init creates the adapters, fills the reason and preset-duration lists, loads
 * emojis from the Room database, then either fills the form from a JSON-encoded UserMoodModel
 * ("update") or takes a starting date from the "date" extra. The shared Calendar cal holds the
 * chosen date: the prefill, the "date" extra and the date dialog write it, and both save paths
 * read it together with the emoji, reason and duration selections. getMoodDuration turns the
 * duration label, written by the preset list or the custom picker, into seconds.
 */
package com.zaldefen.Activity

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.moodtracker.Adapters.EmojiAdapter
import com.example.moodtracker.Adapters.EmojiUserRelatedAdapter
import com.example.moodtracker.Adapters.TimePickerAdapter
import com.example.moodtracker.Application.MyApplication
import com.example.moodtracker.Models.EmojiModel
import com.example.moodtracker.Models.UserMoodModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.zaldefen.R
import com.zaldefen.Utils.Debug
import com.zaldefen.Utils.MyUtil
import com.zaldefen.databinding.ActivityAddMoodBinding
import com.zaldefen.discretescrollview.DSVOrientation
import com.zaldefen.discretescrollview.transform.ScaleTransformer
import com.zaldefen.roomDatabase.MyDatabase
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import com.zaldefen.Utils.RESULT_ADD_MOOD
import com.zaldefen.Utils.RESULT_UPDATE_EMOJI
import java.util.Calendar
import java.util.Date

class UpdateMoodActivity : AppCompatActivity() {

    private lateinit var bind: ActivityAddMoodBinding
    private lateinit var emojiAdapter: EmojiAdapter
    private lateinit var emojiUserRelatedAdapter: EmojiUserRelatedAdapter
    private lateinit var timePickerAdapter: TimePickerAdapter
    private lateinit var myDatabase: MyDatabase
    /**
     * Holds the date being edited. The prefill and the date dialog change only year, month and
     * day, so the time of day stays that of the moment this Calendar was created.
     */
    private val cal = Calendar.getInstance()

    /**
     * Created on first use and reused afterwards; each show calls setContentView again, so its
     * views and listeners are rebuilt every time.
     */
    private lateinit var presetTimePickerDialog: BottomSheetDialog
    private lateinit var customTimePickerDialog: BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityAddMoodBinding.inflate(layoutInflater)
        setContentView(bind.root)
        init()
    }

    private fun init() {
        // A missing extra gives null, which fails the case-insensitive "update" check and takes
        // the add path.
        val state = intent?.getStringExtra("state")
        Debug.e("state", state)
        myDatabase = MyDatabase.getRoomInstance(this)
        // Order matters: the loaders and the prefill call into lateinit adapters that initAdapter
        // creates, and fetchSelectedEmojis needs myDatabase assigned just above.
        initAdapter()
        loadUserRelatedData()
        fetchSelectedEmojis()
        loadPresetTime()
        bind.btnSave.text = state

        if (state.equals("update", true)) {
            val data = intent?.getStringExtra("data")
            // The stored model must carry a non-null moodName, stripTimeDate and moodDuration, or
            // the !! below throws.
            val oldUserMood = Gson().fromJson(data, UserMoodModel::class.java)
            val pos = emojiAdapter.getPosition(oldUserMood.moodName!!)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = oldUserMood.stripTimeDate!!

            // Only the date fields are copied, so the stored entry's day is kept but cal keeps its
            // own time of day.
            cal.set(Calendar.MONTH, calendar.get(Calendar.MONTH))
            cal.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
            cal.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH))
            bind.dateView.text = MyUtil.parse(cal.time, "dd MMM, yyyy")
            // The form starts from the stored description, reason and duration, so a save keeps
            // what the user leaves untouched. The duration takes the custom picker's text form.
            bind.etDescription.setText(oldUserMood.description)
            oldUserMood.moodReason?.let { emojiUserRelatedAdapter.setItem(it) }
            // Durations are stored as seconds and toInt drops any fraction; for example 5400
            // becomes "1 h 30 m", which getMoodDuration parses back to 5400.
            val seconds = oldUserMood.moodDuration!!.toInt()
            bind.presetTimeView.text = "${seconds / 3600} h ${seconds % 3600 / 60} m"

            Debug.e("pos ----> $pos")
            // Jumps straight to the stored emoji; the item-change listener then syncs
            // currentPosition and the mood name label.
            bind.discreteScrollView.scrollToPosition(pos)

            bind.btnSave.setOnClickListener {
                Debug.e("result", "RESULT_EDIT_USER_MOOD---------------> $data")
                bind.dateView.text = MyUtil.parseTime(oldUserMood.stripTimeDate!!, "dd MMM, yyyy")
                Debug.e("update click -----------> $data")
                // The entry is written before the result is set and the screen closes, so the
                // caller reloads after the row has changed.
                updateUserMood(oldUserMood)
                Toast.makeText(this, "Updated successfully", Toast.LENGTH_SHORT).show()
                // RESULT_UPDATE_EMOJI marks an edit and RESULT_ADD_MOOD marks an add. Both return
                // the chosen date in milliseconds under "date".
                val result = Intent().putExtra("date", cal.timeInMillis)
                setResult(RESULT_UPDATE_EMOJI, result)
                finish()
            }

        } else {
            // Without a "date" extra the default is cal's current time, i.e. now.
            val date = intent?.getLongExtra("date", cal.timeInMillis)
            cal.timeInMillis = date!!
            bind.dateView.text = MyUtil.parse(cal.time, "dd MMM, yyyy")

            // The result is set before the insert is tried. storeUserCurrentMood closes the screen
            // only when the insert succeeds, so on failure the screen stays open with this result
            // already set.
            bind.btnSave.setOnClickListener {
                val result = Intent().putExtra("date", cal.timeInMillis)
                setResult(RESULT_ADD_MOOD, result)
                storeUserCurrentMood()
            }
        }


        bind.timePickerActions.setOnClickListener { presetTimeDialog() }
        bind.datePickerActions.setOnClickListener { datePickerDialog() }

    }

    /**
     * Keeps the old id so the DAO update targets the same row, and takes every other field from
     * the current form state. The description is trimmed here but not in the add path.
     */
    private fun updateUserMood(oldUserMoodModel: UserMoodModel) {
        val userMood = UserMoodModel(
            id = oldUserMoodModel.id,
            moodName = emojiAdapter.currentEmoji.emojiName,
            stripTimeDate = MyUtil.stripTimeDate(cal.time),
            date = cal.timeInMillis,
            moodPic = "${emojiAdapter.currentEmoji.emojiName}.png",
            description = bind.etDescription.text.trim().toString(),
            moodReason = emojiUserRelatedAdapter.selectedItem(),
            moodDuration = getMoodDuration(),
            lightColor = emojiAdapter.currentEmoji.emojiLightColor,
            darkColor = emojiAdapter.currentEmoji.emojiDarkColor
        )
        myDatabase.userMoodDao().updateUserMood(userMood)
    }

    private fun fetchSelectedEmojis() {
        val emojis = myDatabase.emojiDao().fetchEmojis()
        emojiAdapter.addAll(emojis, false)
    }

    private fun datePickerDialog() {
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        // The dialog opens on cal's current date, and picking a date writes it back into cal and
        // the date label.
        val dpd = DatePickerDialog(
            this, R.style.DialogTheme,
            { _, mYear, mMonth, mDay ->
                Debug.e("$mDay $mMonth $mYear")
                cal[Calendar.MONTH] = mMonth
                cal[Calendar.DAY_OF_MONTH] = mDay
                cal[Calendar.YEAR] = mYear
                Debug.e("cal", MyUtil.parse(cal.time, "dd MMM, yyyy"))
                bind.dateView.text = MyUtil.parse(cal.time, "dd MMM, yyyy")

            },
            year,
            month,
            day
        )
        // Limits the picker to today or earlier.
        dpd.datePicker.maxDate = Calendar.getInstance().timeInMillis
        dpd.show()
    }

    private fun presetTimeDialog() {
        if (!::presetTimePickerDialog.isInitialized) {
            presetTimePickerDialog = BottomSheetDialog(this)
        }
        // The time adapter is shared between shows, so the last selected preset stays marked when
        // the sheet reopens.
        presetTimePickerDialog.apply {
            setContentView(R.layout.preset_time_dialog)
            val recycleView = findViewById<RecyclerView>(R.id.recycleView)
            val addCustomTime = findViewById<TextView>(R.id.addCustomTime)
            // Opening the custom picker closes this sheet.
            addCustomTime?.setOnClickListener {
                customTimePicker()
                dismiss()
            }
            recycleView?.adapter = timePickerAdapter
            show()
        }
    }

    private fun customTimePicker() {
        if (!::customTimePickerDialog.isInitialized) {
            customTimePickerDialog = BottomSheetDialog(this)
        }
        customTimePickerDialog.apply {
            setContentView(R.layout.custome_time_dialog)
            val timePicker = findViewById<TimePicker>(R.id.timePicker1)
            val timePickerButton = findViewById<TextView>(R.id.timePickerButton)
            // The layout must contain timePicker1, or !! throws. The 24-hour view gives hour 0 to
            // 23, written as "H h M m", the form getMoodDuration's last branch parses; for example
            // 2 and 15 give "2 h 15 m", 8100 seconds.
            timePicker!!.setIs24HourView(true)
            timePickerButton?.setOnClickListener {
                bind.presetTimeView.text = "${timePicker.hour} h ${timePicker.minute} m"
                dismiss()
            }
            show()
        }
    }

    private fun storeUserCurrentMood() {
        getMoodDuration()
        // Fields come from the current emoji, the selected reason, the description text, the
        // duration label and cal.
        val userMood = UserMoodModel(
            id = 0,
            moodName = emojiAdapter.currentEmoji.emojiName,
            moodPic = "${emojiAdapter.currentEmoji.emojiName}.png",
            stripTimeDate = MyUtil.stripTimeDate(cal.time),
            date = cal.timeInMillis,
            moodReason = emojiUserRelatedAdapter.selectedItem(),
            description = bind.etDescription.text?.toString(),
            darkColor = emojiAdapter.currentEmoji.emojiDarkColor,
            lightColor = emojiAdapter.currentEmoji.emojiLightColor,
            moodDuration = getMoodDuration()
        )

        Debug.e("-------- ---------- Current User Mood ------- ----------")
        val date = MyUtil.parseTime(userMood.date!!, "dd MMM, yyyy")
        val stripTime = MyUtil.parseTime(userMood.stripTimeDate!!, "dd MMM, yyyy")
        Debug.e(
            "Mood name -- ${userMood.moodName}\nMood pic --- ${userMood.moodPic}\n" +
                    "Mood reason --- ${userMood.moodReason}\nMood description --- ${userMood.description}\n" +
                    "Dark color --- ${userMood.darkColor}\nLight color --- ${userMood.lightColor}\n" +
                    "Mood duration --- ${userMood.moodDuration}\nMood date --- $date\n" +
                    "Mood strip date --- $stripTime"
        )
        Debug.e("userMood", userMood.toString())
        // On success the row is inserted, the application is given the same entry, the screen
        // finishes and a toast is shown. Any exception is only printed.
        try {
            myDatabase.userMoodDao().insertUserMood(userMood)
            (application as MyApplication).addUserMoodEntry(userMood)
            finish()
            Toast.makeText(this, "Mood saved", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs whether or not the insert failed: it clears the description, shows the duration
            // item at index 0 and shows today's date. cal is not reset, so a later save still uses
            // the previously chosen date.
            bind.etDescription.text.clear()
            bind.presetTimeView.text = timePickerAdapter.getItem(0)
            bind.dateView.text = MyUtil.parse(Date(), "dd MMM, yyyy")
        }
        Debug.e("Selected date", MyUtil.parse(cal.time, "dd MMM, yyyy"))
    }

    // Converts the selected time text into a duration in seconds
    private fun getMoodDuration(): Double {
        val selectedTime = bind.presetTimeView.text.toString().trim()
        Debug.e("selectedTime", selectedTime)
        var duration = 0.0
        // Order of checks matters: "min" labels are tested first and "hr" labels (also covering
        // "hrs") second; custom labels such as "1 h 30 m" contain neither and fall to the last
        // branch. For example "45 mins" gives 45 * 60 = 2700 and "2 hrs" gives 2 * 3600 = 7200.
        when {
            selectedTime.contains("min") -> {
                val min = selectedTime.filter { it.isDigit() }.toDouble()
                duration = min * 60
            }

            selectedTime.contains("hr") -> {
                val hrs = selectedTime.filter { it.isDigit() }.toDouble()
                val minutes = hrs * 60
                duration = minutes * 60
            }

            else -> {
                val hrs = selectedTime.substringBefore("h").filter { it.isDigit() }.toDouble()
                val min = selectedTime.substringAfter("h").filter { it.isDigit() }.toDouble()
                Debug.e("hrs", "$hrs hrs")
                Debug.e("min", "$min mins")
                duration = (min * 60) + (hrs * 60 * 60)
            }
        }
        Debug.e("-------- duration $duration --------")
        return duration
    }

    private fun initAdapter() {
        // A tapped reason goes to setItem, the same call the update prefill uses for the stored
        // reason.
        emojiUserRelatedAdapter = EmojiUserRelatedAdapter(this, object : EmojiUserRelatedAdapter.OnItemClickListener {
            override fun onItemClick(item: String) {
                emojiUserRelatedAdapter.setItem(item)
                Debug.e("selectedItem", item)
            }

        })
        // Reason chips wrap across lines, with at most four per line.
        val flowLayoutManager = FlowLayoutManager().apply {
            isAutoMeasureEnabled = true
            maxItemsPerLine(4)
        }
        bind.userTypeRecycleView.apply {
            layoutManager = flowLayoutManager
            adapter = emojiUserRelatedAdapter
        }

        // Creates emojiAdapter, which fetchSelectedEmojis and the update prefill use later in
        // init.
        initDiscreteScrollView()
        timePickerAdapter = TimePickerAdapter(this, object : TimePickerAdapter.OnItemClickListener {
            override fun onItemClick(item: String) {
                // Writing the label is what getMoodDuration reads. The preset sheet is already
                // initialized here, because this list is shown only inside it.
                bind.presetTimeView.text = item
                timePickerAdapter.selectItem(item)
                presetTimePickerDialog.dismiss()
            }

        })
    }

    private fun loadPresetTime() {
        // These labels use "mins", "hr" and "hrs", the markers getMoodDuration branches on; every
        // label has digits, so each parses.
        val emojiDurations = ArrayList<String>().apply {
            add("5 mins")
            add("10 mins")
            add("15 mins")
            add("20 mins")
            add("30 mins")
            add("45 mins")
            add("50 mins")
            add("1 hr")
            add("2 hrs")
            add("3 hrs")
            add("4 hrs")
            add("5 hrs")
        }
        timePickerAdapter.addAll(emojiDurations)
    }

    private fun initDiscreteScrollView() {
        emojiAdapter = EmojiAdapter(this, object : EmojiAdapter.OnItemClickListener {
            override fun onItemClick(data: EmojiModel) {
                Debug.e("data", data.toString())
                val pos = emojiAdapter.getPosition(data.emojiName!!)
                // Scrolls only when the tapped emoji is not already the current one.
                if (pos != emojiAdapter.currentPosition) {
                    bind.discreteScrollView.smoothScrollToPosition(pos)
                }
            }
        })
        bind.discreteScrollView.apply {
            adapter = emojiAdapter
            setOrientation(DSVOrientation.HORIZONTAL)
            // Items shrink to 70% of full size when they are not centred.
            setItemTransformer(ScaleTransformer.Builder().setMaxScale(1.0f).setMinScale(.7f).build())
            // Keeps emojiAdapter.currentPosition in step with the centred item; both save paths
            // build their models from currentEmoji. The mood name label changes only when a name
            // is found for the position.
            addOnItemChangedListener { _, position ->
                val emoji = this@UpdateMoodActivity.emojiAdapter.getCurrentItemName(position)
                try {
                    this@UpdateMoodActivity.emojiAdapter.currentPosition = position
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                emoji?.let { bind.MoodTypeName.text = it }
            }
        }
    }

    private fun loadUserRelatedData() {
        // Fixed reason labels shown as selectable chips; the selected one is saved as moodReason.
        val userRelated = ArrayList<String>().apply {
            add("Work")
            add("Relax")
            add("Friends")
            add("Sports")
            add("Party")
            add("Movie")
            add("Reading")
            add("Gaming")
            add("Shopping")
            add("Travel")
            add("Date")
            add("Cleaning")
        }
        emojiUserRelatedAdapter.addAll(userRelated)
    }
}
