package app.bravitra

import android.app.AlertDialog
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.call.ChildFragmentSwitcher
import app.gift7.ChatSource
import app.im.sync.BaseFragment
import app.profile2.MatchViewModel
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.MatchBaseInfo
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The meet-match tab of the home page: a globe animation whose dynamic images img1, img2, ... are
 * the pictures of the match info (ImageLoadListener), and an overlay that holds the random match
 * scan page. A tap on the globe (MatchClickListener) asks for confirmation unless the review flag
 * is still at its default (ControllerUpdateCoroutine), then marks the page ready, which shows the
 * scan page; the scan page's close hides it again (setOverlayVisible(false)).
 */
class SplashController : BaseFragment() {
    @JvmField var svgaView: SVGAImageView? = null
    @JvmField var overlayView: FrameLayout? = null

    /** The animation's dynamic images, keyed img1, img2, ... in the order of the match pictures. */
    @JvmField val imageConfig = SVGADynamicEntity()

    /** Sent with the match button's event, as the photo wall sends its own. */
    @JvmField val pageSource: ChatSource = ChatSource.MatchWall

    lateinit var viewModel: MatchViewModel

    /** True once the user has started matching; setting it true shows the scan page. */
    var ready = false
        set(value) {
            field = value
            if (value) setOverlayVisible(true)
        }

    override fun getLayoutResId(): Int = R.layout.fragment_meet_match

    override fun initViews() {
        val root = rootView ?: return
        svgaView = root.findViewById(R.id.meet_match_svga)
        overlayView = root.findViewById(R.id.kn2)
        viewModel = ViewModelProvider(this)[MatchViewModel::class.java]
    }

    override fun onPrepare() {
        svgaView?.let { it.setOnClickListener(MatchClickListener(it, this)) }
    }

    override fun onInitData() {
        viewModel.observable.observe(this, Observer<MatchBaseInfo?> { info -> loadPictures(info?.picsOnEarth) })
    }

    override fun bindData() {
        viewModel.loadMatchInfo()
    }

    /** Loads each picture into the dynamic images, then plays the globe with them. */
    fun loadPictures(urls: List<String>?) {
        val view = svgaView ?: return
        val ctx = context ?: return
        if (urls != null) {
            for (i in urls.indices) {
                Glide.with(this).asBitmap().load(urls[i]).listener(ImageLoadListener(urls, i, this))
                    .submit(Int.MIN_VALUE, Int.MIN_VALUE)
            }
        }
        SVGAParser(ctx).decodeFromAssets(SVGA_GLOBE, SvgaLoadCallback(view, this))
    }

    /** Asks whether to start matching; resumes with the answer (a dismissed dialog is false). */
    suspend fun awaitConfirm(): Boolean = suspendCancellableCoroutine { cont ->
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.meet_match_confirm)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ -> if (cont.isActive) cont.resume(true) }
            .create()
        dialog.setOnDismissListener { if (cont.isActive) cont.resume(false) }
        cont.invokeOnCancellation { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Shows (true) or hides (false) the random match scan page over the globe; a scan page that is
     * already there starts or stops matching with it, as on the home page.
     */
    fun setOverlayVisible(visible: Boolean) {
        val scanPage = childFragmentManager.findFragmentByTag(ChildFragmentSwitcher.childFragmentTag) as? RandomMatchScanFragment
        if (visible) {
            ChildFragmentSwitcher.showChildFragment(this, "faultde".substring(5, 7) + "faultde".substring(0, 5), EventScene.RandomMatch)
            overlayView?.visibility = View.VISIBLE
            scanPage?.startMatching()
        } else {
            overlayView?.visibility = View.GONE
            scanPage?.cancelMatching()
            ready = false
        }
        ChildFragmentSwitcher.shown = visible
    }

    companion object {
        /** Read by the coroutine bodies only to load this class; carries no meaning. */
        @JvmField
        var companionFlag = 0

        /** The globe animation in the app's assets. */
        const val SVGA_GLOBE = "meet_match.svga"
    }
}
