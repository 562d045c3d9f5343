/*
 * Shows a home screen with a transparent status bar. HistoryListFragment fills the container, the
 * title is set, and a back-button click listener is attached. setupViews commits the fragment
 * synchronously, and afterInitViews then fills in the views only when the layout has them.
 */
package app.main.activity.pages.common.home;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base3.BaseActivity;

import fu.AboutDialogClickListener;

import anchor.contacts.HistoryListFragment;

import jalsazo.camvideo.live.R;

public final class MainActivity extends BaseActivity {
    public static final int initialState;

    static {
        initialState = 0;
    }

	@Override
    public final int getLayoutResId() {
        return R.layout.n58;
    }

    @Override
    public final void setupViews() {
        // Add HistoryListFragment
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // Passing the class lets the FragmentManager create the fragment itself, with null
        // arguments.
        fragmentTransaction.replace(R.id.kdl, HistoryListFragment.class, null);
        // commitNow attaches the fragment before setupViews returns, instead of queuing the
        // transaction. It cannot be combined with a back stack entry.
        fragmentTransaction.commitNow();
    }

    @Override
	public final boolean isTransparentStatus() {
        return true;
    }

    @Override
    public final void afterInitViews() {
        TextView titleTextView = findViewById(R.id.i_9);
        ImageView backButton = findViewById(R.id.kv6);

        // Both lookups are null-checked, so a layout without these ids just skips the title and
        // the listener.
        if (titleTextView != null) titleTextView.setText(R.string.s8x);

        if (backButton != null) backButton.setOnClickListener(new AboutDialogClickListener(this, 0));
    }
}
