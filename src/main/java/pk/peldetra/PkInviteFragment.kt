/*
 * Shows an invite as a bottom dialog, displaying the inviting anchor's age, gender badge, country,
 * level, nickname and avatar from a serialized AnchorInfo argument. getDataBinding creates the
 * fragment-scoped JobViewModel and the binding. onViewInflated resets the view model's status and
 * restarts its countdown from 10 if none is running. It also observes status so that
 * PostPkJoinEvent posts a PK event and closes the dialog. onViewReady wires the reject and accept
 * clicks, and show() supplies the arguments.
 */
package pk.peldetra

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.analytics4.EventLogger
import unnamed.AuditScene
import app.base3.BaseDialogFragment2
import app.ui.binding2.PkRoomInviteDialogBaseBinding
import app.image3.ImageLoader
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.AnchorInfo
import app.kv.ViewUtils
import app.config13.LevelConfigHelper
import app.config13.ResourceUtils
import lat.JobViewModel
import lat.runCountdown

class PkInviteFragment : BaseDialogFragment2() {

    /**
     * This is a lateinit property. Reading it before getDataBinding assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: JobViewModel
    lateinit var binding: PkRoomInviteDialogBaseBinding
    /**
     * The key is rebuilt from two substrings of one literal, and show() builds it the same way;
     * both must stay identical for the lookup to succeed. Missing arguments or a value that is not
     * an AnchorInfo yield null. The value is computed once, so later changes to the arguments are
     * not seen.
     */
    private val anchorInfoLazy: AnchorInfo? by lazy {
        val args = arguments
        val info = if (args != null) {
            val suffix = "y_invite_userke".substring(0, 13)
            args.getSerializable("y_invite_userke".substring(13, 15) + suffix)
        } else {
            null
        }
        if (info is AnchorInfo) info else null
    }
    /**
     * This uses the same key scheme as show(). Missing arguments or a missing key give an empty
     * string.
     */
    val liveIdLazy: String by lazy {
        arguments?.getString("y_live_idke".substring(9, 11) + "y_live_idke".substring(0, 9)) ?: ""
    }

    override fun onViewInflated() {
        isCancelable = false
        // Replaces any status left in the view model before the observer below is attached.
        viewModel.status.value = null

        // 倒计时未在进行时重新开始
        val vm = viewModel
        if (vm.job?.isActive != true) {
            // The label gets the rva text for 10 right away, before runCountdown updates it.
            vm.labelstart = 10
            vm.counterLiveData.value = ResourceUtils.formatString(R.string.rva, 10)
            // The job is stored in the view model, so a recreated view keeps a running countdown
            // instead of starting a second one.
            vm.job = vm.viewModelScope.launch { vm.runCountdown() }
        }
        // Every status change posts the PK command event and closes the dialog.
        viewModel.status.observe(this, PostPkJoinEvent(this))

        // The anchor views are filled only when the arguments carry an AnchorInfo; otherwise they
        // keep their layout defaults.
        if (getAnchorInfo() != null) {
            val anchor = getAnchorInfo()!!
            val b = binding
            val ageText = b.subtitleText
            ageText.text = anchor.age.toString()
            // Male and female pick different icon and background pairs, and any other value clears
            // the age text's compound drawables.
            when {
                anchor.isMale() -> AuditScene.applyDrawableBackground(ageText,
                    R.mipmap.mir, R.drawable.gja)
                anchor.isFemale() -> AuditScene.applyDrawableBackground(ageText,
                    R.mipmap.mli, R.drawable.gs8)
                else -> {
                    ageText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }
            }

            val country = getAnchorInfo()?.country
            val countryText = b.bodyText
            // A null or empty country hides the text view.
            if (country.isNullOrEmpty()) {
                countryText.visibility = View.GONE
            } else {
                countryText.visibility = View.VISIBLE
                countryText.text = country
            }

            // The level view's visibility is set from whether anchorLevel is non-negative, and
            // then the icon for that level is loaded into it.
            ViewUtils.setGoneIfHidden(b.avatarImage, getAnchorInfo()!!.anchorLevel >= 0)
            LevelConfigHelper.loadLevelIcon(
                getAnchorInfo()!!.anchorLevel, b.avatarImage, true)

            b.micText.setText(getAnchorInfo()!!.nickname)
            // lip is used as the placeholder while the avatar URL loads.
            ImageLoader.loadWithDefaultPlaceholder(
                b.iconImage.context, b.iconImage, getAnchorInfo()!!.avatarUrl,
                defaultPlaceHolder = R.mipmap.lip)
        }

        // The event name and the parameter key are each built by swapping the two halves of a
        // four-letter literal. One event is tracked each time onViewInflated runs.
        val evtSuffix = "owsh".substring(0, 2)
        val evtName = "owsh".substring(2, 4) + evtSuffix
        val pagePrefix = ""
        val evtLogger = EventLogger("" + pagePrefix)
        val keySuffix = "pety".substring(0, 2)
        evtLogger.putParam("pety".substring(2, 4) + keySuffix, evtName)
        evtLogger.track()
    }

