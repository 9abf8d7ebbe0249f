/*
 * Shows the stored emojis in a list where the user picks some, and writes the adapter's emoji list
 * back to the database on save. onCreate binds the layout, then init opens the Room database and
 * builds the adapter before fetchEmojis fills it from the DAO. Each item click updates the
 * adapter's selection and shows the save button only while something is selected. Saving writes
 * the emojis, sets RESULT_UPDATE_EMOJI for the caller and closes the screen.
 */
package com.example.moodtracker.Activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.moodtracker.Adapters.ManageMoodAdapter
import com.example.moodtracker.Models.EmojiModel
import com.zaldefen.Utils.Debug
import com.zaldefen.Utils.RESULT_UPDATE_EMOJI
import com.zaldefen.databinding.ActivityManageMoodBinding
import com.zaldefen.roomDatabase.MyDatabase

class ManageMoodActivity : AppCompatActivity() {

    private lateinit var bind: ActivityManageMoodBinding
    private lateinit var myDatabase: MyDatabase
    private lateinit var manageMoodAdapter: ManageMoodAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityManageMoodBinding.inflate(layoutInflater)
        setContentView(bind.root)

        // init must run before fetchEmojis, because fetchEmojis uses both myDatabase and
        // manageMoodAdapter, which are lateinit and throw if read before they are set.
        init()
        fetchEmojis()
    }

    private fun init() {
        myDatabase = MyDatabase.getRoomInstance(this)
        initAdapter()


        bind.backIcon.setOnClickListener {
            finish()
        }

        // updateEmojis runs before finish so the result code is already set when the activity
        // closes.
        bind.saveBtn.setOnClickListener {
            updateEmojis()
            finish()
        }


    }

    private fun initAdapter() {
        manageMoodAdapter = ManageMoodAdapter(this, object : ManageMoodAdapter.OnItemClickListener{
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(data: EmojiModel) {
                Debug.e("data", data.toString())
                manageMoodAdapter.selectItem(data)
                if (manageMoodAdapter.selectedEmojis().isEmpty()){
                    bind.saveBtn.visibility = View.GONE
                }else{
                    bind.saveBtn.visibility = View.VISIBLE
                }
            }

        })
        bind.manageMoodRecycleView.adapter = manageMoodAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateEmojis() {

        // With nothing selected nothing is written and no result is set, so the caller gets the
        // default result.
        if (manageMoodAdapter.selectedEmojis().isNotEmpty()){
            val dao = myDatabase.emojiDao()
            dao.updateEmojis(manageMoodAdapter.emojiList())
            setResult(RESULT_UPDATE_EMOJI)
        }

    }

    private fun fetchEmojis(){
        val dao = myDatabase.emojiDao()
        manageMoodAdapter.addAll(dao.fetchEmojis())

    }
}
