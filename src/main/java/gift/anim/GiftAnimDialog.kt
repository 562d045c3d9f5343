/*
 * Plays a gift animation from a URL taken from the fragment arguments, in a full-screen dialog
 * without dimming. getDataBinding stores the binding and sets this fragment as its state.
 * onBeforeInit sets the loop count and a throttled close on the icon. onViewInflated attaches a
 * download listener and starts playback when the URL is not blank. onDestroyView pauses the effect
 * view and clears its playing flag.
 */
package gift.anim

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base3.BaseDialogFragment2
import app.config13.throttleClick
import app.ui.binding.LoadingBinding
import jalsazo.camvideo.live.lib_commons.model.GiftAnimType
import unnamed.ArgumentReader

class GiftAnimDialog : BaseDialogFragment2() {

    lateinit var binding: LoadingBinding

    /**
     * Both values are read lazily from the arguments. They fall back to an empty string when the
     * arguments or the value are absent, and onViewInflated then plays nothing.
     */
    val giftUrl: Lazy<String> = lazy {
        arguments?.let { ArgumentReader.readString("y_anim_urlke", 10, 12, "y_anim_urlke".substring(0, 10), it) } ?: ""
    }

    val giftType: Lazy<String> = lazy {
        arguments?.let { ArgumentReader.readString("y_anim_typeke", 11, 13, "y_anim_typeke".substring(0, 11), it) } ?: ""
    }



    override fun getGravity(): Int = Gravity.CENTER

    override fun getDataBinding(): ViewDataBinding {
        val inflate = LoadingBinding.inflate(layoutInflater)
        binding = inflate
        inflate.state = this
        return inflate
    }

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDimAmount() = 0f


    override fun onBeforeInit() {
        binding.effectView.setLoop(99)
        binding.icon.throttleClick {
            dismiss()
        }
    }

    override fun onViewInflated() {

        // The listener is attached before play is called.
        binding.effectView.setDownloadListener(CarPreviewAnimListener(this))
        if (!giftUrl.value.isNullOrBlank()) {
            // A type equal to GiftAnimType.MP4.value selects mode 2. Any other type, including an
            // empty one, selects 1. The URL's hash code, as a string, is passed along with the
            // URL.
            binding.effectView.play(if (giftType.value == GiftAnimType.MP4.value) 2 else 1, giftUrl.value.hashCode().toString(), giftUrl.value, false)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops playback when the view goes, because the binding field still references the view
        // afterwards.
        binding.effectView.onPause()
        binding.effectView.isPlaying = false
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
