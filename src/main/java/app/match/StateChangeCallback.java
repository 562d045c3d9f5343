/*
 * Reacts to changes of the MatchScrollFragment's observableState and drives the card screen's
 * phases. State 0 clears colorAnimator's listeners and restarts the hint animation. State 1 plays
 * the SVGA match animation and a three-second count whose end leads, through AnimatorEndLauncher
 * and DelayedHideCoroutine, to state 2. State 2 toggles the SVGA overlay and logs a page event;
 * any other value is ignored.
 */
package app.match;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import app.analytics4.EventLogger;
import app.ui.binding.SwipeCardBinding3;
import kotlin.Lazy;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import app.settings.AppFlags;
import strings.StringDecoder;
import app.user3.UserManager;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class StateChangeCallback extends androidx.databinding.Observable.OnPropertyChangedCallback {
    public final MatchScrollFragment viewModel;

    public StateChangeCallback(MatchScrollFragment v) {
        super();
        this.viewModel = v;
    }

    @Override // androidx.databinding.Observable.OnPropertyChangedCallback
    public void onPropertyChanged(androidx.databinding.Observable observable, int sender) {
        SwipeCardBinding3 swipeCardBinding3 = this.viewModel.binding;
        // A change that arrives before the binding is set is dropped, not queued.
        if (swipeCardBinding3 == null) {
            return;
        }
        int i = this.viewModel.observableState.get();
        if (i == 0) {
            ValueAnimator valueAnimator = this.viewModel.colorAnimator;
            // Listeners are removed before restarting, so a later cancel no longer reaches the old
            // end listener and update listeners stop writing into ageText. With no animator at
            // all, state 0 does nothing.
            if (valueAnimator != null) {
                valueAnimator.removeAllListeners();
                valueAnimator.removeAllUpdateListeners();
                this.viewModel.startHintAnimation();
                return;
            }
            return;
        }
        if (i == 1) {
            // count up from 10 to a random total over three seconds
            swipeCardBinding3.matchAnimation.eq();
            IntRange intRangeSpec = new IntRange(431, 612);
            // Totals fall between 431 and 612 inclusive; drawing 500 makes ageText run from 10 up
            // to 500.
            ValueAnimator countAnimator = ValueAnimator.ofInt(10, RangesKt.random(intRangeSpec, Random.Default));
            this.viewModel.colorAnimator = countAnimator;
            if (countAnimator != null) {
                countAnimator.addUpdateListener(new CountdownUpdateListener(swipeCardBinding3));
            }
            Animator animator = this.viewModel.colorAnimator;
            if (animator != null) {
                // The end listener is attached before start, so the end of the count cannot be
                // missed.
                animator.addListener(new AnimatorEndLauncher(this.viewModel, swipeCardBinding3));
            }
            ValueAnimator valueAnimator2 = this.viewModel.colorAnimator;
            if (valueAnimator2 != null) {
                valueAnimator2.setDuration(3000L);
            }
            ValueAnimator valueAnimator3 = this.viewModel.colorAnimator;
            if (valueAnimator3 != null) {
                valueAnimator3.start();
            }
            return;
        }
        if (i != 2) {
            return;
        }
        // AppFlags decides whether the overlay is shown; ClickHideListener is what hides it again
        // and stores false in the preferences.
        if (AppFlags.isEnterMatchShown()) {
            swipeCardBinding3.svgaImage.setVisibility(View.VISIBLE);
            swipeCardBinding3.svgaImage.eq();
        } else {
            swipeCardBinding3.svgaImage.setVisibility(View.GONE);
        }
        String strSubstring = "owsh".substring(0, 2);
        String strSubstring2 = "owsh".substring(2, 4);
        // The event name and the fallback role are built from swapped halves of literals, as in
        // the click listeners.
        String string2 = strSubstring2.concat(strSubstring);
        String role = "erus".substring(2, 4).concat("erus".substring(0, 2));
        UserManager.INSTANCE.getClass();
        UserInfo userInfo2 = UserManager.getUserInfo2();
        String role2 = (userInfo2 == null || (role2 = userInfo2.getRole()) == null) ? role : role2;
        EventLogger eventLogger = new EventLogger(StringDecoder.lookup("ke_match_list_pagefa"));
        EventLogger.track("ent_actionev", eventLogger, string2, "lero", role2);
        EventLogger.sendDefault(eventLogger, false, 3);
    }
}
