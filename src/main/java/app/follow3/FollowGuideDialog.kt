/*
 * Shows a full-width, undimmed dialog anchored to the bottom of the screen. It displays an
 * anchor's nickname and avatar from parcelled AfterCallActionFollowData and lets the user start
 * one follow action. Launcher.show builds the fragment, puts the data in its arguments and adds it
 * under a fixed tag. The base class then calls getDataBinding before onBeforeInit and onViewReady,
 * so binding is set before those hooks read it. onBeforeInit clears
 * PlatformUtils.afterCallFollowData, and the follow tap hands the dialog to
 * AfterCallFollowCoroutine on an IO coroutine.
 */
package app.follow3

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.coroutineScope
import app.base3.BaseDialogFragment2
import app.call.TextResHelper.getFormattedString
import app.config13.setThrottledClickListener
import app.image3.ImageLoader
import app.misc.MessageFilter
import app.platform.PlatformUtils
import app.ui.binding.ItemInfoBindingBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.data.model.follow.AfterCallActionFollowData
import kotlinx.coroutines.Dispatchers

class FollowGuideDialog : BaseDialogFragment2() {

    lateinit var binding: ItemInfoBindingBase
    /**
     * Read from the arguments on first access. It is null when there are no arguments or the
     * stored value is not an AfterCallActionFollowData; onBeforeInit and the follow tap then do
     * nothing.
     */
    val data: AfterCallActionFollowData? by lazy {
        arguments?.let {
            MessageFilter.readParcelable(
                "llow_atafo", 8, 10, "llow_atafo".substring(0, 8), it) as AfterCallActionFollowData?
        } as? AfterCallActionFollowData
    }
    

    companion object Launcher {
        fun show(activity: FragmentActivity?, data: AfterCallActionFollowData?) {
            // No transaction is built for a missing, finishing or destroyed activity, so nothing
            // is committed to one that is going away.
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                var transac: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
                // The lookup tag and the tag used by add below are built from the same substrings,
                // so findFragmentByTag finds a dialog added by an earlier call.
                val tag = "llowGuideDialogFo".substring(0, 15)
                val prev: Fragment? =
                    activity.supportFragmentManager.findFragmentByTag(
                        "llowGuideDialogFo".substring(15, 17) + tag)
                // If a dialog with that tag is already present, this call removes it and adds
                // nothing, so two calls in a row close the first dialog rather than stacking a
                // second.
                if (prev != null) transac.remove(prev) else {
                    val healthAuthDialogFragment = FollowGuideDialog()
                    val args = Bundle()
                    args.putParcelable(
                        "fo" + "llow_ata", data
                    )
                    healthAuthDialogFragment.arguments = args

                    val tag07 = "llowGuideDialogFo".substring(0, 15)
                    transac.add(
                        healthAuthDialogFragment,
                        "llowGuideDialogFo".substring(15, 17) + tag07
                    )
                }
                // commitAllowingStateLoss lets the transaction run even after the activity has
                // saved its state, but the change is not kept if that state is restored.
                transac.commitAllowingStateLoss()
            }
        }
    }


    // Set once the follow coroutine has been launched, so it runs only once
    @JvmField var followShown: Boolean = false

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDataBinding(): ViewDataBinding {
        binding = ItemInfoBindingBase.inflate(
            layoutInflater, null, false
        )
        return binding
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onBeforeInit() {
        // Without data the views keep their layout defaults and the shared follow data is left as
        // it is.
        if (data == null) return
        binding.subtitleText.text = getFormattedString(
            R.string.s6l, data?.anchorNickname ?: ""
        )
        ImageLoader.loadWithDefaultPlaceholder(
            binding.leftIcon.getContext(),
            binding.leftIcon,
            data?.anchorAvatar,
            defaultPlaceHolder = R.mipmap.lip
        )
        // Reset only on the path where data was present and bound; the early return above skips
        // it.
        PlatformUtils.afterCallFollowData = null

    }

    override fun onViewReady() {
        binding.titleText.setThrottledClickListener {
            if (data == null)return@setThrottledClickListener
            // This file only ever sets followShown and never clears it. Together with the
            // throttled listener, it keeps a second tap from launching another request.
            if (followShown)return@setThrottledClickListener
            followShown = true
            // The value from AfterCallFollowCoroutine is cast to a suspend extension on
            // CoroutineScope and invoked with this coroutine's scope. It therefore runs on the IO
            // dispatcher and is cancelled with the fragment's lifecycle.
            lifecycle.coroutineScope.launch(Dispatchers.IO) {
                // The dialog stays while the follow request runs: its scope would cancel the
                // request if it closed, and the result closes it or lets the user tap again.
                @Suppress("UNCHECKED_CAST")
                (AfterCallFollowCoroutine(this@FollowGuideDialog, null) as suspend CoroutineScope.() -> Unit).invoke(this)
            }
        }

        binding.rightIcon.setThrottledClickListener {
            // Closes the dialog without starting a follow.
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
