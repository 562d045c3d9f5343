/*
 * Shows an ImageWallFragment for a tag passed in the launch intent, below a banner showing rebate
 * minutes. onPrepareData wires the back button and adds the fragment, or finishes at once when the
 * tag extra is missing. On each resume the latest rebate data is fetched, and its minute count
 * goes to updateRebateMinute. That method also receives CallOffRefreshCmd events on the main
 * thread. A failed fetch, or a minute count of zero or less, closes the screen.
 */
package jalsazo.camvideo.live.internal.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import app.base3.BaseActivity
import org.greenrobot.eventbus.Subscribe as BusSubscribe
import app.bus.AutoRegister
import app.notify.ui.HeaderViews
import app.notify.ui.lazyView
import app.joint.lrv.RalraTiaHolderB
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CallOffRefreshCmd
import org.greenrobot.eventbus.ThreadMode
import app.photowall2.ImageWallFragment
import app.paging.Failure
import app.paging.Success
import app.kv.FragmentUtils

@AutoRegister
class CrushBonusImageChooseActivity : BaseActivity() {

    companion object{
        /**
         * Fallback when rebate_info or its rebate_minute is null; being 0, it makes
         * updateRebateMinute finish the screen.
         */
        const val DEFAULT_REBATE=0
    }

    private val headerViews: HeaderViews by lazyView { findViewById<View>(R.id.i5u) }
    /**
     * Looked up by id on first use; NONE mode assumes main-thread access.
     */
    private val rebateContainer by lazy(mode = LazyThreadSafetyMode.NONE){
        findViewById<View>(R.id.h80)
    }
    private val rebateText by lazy(mode = LazyThreadSafetyMode.NONE){
        findViewById<TextView>(R.id.igr)
    }

    override fun getLayoutResId(): Int {
        return R.layout.n5t
    }

    override fun isTransparentStatus(): Boolean=true

    override fun onPrepareData() {
        // Back clicks go through ImageClickListener, which blocks repeat taps for a short time.
        headerViews.backView?.let { it.setOnClickListener(ImageClickListener(it, this)) }
        headerViews.titleView?.text = getString(R.string.sff)
        val tag = intent?.getStringExtra("y_tagke".substring(5, 7) + "y_tagke".substring(0, 5))
        // Without a tag the screen finishes before any fragment is added.
        if (tag == null) {
            finish()
            return
        }
        FragmentUtils.addFragmentWithTag(supportFragmentManager, R.id.kps,
            ImageWallFragment().apply {
                arguments = Bundle().apply {
                    putString("cr"+"ush_bonus_image_wall_tag", tag)
                }
            }, "ushBonusImageChooseFragmentCr".substring(27, 29) + "ushBonusImageChooseFragmentCr".substring(0, 27)
        )
    }

    override fun setupViews() {

    }

    /**
     * Shows the banner only for a positive count; zero or a negative count finishes the activity
     * instead.
     */
    fun updateRebateMinute(minute:Int){
        rebateContainer.isVisible = minute>0
        if (minute>0){
            val str = getString(R.string.mzl,minute)
            val spannableString= SpannableStringBuilder(str)
            // Colours the minute number plus the next four characters. For example, with minute 15
            // found at index 6, the span covers 6 to 12. It is applied only when that end does not
            // pass the end of the string.
            val index = str.indexOf(minute.toString())
            val end = minute.toString().length + index + 4
            // index is -1 when the number is not found in the text; that case and an end past the
            // text both skip the colour span.
            if (index >= 0 && end >= 0 && end <= str.length) {
                val style = "FE40C#F"
                val color = ForegroundColorSpan(Color.parseColor("${style.substring(5, 7)}${style.substring(0, 5)}") )
                spannableString.setSpan(color,index, end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            rebateText.text=spannableString

        }else {
            finish()
        }
    }

    @BusSubscribe(threadMode = ThreadMode.MAIN)
    fun onCallOffRefreshCmd(event: CallOffRefreshCmd){
        updateRebateMinute(event.rebateMinute)
    }

    /**
     * Each resume starts a new fetch in the lifecycle scope. Failure hides the banner and
     * finishes, Success passes the minute count on, and any other result is ignored.
     */
    override fun onResume() {
        super.onResume()
        lifecycle.coroutineScope.launch {
            when (val ret = RalraTiaHolderB.appLazy.value.fetchLatest()) {
                is Failure -> {
                    rebateContainer.isVisible = false
                    finish()
                }
                is Success -> {
                    val rebateInfo = ret.value
                    val rebateMinute = rebateInfo.rebate_info?.rebate_minute ?: DEFAULT_REBATE
                    updateRebateMinute(rebateMinute)
                }
                else -> {}
            }
        }
    }

    /**
     * Disables the view, finishes the activity, then schedules ClickReenableTask 600 ms later, so
     * taps in that window are not handled.
     */
    class ImageClickListener(private val view: ImageView, private val activity: CrushBonusImageChooseActivity) : View.OnClickListener {

        override fun onClick(v: View?) {
            view.isClickable = false
            activity.finish()
            view.postDelayed(ClickReenableTask(view), 600)
        }

    }

    /**
     * Restores clickability on the view it was given when run from the posted delay.
     */
    class ClickReenableTask(private val view: View) : Runnable {

        override fun run() {
            view.isClickable = true
        }

    }
}
