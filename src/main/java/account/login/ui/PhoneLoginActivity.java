/*
 * Phone-number login screen: the user picks a country from a popup list, types a number and taps
 * next, and a ThirdLoginPresenter received through accept() checks the input and answers through
 * the ThirdLoginView callbacks. When the presenter reports onNeedRegister, the flow moves on to
 * VerifyCodeActivity with the same binding and skip flags, and this screen finishes.
 * onLoginSuccess instead drives a LoginPresenter that is attached through the inner loginView. The
 * activity adds itself to the shared CountryCache.activities list so a finished login can close
 * every screen of the flow at once, and it removes itself in onDestroy.
 */
package account.login.ui;

import app.login.verify.VerifyCodeActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.Destroyable;
import app.login.CountdownHolder;
import app.outfit.CountryAdapter;
import app.gamecenter.DebugStateActivity;
import app.game3.ChatUtils;
import app.click.PhoneInputWatcher;
import app.login.phone.LoginPresenter;
import app.login.phone.LoginView;
import app.login.phone.SmsCodePresenter;
import text.StringDecoder;
import app.login.thirdparty.CountryCache;
import app.login.thirdparty.ThirdLoginPresenter;
import app.login.thirdparty.ThirdLoginView;
import app.config13.ClickUtils;
import app.config13.ScreenUtils;

import com.jalsazo.ext.model.ThirdInfo;
import com.jalsazo.ext.widget.WrapContentLinearLayoutManager;
import com.jalsazo.lib.images.InflaterHelper;

import java.util.ArrayList;
import java.util.List;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.Country;

public class PhoneLoginActivity extends DebugStateActivity implements ThirdLoginView, View.OnClickListener {

    /**
     * Built the first time the picker opens and reused after that. countryListener only hides it;
     * onDestroy dismisses it and drops the reference.
     */
    public PopupWindow countryPopup;
    public TextView countryCodeView;
    public TextView countryCodeText;
    /**
     * Assigned only in accept(), so it stays null until the presenter built in onPostInit hands
     * itself back.
     */
    public ThirdLoginPresenter phonePresenter;

    /**
     * Filled by showCountries. The country picker opens only when this list is non-null and has at
     * least one entry.
     */
    public List<Country> countries;
    public TextView statusText;
    public EditText phoneInput;
    public ImageView countryArrow;
    public TextView protocolText;
    public ImageView clearButton;
    public TextView nextButton;
    public ImageView backButton;
    public TextView hintText;
    /**
     * Both flags are overwritten from the launch extras in onPostInit. These defaults match the
     * fallbacks used there.
     */
    public boolean isPhoneBinding = false;
    public boolean skipEnabled = true;

    /**
     * getStringExtra returns null for a missing extra, so after onPostInit these fields can hold
     * null.
     */
    public String phone = "";
    public String extraInfo = "";

    @Override
    public final int getLayoutResId() {
        return R.layout.lb9;
    }

    @Override
    public final void onPrepareData() {
        backButton = findViewById(R.id.i6a);
        if (null != backButton) {
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(this);
        }
        hintText = findViewById(R.id.i6g);
        countryCodeText = findViewById(R.id.hag);
        countryCodeView = findViewById(R.id.hab);
        countryArrow = findViewById(R.id.kr7);

        phoneInput = findViewById(R.id.hae);
        clearButton = findViewById(R.id.hah);
        statusText = findViewById(R.id.haf);
        nextButton = findViewById(R.id.had);
        protocolText = findViewById(R.id.haa);
    }

    @Override
    public final void afterInitViews() {
        countryCodeText.setOnClickListener(this);
        countryCodeView.setOnClickListener(this);
        countryArrow.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        // The watcher gets the activity itself, so it can reach the input and clear-button fields.
        phoneInput.addTextChangedListener(new PhoneInputWatcher(this));
    }

    @Override
    public final boolean isTransparentStatus() {
        // true unless 28 is among the listed values
        int[] values = {54, 4, 40};
        boolean found = false;
        for (int value : values) {
            if (28 == value) {
                found = true;
                break;
            }
        }
        // 28 is not among 54, 4 and 40, so this returns true.
        return !found;
    }

