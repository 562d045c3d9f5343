/*
 * Handles a click on the match button of MatchFragment. It blocks repeat clicks, logs an analytics
 * event tagged with the current user's role, and cancels the fragment's color animator if it is
 * running. It then switches pageIndex to 1 and re-enables the button after 600 ms.
 */
package app.match;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import app.analytics4.EventLogger;
import strings.StringDecoder;
import app.user3.UserManager;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class MatchButtonClickListener implements View.OnClickListener {

    public final View button;

    public final MatchFragment fragment;

    public MatchButtonClickListener(TextView textView, MatchFragment matchFragment) {
        this.button = textView;
        this.fragment = matchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View view2 = this.button;
        view2.setClickable(false);
        // The event name is assembled from two substrings of a literal, joined in swapped order.
        String strSubstring = "tch_btma".substring(0, 6);
        String strSubstring2 = "tch_btma".substring(6, 8);
        String string2 = strSubstring2.concat(strSubstring);
        String strSubstring3 = "erus".substring(0, 2);
        String strSubstring4 = "erus".substring(2, 4);
        UserManager.INSTANCE.getClass();
        UserInfo userInfo2 = UserManager.getUserInfo2();
        // Falls back to a default role, built the same way, when there is no user info or it has
        // no role.
        String role = (userInfo2 == null || (role = userInfo2.getRole()) == null) ? strSubstring4.concat(strSubstring3) : role;
        EventLogger eventLogger = new EventLogger(StringDecoder.lookup("ke_match_pagefa"));
        EventLogger.track("ent_actionev", eventLogger, string2, "lero", role);
        EventLogger.sendDefault(eventLogger, false, 3);
        MatchFragment matchFragment = this.fragment;
        ValueAnimator valueAnimator = matchFragment.getColorAnimator();
        // The getter is read again before cancelling. cancel runs only when the animator exists
        // and has been started, so a stopped animator is left untouched.
        if (valueAnimator != null && valueAnimator.isStarted() && (valueAnimator = matchFragment.getColorAnimator()) != null) {
            valueAnimator.cancel();
        }
        matchFragment.getPageIndex().set(1);
        view2.postDelayed(new ReenableClickTask(view2), 600L);
    }
}
