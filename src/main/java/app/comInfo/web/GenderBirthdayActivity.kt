/*
 * Collects a gender and a birthday on a two-choice form, saves them through ProfileViewModel, then
 * moves on to MainActivity. The click listeners write the shared fields gender and birthdaySet,
 * and each change ends in updateSubmitButton, which fades the submit views and reports whether
 * both answers exist. The submit click shows loadingDialog and starts the save. The observers
 * registered in onPostInit then either open the main screen or show the error and leave the form
 * as it is. Each listener blocks its own view for 600 ms after a click, so a fast double tap does
 * not act twice.
 */
package app.comInfo.web

import android.app.Dialog
import android.content.Intent
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.base3.BaseActivity
import app.codec.StringDecoder
import app.config13.ActivityStack
import app.config13.DateFormats
import app.config13.Logger2
import app.config13.ToastUtil
import app.config13.ActivityViews as ViewFinder
import app.dialog3.PickerDialogs
import app.dialog3.TimeSelectCallback
import androidx.lifecycle.Observer
import app.main.activity.MainActivity
import app.profile2.ProfileViewModel
import app.ui.selection.SelectionPreview
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import app.kv.ViewUtils
import java.text.SimpleDateFormat
import java.util.Locale
import app.internal.SharedHelpers
import jalsazo.camvideo.live.R

/**
 * The form state sits in public fields so that the nested listener classes, which get the activity
 * as a constructor argument, can read and write it directly.
 */
class GenderBirthdayActivity : BaseActivity() {

    /**
     * -1 means nothing is chosen yet. Male clicks set 0 and female clicks set 1, and the save maps
     * 0 to "M", 1 to "F" and any other value to an empty string.
     */
    var gender: Int = -1
    /**
     * Set to true only in BirthdayPickListener once a date is picked, and never set back to false,
     * so a later pick just replaces the shown text.
     */
    var birthdaySet = false
    /**
     * Holds the elapsedRealtime of the last back press that showed the toast. Starting at 0 means
     * the first press is compared against boot time.
     */
    var lastBackPressTime: Long = 0