    @Override
    public final void onPostInit() {
        // This runs before the extras are read below, so the phone value logged here is still the
        // field's initial value.
        ChatUtils.logPageCreate(phone, StringDecoder.decode("one_loginph"));
        // Reading the static field makes sure CountdownHolder is initialised before the flow goes
        // on; the returned class is discarded.
        CountdownHolder.sharedTimer.getClass();

        // The contains check keeps the shared list free of duplicates if onPostInit runs again.
        if (!CountryCache.activities.contains(this)) {
            CountryCache.activities.add(this);
        }
        Intent intent = getIntent();
        if (null != intent) {
            isPhoneBinding = intent.getBooleanExtra(StringDecoder.decode("nd_phonebi"), false);
            skipEnabled = intent.getBooleanExtra(StringDecoder.decode("ow_skipsh"), true);
            phone = intent.getStringExtra(StringDecoder.decode("omfr"));
            extraInfo = intent.getStringExtra(StringDecoder.decode("kento"));
        }

        // With skip allowed, a binding flow hides the back button; INVISIBLE keeps its layout
        // space. With skip not allowed, a binding flow swaps in the siv hint text instead.
        if (skipEnabled) {
            if (isPhoneBinding && null != backButton) {
                backButton.setVisibility(View.INVISIBLE);
            }
        } else {
            if (isPhoneBinding) {
                hintText.setText(R.string.siv);
            }
        }

        // The new presenter is not stored here. The next line reads phonePresenter without a null
        // check, so it depends on accept() having run.
        new app.login.thirdparty.LoginPresenter(this, this);
        phonePresenter.onThirdLogin(phone, extraInfo, isPhoneBinding);
    }

    /**
     * Both presenters are torn down before this screen leaves the shared list. The popup is
     * dismissed so its window does not outlive the activity.
     */
    @Override
    public final void onDestroy() {
        ThirdLoginPresenter thirdPresenter = phonePresenter;
        if (null != thirdPresenter) {
            thirdPresenter.onDestroy();
        }

        LoginPresenter codePresenter = verifyPresenter;
        if (null != codePresenter) {
            codePresenter.onDestroy();
        }
        if (CountryCache.activities.contains(this)) {
            CountryCache.activities.remove(this);
        }

        if (null != countryPopup) {
            countryPopup.dismiss();
            countryPopup = null;
        }
        super.onDestroy();
    }


    @Override
    public final void setupViews() {
    }


    @Override
    public final void accept(ThirdLoginPresenter it) {
        phonePresenter = it;
    }

    @Override
    public final void showLoading() {
    }

    @Override
    public final void hideLoading() {
    }


    /**
     * Presenter errors go to the status line under the phone input.
     */
    @Override
    public final void showError(String error) {
        statusText.setText(error);
    }

    @Override
    public final void showCountries(List<Country> countries) {
        this.countries = countries;
    }

    @Override
    public final void showThirdInfo(int type, ThirdInfo it) {

    }


    /**
     * If no LoginPresenter exists yet, one is built with loginView, and its accept() fills
     * verifyPresenter before the calls below read it.
     */
    @Override
    public final void onLoginSuccess(String uid, String token, String secret, String loginToken, String extraInfo) {
        if (null == verifyPresenter) {
            new SmsCodePresenter(this, loginView);
        }
        LoginPresenter presenter = verifyPresenter;
        presenter.login(token, uid, secret, extraInfo, phone, isPhoneBinding);
        LoginPresenter current = verifyPresenter;
        // checkPhone gets a four-character string built by moving the last two characters of the
        // constant in front of the first two.
        String head = "0142".substring(0, 2);
        current.checkPhone("0142".substring(2, 4).concat(head));
    }

    @Override
    public final void onNeedRegister(String countryCode, String phone, String loginToken, String captcha, String extraInfo) {
        // The parameter phone shadows the field, so the last argument, this.phone, is the value
        // read from the launch extras. start() stores it again under the same key.
        VerifyCodeActivity.start(this, countryCode, phone, loginToken, captcha, isPhoneBinding, skipEnabled, extraInfo, this.phone);
        finish();
    }

