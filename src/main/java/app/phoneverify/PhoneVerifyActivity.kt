/*
 * Drives a phone verification screen: it acts as the view for a third-party login presenter and as
 * text and click listener on a lazily inflated binding, and forwards user actions to
 * UserInfoViewModel. setupViews must run before any click that touches viewModel, because that
 * lateinit field is assigned there. The presenter arrives only through accept and the country list
 * only through showCountries. The country popup is built on first use and reused until onDestroy
 * dismisses it, and any edit in either input recomputes which buttons are enabled.
 */
package app.phoneverify

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.base2.Destroyable
import app.base3.BaseActivity
import app.config13.DensityUtils
import app.config13.Logger
import app.login.thirdparty.LoginPresenter
import app.login.thirdparty.ThirdLoginPresenter
import app.login.thirdparty.ThirdLoginView
import app.outfit.CountryAdapter
import app.payment.handlers.UserInfoViewModel
import app.ui.binding.PhoneVerifyBinding
import app.ui3.MultiTypeCallback
import app.user3.UserManager
import app.game3.ChatUtils
import com.jalsazo.ext.model.ThirdInfo
import com.jalsazo.ext.widget.WrapContentLinearLayoutManager
import com.jalsazo.lib.images.InflaterHelper
import kotlin.jvm.internal.FunctionAdapter
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.Country
import pay.ui2.FinishOnTrue
import pay.ui2.FlagUpdater
import pay.ui2.TitleBinder
import pay.ui2.ValueForwarder

class PhoneVerifyActivity : BaseActivity(),ThirdLoginView,View.OnClickListener,TextWatcher{
    /**
     * Tag passed to Logger.logDebug in onNeedRegister.
     */
    val logTag:String = "yCodeActivityPa".substring(13 until 15) + "yCodeActivityPa".substring(0 until 13)
    /**
     * Public gate that updateSubmitState ANDs with a non-empty secondaryInput to decide whether
     * errorView is enabled.
     */
    var isEnabled: Boolean = true
    /**
     * Handed to the country list adapter when the popup is first built.
     */
    val itemClickListener = MultiTypeCallback(this, 1)
    lateinit var viewModel: UserInfoViewModel
    /**
     * Stays null until showCountries runs; while it is null or empty, the popup click branch does
     * nothing.
     */
    var countries: MutableList<Country>? = null
    var presenter:ThirdLoginPresenter? = null
    companion object {
        @JvmField
        val INITIAL_STATE: Int = 0
    }
    override fun getLayoutResId(): Int {
        return 0
    }
    /**
     * Routes all four views to onClick and both inputs to afterTextChanged, so button states
     * follow every edit.
     */
    override fun onPrepareData() {
        this.binding.actionView.setOnClickListener(this)
        this.binding.errorView.setOnClickListener(this)
        this.binding.iconView.setOnClickListener(this)
        this.binding.labelView.setOnClickListener(this)
        this.binding.secondaryInput.addTextChangedListener(this)
        this.binding.inputField.addTextChangedListener(this)
    }

    /**
     * Created on the first popup click, reused by later clicks, and cleared in onDestroy.
     */
    var countryPopup: PopupWindow? = null
    fun updateSubmitState() {
        // Example: with isEnabled true and secondaryInput empty the view is disabled; typing one
        // character enables it.
        this.binding.errorView.isEnabled = isEnabled && this.binding.secondaryInput.text.toString().length > 0
    }

    override fun showError(message: String) {
        this.binding.hintView.text = message
    }

    /**
     * Runs after either input changes; labelView needs both fields non-empty, so "123" in
     * secondaryInput with an empty inputField leaves it disabled.
     */
    override fun afterTextChanged(editable: Editable) {
        this.updateSubmitState()
        this.binding.labelView.isEnabled = this.binding.secondaryInput.text.toString().length > 0 && this.binding.inputField.text.toString().length > 0
    }

    override fun onLoginSuccess(
        userId: String,
        token: String,
        userName: String,
        avatarUrl: String,
        loginType: String
    ) {
    }

    override fun onNeedRegister(
        openId: String,
        platform: String,
        token: String,
        selectType: String,
        currency: String
    ) {
        // Only openId and platform reach the debug log; the three remaining labelled slots get
        // fixed asterisks, and nothing else happens here.
        val sb = StringBuilder()
        sb.append("ationCode :  n").append(openId).append(" phone :  ,").append(platform).append(" key :  ,").append("***").append(" recaptcha :  ,").append("***").append(" token :  ,").append("***")
        Logger.logDebug(this.logTag, sb.toString())
    }

    override fun hideLoading() {

    }

    override fun showThirdInfo(uid: Int, student: ThirdInfo) {

    }

    override fun showLoading() {
    }

    /**
     * Only place presenter is set; every later use goes through a safe call and is skipped while
     * it is null.
     */
    override fun accept(t: ThirdLoginPresenter) {
        this.presenter = t as ThirdLoginPresenter
    }

