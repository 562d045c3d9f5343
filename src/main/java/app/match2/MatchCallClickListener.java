/*
 * A click handler for a match call view: it disables the view, finishes the host activity, posts a
 * scroll-next event, logs an analytics event with the user's role, and re-enables the view 600 ms
 * later.
 */
package app.match2;

import android.view.View;
import android.widget.ImageView;

import app.analytics4.EventLogger;
import app.event5.ScrollNextEvent;
import app.bus.EventBus;
import app.velvoto.invite.VelvoToActivity;
import app.text.StringDecoder;
import app.user3.UserManager;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class MatchCallClickListener implements View.OnClickListener {
    public final View view;
    public final VelvoToActivity host;
    
    public MatchCallClickListener(ImageView view, VelvoToActivity host) {
        this.view = view;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Blocks repeated taps until MatchClickEnabler runs.
        view.setClickable(false);
        host.finish();
        EventBus.post(new ScrollNextEvent());
        String action = "jectre".substring(4, 6) + "jectre".substring(0, 4);
        UserInfo info = UserManager.getUserInfo2();
        String role;
        // Falls back to a fixed role string when there is no user info or its role is null.
        if (info == null || (role = info.getRole()) == null) {
            role = "erus".substring(2, 4) + "erus".substring(0, 2);
        }
        EventLogger logger = new EventLogger(StringDecoder.decode("ke_match_call_pagefa"));
        EventLogger.addParams("ent_actionev", logger, action, "lero", role);
        EventLogger.sendDefault(logger, false, 3);
        // Clicks come back 600 ms after this one through MatchClickEnabler.
        view.postDelayed(new MatchClickEnabler(view), 600L);
    }
}
