/*
 * A click handler that starts a network call to the host activity's target user under the VelvoTo
 * event scene, then logs an analytics event carrying the user's role. The view is disabled during
 * the click and re-enabled 600 ms later. The activity is finished only when CallEndListener
 * reports a successful call.
 */
package app.match2;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

import app.analytics4.EventLogger;
import app.call3.CallHelper;
import app.velvoto.invite.VelvoToActivity;
import app.text.StringDecoder;
import app.user3.UserManager;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;

public final class VelvoToClickListener implements View.OnClickListener {
    public final View view;
    public final VelvoToActivity host;
    
    public VelvoToClickListener(SVGAImageView view, VelvoToActivity host) {
        this.view = view;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);
        int result = VelvoToActivity.$stable;
        VelvoToActivity host = this.host;
        CallEndListener callback = new CallEndListener(host);
        String targetUid = host.targetUid;
        EventScene scene = EventScene.VelvoTo;
        // The target id is passed as it is, including null; the call outcome goes to
        // CallEndListener.
        CallHelper.startNetCall(host, targetUid == null ? null : targetUid, null, scene, null, callback);
        String action = "ceptac".substring(4, 6) + "ceptac".substring(0, 4);
        UserInfo info = UserManager.getUserInfo2();
        String role;
        // If the user info is null or its role is null, a fixed role string is used instead.
        if (info == null || (role = info.getRole()) == null) {
            role = "erus".substring(2, 4) + "erus".substring(0, 2);
        }
        EventLogger logger = new EventLogger(StringDecoder.decode("ke_match_call_pagefa"));
        EventLogger.addParams("ent_actionev", logger, action, "lero", role);
        EventLogger.sendDefault(logger, false, 3);
        // VelvoToClickEnabler re-enables the view after 600 ms, whatever the call's outcome.
        view.postDelayed(new VelvoToClickEnabler(view), 600L);
    }
}