    /**
     * Kept by reference; a popup that already exists keeps the list it was built with.
     */
    override fun showCountries(countries: MutableList<Country>) {
        this.countries = countries
    }
    override fun onClick(view: View) {
        val id = view.id
        when(id) {
            R.id.hag->{
                // Hides the soft keyboard from the focused view before showing the popup.
                countries?.let {
                    var countryList = it
                    if (countryList.isNotEmpty()) {
                        val focusedView = this.getCurrentFocus()
                        if (null != focusedView) {
                            (this.getSystemService("in" + "put_method") as InputMethodManager).hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
                        }
                        val popupHeight:Float = 5f
                        // The 5 dp value in pixels is the last argument on the first show and the
                        // y offset when the popup is shown again.
                        val footerOffsetInPx = DensityUtils.dpToPx(this, popupHeight)
                        val countryPopup = this.countryPopup
                        if (countryPopup == null) {
                            // First click only: the adapter captures countryList at this point, so
                            // later showCountries calls do not change an existing popup.
                            val contentView = InflaterHelper.inflateWithAssets(this).inflate(R.layout.lbc, null)
                            val recyclerView: RecyclerView? = contentView.findViewById(R.id.hjr)
                            // The !! throws if the inflated layout has no view with that id.
                            recyclerView!!.setLayoutManager(WrapContentLinearLayoutManager(this@PhoneVerifyActivity))
                            val adapter = CountryAdapter(this@PhoneVerifyActivity, countryList)
                            adapter.listener = itemClickListener
                            recyclerView.setAdapter(adapter)
                            val width:Float = 249f
                            // Popup size is fixed at 249 by 350 dp, converted to pixels for this
                            // screen's density.
                            val popupWidth = DensityUtils.dpToPx(this, width)
                            val height:Float = 350f
                            val popupHeight1 = DensityUtils.dpToPx(this, height)
                            // First show anchors on actionView through ChatUtils, while reuse
                            // below anchors on captionView at Gravity.START with x 0.
                            this.countryPopup = ChatUtils.showPopupWindow(binding.actionView, contentView, popupWidth, popupHeight1, footerOffsetInPx)
                        } else {
                            countryPopup.showAtLocation(this.binding.captionView, Gravity.START, 0, footerOffsetInPx)
                        }
                    }
                }
            }
            R.id.huf->{
                val obj: Editable? = this.binding.secondaryInput.getText()
                // Empty input returns early, so neither the presenter nor the timer is touched.
                if (obj == null || obj.length == 0) {
                    return
                }
                presenter?.onPhoneInput(this.binding.secondaryInput.text.toString())
                // Starts even when presenter is null and the call above was skipped.
                viewModel.startSmsTimer()
            }
            R.id.kd3->{
                val id1 = UserManager.getUid()
                val editable1: Editable = this.binding.inputField.getText()
                val editable2: Editable = this.binding.secondaryInput.getText()
                val text1 = this.binding.actionView.getText()
                // All four values must be non-empty or the click is silently ignored; e.g.
                // actionView "12" and secondaryInput "345" give a third argument of "12345" and a
                // fourth of "12".
                if (id1 != null && id1.isNotEmpty()) {
                    if (editable1 != null && editable1.isNotEmpty()) {
                        if (editable2 != null && editable2.isNotEmpty()) {
                            if (text1 != null && text1.isNotEmpty()) {
                                viewModel.postPhone(id1, editable1.toString(), "$text1$editable2", text1.toString())
                            }
                        }
                    }
                }
            }
            R.id.ku0->{
                this.finish()
            }
        }
    }

    /**
     * Dismissing and nulling the popup after the presenter is told to clean up keeps no window
     * attached to the destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
        if (this.countryPopup != null) {
            this.countryPopup!!.dismiss()
            this.countryPopup = null
        }
    }

    override fun createContentView(): View {
        return binding.root
    }
    /**
     * Inflated once on first access without locking, so it must first be read from a single
     * thread; createContentView is one such reader.
     */
    val binding: PhoneVerifyBinding by lazy(LazyThreadSafetyMode.NONE) { PhoneVerifyBinding.inflate(this.layoutInflater)}
    /**
     * Order matters: the presenter is created and asked to log in with empty values, then the
     * activity-scoped view model is fetched and four LiveData streams are observed with this
     * activity as lifecycle owner, so delivery stops once it is destroyed.
     */
    override fun setupViews() {
        LoginPresenter(this, this)
        presenter?.onThirdLogin("","",false)
        this.viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras).get(UserInfoViewModel::class.java)
        // Each handler is built around this activity and wrapped so LiveData can call it with the
        // emitted value.
        viewModel.errorMessage.observe(this, FunctionObserver(ValueForwarder(this)))
        viewModel.successState.observe(this, FunctionObserver(FinishOnTrue(this)))
        viewModel.toastMessage.observe(this, FunctionObserver(TitleBinder(this)))
        viewModel.visibleState.observe(this, FunctionObserver(FlagUpdater(this)))
    }

    /**
     * Deliberately empty, like onTextChanged; all state updates happen in afterTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * Same behaviour as ObserverAdapter, nested here for the observers in setupViews.
     */
    class FunctionObserver(val function: Function1<*, Unit>) :
        Observer<Any?>,
        FunctionAdapter {
        override fun onChanged(value: Any?) {
            @Suppress("UNCHECKED_CAST")
            (function as Function1<Any?, Unit>).invoke(value)
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        /**
         * Matching by the wrapped function means an observer lookup such as removeObserver finds
         * any wrapper around the same function.
         */
        override fun equals(other: Any?): Boolean {
            val z = other is Observer<*> && other is FunctionAdapter
            return if (z) {
                function == (other as FunctionAdapter).getFunctionDelegate()
            } else {
                false
            }
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }
}
