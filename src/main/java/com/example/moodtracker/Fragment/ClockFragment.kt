/*
 * Lists the user's alarms and lets them add, switch on or off, and delete them. onCreateView
 * inflates the binding and calls init. init opens the Room database, wires the add button and
 * builds the adapter, then fills it from the application's reminder cache, or has the application
 * load reminders when that cache is empty. New alarms come back as a result stored on
 * MainActivity, which onResume reads, adds and clears. Each add or remove on the adapter is
 * followed by setEmptyLayoutVisibility, so the placeholder matches the item count.
 */
package com.example.moodtracker.Fragment

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.example.moodtracker.Activity.AddAlarmActivity
import com.example.moodtracker.Adapters.AlarmAdapter
import com.example.moodtracker.Application.MyApplication
import com.google.gson.Gson
import com.zaldefen.Activity.PurchaseActivity
import com.zaldefen.MainActivity
import com.zaldefen.Model.AlarmInfo
import com.zaldefen.R
import com.zaldefen.Utils.AlarmUtil
import com.zaldefen.Utils.Debug
import com.zaldefen.Utils.MyUtil
import com.zaldefen.Utils.RESULT_ADD_ALARM
import com.zaldefen.databinding.FragmentClockBinding
import com.zaldefen.roomDatabase.MyDatabase

import java.util.Date

class ClockFragment : Fragment() {

    private lateinit var binding: FragmentClockBinding
    private lateinit var myDatabase : MyDatabase
    private lateinit var alarmAdapter : AlarmAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        Debug.e("onCreate ----> create")
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClockBinding.inflate(layoutInflater,container,false)

        Debug.e("switch tab time", MyUtil.parse(Date(), "hh:mm:ss a"))

        init()

        return binding.root
    }

    private fun init() {
        myDatabase = MyDatabase.getRoomInstance(requireContext().applicationContext)

        // This listener reads alarmAdapter, which initAdapter assigns further down; that works
        // because a click can only arrive after init has returned.
        binding.addBtn.setOnClickListener {

            if(MyUtil.isSubscribed(requireContext())){

                val intent = Intent(requireContext(),AddAlarmActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                (activity as MainActivity).startForResult.launch(intent)

            }else{

                // Without a subscription only one alarm may be added
                if(alarmAdapter.itemCount < 1){

                    val intent = Intent(requireContext(),AddAlarmActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    (activity as MainActivity).startForResult.launch(intent)

                }else{
                    // Example: with one alarm listed, itemCount is 1 and 1 < 1 is false, so the
                    // purchase screen opens instead of AddAlarmActivity.
                    startActivity(Intent(requireContext(),PurchaseActivity::class.java))
                }

            }
        }



        // initAdapter must run before fetchReminders, because fetching calls addAll on
        // alarmAdapter, and reading a lateinit property before it is assigned throws.
        initAdapter()
        fetchReminders()

    }

    private fun initAdapter() {

        alarmAdapter = AlarmAdapter(requireContext(),
            object : AlarmAdapter.OnItemClickListener {
                override fun onBellClick(data: AlarmInfo, position: Int) {

                    // An alarm that is on is cancelled by its id, and one that is off is scheduled
                    // from its data; the adapter is then given the position so it can update that
                    // row.
                    if(data.isOn)
                        AlarmUtil.cancelAlarm(requireContext(),data.id)
                    else
                        AlarmUtil.setAlarm(requireContext(),data)
                    alarmAdapter.onBellClick(position)
                }

                override fun onItemClick(data: AlarmInfo) {
                    Debug.e("data", data.toString())
                    showAlertDialog(data)
                }

            })

        binding.alarmRecycleView.adapter = alarmAdapter


    }

    private fun showAlertDialog(alarm: AlarmInfo){

        val dialog = AlertDialog.Builder(requireContext(), R.style.DialogTheme).create()
        val view = layoutInflater.inflate(R.layout.alert_dialog,null)
        dialog.setView(view)

        // With a transparent window background, only the inflated alert_dialog layout's own
        // background shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        view.findViewById<TextView>(R.id.dismissDialog).setOnClickListener {
            dialog.dismiss()
        }

        view.findViewById<TextView>(R.id.deleteRecord).setOnClickListener {

            // The alarm leaves the database, the system schedule, the application's reminder cache
            // and the adapter. Dropping it from the cache matters because fetchReminders reads
            // that cache and would otherwise list it again.
            myDatabase.alarmDao().deleteAlarm(alarm.id)
            AlarmUtil.cancelAlarm(requireContext(), alarm.id)
            (activity?.application as MyApplication).remove(alarm)
            alarmAdapter.remove(alarm)
            setEmptyLayoutVisibility()
            dialog.dismiss()

        }

        dialog.show()

    }

    private fun fetchReminders() {

        // distinctBy keeps the first alarm for each time value, so two alarms set for the same
        // time appear as one row.
        val list = (activity?.application as MyApplication).getReminder().distinctBy{ it.time }

        // With an empty cache the application loads reminders and reports them to this listener;
        // onFetch applies the same dedup by time before adding them.
        if(list.isEmpty()){

            (activity?.application as MyApplication).loadReminders(object : MyApplication.ReminderListener{

                override fun onStart() {
                    Debug.e("---------- Reminder fetching started ----------")
                }

                override fun onFetch(reminderList: List<AlarmInfo>) {

                    Debug.e("---------- Reminder fetching  ----------  ")

                    alarmAdapter.addAll(reminderList.distinctBy { it.time })

                    Debug.e( "reminder list size " ," size --------> "+reminderList.size)

                    setEmptyLayoutVisibility()

                }

                override fun onStop() {
                    Debug.e("---------- Reminder fetched ----------")
                }

            })

        }else{

            alarmAdapter.addAll(list)
            setEmptyLayoutVisibility()

        }


    }

    override fun onResume() {
        super.onResume()
        // MainActivity holds the result of AddAlarmActivity. RESULT_ADD_ALARM carries the new
        // alarm as JSON under "alarm".
        val result = (activity as MainActivity).result
        // The stored result is cleared whatever its code, so a later onResume does not add the
        // same alarm a second time.
        if(result != null ){

            if (result.resultCode == RESULT_ADD_ALARM) {

                // The result data is only dereferenced for RESULT_ADD_ALARM.
                val alarm = Gson().fromJson(result.data!!.extras?.getString("alarm"),AlarmInfo::class.java)
                alarmAdapter.add(alarm)
                setEmptyLayoutVisibility()

            }

            (activity as MainActivity).setActivityResult(null)

        }



    }

    private fun setEmptyLayoutVisibility() {
        if(alarmAdapter.itemCount == 0)
            binding.emptyLayout.visibility = View.VISIBLE
        else
            binding.emptyLayout.visibility = View.GONE
    }

}
