/*
 * Screen where the user enters the SMS verification code. start() packs the phone details and
 * flags into extras and launches it with request code 444. onPostInit reads them back, reports a
 * page-create event, shows the number and starts an SmsCodePresenter. The presenter calls back
 * through the LoginView methods below: countdown, loading, filling the code and errors. On
 * success, dismissLoading returns RESULT_OK and finishes every activity in the shared CountryCache
 * list. Back presses reopen PhoneLoginActivity.
 */
package app.login.verify;

import account.login.ui.PhoneLoginActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics2.ReportParams;
import app.base2.Destroyable;
import androidx.core.content.ContextCompat;
import app.gamecenter.DebugStateActivity;
import app.game3.ChatUtils;
import com.jalsazo.lib.ralratia.ServiceLocator;
import app.login.phone.LoginPresenter;
import app.login.phone.LoginView;
import app.login.phone.SmsCodePresenter;
import text.StringDecoder;
import app.login.thirdparty.CountryCache;
import app.charmap.SingleResourceFactory;
import unnamed.TextBuilderKt;
import verifycode.CodeInputListener;

import com.jalsazo.ext.widget.VerifyCodeEt;

import java.util.ArrayList;

import jalsazo.camvideo.live.R;

public class VerifyCodeActivity extends DebugStateActivity implements LoginView, View.OnClickListener {

    public VerifyCodeEt codeInput;
    /**
     * Assigned only through accept(), which the SmsCodePresenter built in onPostInit calls.
     */
    public LoginPresenter presenter;

    public boolean isPhoneBinding = false;
    public ImageView backButton;
    public TextView resendButton;
    public TextView confirmButton;
    public TextView tipText;
    public TextView hintText;
    public TextView phoneText;
    public TextView subtitleText;


