/*
 * Shows a centered, wrap-content dialog built with data binding and reports its display and
 * actions to analytics. Starter.show adds the dialog under a fixed tag, or shows again the
 * instance already under that tag, and passes the reward source as an argument. onPreCreate logs
 * the display. onViewReady wires throttled click handlers and a dismiss listener onto the views
 * that getDataBinding inflated, so getDataBinding has to run first. While the dialog is subscribed
 * to the event bus, a payment result with its flag set closes it.
 */
package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.analytics4.EventLogger;
import app.bus.AutoRegister;
import app.base3.BaseDialogFragment2;
import app.ui.binding.TopUpBinding;
import app.config13.ClickUtils;
import app.event4.PayResultEvent;

import org.greenrobot.eventbus.ThreadMode;

@AutoRegister
public final class GemsGuideDialog extends BaseDialogFragment2 {
    public static final int DEFAULT_CODE = 0;
    public TopUpBinding binding;

    /**
     * Builds the guide event, stores the given action under the parameter key and sends it; the
     * event name and the key are each joined from two literals at runtime.
     */
    public static void reportGuideAction(String action) {
        EventLogger event = new EventLogger("fr".concat("ee_gems_guide_pop_up"));
        event.putParam("ev".concat("ent_action"), action);
        EventLogger.send(event, false, 3);
    }

    @Override
    public final void onPreCreate() {
        // The action literal is rebuilt by moving its last two characters in front of its first
        // two.
        String head = "owsh".substring(0, 2);
        reportGuideAction("owsh".substring(2, 4).concat(head));
    }

    @Override
    public final int getDialogHeight() {
        // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, so the dialog's height follows its
        // content; getDialogWidth returns the same value.
        return -2;
    }

    @Override
    public final ViewDataBinding getDataBinding() {
        // Inflates with no parent and no attach, and hands this dialog to the layout as its view
        // model; onViewReady reads the binding field, which stays null until this runs.
        LayoutInflater layoutInflater = getLayoutInflater();
        (this.binding = (TopUpBinding) DataBindingUtil.inflate(layoutInflater,
                jalsazo.camvideo.live.R.layout.ozk, null, false, null)).setViewModel(this);
        return binding;
    }

    @Override
    public final void onViewReady() {
        // Replaces any earlier dismiss listener each time the view becomes ready.
        setOnDismissListener(new GemsGuideDismissListener(this));
        ClickUtils.setThrottledClickListener(binding.container, new GemsGuidePrimaryClickHandler(this));
        ClickUtils.setThrottledClickListener(binding.titleView, new GemsGuideSecondaryClickHandler(this));
    }

    @Override
    public final int getGravity() {
        // 17 is Gravity.CENTER.
        return 17;
    }

    @Override
    public final void onBeforeInit() {}

    @Override
    public final int getDialogWidth() {
        return -2;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * With ThreadMode.MAIN the event arrives on the main thread, where dismiss may be called; an
     * event whose flag is false leaves the dialog open.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPayFinish(PayResultEvent event) {
        if (event.flag) {
            this.dismiss();
        }
    }

    public static final class Starter {
        public static void show(FragmentActivity activity, String rewardFrom) {
            // Nothing is shown for a missing, finishing or destroyed activity, where a fragment
            // transaction could fail.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                String tagHead = "skRechargeGuideDialogTa".substring(0, 21);
                Fragment existing = supportFragmentManager.findFragmentByTag(
                        "skRechargeGuideDialogTa".substring(21, 23).concat(tagHead));
                // An existing instance is only shown again; its arguments keep the reward source
                // it was first added with.
                if (existing != null) {
                    transaction.show(existing);
                } else {
                    Fragment dialog = new GemsGuideDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("re".concat("ward_from"), rewardFrom);
                    dialog.setArguments(bundle);
                    String addTagHead = "skRechargeGuideDialogTa".substring(0, 21);
                    transaction.add(dialog, "skRechargeGuideDialogTa".substring(21, 23).concat(addTagHead));
                }
                // commitAllowingStateLoss commits even after the activity's state was saved,
                // instead of throwing, but the change may then be lost on restore.
                transaction.commitAllowingStateLoss();
            }
        }
    }
}