    /**
     * Set only through loginView.accept().
     */
    public LoginPresenter verifyPresenter;
    /**
     * View for the SMS presenter started in onLoginSuccess. Only accept and dismissLoading do
     * anything here. dismissLoading finishes this screen and every screen in the shared list, then
     * clears the list, so their later onDestroy calls have nothing to remove.
     */
    public final LoginView loginView = new LoginView() {

        @Override
        public void accept(LoginPresenter presenter) {
            verifyPresenter = presenter;
        }

        public void showLoading() {
        }

        @Override
        public void dismissLoading() {
            finish();
            ArrayList activities = CountryCache.activities;
            for (Activity activity : (ArrayList<Activity>) activities) {
                activity.finish();
            }
            activities.clear();
        }

        public void showToast(String msg) {
        }

        public void showPhoneError(String error) {
        }

        @Override
        public void showCountdown(int second) {
        }

        @Override
        public void clearInput() {
        }

        @Override
        public void fillCode(String code) {
        }

    };

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 444 is the request code VerifyCodeActivity.start uses. That screen sets RESULT_OK in
        // dismissLoading, so a completed verification also closes this screen.
        if (requestCode == 444 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    /**
     * Passes the choice to the presenter first, then shows the country code and MCC. A null
     * country only reaches the presenter.
     */
    public final CountryAdapter.OnCountryClickListener countryListener = new CountryAdapter.OnCountryClickListener() {
        @Override
        public final void onCountryClick(Country it) {
            ThirdLoginPresenter presenter = phonePresenter;
            if (null != presenter) {
                presenter.onCountrySelected(it);
            }
            if (it != null) {
                countryCodeView.setText(it.getCode());
                TextView codeText = countryCodeText;
                // The format string put back together here is just "%s", so the label shows
                // getMcc() unchanged.
                String pattern = "%s".substring(0, 2);
                codeText.setText(String.format("%s".substring(2, 2).concat(pattern), it.getMcc()));
                if (null != countryPopup) {
                    countryPopup.dismiss();
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        // One listener handles every view that was given this activity as its click listener. The
        // three country views all open the same picker.
        if (v.getId() == R.id.i6a) {
            finish();
        } else if (v.getId() == R.id.hag || v.getId() == R.id.hab || v.getId() == R.id.kr7) {
            List<Country> list = countries;
            if (null != list) {
                if (!list.isEmpty()) {
                    View focused = getCurrentFocus();
                    if (null != focused) {
                        // The service is cast to InputMethodManager. Flag 2 is HIDE_NOT_ALWAYS, so
                        // the keyboard is hidden unless the user opened it explicitly.
                        Object service = getSystemService("in".concat("put_method"));
                        ((InputMethodManager) service).hideSoftInputFromWindow(focused.getWindowToken(), 2);
                    }
                    int offset = ScreenUtils.dpToPx(5.0F);
                    PopupWindow popup = countryPopup;
                    // The first open inflates a 249 by 350 dp list anchored to the code label.
                    // Later opens reuse that window, so the adapter keeps the list it was built
                    // with.
                    if (popup == null) {
                        View content = InflaterHelper.inflateWithAssets(this).inflate(R.layout.lbc, null);
                        RecyclerView recyclerView = content.findViewById(R.id.hjr);
                        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
                        recyclerView.setLayoutManager(layoutManager);
                        CountryAdapter adapter = new CountryAdapter(this, countries);
                        adapter.listener = countryListener;
                        recyclerView.setAdapter(adapter);
                        countryPopup = ChatUtils.showPopupWindow(countryCodeText, content, ScreenUtils.dpToPx(249.0F), ScreenUtils.dpToPx(350.0F), offset);
                    } else {
                        // 8388611 is Gravity.START, so the reused popup sits at the start edge, 5
                        // dp down.
                        popup.showAtLocation(countryCodeView, 8388611, 0, offset);
                    }
                }
            }
        } else if (v.getId() == R.id.had) {
            ThirdLoginPresenter presenter = phonePresenter;
            if (null != presenter) {
                // Clicks on next are blocked for one second so a double tap sends the number only
                // once.
                ClickUtils.disableClickFor(1000L, v);
                String input = phoneInput.getText().toString();
                String trimmed = input.trim();
                presenter.onPhoneInput(trimmed);
            }
        } else if (v.getId() == R.id.i6b) {
            ChatUtils.logPageBack(phone);
            finish();
        } else if (v.getId() == R.id.hah) {
            // Clearing the text also hides the clear button.
            phoneInput.setText("");
            clearButton.setVisibility(View.INVISIBLE);
        }
    }
}
