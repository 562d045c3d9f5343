/*
 * Handles clicks for four kinds of target, chosen by kind: a multi-tap trigger on the about screen
 * (0), a contact entrance tap that logs an event and opens a deep link (3), dialog dismissal (4),
 * and, for any other kind, a withdrawal rate dialog on the me screen. The rate dialog branch
 * creates a second instance of this class with kind 4 for its confirm button, so one class both
 * opens and closes that dialog. Kind 0 keeps its tap count in the view model's RetryState, so the
 * count persists between clicks.
 */
package app.ui3;

import app.activity.Item;
import app.analytics4.EventLogger;
import app.anchor.income.AboutActivity;
import app.base3.LtrDialog;
import app.call.IntimacyNavigator;
import app.debug.RetryState;
import app.profile2.AccountInfoViewModel;
import app.profile2.AppConfigViewModel;
import app.profile3.MeFragment;
import app.ui.binding.ContentBaseBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;


import com.jalsazo.lib.images.InflaterHelper;

import aftercall.signin.SignInEnterController;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.AnchorConfigData;
import jalsazo.camvideo.live.lib_commons.model.UserConfigData;
import jalsazo.camvideo.live.lib_commons.model.WithDrawConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickDispatcher2 implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ClickDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                AccountInfoViewModel viewModel = ((AboutActivity)target).viewModel;
                // The counter fields are read and written in place on every click, so each tap
                // updates the same RetryState the view model holds.
                RetryState tapCounter = (viewModel != null ? viewModel : null).tapCounter;
                boolean triggered = tapCounter.finished;
                Function0<Unit> onTriggered = tapCounter.channel;
                // Once finished is latched, every later tap invokes the callback directly without
                // counting.
                if (triggered) {
                    onTriggered.invoke();
                } else {
                    long currentTimeMillis = System.currentTimeMillis();
                    long lastClickTime = tapCounter.lastAttemptTime;
                    // A pause longer than the interval resets the tap sequence.
                    if (lastClickTime != 0L && currentTimeMillis - lastClickTime > tapCounter.retryDelayMs) {
                        tapCounter.attempts = 0;
                        tapCounter.lastAttemptTime = 0L;
                    } else {
                        tapCounter.lastAttemptTime = currentTimeMillis;
                        int count = ++tapCounter.attempts;
                        int required = tapCounter.maxAttempts;
                        Function1<Integer, Unit> onProgress = tapCounter.onProgress;
                        if (onProgress != null) {
                            // onProgress gets the taps still needed: with maxAttempts 5, the third
                            // counted tap passes 2.
                            onProgress.invoke(required - count);
                        }
                        // Reaching the required count fires the callback once, resets attempts and
                        // latches finished.
                        if (tapCounter.attempts >= required) {
                            onTriggered.invoke();
                            tapCounter.attempts = 0;
                            tapCounter.finished = true;
                        }
                    }
                }
                break;
            case 3:
                SignInEnterController controller = (SignInEnterController)target;
                String action = "cl".concat("ick");
                // The entrance click is logged before any lookup, so the event is sent even when
                // no entry or deep link is available.
                EventLogger eventLogger = new EventLogger("co".concat("ntact_entrance"));
                eventLogger.putParam("ev".concat("ent_action"), action);
                EventLogger.sendDefault(eventLogger, false, 3);
                Item entry = controller.getPopupHost();
                // Navigation happens only when the controller has an entry with a non-null deep
                // link.
                if (entry != null) {
                    String link = entry.getDeeplink();
                    if (link != null) {
                        IntimacyNavigator navigator = IntimacyNavigator.INSTANCE;
                        androidx.fragment.app.FragmentActivity hostActivity = controller.activity;
                        navigator.open(hostActivity != null ? hostActivity : null, link);
                    }
                }
                break;
            case 4:
                ((LtrDialog)target).dismiss();
                break;
            default:
                MeFragment fragment = (MeFragment)target;
                int defaultIndex = MeFragment.DEFAULT_INDEX;
                // With no config view model value yet, the click does nothing.
                AppConfigViewModel value = fragment.configViewModel.getValue();
                if (value != null) {
                    AnchorConfigData data = value.anchorConfig.getValue();
                    WithDrawConfig withDrawConfig;
                    // The anchor config takes precedence; the user config is the fallback.
                    if (data == null || (withDrawConfig = data.getWithDrawConfig()) == null) {
                        UserConfigData data1 = value.userConfig.getValue();
                        if (data1 != null) {
                            withDrawConfig = data1.getWithDrawConfig();
                        } else {
                            withDrawConfig = null;
                        }
                    }
                    // When neither config supplies a withdrawal config, no dialog is shown.
                    if (withDrawConfig != null) {
                        Context context = view.getContext();
                        String rateDesc = withDrawConfig.getRateDesc();
                        LayoutInflater inflater = InflaterHelper.inflateWithAssets(context);
                        int bindingId = ContentBaseBinding.DEFAULT_ID;
                        // Inflated with no parent and without attaching, so the root can be handed
                        // to the dialog helper.
                        ContentBaseBinding binding = (ContentBaseBinding)androidx.databinding.DataBindingUtil.inflate(
                                inflater, R.layout.n4d, null, false, null
                        );
                        LtrDialog dialog = app.config13.DialogHelper.showCenterDialog(
                                context, binding.getRoot(), false, false, false, false, false, false, 0.0F, 508
                        );
                        // The rate text and confirm listener are set after the dialog is created
                        // but before show is called.
                        binding.rateDescText.setText(rateDesc);
                        ClickDispatcher2 buttonClick = new ClickDispatcher2(dialog, 4);
                        binding.confirmButton.setOnClickListener(buttonClick);
                        dialog.show();
                    }
                }
                break;
        }
    }
}
