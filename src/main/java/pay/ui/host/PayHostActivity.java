/*
 * A payment list screen that owns an UploadPresenterImpl and forwards lifecycle events to it. In
 * onCreate the presenter is created and its onCreate is called, then it is refreshed, then its
 * onStop is called. A back press calls the presenter's onPause after the normal back handling, and
 * onDestroy forwards onDestroy. Every call outside initPresenter first checks that the presenter
 * is not null.
 */
package pay.ui.host;

import android.os.Bundle;

import jalsazo.camvideo.live.R;

import app.pay.ui.BasePayListActivity;

import app.upload.UploadBinder;
import app.upload.UploadPresenterBase;
import app.upload.UploadPresenterImpl;

public class PayHostActivity extends BasePayListActivity implements UploadBinder<UploadPresenterBase> {
    public static final int defaultCode = 0;
    public UploadPresenterBase presenter;

    public final void initPresenter() {
        // The presenter is created only once; a second call to initPresenter reuses it but calls
        // its onCreate again.
        if (presenter == null) {
            presenter = new UploadPresenterImpl(this, this);
        }
        getIntent();
        presenter.onCreate();
    }

    public final void startPresenter() {
        if (presenter != null) {
            presenter.onRefresh();
        }
    }

    @Override
    public final int getEmptyTextResId() {
        return R.string.rw0;
    }

    @Override
    public final String getPageTitle() {
        // The title is the presenter's tag, or null before initPresenter has run.
        return presenter != null ? presenter.getTag() : null;
    }

    @Override
    public final void initRecyclerView() {
        super.initRecyclerView();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initPresenter must run before startPresenter; otherwise the presenter is null and the
        // refresh is skipped.
        initPresenter();
        startPresenter();
        if (presenter != null) {
            // The presenter's onStop is called right after its refresh, still inside onCreate.
            presenter.onStop();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
