package app.feature.pages.call.beauty

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.filter.ui.BeautyFragment
import jalsazo.camvideo.live.R

/**
 * The beauty page: the face-beauty picker (BeautyFragment) full screen, set up before a call. The
 * intent's extras are the fragment's arguments (its scene). While it is on screen the app counts
 * as being in a call, and call guides wait until it is gone.
 */
class BeautyPageActivity : AppCompatActivity() {

    var beautyFragment: BeautyFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_beauty_page)
        // A fragment restored with the activity is kept; otherwise a new one is added.
        val fragment = supportFragmentManager.findFragmentById(R.id.beauty_container) as? BeautyFragment
            ?: BeautyFragment().also {
                it.arguments = intent.extras
                supportFragmentManager.beginTransaction().replace(R.id.beauty_container, it).commitNow()
            }
        beautyFragment = fragment
    }
}