    /**
     * Built on first use from this activity's own store, so the listeners and the observers share
     * one ProfileViewModel instance.
     */
    val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[ProfileViewModel::class.java]
    }

    /**
     * Lazy, so it is created the first time submit, an observer or releaseResources touches it.
     */
    val loadingDialog: Dialog by lazy { SharedHelpers.g(this, false, 62) }

    /**
     * These lookups are nullable, so each use below goes through ?. and a missing view just skips
     * that step.
     */
    val maleView: TextView? by ViewFinder.lazyFindView(this, R.id.inc)
    val femaleView: TextView? by ViewFinder.lazyFindView(this, R.id.imo)
    val birthdayView: TextView? by ViewFinder.lazyFindView(this, R.id.ipj)
    val submitView: TextView? by ViewFinder.lazyFindView(this, R.id.ino)
    /**
     * Faded together with submitView but never given a listener of its own.
     */
    private val submitTextView: TextView? by ViewFinder.lazyFindView(this, R.id.inp)
    private val titleView: TextView? by ViewFinder.lazyFindView(this, R.id.kcc)
    private val subtitleView: TextView? by ViewFinder.lazyFindView(this, R.id.kc3)

    override fun getLayoutResId(): Int = R.layout.n6r

    override fun onPostInit() {
        // Success and failure arrive on separate streams. Both handlers dismiss loadingDialog,
        // which submit shows before calling saveUserInfo.
        viewModel.observable.observe(this, ObserverCallback(this))
        viewModel.errorMessage.observe(this, ErrorCallback(this))
    }

    override fun releaseResources() {
        // Reading isShowing forces the lazy dialog into existence even if submit was never
        // pressed.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        super.releaseResources()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second back press within two seconds leaves the app
            if (SystemClock.elapsedRealtime() - lastBackPressTime > 2000L) {
                // Only a press that opens a new window is recorded. Example: a press at 10000 ms
                // with lastBackPressTime 0 differs by 10000, which is more than 2000, so it shows
                // the toast and stores 10000. A press at 11500 then differs by 1500 and exits.
                lastBackPressTime = SystemClock.elapsedRealtime()
                ToastUtil.showShortRes(R.string.r9z)
            } else {
                ActivityStack.exitApp()
            }
            // Returning true consumes the back key in both branches, so the default handling never
            // finishes this screen.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getBackgroundResource(): Int = R.drawable.g1k

    override fun setupViews() {
        maleView?.let { it.setOnClickListener(MaleClickListener(it, this)) }
        femaleView?.let { it.setOnClickListener(FemaleClickListener(it, this)) }
        birthdayView?.let { it.setOnClickListener(DatePickerClickListener(it, this)) }
        submitView?.let { it.setOnClickListener(SubmitClickListener(it, this)) }
        // Called once at setup so the button starts faded, since gender is -1 and birthdaySet is
        // false.
        updateSubmitButton()
    }

    /**
     * Returns true only when both a gender and a birthday are set. It changes opacity but not
     * clickability, so the submit listener must check the return value itself. Example: gender 1
     * with no birthday gives alpha 0.2 and 0.5 and returns false.
     */
    fun updateSubmitButton(): Boolean {
        val enabled = gender != -1 && birthdaySet
        if (enabled) {
            if (!intArrayOf(5, 6, 18, 22, 15, 28, 32, 33, 35, 37, 38, 41, 47, 50, 51, 56).contains(28) &&
                !intArrayOf(20, 58, 54).contains(28)
            ) {
                submitView?.setBackgroundResource(R.drawable.gq7)
            }
            // Full opacity on both views marks the form as ready to send.
            submitView?.alpha = 1f
            submitTextView?.alpha = 1f
        } else {
            if (!intArrayOf(5, 6, 18, 22, 15, 28, 32, 33, 35, 37, 38, 41, 47, 50, 51, 56).contains(28) &&
                !intArrayOf(20, 58, 54).contains(28)
            ) {
                submitView?.setBackgroundResource(R.drawable.gq7)
            }
            submitView?.alpha = 0.2f
            submitTextView?.alpha = 0.5f
        }
        return enabled
    }

    fun openHome() {
        val s = "_new_register_useris".substring(0, 18)
        val isNewRegister =
            intent.getBooleanExtra("_new_register_useris".substring(18, 20) + s, false)
        Logger2.log(
            StringDecoder.decode("-MainActivitydq"),
            StringDecoder.decode("wIntent ne") + isNewRegister
        )
        // The flag read above is passed on to MainActivity unchanged.
        val intentAdvert = Intent(this, MainActivity::class.java)
        intentAdvert.putExtra(
            StringDecoder.decode("_new_register_useris"), isNewRegister
        )
        startActivity(intentAdvert)
        // finish removes this form from the back stack, so pressing back on the main screen does
        // not return here.
        finish()
    }

    companion object {
        const val DEFAULT_GENDER = 0

        @JvmStatic
        fun updateGenderSelection(activity: GenderBirthdayActivity) {
            when {
                // The chosen view gets background gqb, colour fmr and its own icon, and the other
                // view gets gqc and a second icon. The gender 1 branch swaps these roles.
                activity.gender == 0 -> {
                    activity.maleView
                        ?.setBackgroundResource(R.drawable.gqb)
                    activity.maleView?.setTextColor(activity.resources.getColor(R.color.fmr, null))
                    activity.maleView?.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(activity.resources, R.mipmap.m82, null), null, null, null
                    )
                    activity.femaleView
                        ?.setBackgroundResource(R.drawable.gqc)

                    if (!intArrayOf(
                            5,
                            6,
                            18,
                            22,
                            15,
                            28,
                            32,
                            33,
                            35,
                            37,
                            38,
                            41,
                            47,
                            50,
                            51,
                            56
                        ).contains(28)
                    ) {
                        activity.femaleView
                            ?.setTextColor(activity.resources.getColor(R.color.clw, null))
                    } else {
                        activity.femaleView
                            ?.setTextColor(activity.resources.getColor(R.color.fmr, null))
                    }
                    activity.femaleView?.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(activity.resources, R.mipmap.m7y, null), null, null, null
                    )
                }

                activity.gender == 1 -> {
                    activity.maleView
                        ?.setBackgroundResource(R.drawable.gqc)

                    if (!intArrayOf(
                            5,
                            6,
                            18,
                            22,
                            15,
                            28,
                            32,
                            33,
                            35,
                            37,
                            38,
                            41,
                            47,
                            50,
                            51,
                            56
                        ).contains(28)
                    ) {
                        activity.maleView
                            ?.setTextColor(activity.resources.getColor(R.color.clw, null))
                    } else {
                        activity.maleView?.setTextColor(activity.resources.getColor(R.color.fmr, null))
                    }
                    activity.maleView
                        ?.setCompoundDrawablesWithIntrinsicBounds(
                            ResourcesCompat.getDrawable(activity.resources, R.mipmap.m7z, null), null, null, null
                        )
                    activity.femaleView
                        ?.setBackgroundResource(R.drawable.gqb)
                    activity.femaleView?.setTextColor(activity.resources.getColor(R.color.fmr, null))
                    activity.femaleView?.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(activity.resources, R.mipmap.m71, null), null, null, null
                    )
                }
            }
            activity.updateSubmitButton()
        }
    }

    class MaleClickListener(
        private val view: TextView,
        private val activity: GenderBirthdayActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // The view is blocked before the work and restored 600 ms later through postDelayed,
            // so taps that arrive while the first one is handled are ignored.
            view.isClickable = false
            // gender must be set before updateGenderSelection, which reads it to pick the styles.
            activity.gender = 0
            updateGenderSelection(activity)
            view.postDelayed(MaleResetRunnable(view), 600)
        }
    }

    /**
     * Posted on the view, so it runs on the main thread after the delay, and all it does is
     * re-enable clicks.
     */
    class MaleResetRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

    class FemaleClickListener(
        private val view: TextView,
        private val activity: GenderBirthdayActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            view.isClickable = false
            // Same flow as the male listener, with the value 1.
            activity.gender = 1
            updateGenderSelection(activity)
            view.postDelayed(FemaleResetRunnable(view), 600)
        }
    }

    class FemaleResetRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

    class DatePickerClickListener(
        private val view: TextView,
        private val activity: GenderBirthdayActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            view.isClickable = false
            // The picked time comes back through BirthdayPickListener. The view is re-enabled
            // after 600 ms whether or not the picker is still open.
            PickerDialogs.showDefaultTimePicker(
                activity,
                BirthdayPickListener(activity)
            )
            view.postDelayed(DatePickerResetRunnable(view), 600)
        }
    }

    class BirthdayPickListener(private val act: GenderBirthdayActivity) :
        TimeSelectCallback {
        override fun onTimeSelected(time: Long) {
            // Set first so that updateSubmitButton at the end sees it.
            act.birthdaySet = true
            val s = "yy-MM-ddyy".substring(0, 8)
            // The two slices join into yyyy-MM-dd, a four-digit year followed by month and day.
            // This text is what submit later hands to DateFormats.parseSeconds.
            val pattern = "yy-MM-ddyy".substring(8, 10) + s
            val sdf = SimpleDateFormat(pattern, Locale.getDefault())
            val pickerText = sdf.format(java.util.Date(time))
            // The view's text is the only place the date is kept, because submit reads it back
            // from birthdayView.
            act.birthdayView?.text = pickerText
            val haieDeadline = ViewUtils.containsInt(
                28,
                5,
                6,
                18,
                22,
                15,
                28,
                32,
                33,
                35,
                37,
                38,
                41,
                47,
                50,
                51,
                56
            )
            // The birthday text colour depends on whether the app variant (28) is in the sets below. The two branches
            // choose between the same two colours that the gender views use.
            val isBlocked = !haieDeadline && (!ViewUtils.containsInt(
                28,
                17,
                16,
                4,
                31,
                40,
                54,
                43
            ) || ViewUtils.containsInt(
                28,
                4,
                40,
                31
            ))
            if (isBlocked) {
                act.birthdayView?.setTextColor(act.resources.getColor(R.color.clw, null))
            } else {
                act.birthdayView?.setTextColor(act.resources.getColor(R.color.fmr, null))
            }
            // Runs last, after birthdaySet and the text have changed, so the button shows the new
            // state.
            act.updateSubmitButton()
        }
    }

    class DatePickerResetRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

    class SubmitClickListener(
        private val view: TextView,
        private val activity: GenderBirthdayActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            view.isClickable = false

            // The return value is the gate. An incomplete form saves nothing and only re-enables
            // the button after 600 ms.
            if (activity.updateSubmitButton()) {
                // The dialog stays up until ObserverCallback or ErrorCallback dismisses it.
                activity.loadingDialog.show()
                // 1905 is the defaults mask of the fields left out (nickname, interests, crop
                // path, intro, message, file, language).
                ProfileViewModel.saveUserInfo(
                    activity.viewModel,
                    null,
                    DateFormats.parseSeconds(
                        activity.birthdayView?.text.toString()
                    ).toString(),
                    when (activity.gender) {
                        0 -> "M"
                        1 -> "F"
                        else -> ""
                    },
                    null, null, null, null, null, null,
                    1,
                    1905
                )
            }
            // Runs whether or not a save was started.
            view.postDelayed(SubmitResetRunnable(view), 600)
        }
    }

    /** The profile was saved: the loading dialog goes and the main screen opens. */
    class ObserverCallback(private val activity: GenderBirthdayActivity) : Observer<UserInfo> {
        override fun onChanged(value: UserInfo) {
            // Any emitted UserInfo counts as success, and its content is not read here.
            activity.loadingDialog.dismiss()
            // openHome also finishes this activity, so this observer fires at most once per
            // visible form.
            activity.openHome()
        }
    }

    /** Saving failed: the loading dialog goes and the message is shown; the form stays. */
    class ErrorCallback(private val activity: GenderBirthdayActivity) : Observer<String> {
        override fun onChanged(value: String) {
            activity.loadingDialog.dismiss()
            // The fields keep their values, so the user can press submit again after the message.
            ToastUtil.showShort(value)
        }
    }

    class SubmitResetRunnable(private val view: View) : Runnable {
        override fun run() {
            // Same 600 ms re-enable as the other reset runnables.
            view.isClickable = true
        }
    }

    class GenderScreenLambda(private val activity: GenderBirthdayActivity) :
        @Composable () -> Unit {
        @Composable
        override operator fun invoke() {
            // remember, keyed on activity, builds one ReloadAction and reuses it across
            // recompositions until the activity changes.
            val refresh = remember(activity) { ReloadAction(activity) }
            SelectionPreview(refresh)
        }
    }
}
