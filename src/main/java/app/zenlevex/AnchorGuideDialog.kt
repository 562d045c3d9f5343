/*
 * A bottom-anchored, full-width dialog with no dimming that introduces an anchor, read from the
 * fragment arguments. onBeforeInit fills the title with the nickname and loads the avatar.
 * Clicking the subtitle posts a GiftEvent on the event bus and closes the dialog. The class is
 * annotated @AutoRegister and has a main-thread @Subscribe handler, so ParamTag events with
 * certain positions also close the dialog.
 */
package app.zenlevex

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base3.BaseDialogFragment2
import app.ui.binding2.FollowZenleVexBaseBinding
import app.bus.AutoRegister
import app.bus.EventBus as EventDispatcher
import live.party.ParamTag
import app.image3.ImageLoader
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.AnchorInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.event4.GiftEvent
import app.config13.ResourceUtils
import app.config13.setThrottledClickListener

@AutoRegister
class AnchorGuideDialog : BaseDialogFragment2() {
    private lateinit var binding: FollowZenleVexBaseBinding
    companion object {
        const val ZERO = 0

    }
    /**
     * Read once, on first access. It is null when there are no arguments or the key is absent, and
     * the nullable cast keeps that null.
     */
    private val anchorInfo by lazy {
        arguments?.getSerializable("nerow".substring(3, 5) + "nerow".substring(0, 3)) as AnchorInfo?
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Assigns the lateinit binding, so it must run before onBeforeInit and onViewReady, which read
     * binding and would otherwise throw UninitializedPropertyAccessException.
     */
    override fun getDataBinding(): ViewDataBinding? {
        binding = FollowZenleVexBaseBinding.inflate(layoutInflater, null, false)
        binding.gift = this
        return binding
    }

    override fun onBeforeInit() {
        // With no anchor the nickname becomes an empty string, so the title is still formatted.
        binding.titleText.text = ResourceUtils.getFormattedString(
            R.string.s6e,
            anchorInfo?.nickname ?: ""
        )
        ImageLoader.loadWithDefaultPlaceholder(
            binding.icon.context,
            binding.icon,
            anchorInfo?.avatarUrl,
            defaultPlaceHolder = R.mipmap.lip
        )
    }

    override fun onViewReady() {
        // The event is posted before dismiss(), so it goes out even though the dialog closes right
        // after.
        binding.subtitle.setThrottledClickListener {
            EventDispatcher.post(GiftEvent("li" + "ve_stay_guide_pop-up"))
            dismiss()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(paramTag: ParamTag) {
        // Only positions 4109 and 4167 close the dialog; any other position is ignored.
        when (paramTag.position) {
            4109 -> dismiss()
            4167 -> dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
