/*
 * Lets the user pick a time and one or more weekdays, then stores and schedules a repeating
 * reminder. The time picker fills the calendar field and the on-screen time text, and the day taps
 * flip seven boolean flags and recolor their labels. Pressing the set button checks that a day is
 * chosen and the time text is not "00:00", then goes through the notification permission check
 * before saveReminder runs. saveReminder turns the flags into parallel day lists, builds an
 * AlarmInfo, writes it to the Room database, schedules it, returns it as a result and closes the
 * screen.
 */
package com.example.moodtracker.Activity

import android.Manifest
import android.app.TimePickerDialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.example.moodtracker.Application.MyApplication
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.zaldefen.Model.AlarmInfo
import com.zaldefen.R
import com.zaldefen.Utils.AlarmUtil
import com.zaldefen.Utils.Debug
import com.zaldefen.Utils.MyUtil
import com.zaldefen.Utils.RESULT_ADD_ALARM
import com.zaldefen.databinding.ActivityAddAlarmBinding
import com.zaldefen.enums.WeekDays
import com.zaldefen.roomDatabase.MyDatabase

import java.util.Calendar

/**
 * The seven day flags are the only record of which days are chosen; the label colors are redrawn
 * alongside them but are never read back.
 */
class AddAlarmActivity : AppCompatActivity() {
    private lateinit var bind: ActivityAddAlarmBinding
    private lateinit var myDatabase: MyDatabase
    private var sunIsCheck = false
    private var monIsCheck = false
    private var tueIsCheck = false
    private var wedIsCheck = false
    private var thuIsCheck = false
    private var friIsCheck = false
    private var satIsCheck = false
    /**
     * Set only through makeCheckable and makeUnCheckable, so tapping single days does not change
     * it even when all seven end up selected.
     */
    private var allIsCheck = false

    /**
     * Hold the zero-padded 12-hour parts of the last picked time, for example "02" and "05" after
     * picking 14:05.
     */
    private var hours: String = ""
    private var minutes: String = ""

