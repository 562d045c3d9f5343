/*
 * Callbacks from the SwipeCardLayout for the card stack, tied to a MatchScrollFragment.
 * onCardSettled fades two indicator views by horizontal offset and toggles them and their labels
 * according to a code. onCardSwiped logs a skip event for code 1 and offers a follow dialog for
 * code 2. For codes 1, 2 and 5 it asks the fragment to load more cards.
 */
package app.match;

import android.view.View;
import android.widget.TextView;

import app.analytics4.EventLogger;
import app.config13.ScreenUtils;
import strings.StringDecoder;
import app.user3.UserManager;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.widget.swipecard.SwipeCardLayout;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class SwipeCardListener implements SwipeCardLayout.SwipeListener {
    public final MatchScrollFragment viewModel;

    public SwipeCardListener(MatchScrollFragment matchScrollFragment) {
        this.viewModel = matchScrollFragment;
    }

    @Override // jalsazo.camvideo.live.internal.widget.swipecard.SwipeCardLayout.SwipeListener
    public void onCardSettled(int i, View view) {
        TextView textView = (TextView) view.findViewById(R.id.ind);
        TextView textView2 = (TextView) view.findViewById(R.id.ina);
        View viewFindViewById = view.findViewById(R.id.iu7);
        View viewFindViewById2 = view.findViewById(R.id.iu8);
        // Opacity falls as the card moves sideways: a quarter of the screen width away gives 0.75,
        // and a full width gives 0.
        float fAbs = 1 - (Math.abs(view.getTranslationX()) / ScreenUtils.screenWidth);
        viewFindViewById.setAlpha(fAbs);
        viewFindViewById2.setAlpha(fAbs);
        // Code 1 shows only iu8, code 2 shows only iu7, and code 3 hides both; any other code
        // leaves visibility as it was.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    viewFindViewById2.setVisibility(View.GONE);
                    viewFindViewById.setVisibility(View.GONE);
                }
            } else {
                viewFindViewById2.setVisibility(View.GONE);
                viewFindViewById.setVisibility(View.VISIBLE);
            }
        } else {
            viewFindViewById2.setVisibility(View.VISIBLE);
            viewFindViewById.setVisibility(View.GONE);
        }
        // Each text view copies the visibility of its paired view, so ind follows iu7 and ina
        // follows iu8.
        textView.setVisibility(viewFindViewById.getVisibility());
        textView2.setVisibility(viewFindViewById2.getVisibility());
    }

    @Override // jalsazo.camvideo.live.internal.widget.swipecard.SwipeCardLayout.SwipeListener
    public void onCardSwiped(int i, Object obj) {
        UserInfo userInfo = (UserInfo) obj;
        // For code 2, a non-null user opens the follow dialog; a null user skips the dialog but
        // still loads more.
        if (i != 1) {
            if (i != 2) {
                if (i == 5) {
                    MatchScrollFragment matchScrollFragment = this.viewModel;
                    int i2 = MatchScrollFragment.$stable;
                    matchScrollFragment.loadMoreIfNeeded();
                    return;
                }
                return;
            }
            if (userInfo != null) {
                MatchScrollFragment matchScrollFragment2 = this.viewModel;
                int i3 = MatchScrollFragment.$stable;
                matchScrollFragment2.showFollowDialog(userInfo);
            }
            MatchScrollFragment matchScrollFragment3 = this.viewModel;
            int i4 = MatchScrollFragment.$stable;
            matchScrollFragment3.loadMoreIfNeeded();
            return;
        }
        // For code 1, the event name joins two literal parts, and the role falls back to a default
        // when there is no user info or role.
        String string2 = "sk".concat("ip");
        UserManager.INSTANCE.getClass();
        UserInfo userInfo2 = UserManager.getUserInfo2();
        String role = (userInfo2 == null || (role = userInfo2.getRole()) == null) ? "us".concat("er") : role;
        EventLogger eventLogger = new EventLogger(StringDecoder.lookup("ke_match_list_pagefa"));
        EventLogger.track("ent_actionev", eventLogger, string2, "lero", role);
        EventLogger.sendDefault(eventLogger, false, 3);
        MatchScrollFragment matchScrollFragment4 = this.viewModel;
        int i5 = MatchScrollFragment.$stable;
        matchScrollFragment4.loadMoreIfNeeded();
        // Only the code-1 path resets progress, and it does so after loading more.
        this.viewModel.resetProgress();
    }
}