    /**
     * A null activity makes this a no-op. Each extra key written here is read back under the same
     * key in onPostInit.
     */
    public static void start(Activity activity, String countryCode, String phone, String loginToken, String captcha, boolean isPhoneBinding, boolean canSkip, String extraInfo, String phoneMcc) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, VerifyCodeActivity.class);
        intent.putExtra(StringDecoder.decode("tion_codena"), countryCode);
        intent.putExtra(StringDecoder.decode("oneph"), phone);
        intent.putExtra(StringDecoder.decode("yke"), loginToken);
        intent.putExtra(StringDecoder.decode("captchare"), captcha);
        intent.putExtra(StringDecoder.decode("ow_skipsh"), canSkip);
        intent.putExtra(StringDecoder.decode("nd_phonebi"), isPhoneBinding);
        intent.putExtra(StringDecoder.decode("kento"), extraInfo);
        intent.putExtra(StringDecoder.decode("omfr"), phoneMcc);
        // PhoneLoginActivity.onActivityResult watches for 444 with RESULT_OK and finishes itself.
        activity.startActivityForResult(intent, 444);
    }

    @Override
    public final void setupViews() {
    }


    @Override
    public final int getLayoutResId() {
        return R.layout.lb6;
    }

    @Override
    public final void afterInitViews() {
        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        resendButton.setOnClickListener(this);
        // The listener gets this activity so it can react as the code is typed.
        codeInput.externalWatcher = new CodeInputListener(this);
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
        // 28 is not in the array, so this returns true.
        return !found;
    }

    @Override
    public final void onPrepareData() {
        backButton = findViewById(R.id.i6a);
        backButton.setVisibility(View.VISIBLE);
        subtitleText = findViewById(R.id.i6g);
        phoneText = findViewById(R.id.iih);
        codeInput = findViewById(R.id.iq1);
        tipText = findViewById(R.id.i7z);
        confirmButton = findViewById(R.id.k85);
        hintText = findViewById(R.id.k86);
        resendButton = findViewById(R.id.if9);

        // picks the style depending on whether 28 is among the listed values
        int[] values = {5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35, 41, 37, 38, 40, 47, 50, 51, 54, 43, 56};
        boolean found = false;
        for (int value : values) {
            if (28 == value) {
                found = true;
                break;
            }
        }
        // 28 is in the array above, so the d5m icon is used and the subtitle keeps its layout
        // text.
        if (found) {
            backButton.setImageResource(R.drawable.d5m);
        } else {
            backButton.setImageResource(R.drawable.d5o);
            subtitleText.setText(R.string.rlo);
        }
        int[] otherValues = {20, 58, 57};
        boolean otherFound = false;
        for (int value : otherValues) {
            if (28 == value) {
                otherFound = true;
                break;
            }
        }
        // 28 is not among 20, 58 and 57, so the hint and confirm alphas stay unchanged.
        if (otherFound) {
            hintText.setAlpha(0.5f);
            confirmButton.setAlpha(0.2f);
        }
    }

    @Override
    public final void onPostInit() {
        // The same shared list PhoneLoginActivity uses; the contains check avoids adding this
        // screen twice.
        if (!CountryCache.activities.contains(this)) {
            CountryCache.activities.add(this);
        }

        Intent intent = getIntent();
        if (null == intent) {
            return;
        }
        String phoneCode = intent.getStringExtra(StringDecoder.decode("tion_codena"));
        String phone = intent.getStringExtra(StringDecoder.decode("oneph"));
        String loginToken = intent.getStringExtra(StringDecoder.decode("yke"));
        intent.getStringExtra(StringDecoder.decode("captchare"));
        String extraInfo = intent.getStringExtra(StringDecoder.decode("kento"));
        String phoneMcc = intent.getStringExtra(StringDecoder.decode("omfr"));
        String eventName = StringDecoder.decode("de_page_createco");
        ReportParams eventData = ServiceLocator.get(SingleResourceFactory.class).create(eventName);
        // A missing MCC is replaced by a decoded default, so the event never carries null.
        eventData.put(StringDecoder.decode("omfr"), phoneMcc == null ? StringDecoder.decode("") : phoneMcc);
        eventData.send();
        boolean canSkip = intent.getBooleanExtra(StringDecoder.decode("ow_skipsh"), true);
        isPhoneBinding = intent.getBooleanExtra(StringDecoder.decode("nd_phonebi"), false);
        // The country code and number are joined and placed into the rz4 format string.
        phoneText.setText(String.format(getString(R.string.rz4), TextBuilderKt.concatStrings(phoneCode, phone)));
        // Same rule as the login screen: the siv subtitle appears only when skip is off and the
        // flow is a binding.
        if (!canSkip && isPhoneBinding) {
            subtitleText.setText(R.string.siv);
        }
        // accept() fills presenter during construction, and the login call below depends on it.
        if (null == presenter) {
            new SmsCodePresenter(this, this);
        }
        presenter.login(phone, phoneCode, loginToken, extraInfo, phoneMcc, isPhoneBinding);
    }


    @Override
    public final void showLoading() {
        // 28 is in the array below, so the resend label uses the fmr colour.
        resendButton.setText(R.string.r1a);
        int[] values = {5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35, 41, 37, 38, 40, 47, 50, 51, 54, 43, 56};
        boolean found = false;
        for (int value : values) {
            if (28 == value) {
                found = true;
                break;
            }
        }
        if (found) {
            resendButton.setTextColor(ContextCompat.getColor(this, R.color.fmr));
        } else {
            resendButton.setTextColor(ContextCompat.getColor(this, R.color.foo));
        }
    }


    @Override
    public final void dismissLoading() {
        // RESULT_OK must be set before finish() for the result to reach the launching screen.
        setResult(Activity.RESULT_OK);
        finish();
        ArrayList activities = CountryCache.activities;
        for (Activity activity : (ArrayList<Activity>) activities) {
            activity.finish();
        }
        activities.clear();
    }

    @Override
    public final void showToast(String errorMsg) {
        // Messages from the presenter appear inside the code input itself.
        codeInput.setTextStr(errorMsg);
    }

    @Override
    public final void showPhoneError(String msg) {
        tipText.setText(msg);
    }

    @Override
    public final void clearInput() {
        if (null != codeInput) {
            codeInput.reset();
        }
    }

    /** A code read from the verification SMS goes into the input as if it was typed. */
    @Override
    public final void fillCode(String code) {
        if (null != codeInput) {
            codeInput.setTextStr(code);
        }
    }

    @Override
    public final void accept(LoginPresenter it) {
        presenter = it;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LoginPresenter current = presenter;
        if (null != current) {
            // Results are forwarded untouched, so the presenter decides which request codes
            // matter.
            current.handleResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {
        // Each page tag is built by moving the last two characters of the constant to its front
        // before logging.
        if (isPhoneBinding) {
            String head = "nd_phonebi".substring(0, 8);
            ChatUtils.logPageBack("nd_phonebi".substring(8, 10).concat(head));
        } else {
            String head = "ginlo".substring(0, 3);
            ChatUtils.logPageBack("ginlo".substring(3, 5).concat(head));
        }
        // A fresh PhoneLoginActivity is started because the old one finished when this screen
        // opened.
        Intent intent = new Intent(this, PhoneLoginActivity.class);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.i6a) {
            // The back button goes through onBackPressed so it gets the same logging and return to
            // the phone screen.
            onBackPressed();
        } else {
            if (v.getId() == R.id.k85) {
                LoginPresenter it = presenter;
                if (null != it) {
                    // The trimmed code from the input is what checkPhone receives.
                    it.checkPhone(codeInput.getTextStr().trim());
                }
            } else if (v.getId() == R.id.if9) {
                LoginPresenter current = presenter;
                if (null != current) {
                    // Asks the presenter for a new SMS; showCountdown then updates the label.
                    current.requestVerifyCode();
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The presenter is destroyed first, then this screen leaves the shared list, so a later
        // dismissLoading cannot finish it.
        LoginPresenter it = presenter;
        if (null != it) {
            it.onDestroy();
        }
        if (CountryCache.activities.contains(this)) {
            CountryCache.activities.remove(this);
        }
        super.onDestroy();
    }

    @Override
    public final void showCountdown(int second) {
        // Shows the remaining seconds in the r1b format with the fpn colour. showLoading restores
        // the r1a text.
        resendButton.setText(String.format(getString(R.string.r1b), second).toString());
        resendButton.setTextColor(ContextCompat.getColor(this, R.color.fpn));
    }
}
