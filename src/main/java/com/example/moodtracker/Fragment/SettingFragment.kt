/*
 * Settings tab that wires each row to an action: managing moods, opening a subscription screen
 * chosen from a stored flag, contacting support and sharing the app. onCreateView inflates the
 * binding and calls init, which only registers click listeners.
 */
package com.example.moodtracker.Fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.example.moodtracker.Activity.ManageMoodActivity
import com.example.moodtracker.Application.MyApplication
import com.zaldefen.Activity.PurchaseActivity
import com.zaldefen.Activity.SubscriptionDoneActivity
import com.zaldefen.Utils.Debug
import com.zaldefen.Utils.MyUtil
import com.zaldefen.databinding.FragmentSettingBinding

import java.util.Date

class SettingFragment : Fragment() {

    private lateinit var binding : FragmentSettingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentSettingBinding.inflate(layoutInflater, container, false)

        Debug.e("switch tab time", MyUtil.parse(Date(), "hh:mm:ss a"))

        init()

        return binding.root
    }

    private fun init() {

        binding.ManageMoodCard.setOnClickListener {
            startActivity(Intent(requireContext(),ManageMoodActivity::class.java))
        }

        // The flag is read again on every click, so a subscription recorded after the view was
        // built still sends the user to SubscriptionDoneActivity rather than PurchaseActivity.
        binding.subscriptionLayout.setOnClickListener {
            startActivity(
                if(isSubscribed())
                    Intent(requireContext(),SubscriptionDoneActivity::class.java)
                else
                    Intent(requireContext(),PurchaseActivity::class.java))
        }


        binding.shareAppLayout.setOnClickListener {

            val application = activity?.application as MyApplication
            if(application.requestReview)
                MyUtil.requestReview(requireActivity())
            else
                Debug.e(application.requestReview.toString())

        }


        binding.contactUsLayout.setOnClickListener {
            MyUtil.contactUs(requireContext())
        }


        binding.shareAppLayout.setOnClickListener {
            MyUtil.shareApp(requireContext())
        }

    }

    /**
     * A missing IS_SUBSCRIBE key reads as false, so a fresh install counts as unsubscribed; the !!
     * throws a NullPointerException if getPrefEditor returns null.
     */
    private fun isSubscribed(): Boolean {
        return MyUtil.getPrefEditor(requireContext().applicationContext)!!.getBoolean("IS_SUBSCRIBE", false)
    }

}
