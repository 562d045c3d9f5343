/*
 * Hosts a GameWallFragment opened in NewPage mode under a toolbar whose title comes from a string
 * resource, and the back button finishes the activity. Each resume logs the same analytics event
 * as the category detail screen, using this screen's title as the name.
 */
package jalsazo.camvideo.live.internal.activity

import android.widget.ImageView
import android.widget.TextView
import app.analytics4.EventLogger
import app.base3.BaseActivity
import app.config13.ResourceUtils
import app.config13.setThrottledClickListener
import app.kv.addFragment
import app.analytics4.EventLogger as EventTracker
import app.text.TextKeys
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.fragment.game.GameWallFragment

class GameWallActivity : BaseActivity() {

    lateinit var titleView: TextView
    lateinit var backButton: ImageView

    override fun getLayoutResId(): Int = R.layout.n5m

    override fun isTransparentStatus(): Boolean = true

    override fun onPrepareData() {
        titleView = findViewById(R.id.i_9)
        backButton = findViewById(R.id.kv6)
        titleView.text = ResourceUtils.getString3(R.string.rad)

        // This runs in onPrepareData, which is why setupViews has nothing left to do.
        supportFragmentManager.addFragment(
            R.id.kmp,
            GameWallFragment.newInstance(GameWallFragment.From.NewPage)
        )
        backButton.setThrottledClickListener { finish() }
    }

    override fun setupViews() {
        // nothing to set up; the fragment is added in onPrepareData
    }

    override fun onResume() {
        super.onResume()
        val action = "owsh".substring(2, 4) + "owsh".substring(0, 2)
        // The same resource string shown in the toolbar is logged as the name, so the event
        // matches the visible title.
        val title = ResourceUtils.getString3(R.string.rad)
        val tracker = EventTracker(TextKeys.restore("me_lobby_view_allga"))
        EventLogger.putParams("ent_actionev", tracker, action, "oup_namegr", title)
        tracker.send()
    }

    companion object {
        const val ZERO_FLAG = 0
    }
}
