package com.zaldefen

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.zaldefen.roomDatabase.MyDatabase
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Base of the app's tests: starts screens as the app does and clears the app's static state after each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val app get() = RuntimeEnvironment.getApplication()
    val db get() = MyDatabase.getRoomInstance(app)

    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Launches SplashActivity and returns MainActivity, started from the intent that the splash sends. */
    fun startMain(): ActivityController<MainActivity> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(2)
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().also { idle() }
    }

    /** MainActivity with the bottom navigation's [item] selected, as a tap on it does. */
    fun openTab(item: Int): MainActivity = startMain().get().also {
        it.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = item
        idle()
    }

    /** Idles the main looper until [done] (at most 5 s), for work the app hands to Glide's threads or to coroutines. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(10); idle() }
    }

    /** This view and every view below it. */
    fun View.tree(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).tree() } } ?: emptySequence())

    /** Starts the activity that [from] started last, as the system would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): ActivityController<T> {
        val intent: Intent = shadowOf(from).nextStartedActivity
        require(intent.component?.className == type.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(type, intent).setup().also { idle() }
    }

    @After
    fun clearStatics() {
        MyDatabase::class.java.getDeclaredField("myDatabase").run {
            isAccessible = true
            (get(null) as MyDatabase?)?.close()
            set(null, null)
        }
        FirebaseApp.clearInstancesForTest()
    }
}
