/*
 * Full-screen preview of a moment's media in a horizontal ViewPager2. setupViews reads the
 * nickname, text, target uid, moment id and media list from intent extras. onPrepareData builds
 * the pager from that list, jumps to the requested index and fills the indicator and text views.
 * afterInitViews wires the back, video-call and report clicks, and those listeners read targetUid
 * and momentId back from this activity. An event bus subscription closes the page when a matching
 * profile event names this page's target uid.
 */
package app.moment.preview

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import databinding.ConsolePrinter

import app.dordario.PreviewPagerAdapter

import listener.ClickListener

import viewmodel.ReportViewModel

import app.base3.BaseActivity

import callback.PageChangeListener

import app.event4.ExtraEventA

import app.bus.AutoRegister

import org.greenrobot.eventbus.Subscribe

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.PreviewMediaData

import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class MomentPreviewActivity : BaseActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created on first access with no locking. Its root is what createContentView returns as the
     * screen's view.
     */
    val binding: ConsolePrinter by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.inflate<ConsolePrinter>(layoutInflater, R.layout.n98, null, false)
    }
    var position = 0
    var adapter: PreviewPagerAdapter? = null
    var mediaList: ArrayList<PreviewMediaData> = arrayListOf()
    var nickname = ""
    var text = ""
    var targetUid = ""
    /**
     * Stays -1 when the intent carries no moment id.
     */
    var momentId = -1L

    override fun createContentView(): View = binding.layoutRoot

    override fun setupViews() {
        val viewModel = ViewModelProvider(this).get(ReportViewModel::class.java)

        // Missing string extras become empty strings, so later reads never see null.
        nickname = intent.getStringExtra("content_nickname") ?: ""
        text = intent.getStringExtra("content_text") ?: ""
        targetUid = intent.getStringExtra("content_target_uid") ?: ""
        momentId = intent.getLongExtra("content_moment_id", -1)
        (intent.getSerializableExtra("content_list") as? ArrayList<PreviewMediaData>)?.let {
            mediaList = it
        }

        if (mediaList.isEmpty()) {

        }
    }

    override fun onPostInit() {

    }

    override fun getLayoutResId(): Int {
        return 0
    }

    override fun onPrepareData() {
        // Uses mediaList as it was filled from the intent in setupViews.
        adapter = PreviewPagerAdapter(this@MomentPreviewActivity, mediaList, false)
        binding.viewPager.adapter = adapter
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        val targetIndex = intent.getIntExtra("content_index", DEFAULT_INDEX)
        // The pager moves only when the index is inside the list. For example, index 4 with 3
        // items leaves the pager on item 0.
        if (adapter!!.itemCount > targetIndex) {
            binding.viewPager.setCurrentItem(targetIndex, false)
        }

        // Shown only when the first item is a picture; the indicator shows 1-based position over
        // total, e.g. index 2 of 5 shows "3/5".
        if (mediaList.firstOrNull()?.mediaType == "picture") {
            binding.tvIndicator.visibility = View.VISIBLE
            binding.tvIndicator.text = "${(binding.viewPager.currentItem + 1)}/${mediaList.size}"
        } else {
            binding.tvIndicator.visibility = View.GONE
        }
        // Registered after the initial jump, so that setCurrentItem is made before this callback
        // is attached.
        binding.viewPager.registerOnPageChangeCallback(PageChangeListener(this))

        binding.tvNickname.text = nickname
        binding.tvContent.text = text
    }

    override fun afterInitViews() {
        binding.btnBack.setOnClickListener(ClickListener(this, 7))

        val svgaVideoCall = binding.svgaVideoCall
        svgaVideoCall.setOnClickListener(CallVideoClickListener(svgaVideoCall, this))

        val ivReport = binding.ivReport
        ivReport.setOnClickListener(ReportClickListener(ivReport, this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: ExtraEventA) {
        // The page closes only for these two event types, and only when the event's payload equals
        // the uid being previewed.
        if (event.type == 12290 || event.type == 12291) {
            if (targetUid == event.payload) {
                finish()
            }
        }
    }
}