    override fun getDataBinding(): ViewDataBinding {
        // Scoped to this fragment's own viewModelStore, so the countdown job lives as long as the
        // fragment, not the activity.
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        ).get(JobViewModel::class.java)
        val b: PkRoomInviteDialogBaseBinding = DataBindingUtil.inflate(layoutInflater, R.layout.ozc, null, false)
        binding = b
        // The layout receives this fragment as user and the view model as invite.
        b.user = this
        b.invite = viewModel
        return b
    }
    override fun onViewReady() {
        val b = binding
        // footerText gets the reject listener and titleText gets the accept listener.
        b.footerText.setOnClickListener(RejectClickListener(b.footerText, this))
        b.titleText.setOnClickListener(AcceptClickListener(b.titleText, this))
    }

    /**
     * A width of -1 is MATCH_PARENT, a height of -2 is WRAP_CONTENT, gravity 80 is Gravity.BOTTOM,
     * and a dim of 0 leaves the background undimmed.
     */
    override fun getDialogWidth() = -1
    override fun getDialogHeight() = -2
    override fun getGravity() = 80
    /**
     * Outside touches do not close the invite. isCancelable = false in onViewInflated also blocks
     * cancelling with the back key.
     */
    override fun isCancelableOnTouchOutside() = false
    override fun getDimAmount(): Float = 0f

    fun getAnchorInfo(): AnchorInfo? = anchorInfoLazy

    override fun onDestroy() {
        super.onDestroy()
        val customDialog = defaultDialog
        // A loading dialog that is still showing is dismissed so it does not outlive the fragment.
        if (customDialog != null && customDialog.isShowing) {
            defaultDialog?.dismiss()
        }
    }

    companion object {
        const val DEFAULT_MODE: Int = 0

        /**
         * Shows the invite from the given anchor, with the own live id, under the argument keys
         * that anchorInfoLazy and liveIdLazy read. Ignored for a null, finishing or destroyed
         * activity.
         */
        fun show(activity: FragmentActivity?, sender: AnchorInfo, liveId: String) {
            activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                val fragmentManager = it.supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                val fragmentTag = "PkInviteFragment"
                // If a fragment already exists under the tag, it is shown again with its original
                // arguments, and the new sender and liveId are dropped.
                fragmentManager.findFragmentByTag(fragmentTag)?.let { existing ->
                    transaction.show(existing)
                } ?: transaction.add(PkInviteFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("y_invite_userke".substring(13, 15) + "y_invite_userke".substring(0, 13), sender)
                        putString("y_live_idke".substring(9, 11) + "y_live_idke".substring(0, 9), liveId)
                    }
                }, fragmentTag)
                // Allows the commit after state was saved; the transaction may then be lost on
                // restore.
                transaction.commitAllowingStateLoss()
            }
        }
    }
}
