/*
 * Draws a fixed twelve-row yearly bar chart, one row per month label, from mood entries given to
 * addAll. Each bind keeps the entries whose date, passed through MyUtil.parseTime with "MMM",
 * equals the row's label ignoring case. Among those entries, the mood name with the largest summed
 * duration becomes the row's featured mood. Its share of the month's total duration sets the
 * ProgressView progress and percentage label, and one of its entries supplies the asset image and
 * highlight colour. Rows with no matching entries hide the bar and image.
 */
package com.zaldefen.Adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.moodtracker.Models.UserMoodModel
import com.zaldefen.R
import com.zaldefen.Utils.Debug
import com.zaldefen.Utils.MyUtil
import com.skydoves.progressview.ProgressView
import java.io.InputStream
import kotlin.math.roundToLong

class BarchartYearAdapter(val context: Context) :
    RecyclerView.Adapter<BarchartYearAdapter.BarHolder>() {
    /**
     * Sets the row order and count: getItemCount returns this list's size, so position 0 is Jan
     * and position 11 is Dec.
     */
    private val months = listOf<String>(
        "Jan",
        "Feb",
        "Mar",
        "Apr",
        "May",
        "Jun",
        "Jul",
        "Aug",
        "Sep",
        "Oct",
        "Nov",
        "Dec"
    )

    /**
     * Not indexed by position; every bind filters the whole list, and addAll replaces it
     * wholesale.
     */
    private val barChartList = ArrayList<UserMoodModel>()

    class BarHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The !! makes holder creation throw if the inflated layout lacks any of these ids.
        val weekDay = view.findViewById<TextView>(R.id.weekDay)!!
        val progressBar = view.findViewById<ProgressView>(R.id.progressView)!!
        val moodImage = view.findViewById<ImageView>(R.id.imageView)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BarHolder {
        return BarHolder(
            LayoutInflater.from(context).inflate(R.layout.barchart_item_layout, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return months.size
    }

    override fun onBindViewHolder(holder: BarHolder, position: Int) {
        val month = months[position]
        holder.weekDay.text = month
        val list =
            barChartList.filter {
                MyUtil.parseTime(
                    it.date!!,
                    "MMM"
                ).equals(month, true)
            }
        // Denominator of the percentage, summed over every entry of the month, so each must have a
        // non-null moodDuration.
        val totalDuration = list.sumOf { it.moodDuration!! }

        if (list.isNotEmpty()) {
            // Holders are recycled, so a row hidden by the else branch must be made visible again
            // here.
            holder.progressBar.visibility=View.VISIBLE
            holder.moodImage.visibility=View.VISIBLE
            // Longest single entry of the mood with the largest total duration
            val maxMood =
                list.groupBy { it.moodName }.maxByOrNull { entry ->
                    entry.value.sumOf {
                        it.moodDuration!!
                    }
                }?.value?.maxBy { it.moodDuration!! }

            // The first entry in the month with the top mood's name, not necessarily the longest
            // entry held in maxMood.
            val moodModel = list.firstOrNull { it.moodName == maxMood!!.moodName }

            // Example: entries Happy 30, Happy 30, Sad 40 give a total of 100; Happy sums to 60
            // against 40, so the percentage is 60 / 100 * 100 = 60 and the label reads "60 %".
            val moodPercentage =
                (list.groupBy { it.moodName }.maxByOrNull { entry ->
                    entry.value.sumOf {
                        it.moodDuration!!
                    }
                }?.value?.sumOf {
                    it.moodDuration!!
                }!!) / totalDuration * 100

            Debug.e("week ----- > ${month}")
            // The file is looked up under the assets "images/" folder; open throws IOException if
            // it is absent.
            val imageStream: InputStream =
                context.assets.open("images/${moodModel?.moodPic}")
            val bitmap1: Bitmap = BitmapFactory.decodeStream(imageStream)
            imageStream.close()

            val imageStream1: InputStream =
                context.assets.open("images/${moodModel?.moodPic}")
            val bitmap: Bitmap = BitmapFactory.decodeStream(imageStream1)
            imageStream1.close()


            Debug.e("percentage ----------- > ${moodPercentage}")
            Glide.with(context)
                .load(bitmap)
                .into(holder.moodImage)

            holder.progressBar.apply {
                progress = moodPercentage.toFloat()
                // Color.parseColor throws IllegalArgumentException if lightColor is not a
                // recognised colour string.
                highlightView.color =
                    Color.parseColor(moodModel?.lightColor)
                labelText = "${moodPercentage.roundToLong()} %"
            }
            Debug.e("Not empty ------>  ${MyUtil.parseTime(moodModel?.date!!, "EEE")}")

        } else {
            // INVISIBLE keeps the row's layout space, so the month label stays in place while only
            // the bar and image vanish.
            holder.progressBar.visibility=View.INVISIBLE
            holder.moodImage.visibility=View.INVISIBLE
        }
    }

    /**
     * Replaces rather than appends, then rebinds all twelve rows.
     */
    fun addAll(barList: List<UserMoodModel>) {
        barChartList.clear()
        barChartList.addAll(barList)
        notifyDataSetChanged()
    }
}
