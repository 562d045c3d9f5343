/*
 * Shows a list screen for an order and drives it through a presenter. start opens the screen with
 * the order id in an intent extra and asks for a result with request code 10003. onCreate creates
 * the presenter if needed, calls refresh, then calls presenter.onStop. A result for request 10001
 * either reloads the list or closes the screen.
 */
package pay.card.form.verify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.fragment.DestroyListener;
import app.options.OptionBinder;
import app.options.OptionContract;
import app.options.OptionPresenterImpl;
import app.pay.ui.BasePayListActivity;

import jalsazo.camvideo.live.R;

public class CardVerifyActivity extends BasePayListActivity implements OptionBinder<OptionContract> {
    public OptionContract presenter;

    public static void start(Activity activity, String orderId) {
        // TextUtils.isEmpty also returns true for null, so a null or empty order id, or a null
        // activity, starts nothing.
        if (!TextUtils.isEmpty(orderId) && activity != null) {
            Intent intent = new Intent(activity, CardVerifyActivity.class);
            String keyEnd = "derIdor".substring(0, 5);
            // The extra key is put together from one literal: characters 5 to 7 followed by
            // characters 0 to 5.
            intent.putExtra("derIdor".substring(5, 7).concat(keyEnd), orderId);
            activity.startActivityForResult(intent, 10003);
        }
    }

    public final void initPresenter() {
        // A presenter given earlier through setPresenter is kept; an OptionPresenterImpl is made
        // only when none exists.
        if (this.presenter == null) {
            this.presenter = new OptionPresenterImpl(this);
        }
        OptionContract presenter = this.presenter;
        getIntent();
        presenter.onCreate();
    }

    @Override
    public final int getEmptyTextResId() {
        return R.string.rr6;
    }

    @Override
    public final String getPageTitle() {
        OptionContract presenter = this.presenter;
        return presenter != null ? presenter.getTag() : null;
    }

    public final void setPresenter(DestroyListener listener) {
        // The cast throws ClassCastException if the listener is not an OptionContract.
        this.presenter = (OptionContract) listener;
    }

    /**
     * Reload entry point; onCreate calls it, and onActivityResult repeats the same onStart call.
     */
    public final void refresh() {
        OptionContract presenter = this.presenter;
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request 10001 is handled: result 20001 reloads through onStart, result 20002 closes
        // this screen, and any other result does nothing.
        if (requestCode == 10001) {
            if (resultCode == 20001) {
                OptionContract presenter = this.presenter;
                if (presenter != null) {
                    presenter.onStart();
                }
            } else if (resultCode == 20002) {
                finish();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        OptionContract presenter = this.presenter;
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initPresenter();
        // refresh needs the presenter, so it must follow initPresenter.
        refresh();
        OptionContract presenter = this.presenter;
        if (presenter != null) {
            presenter.onStop();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        OptionContract presenter = this.presenter;
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
