/*
 * Shows a list page driven by a BasePresenter. onCreate creates a DefaultPresenter once, calls its
 * release() and then onStart(), and then onLoad(). The presenter also supplies the page title and
 * is told onPause on back and onDestroy on teardown.
 */
package app.pay.otp;

import android.os.Bundle;

import app.pay.ui.BasePayListActivity;
import app.presenter2.BasePresenter;
import app.presenter2.DefaultPresenter;
import app.presenter2.PresenterHolder;

import jalsazo.camvideo.live.R;

public class OtpInputActivity extends BasePayListActivity implements PresenterHolder<BasePresenter> {

    public static final int INITIAL_STEP;

    public BasePresenter presenter;

    static {
        INITIAL_STEP = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
        loadData();
        if (presenter != null) {
            presenter.onLoad();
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
        return R.string.rx5;
    }

    @Override
    public String getPageTitle() {
        // presenter is null until initPresenter runs, and in that case there is no title.
        if (presenter != null) {
            return presenter.getName();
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
        // release() on it.
        if (this.presenter == null) {
            this.presenter = new DefaultPresenter(this, this);
        }
        BasePresenter basePresenter = this.presenter;
        getIntent();
        basePresenter.release();
    }

    public void loadData() {
        if (this.presenter != null) {
            this.presenter.onStart();
        }
    }
}
