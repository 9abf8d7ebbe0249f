/*
 * Shows the practice layout through view binding and does nothing else; onCreate inflates the
 * binding and sets its root as the content view.
 */
package com.zaldefen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zaldefen.databinding.ActivityPracBinding

class PracticeActivity : AppCompatActivity() {
    private lateinit var bind: ActivityPracBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityPracBinding.inflate(layoutInflater)
        setContentView(bind.root)


    }
}
