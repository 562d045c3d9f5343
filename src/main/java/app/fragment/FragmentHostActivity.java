/*
 * Activity that hosts one fragment at a time. onCreate marks its window secure, and showFragment
 * swaps the given fragment into the container view. The transaction is committed and then executed
 * right away, so the fragment is in place when the call returns. Any failure during the swap is
 * logged under the class's tag and is not passed to the caller.
 */
package app.fragment;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.device6.AppLogger;
import app.device6.AppLogger.LogTag;

import jalsazo.camvideo.live.R;

/**
 * Activity for carry fragment to show page
 */
public class FragmentHostActivity extends AppCompatActivity {

    /**
     * Set once in the static block below and used for every error log in this class.
     */
    public static final LogTag LOG_TAG;

    static {
        // the tag text is put together from two parts of the literal
        int split = 20 - 2 % 20;
        String head = "seFragmentActivityBa".substring(0, split);
        String tag = "seFragmentActivityBa".substring(split, 20).concat(head);
        LOG_TAG = new LogTag(tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Replaces whatever fragment sits in container R.id.hi7 with the given one, adding it with no
     * tag.
     */
    public final void showFragment(DestroyAwareFragment destroyAwareFragment) {
        try {
            FragmentManager mSupportFragmentManager = getSupportFragmentManager();
            mSupportFragmentManager.getClass();
            FragmentTransaction mBackStackRecord = mSupportFragmentManager.beginTransaction();
            mBackStackRecord.replace(R.id.hi7, destroyAwareFragment, null);
            // commitAllowingStateLoss lets the commit go through even after the activity has saved
            // its state, at the cost that the change may be lost on restore.
            mBackStackRecord.commitAllowingStateLoss();
            FragmentManager supportFragmentManager2 = getSupportFragmentManager();
            // Runs the queued transaction now instead of on a later main-thread pass.
            supportFragmentManager2.executePendingTransactions();
        } catch (Exception e) {
            AppLogger.error(LOG_TAG, e.getMessage());
        }
    }
}
