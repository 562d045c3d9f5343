/*
 * Opens a list page for one id string passed as an extra, with its result returned under request
 * code 10001, backed by a BankingPresenterBase. onCreate builds a BankingPresenterImpl once, then
 * calls its onCreate, onRefresh and finally onStop. The presenter supplies the title through
 * getTag and is told onPause on back and onDestroy on teardown.
 */
package app.pay.pin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.banking.BankingBinder;
import app.banking.BankingPresenterBase;
import app.banking.BankingPresenterImpl;
import app.pay.ui.BasePayListActivity;

import jalsazo.camvideo.live.R;

public class PinVerifyActivity extends BasePayListActivity implements BankingBinder<BankingPresenterBase> {

    public BankingPresenterBase presenter;

    /**
     * Does nothing when str is null or empty, or when activity is null; otherwise the result comes
     * back to activity's onActivityResult with code 10001.
     */
    public static void start(Activity activity, String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, PinVerifyActivity.class);

        // The extra key is the literal's last two characters followed by its first five.
        String a = "derIdor".substring(0, 5);
        String b = "derIdor".substring(5, 7);
        intent.putExtra(b + a, str);

        activity.startActivityForResult(intent, 10001);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initPresenter();
        loadData();
        if (presenter != null) {
            presenter.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public int getEmptyTextResId() {
        return R.string.rwj;
    }

    @Override
    public String getPageTitle() {
        if (presenter != null) {
            return presenter.getTag();
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    public void initPresenter() {
        // The presenter is created only when absent, so a repeated call reuses it but still calls
        // its onCreate.
        if (presenter == null) {
            presenter = new BankingPresenterImpl(this, this);
        }
        BankingPresenterBase bankingPresenterBase = presenter;
        getIntent();
        bankingPresenterBase.onCreate();
    }

    public void loadData() {
        if (presenter != null) {
            presenter.onRefresh();
        }
    }
}
