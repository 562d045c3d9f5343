/*
 * Shows the daily sign-in grid as a full-screen, dimmed dialog that cannot be cancelled.
 * Launcher.show reuses a fragment already added under its tag, or adds a new one with the caller's
 * source in its arguments. onPreCreate records the show time, creates the view model, starts
 * loading and connects its live data to the observers. getDataBinding must run before onBeforeInit
 * and onViewReady, because those read the binding it stores. reportClick sends one analytics event
 * with the action, source, first day that can be signed and user level.
 */
package app.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base3.BaseDialogFragment2
import app.kv.KvStore
import app.kv.intDpToPx
import app.profile2.SignInViewModel
import app.signin.SignInAdapter
import app.ui.binding.ListItemBinding3
import app.ui4.resetLoading
import app.ui4.ViewUtils.setSize
import app.user3.UserManager
import app.analytics4.EventLogger
import app.analytics4.EventLogger as EventTracker
import app.kv.DeviceUtils
import app.ui3.ActionClickDispatcher
import app.config13.StringDecoder
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.widget.guide.SignInGuide

class SignInDialog : BaseDialogFragment2() {

    /**
     * Read lazily because show sets the arguments after construction. Bundle.getString with a
     * default returns "" for a missing or null source, so this is null only when there are no
     * arguments.
     */
    val fromSource: Lazy<String?> = lazy {
        arguments?.getString("ward_fromre".substring(9, 11) + "ward_fromre".substring(0, 9), "")
    }

    /**
     * Evaluated once, when the fragment is constructed, so later writes to the store do not change
     * it. It defaults to true when nothing is stored.
     */
    val showGuide: Boolean = KvStore.getBooleanOrDefault("y_sign_in_guideke".substring(15, 17) + "y_sign_in_guideke".substring(0, 15), true)
    /**
     * Created on first use by onBeforeInit or SignCountObserver, whichever runs first. The click
     * listener receives both the dialog and this adapter.
     */
    val adapter: Lazy<SignInAdapter> = lazy {
        SignInAdapter().apply {
            isHighlighted = showGuide
            onCheckInClick = SignInItemClickListener(this@SignInDialog, this)
        }
    }
    /**
     * Four columns, and position 6 spans two. Positions 0 to 3 fill the first row; 4, 5 and the
     * double-width 6 fill the second.
     */
    val layoutManager = GridLayoutManager(context, 4).apply {
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 6) 2 else 1
            }
        }
    }

    /**
     * Assigned in getDataBinding. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ListItemBinding3
    /**
     * Stays null when onPreCreate returns early, so onDestroy then has nothing to cancel.
     */
    var viewModel: SignInViewModel? = null
    var guideView: SignInGuide? = null

    companion object Launcher {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun show(activity: FragmentActivity?, from: String?): SignInDialog? {
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return null
            }
            val fragmentManager = activity.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            var fragment = fragmentManager.findFragmentByTag("gnInDialogSi".substring(10, 12) + "gnInDialogSi".substring(0, 10))
            if (fragment != null) {
                transaction.show(fragment)
            } else {
                fragment = SignInDialog()
                val bundle = Bundle()
                bundle.putString("re" + "ward_from", from)
                fragment.arguments = bundle
                transaction.add(fragment, "gnInDialogSi".substring(10, 12) + "gnInDialogSi".substring(0, 10))
            }
            transaction.commitAllowingStateLoss()
            // as? yields null if a fragment of another type holds the tag.
            return fragment as? SignInDialog
        }
    }

    override fun onPreCreate() {

        // When the device check blocks the dialog, nothing below runs: no timestamp, no view model
        // and no observers.
        if (DeviceUtils.shouldBlockDialog(activity)) {
            return
        }

        // Stores the show time as epoch milliseconds.
        KvStore.putLong(System.currentTimeMillis(), "y_sign_in_last_show_dateke".substring(24, 26) + "y_sign_in_last_show_dateke".substring(0, 24))

        // Together with isCancelableOnTouchOutside, this disables both back-press and
        // outside-touch dismissal.
        isCancelable = false
        // ViewModelProvider(this) scopes the view model to this fragment, so it is kept across
        // configuration changes.
        viewModel = ViewModelProvider(this)[SignInViewModel::class.java].also {
            it.loadSignInData().resetLoading()
        }

        if (showGuide) {
            KvStore.putBoolean("ke" + "y_sign_in_guide", false)
        }

        viewModel?.apply {
            // Each observer is bound to this fragment's lifecycle, so it stops receiving values
            // once the fragment is destroyed.
            checkInDay.observe(this@SignInDialog, SignCountObserver(this@SignInDialog))
            items.observe(this@SignInDialog, RewardListObserver(this@SignInDialog))
            loading.observe(this@SignInDialog, TextSetter(this@SignInDialog))
        }
    }

    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun getGravity(): Int = Gravity.CENTER

    override fun getDataBinding(): ViewDataBinding {
        // The binding is stored before the block check, so later callbacks can still read it after
        // dismiss is requested.
        return DataBindingUtil.inflate<ListItemBinding3>(layoutInflater, R.layout.fragment_dialog_sign_in, null, false).also {
            binding = it
            if (DeviceUtils.shouldBlockDialog(activity)) {
                dismiss()
            }
        }
    }

    override fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getDimAmount(): Float = 0.6f

    override fun onBeforeInit() {
        context?.let { guideView = SignInGuide(it) }
        binding.recyclerView.adapter = adapter.value
        binding.recyclerView.layoutManager = layoutManager
        // 288 by 345 dp, converted to pixels.
        binding.imageView.setSize(288.intDpToPx().toInt(), 345.intDpToPx().toInt())
        val params = binding.recyclerView.layoutParams as? ConstraintLayout.LayoutParams
        if (params != null) {
            // Margins are 19 dp left and right, 99 dp top and 0 bottom. They apply only when the
            // list sits in a ConstraintLayout.
            params.setMargins(19.intDpToPx().toInt(), 99.intDpToPx().toInt(), 19.intDpToPx().toInt(), 0)
            binding.recyclerView.layoutParams = params
        }
    }

    override fun onViewReady() {
        binding.iconView.setOnClickListener(ActionClickDispatcher(this, 4))
        val titleView = binding.titleView
        titleView.setOnClickListener(SignInClickListener(titleView, this))
    }

    /**
     * For example, if the first item that can still be signed in has day 3, day is 2; with no list
     * yet, or with every item signed, it is 0.
     */
    fun reportClick(action: String) {
        // Only missing arguments give a null source here; an empty source is reported as it is.
        val source = fromSource.value ?: ("en_applicationop".substring(14, 16) + "en_applicationop".substring(0, 14))
        // Day index of the first item that can still be signed in, "null" without a view model
        val day = viewModel?.let { model ->
            model.items.currentValue()?.let { list ->
                list.firstOrNull { it.canSignIn() }?.let { it.day - 1 } ?: 0
            } ?: 0
        }
        val level = UserManager.getLevel().toString()

        // One event carries all four values and is sent once by report.
        val logger = EventLogger(StringDecoder.gO("gn_in_pop_upsi"))
        EventTracker.putPair("ent_actionev", logger, action, "omfr", source)
        EventTracker.putPair("gn_in_daysi", logger, day.toString(), "er_levelus", level)
        logger.report()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the view model's pending job, if there is one, then closes the underlying dialog
        // if it is still showing.
        viewModel?.pending?.cancel()
        if (defaultDialog?.isShowing == true) {
            defaultDialog?.dismiss()
        }
    }

}
