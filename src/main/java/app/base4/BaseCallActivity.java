/*
 * Base for call screens. onCreate asks the subclass for a presenter fragment through
 * createPresenter, stores it in the presenter field and swaps it into its container. It then sets
 * FLAG_SECURE when ScreenshotSettings disallows screenshots. A back press goes to the presenter
 * first. Only if the presenter does not consume it does the activity invoke a FragmentManager
 * method by reflection and then run the default back handling.
 */
package app.base4;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import app.base3.BaseActivity;
import app.chat3.ChatFragment2;
import app.config13.ScreenshotSettings;

import com.netease.nim.base.common.util.ReflectionUtil;

public abstract class BaseCallActivity extends BaseActivity {
    public ChatFragment2 presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is read but its value is discarded, so this line does not affect the rest of
        // onCreate.
        getIntent().getStringExtra("ac" + "count");
        buildPresenter(this);
        // FLAG_SECURE: blocks screenshots unless they are allowed
        if (!ScreenshotSettings.isScreenshotEnabled()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * The presenter field is set before the transaction, so onBackPressed can reach the presenter
     * even if the commit throws. commitAllowingStateLoss lets the replace run after state has been
     * saved, and any exception from the commit is swallowed.
     */
    public static void buildPresenter(BaseCallActivity activity) {
        ChatFragment2 presenter = activity.createPresenter();
        activity.presenter = presenter;
        FragmentManager fm = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(presenter.getContainerId(), presenter, null);
        try {
            transaction.commitAllowingStateLoss();
        } catch (Exception ignored) {
        }
    }

    public abstract ChatFragment2 createPresenter();

    /**
     * Declared final so subclasses cannot override it; it only forwards to the superclass.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        ChatFragment2 presenter = this.presenter;
        // When handleBackPress returns true, the press is consumed and neither the reflective call
        // nor super.onBackPressed runs.
        if (presenter != null && presenter.handleBackPress()) return;

        FragmentManager fm = getSupportFragmentManager();
        String suffix = "teStateNotSavedno".substring(0, 15);
        // Invokes a FragmentManager method, chosen by name through ReflectionUtil, just before the
        // default back handling.
        ReflectionUtil.invokeMethod(fm, "teStateNotSavedno".substring(15, 17).concat(suffix), null);

        super.onBackPressed();
    }
}