    /**
     * Supplies the saved alarm time. If the picker is never used, it still holds the moment this
     * activity object was created, seconds included.
     */
    private val cal: Calendar = Calendar.getInstance()
    val arrDays = arrayListOf<Int>()
    val arrDayStr = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityAddAlarmBinding.inflate(layoutInflater)
        setContentView(bind.root)
        // Runs after setContentView because every listener it attaches reaches views through bind.
        init()
    }

    /**
     * The listener resets cal to today at the chosen hour and minute with zero seconds, then
     * writes a 12-hour time and an AM/PM label.
     */
    private fun timePickerDialog() {
        TimePickerDialog(
            this, R.style.DialogTheme, TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                cal.timeInMillis = System.currentTimeMillis()
                // Seconds and milliseconds are cleared so the stored time falls exactly on the
                // minute.
                cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
                cal.set(Calendar.MINUTE, minute)
                cal.set(Calendar.SECOND, 0)
                cal.set(Calendar.MILLISECOND, 0)

                bind.time.text = MyUtil.parse("HH:mm")
                var ampm = "AM"
                var hours = hourOfDay

                // Convert to a 12-hour clock
                when (hours) {
                    // Midnight becomes 12 AM, noon stays 12 PM, and hours 13 to 23 drop by 12, so
                    // hours always ends up between 1 and 12.
                    0 -> {
                        hours += 12
                        ampm = "AM"
                    }
                    12 -> ampm = "PM"
                    else -> if (hours > 12) {
                        hours -= 12
                        ampm = "PM"
                    }
                }

                if (bind.time.text != null) {
                    var minuteIsInSingleDigit = false
                    var hourIsInSingleDigit = false
                    var hoursStr = "$hours"
                    var minsStr = "$minute"

                    if (hours < 10) {
                        hourIsInSingleDigit = true
                        hoursStr = "0$hours"
                    }
                    if (minute < 10) {
                        minuteIsInSingleDigit = true
                        minsStr = "0$minute"
                    }
                    // After the conversion hours is never 0, so for a whole hour only 12:00 takes
                    // this branch, and it prints "12:00".
                    if ((hours == 12 && minute == 0) || (hours == 0 && minute == 0)) {
                        bind.time.text = if (hourIsInSingleDigit) "0$hours:00" else "$hours:00"
                        bind.ampm.text = ampm
                    } else {
                        // Pads whichever part has one digit. For example, 14:05 becomes hours 2
                        // and minute 5 and prints "02:05" with PM, while 0:30 prints "12:30" with
                        // AM.
                        bind.time.text = if (minuteIsInSingleDigit && hourIsInSingleDigit) "0$hours:0$minute"
                        else
                            if (hourIsInSingleDigit) "0$hours:$minute"
                            else
                                if (minuteIsInSingleDigit) "$hours:0$minute"
                                else "$hours:$minute"
                        bind.ampm.text = ampm
                    }
                    // The qualifier is needed because the local hours shadows the field, and an
                    // unqualified name would write to the local.
                    this@AddAlarmActivity.hours = hoursStr
                    minutes = minsStr
                }
            },
            cal[Calendar.HOUR_OF_DAY],
            cal[Calendar.MINUTE],
            DateFormat.is24HourFormat(this)
        ).show()
    }

    private fun init() {
        bind.backIcon.setOnClickListener { finish() }

        myDatabase = MyDatabase.getRoomInstance(this)

        bind.time.setOnClickListener {
            timePickerDialog()
        }

        // Both labels start from a formatted current time until the picker replaces them.
        bind.ampm.text = MyUtil.parse("a")
        bind.time.text = MyUtil.parse("hh:mm")

        bind.btnSetTime.setOnClickListener {
            // At least one day must be chosen before any time or permission check runs.
            if (!sunIsCheck && !monIsCheck && !tueIsCheck && !wedIsCheck && !thuIsCheck && !friIsCheck && !satIsCheck) {
                Toast.makeText(this, "Please Select at least one day", Toast.LENGTH_SHORT)
                    .show()
            } else {
                // The picker never writes "00:00" because hours is 1 to 12, so this text appears
                // only after the reset button.
                if (bind.time.text.toString() != "00:00") {
                    // If the permission is already granted, saving runs at once. Otherwise the
                    // request flow below decides.
                    if (MyUtil.isNotificationGranted(this@AddAlarmActivity)) {
                        saveReminder()
                    } else {
                        askNotificationPermission()
                    }
                } else {
                    Toast.makeText(this, "Please select the time", Toast.LENGTH_SHORT).show()
                }
            }
        }
        stateChanger()
    }

    /**
     * On Android 13 and above, a grant saves the reminder, a denial shows the settings prompt, and
     * a rationale request just continues the system request. Older versions need no runtime
     * permission, so they save directly.
     */
    private fun askNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(this).withPermission(Manifest.permission.POST_NOTIFICATIONS)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(p0: PermissionGrantedResponse?) {
                        saveReminder()
                    }

                    override fun onPermissionDenied(p0: PermissionDeniedResponse?) {
                        alertDialog()
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        p0: PermissionRequest?, p1: PermissionToken?
                    ) {
                        p1?.continuePermissionRequest()
                    }

                }).check()
        } else {
            saveReminder()
        }
    }

    /**
     * Only offers a way to the app settings screen. The reminder is not saved from here, so the
     * user has to press set again after granting.
     */
    private fun alertDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Please allow notification permission to access this feature")
            .setPositiveButton(
                "Setting"
            ) { dialog, _ ->
                MyUtil.openAppSetting(this@AddAlarmActivity)
                dialog.dismiss()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * Each day label toggles its own flag together with its gray or white look. checkBox2 selects
     * or clears every day according to allIsCheck.
     */
    private fun stateChanger() {

        bind.sunTxt.setOnClickListener {
            if (sunIsCheck) {
                bind.sunTxt.setTextColor(ContextCompat.getColor(this, R.color.gray))
                bind.sunTxt.setBackgroundResource(R.drawable.back)
                sunIsCheck = false
            } else {
                // White text marks a selected day.
                bind.sunTxt.setTextColor(Color.WHITE)
                bind.sunTxt.setBackgroundResource(R.drawable.back2)
                sunIsCheck = true
            }
        }

        // Same toggle as Sunday: when checked, the label turns gray with the back drawable; when
        // unchecked, it turns white with back2.
        bind.monTxt.setOnClickListener {
            if (monIsCheck) {
                // It will be unselect day
                bind.monTxt.setTextColor(ContextCompat.getColor(this, R.color.gray))
                bind.monTxt.setBackgroundResource(R.drawable.back)
                monIsCheck = false
            } else {
                // It will be selected day
                bind.monTxt.setTextColor(Color.WHITE)
                bind.monTxt.setBackgroundResource(R.drawable.back2)
                monIsCheck = true
            }
        }

        bind.tueTxt.setOnClickListener {
            if (tueIsCheck) {
                bind.tueTxt.setTextColor(ContextCompat.getColor(this, R.color.gray))
                bind.tueTxt.setBackgroundResource(R.drawable.back)
                tueIsCheck = false
            } else {
                bind.tueTxt.setTextColor(Color.WHITE)
                bind.tueTxt.setBackgroundResource(R.drawable.back2)
                tueIsCheck = true
            }
        }

        bind.wedTxt.setOnClickListener {
            if (wedIsCheck) {
                bind.wedTxt.setTextColor(ContextCompat.getColor(this, R.color.gray))
                bind.wedTxt.setBackgroundResource(R.drawable.back)
                wedIsCheck = false
            } else {
                bind.wedTxt.setTextColor(Color.WHITE)
                bind.wedTxt.setBackgroundResource(R.drawable.back2)
                wedIsCheck = true
            }
        }

        bind.thuTxt.setOnClickListener {
            if (thuIsCheck) {
                bind.thuTxt.setTextColor(ContextCompat.getColor(this, R.color.gray))
                bind.thuTxt.setBackgroundResource(R.drawable.back)
                thuIsCheck = false
            } else {
                bind.thuTxt.setTextColor(Color.WHITE)
                bind.thuTxt.setBackgroundResource(R.drawable.back2)
                thuIsCheck = true
            }
        }

        bind.friTxt.setOnClickListener {
            if (friIsCheck) {
                bind.friTxt.setTextColor(ContextCompat.getColor(this, R.color.gray))
                bind.friTxt.setBackgroundResource(R.drawable.back)
                friIsCheck = false
            } else {
                bind.friTxt.setTextColor(Color.WHITE)
                bind.friTxt.setBackgroundResource(R.drawable.back2)
                friIsCheck = true
            }
        }

        bind.satTxt.setOnClickListener {
            if (satIsCheck) {
                bind.satTxt.setTextColor(ContextCompat.getColor(this, R.color.gray))
                bind.satTxt.setBackgroundResource(R.drawable.back)
                satIsCheck = false
            } else {
                bind.satTxt.setTextColor(Color.WHITE)
                bind.satTxt.setBackgroundResource(R.drawable.back2)
                satIsCheck = true
            }
        }

        bind.checkBox2.setOnClickListener {
            if (allIsCheck) {
                makeUnCheckable()
            } else {
                makeCheckable()
            }
        }

        // Clears every day and the checkbox, then writes "00:00", which the set button refuses
        // until a new time is picked. cal itself keeps its last value.
        bind.btnResetTime.setOnClickListener {
            makeUnCheckable()
            if (bind.checkBox2.isChecked) {
                bind.checkBox2.isChecked = false
            }
            bind.time.text = "00:00"
        }
    }

    private fun saveReminder() {
        // Adding in Sun-to-Sat order keeps both lists parallel, so arrDayStr[i] names the day at
        // arrDays[i]. Both start empty, so a second try after a failed save adds each day once.
        arrDayStr.clear()
        arrDays.clear()
        if (sunIsCheck) {
            arrDayStr.add(WeekDays.Sun.toString())
            arrDays.add(Calendar.SUNDAY)
        }
        if (monIsCheck) {
            arrDayStr.add(WeekDays.Mon.toString())
            arrDays.add(Calendar.MONDAY)
        }
        if (tueIsCheck) {
            arrDayStr.add(WeekDays.Tue.toString())
            arrDays.add(Calendar.TUESDAY)
        }
        if (wedIsCheck) {
            arrDayStr.add(WeekDays.Wed.toString())
            arrDays.add(Calendar.WEDNESDAY)
        }
        if (thuIsCheck) {
            arrDayStr.add(WeekDays.Thu.toString())
            arrDays.add(Calendar.THURSDAY)
        }
        if (friIsCheck) {
            arrDayStr.add(WeekDays.Fri.toString())
            arrDays.add(Calendar.FRIDAY)
        }
        if (satIsCheck) {
            arrDayStr.add(WeekDays.Sat.toString())
            arrDays.add(Calendar.SATURDAY)
        }

        Debug.e("selected days", "arrDayStr --- $arrDayStr\narrDays --- $arrDays")
        Debug.e("selected time", "time ----- ${MyUtil.parseTime(cal.timeInMillis, "hh:mm a")}")

        // The id is one more than the largest stored id. For example, stored ids 1, 2 and 5 give
        // 6.
        val reminder = AlarmInfo(
            id = (myDatabase.alarmDao().maxAlarmId() + 1),
            time = cal.timeInMillis,
            arrDays = arrDays,
            arrDayStr = arrDayStr
        )
        Debug.e("reminder", reminder.toString())

        // Steps run in order: insert, schedule, return the result, notify the application, finish.
        // Any exception stops the chain where it happened, keeping earlier steps such as the
        // insert, and the screen stays open.
        try {
            myDatabase.alarmDao().insertAlarm(reminder)
            AlarmUtil.setAlarm(this@AddAlarmActivity, reminder)
            MyUtil.passToGson(this@AddAlarmActivity, "alarm", reminder, RESULT_ADD_ALARM)
            (application as MyApplication).addReminder(reminder)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setAlarm(reminder: AlarmInfo) {
    }

    /**
     * Returns every day label to gray with the back drawable and clears all flags, allIsCheck
     * included.
     */
    private fun makeUnCheckable() {
        bind.sunTxt.setTextColor(ContextCompat.getColor(this, R.color.gray))
        bind.sunTxt.setBackgroundResource(R.drawable.back)
        sunIsCheck = false

        bind.monTxt.setTextColor(ContextCompat.getColor(this, R.color.gray))
        bind.monTxt.setBackgroundResource(R.drawable.back)
        monIsCheck = false

        bind.tueTxt.setTextColor(ContextCompat.getColor(this, R.color.gray))
        bind.tueTxt.setBackgroundResource(R.drawable.back)
        tueIsCheck = false

        bind.wedTxt.setTextColor(ContextCompat.getColor(this, R.color.gray))
        bind.wedTxt.setBackgroundResource(R.drawable.back)
        wedIsCheck = false

        bind.thuTxt.setTextColor(ContextCompat.getColor(this, R.color.gray))
        bind.thuTxt.setBackgroundResource(R.drawable.back)
        thuIsCheck = false

        bind.friTxt.setTextColor(ContextCompat.getColor(this, R.color.gray))
        bind.friTxt.setBackgroundResource(R.drawable.back)
        friIsCheck = false

        bind.satTxt.setTextColor(ContextCompat.getColor(this, R.color.gray))
        bind.satTxt.setBackgroundResource(R.drawable.back)
        satIsCheck = false

        allIsCheck = false
    }

    /**
     * Marks all seven days selected and sets allIsCheck so the next checkbox tap clears them. The
     * order the days are set in has no effect.
     */
    private fun makeCheckable() {
        bind.satTxt.setTextColor(Color.WHITE)
        bind.satTxt.setBackgroundResource(R.drawable.back2)
        satIsCheck = true

        bind.friTxt.setTextColor(Color.WHITE)
        bind.friTxt.setBackgroundResource(R.drawable.back2)
        friIsCheck = true

        bind.thuTxt.setTextColor(Color.WHITE)
        bind.thuTxt.setBackgroundResource(R.drawable.back2)
        thuIsCheck = true

        bind.wedTxt.setTextColor(Color.WHITE)
        bind.wedTxt.setBackgroundResource(R.drawable.back2)
        wedIsCheck = true

        bind.tueTxt.setTextColor(Color.WHITE)
        bind.tueTxt.setBackgroundResource(R.drawable.back2)
        tueIsCheck = true

        bind.monTxt.setTextColor(Color.WHITE)
        bind.monTxt.setBackgroundResource(R.drawable.back2)
        monIsCheck = true

        bind.sunTxt.setTextColor(Color.WHITE)
        bind.sunTxt.setBackgroundResource(R.drawable.back2)
        sunIsCheck = true

        allIsCheck = true
    }
}
