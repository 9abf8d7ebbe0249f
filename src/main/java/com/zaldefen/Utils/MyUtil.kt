/*
 * Holds stateless helpers used across the app: date formatting and day normalisation, result
 * passing with Gson, shared preference access, the in-app review prompt, share, email and settings
 * intents, and duration text. The day helpers format a moment as a day string and parse it back in
 * the default time zone, which gives local midnight of that day. Mood rows store that value, and
 * range queries rely on it. The review path runs openAppReviewDialog, then showReviewDialog, then
 * requestReview if that is allowed.
 */
package com.zaldefen.Utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.content.ContextCompat

import com.example.moodtracker.Application.MyApplication
import com.example.moodtracker.Models.UserMoodModel
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.zaldefen.roomDatabase.MyDatabase

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class MyUtil {
    companion object{

        /**
         * Formats the current time with the given pattern in the default locale.
         */
        fun parse(toPattern: String): String {
            return SimpleDateFormat(toPattern, Locale.getDefault()).format(Date())
        }

        fun parse(date: Date, toPattern: String): String {
            return SimpleDateFormat(toPattern, Locale.getDefault()).format(date)
        }

        @Throws(ParseException::class)
        fun parse(time: Long, toPattern: String): Date {
            // The moment is rendered in the default zone with a literal Z and then parsed with
            // toPattern; parsing succeeds only when toPattern can read the start of that string,
            // and otherwise ParseException is thrown.
            val str = parseTime(time,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            return SimpleDateFormat(toPattern, Locale.getDefault()).parse(str)
        }

        fun parseTime(time: Long, pattern: String): String {

            val df: DateFormat = SimpleDateFormat(pattern, Locale.getDefault())
            // DateFormat.format accepts a Number and treats it as epoch milliseconds.
            return df.format(time)
        }


        fun passToGson(activity: Activity, key: String, model: Any, result: Int) {
            val gson = Gson()
            // putExtra returns the activity's own launch intent, so its existing extras go back to
            // the caller along with the JSON; the result is delivered once the activity finishes.
            val intent = activity.intent.putExtra(key, gson.toJson(model))
            activity.setResult(result, intent)
        }

        fun getPrefEditor(context: Context): SharedPreferences? {
            // Mode 0 is Context.MODE_PRIVATE.
            return context.getSharedPreferences("mood_tracker_pref", 0)
        }
        fun getReviewPrefEditor(context: Context): SharedPreferences? {
            return context.getSharedPreferences("app_review", Context.MODE_PRIVATE)
        }
        fun openAppReviewDialog(activity: Activity){
            // doYouLikeAppDialog, and requestReview when the dialog is shown, must be set on
            // MyApplication before this runs; the !! operators throw if they are null.
            if ((activity.application as MyApplication).doYouLikeAppDialog!!) {
                showReviewDialog(activity, msgAppReview = (activity.application as MyApplication).msgAppReview, requestReview = (activity.application as MyApplication).requestReview!!)
            }
        }

        private fun showReviewDialog(activity: Activity?, msgAppReview: String?, requestReview: Boolean) {
            if (activity != null) {
                try {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
                    builder.setTitle("Do you like this app?")
                    builder.setMessage(msgAppReview)
                    builder.setCancelable(true)

                    // Yes starts the Play review flow only when requestReview is true, then closes
                    // the dialog.
                    builder.setPositiveButton(
                        "Yes") { dialog, id ->
                        if (requestReview){
                            requestReview(activity)
                        }
                        dialog!!.dismiss()
                    }

                    builder.setNegativeButton("No") { dialog, id ->
                        dialog.dismiss()
                    }
                    // Cancelling with back or an outside tap does nothing beyond closing the
                    // dialog.
                    builder.setOnCancelListener {

                    }

                    builder.show()
                } catch (e: Exception) {
                    // Failures while building or showing the dialog are logged and swallowed.
                    e.printStackTrace()
                    Debug.e("openReviewDialog", e.toString())
                }
            }
        }

        fun requestReview(activity: Activity) {
            val manager = ReviewManagerFactory.create(activity)
            // Both calls are asynchronous Play Core tasks; the review sheet can be launched only
            // with the ReviewInfo that requestReviewFlow returns.
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // We got the ReviewInfo object
                    val reviewInfo = task.result
                    val flow = manager.launchReviewFlow(activity, reviewInfo)
                    flow.addOnCompleteListener { _ ->
                        Debug.e("Review Flow Completed")
                    }
                } else {
                    // There was some problem, log the error code.
                    val reviewError = (task.exception as ReviewException).errorCode
                    Debug.d("reviewError.......", reviewError.toString())
                }
            }


        }

        fun shareApp(context: Context) {
            val sendIntent: Intent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            // Shares plain text holding a store link built from this app's package name.
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Hey check out my app at: https://play.google.com/store/apps/details?id=" + context.packageName
            )
            sendIntent.type = "text/plain"
            context.startActivity(sendIntent)
        }

        /**
         * Example: 15:30 on some day is formatted to that day's string, and parsing it back gives
         * 00:00 of that day in the default zone. If the parse returns null, the current time is
         * used instead.
         */
        fun stripTimeDate(date: Date): Long {
            val sdf = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
            val string = sdf.format(date)
            return sdf.parse(string)?.time ?: Date().time
        }

        /**
         * Works like the Date overload but takes epoch milliseconds; a parse failure surfaces as
         * ParseException.
         */
        @Throws(ParseException::class)
        fun stripTimeDate(date: Long): Long {
            val sdf = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
            val string = sdf.format(date)
            return sdf.parse(string)?.time ?: Date().time
        }

        /**
         * A range picker's day comes as midnight UTC. This gives local midnight of that same day,
         * the value stripTimeDate stores for it.
         */
        fun utcDayToLocal(utcMidnight: Long): Long {
            val utc = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
            utc.timeZone = TimeZone.getTimeZone("UTC")
            // Formatting in UTC keeps the intended day. In a UTC−5 zone the input falls at 19:00
            // of the previous local day, yet the result is local midnight of the picked day.
            return SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).parse(utc.format(utcMidnight))!!.time
        }

        /**
         * Both bounds are normalised to local midnight, so they compare correctly with the
         * stripTimeDate values stored on mood rows.
         */
        private fun rangeData(context: Context, start: Date, end: Date): List<UserMoodModel> {

            val database = MyDatabase.getRoomInstance(context)
                val startTime = stripTimeDate(start)
                val endTime = stripTimeDate(end)
            return database.userMoodDao().fetchRangeData(startDate = startTime, endDate = endTime)
        }

        fun contactUs(context: Context) {
            try {
                // ACTION_SENDTO with a mailto uri limits the chooser to email apps; any failure,
                // such as having no handler, is printed and ignored.
                val emailIntent = Intent(
                    Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "support@moodtracker.example", null
                    )
                )
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject")
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Body")
                context.startActivity(Intent.createChooser(emailIntent, "Send email..."))

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        fun isNotificationGranted(context: Context): Boolean {
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); on earlier
            // versions notifications count as granted.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) true
             else ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        }
        fun removeBraces(arr:List<String>): String {
            // List.toString gives [a, b], and removing the brackets leaves a, b; any brackets
            // inside elements are removed as well.
            return  arr.toString()
                .replace("[", "")
                .replace("]", "")
                .trim()
        }



        fun openAppSetting(context: Context){
            // Opens this app's details screen in system settings, where its permissions can be
            // changed.
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.packageName, null)
            )
            context.startActivity(intent)
        }
        /**
         * Leftover seconds below a minute are dropped. For example, 3720 gives 01 hrs 02 mins,
         * 3600 gives 01 hrs and 120 gives 02 mins; under 60, both parts are empty and the result
         * is " mins".
         */
        fun getDurationString(sec: Int) : String {
            val hours = sec / 3600
            val minutes = (sec % 3600) / 60
            return if (twoDigitString(hours).isNotEmpty() && twoDigitString(minutes).isNotEmpty())
                twoDigitString(hours) + " hrs " + twoDigitString(minutes) + " mins"
            else if (twoDigitString(hours).isNotEmpty() && twoDigitString(minutes).isEmpty())
                 twoDigitString(hours) + " hrs"
            else
                twoDigitString(minutes) + " mins"
        }
        private fun twoDigitString(number: Int) : String {
            // Zero yields an empty string so the caller can leave its unit out; 5 becomes 05 and
            // 12 stays 12.
            if (number == 0) return ""
            return if (number / 10 == 0) {
                "0$number"
            } else "$number"
        }

        fun isSubscribed(context: Context): Boolean {
            // Reads IS_SUBSCRIBE from mood_tracker_pref and returns false when the key is absent.
            return MyUtil.getPrefEditor(context = context)!!.getBoolean("IS_SUBSCRIBE", false)
        }
    }
}
