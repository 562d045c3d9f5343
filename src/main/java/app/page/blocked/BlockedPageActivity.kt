package app.page.blocked

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import jalsazo.camvideo.live.R

/**
 * The page that tells the user they are blocked: it shows the title and notice that its starter
 * hands it. While it is on top no system call is put through (SystemCallHelper.getCallStatus).
 */
class BlockedPageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blocked_page)
        val title = intent.getStringExtra(EXTRA_TITLE)
        val notice = intent.getStringExtra(EXTRA_NOTICE)
        findViewById<TextView>(R.id.blocked_title).text = title.orEmpty()
        findViewById<TextView>(R.id.blocked_notice).text = notice.orEmpty()
    }

    companion object {
        const val EXTRA_TITLE = "blocked_title"
        const val EXTRA_NOTICE = "blocked_notice"

        /** Opens the page with [title] and [notice] (a new task when [context] is no activity). */
        @JvmStatic
        fun start(context: Context, title: String?, notice: String?) {
            val intent = Intent(context, BlockedPageActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_NOTICE, notice)
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
