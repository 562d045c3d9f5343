/*
 * Shows a full-screen detail view of one room background item and lets the user wear it in the
 * current live room. The item's ids and URLs come from the fragment arguments. The wear state and
 * result events come from a view model shared with the parent fragment or activity. Setup in
 * onBeforeInit logs a view event, loads the detail image and optional animation, and picks which
 * button to show; onDataLoaded then listens for the wear result and dismisses on success.
 */
package app.dialog6

import android.graphics.Outline
import androidx.lifecycle.lifecycleScope
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.analytics4.EventLogger
import app.base3.BaseDialogFragment2
import app.codec.StringCodec
import app.config13.Logger2 as Log2
import app.config13.ToastUtil
import app.config13.setThrottledClickListener
import app.kv.ViewUtils.dpToPx
import app.kv.setGoneIfHidden
import app.kv.setVisibleOrGone
import app.image3.ImageLoader
import com.bumptech.glide.load.DataSource
import app.user3.UserManager
import app.draw.AppUtils
import com.bumptech.glide.load.engine.GlideException
import kotlinx.coroutines.launch
import lat.BackgroundState
import lat.BagWearViewModel
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView
import jalsazo.camvideo.live.live.dialog.RoomBackgroundDetailDialogParams

class RoomBackgroundDetailDialog : BaseDialogFragment2() {

    override fun getLayoutId() = R.layout.n7u

    /**
     * Scoped to the parent fragment, or the activity when there is none, so this dialog shares the
     * same instance, liveId and event flow as the screen that opened it.
     */
    val viewModel: BagWearViewModel by viewModels(
        ownerProducer = { parentFragment ?: requireActivity() },
        extrasProducer = { (parentFragment ?: requireActivity()).defaultViewModelCreationExtras },
        factoryProducer = { (parentFragment ?: requireActivity()).defaultViewModelProviderFactory }
    )

    override fun getDialogHeight() = -1

    override fun getDialogWidth() = -1

    override fun onDataLoaded() {
        // Collecting in the view lifecycle scope stops when the dialog's view is destroyed. Only a
        // success closes the dialog; an error or timeout shows a toast and leaves it open so the
        // user can try again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bagEventFlow.collect { eventResult ->
                Log2.d("RoomBackgroundDetailDialog", "collect event $eventResult")
                when (eventResult) {
                    BackgroundState.Result2.Success.INSTANCE -> {
                        ToastUtil.showShortRes(R.string.r45)
                        dismiss()
                    }

                    BackgroundState.Result2.Failure.Error.INSTANCE -> ToastUtil.showShortRes(R.string.rsf)
                    BackgroundState.Result2.Failure.Timeout.INSTANCE -> ToastUtil.showShortRes(R.string.mvx)
                }
            }
        }
    }

    override fun onBeforeInit() {
        // Without a live room id there is no room to apply a background to, so the dialog closes
        // before logging or binding any views.
        if (viewModel.liveId.isEmpty()) {
            dismiss()
            return
        }
        // One view event is sent each time setup runs. It carries the role, the item id, the
        // user's level, and an empty result; a missing item id or level falls back to the decoded
        // empty value.
        val eventAction = StringCodec.decode("viewre")
        val role = StringCodec.decode(if (AppUtils.isAllowedInterviewee()) "choran" else "erus")
        val itemId = dialogParams?.itemId ?: StringCodec.decode("")
        val levelV2 = UserManager.getUserInfo2()?.levelV2?.toString() ?: StringCodec.decode("")
        val result = StringCodec.decode("")
        val eventLogger = EventLogger(StringCodec.decode("om_backgroundro"))
        eventLogger.put(StringCodec.decode("ent_actionev"), eventAction)
        eventLogger.put(StringCodec.decode("lero"), role)
        eventLogger.put(StringCodec.decode("ckground_idba"), itemId)
        eventLogger.put(StringCodec.decode("alth_levelwe"), levelV2)
        eventLogger.put(StringCodec.decode("sultre"), result)
        eventLogger.send()

        view?.findViewById<View>(R.id.k9i)?.apply {
            val radius = dpToPx(9.6f)
            // A non-positive radius leaves the view unclipped with its default outline.
            if (radius <= 0) {
                return@apply
            }
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    // The platform may call this with null arguments, and then no outline is set.
                    if (view != null && outline != null) {
                        outline.setRoundRect(0, 0, view.width, view.height, radius)
                    }
                }
            }
            clipToOutline = true
        }

        // A tap anywhere on the root view closes the dialog.
        view?.setThrottledClickListener {
            dismiss()
        }
        val posterView: ImageView? = view?.findViewById(R.id.k1b)
        view?.findViewById<ImageView?>(R.id.kxy)?.apply {
            // An empty listener still makes the image take the tap, so touching it does not reach
            // the root view's dismiss listener.
            setOnClickListener {

            }
            ImageLoader.loadWithOptions(
                requireContext(),
                this,
                dialogParams?.detailUrl,
                listener = object : ImageLoader.LoadCallback {
                    override fun onResource(dataSource: DataSource?) {
                        posterView?.setVisibleOrGone(true)
                    }

                    // If the detail image fails to load, the poster is hidden and the dialog
                    // closes, so no empty detail view is left on screen.
                    override fun onError(e: GlideException?) {
                        posterView?.setVisibleOrGone(false)
                        ToastUtil.showShortRes(R.string.rsf)
                        dismiss()
                    }
                }
            )
        }

        val animFxView = view?.findViewById<AnimEffectView>(R.id.j12)?.apply {
            setScaleType(ImageView.ScaleType.CENTER_CROP)
        }
        animFxView?.let { fxView ->
            val rawUrl = dialogParams?.animUrl
            fxView.setGoneIfHidden(!rawUrl.isNullOrEmpty())
            // A null or empty URL becomes null, so play is never called without an animation
            // source.
            val resource =
                if (rawUrl.isNullOrEmpty()) {
                    null
                } else {
                    rawUrl
                }
            resource?.let { url ->
                // Type 1 is the SVGA player of the effect view.
                fxView.play(1, null, url, false)
            }
        }

        view?.findViewById<ImageView>(R.id.k0d)?.setThrottledClickListener {
            dismiss()
        }

        // The item id currently worn in the room is compared with this dialog's item id. For
        // example, if the worn id equals the shown id, only the in-use label is visible; otherwise
        // only the wear button is. A null item id is compared as null.
        val wearingId = viewModel.findWearingItemId()

        view?.findViewById<TextView?>(R.id.ifz)?.apply {
            setVisibleOrGone(wearingId != dialogParams?.itemId)
            setOnClickListener {
                // The outcome is not handled here. It arrives through bagEventFlow, which is
                // collected in onDataLoaded.
                viewModel.wearOrTakeBackRoomBg(
                    chatRoomId = viewModel.liveId,
                    bgId = dialogParams?.itemId,
                    isWear = true
                )
            }
        }

        view?.findViewById<TextView>(R.id.iac)?.apply {
            setVisibleOrGone(wearingId == dialogParams?.itemId)
        }
        // Stops the animation when the dialog closes so playback does not keep running after the
        // view is gone.
        onDismissListener = {
            animFxView?.stopPlayback()
        }
    }


    /**
     * Read again from the arguments on every access; it is null when no arguments or no parcel are
     * present.
     */
    val dialogParams: RoomBackgroundDetailDialogParams?
        // the argument key is assembled from two parts of the literal
        get() = arguments?.getParcelable("ramspa".substring(4, 6) + "ramspa".substring(0, 4))

    companion object {
        const val DEFAULT_VALUE = -0
    }

}
