/*
 * Click handler that hides the sticker fragment. It first logs an analytics event carrying the
 * fragment's source key and the title of the selected option. It then hides the fragment tagged
 * Sticker, if present, and posts an event bus message with id 4097 and FALSE. Hiding and posting
 * happen only when the fragment has an activity, while the 600 ms click lockout applies in every
 * case.
 */
package app.filter.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;


import app.analytics4.EventLogger;

import app.beauty.adapter.OptionAdapter;

import app.bus.EventBus;

import text.TextDecoder;

import util.pair.IntObjectPair;

public final class ShowStickerPickerListener implements View.OnClickListener {
    public final BeautyFragment fragment;
    public final View target;

    public ShowStickerPickerListener(ConstraintLayout constraintLayout, BeautyFragment stickerFragment) {
        this.target = constraintLayout;
        this.fragment = stickerFragment;
    }

    // Reports the event, removes the sticker fragment and notifies listeners.
    @Override
    public final void onClick(View view) {
        View target = this.target;
        target.setClickable(false);
        String part = "osecl".substring(0, 3);
        String str = "osecl".substring(3, 5).concat(part);
        BeautyFragment stickerFragment = this.fragment;
        String str2 = stickerFragment.getSourceKey();
        OptionAdapter optionAdapter = stickerFragment.getAdapter();
        // The title stays empty when there is no adapter or when the selected option's titleRes is
        // 0.
        String title = "";
        if (optionAdapter != null) {
            // selectedPosition indexes options directly, so it must be a valid position whenever
            // the adapter exists.
            int titleRes = optionAdapter.options.get(optionAdapter.selectedPosition).titleRes;
            if (titleRes != 0) {
                title = optionAdapter.context.getString(titleRes);
            }
        }
        String eventName = TextDecoder.decode("ickers_pop_upst");
        EventLogger eventLogger = new EventLogger(eventName);
        EventLogger.putParams("pety", eventLogger, str, "omfr", str2);
        eventLogger.putParam(TextDecoder.decode("icker_typest"), title);
        EventLogger.sendDefault$default(eventLogger, false, 3);
        FragmentActivity activity = stickerFragment.getActivity();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            Fragment sticker = supportFragmentManager.findFragmentByTag("St".concat("icker"));
            if (sticker != null) {
                transaction.hide(sticker);
            }
            // commitAllowingStateLoss lets the hide go through even after the activity has saved
            // its state; the change can then be lost when that state is restored.
            transaction.commitAllowingStateLoss();
            EventBus eventBus = EventBus.INSTANCE;
            EventBus.post(new IntObjectPair(4097, Boolean.FALSE));
        }
        target.postDelayed(new StickerClickReset(target), 600);
    }
}
