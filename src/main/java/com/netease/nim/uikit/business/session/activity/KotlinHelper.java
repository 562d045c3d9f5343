/*
 * Stateless singleton, created once in the static block, that forwards a boolean to a
 * CallNavigator looked up from ServiceLocator and starts an AudioPlayer on a given stream type.
 */
package com.netease.nim.uikit.business.session.activity;

import com.jalsazo.lib.ralratia.ServiceLocator;

import com.netease.nimlib.sdk.media.player.AudioPlayer;

import app.liveroom.audit.CallNavigator;

public final class KotlinHelper {
    public static final KotlinHelper INSTANCE;

    static {
        KotlinHelper helper = new KotlinHelper();
        INSTANCE = helper;
    }

    public final void muteVoice(boolean mute) {
        CallNavigator audioControl = (CallNavigator) ServiceLocator.get(CallNavigator.class);
        audioControl.setVideoEnabled(mute);
    }

    public final void playAudio(AudioPlayer player, int streamType) {
        // A null player is ignored, so callers may pass one that was never created.
        if (player != null) {
            player.start(streamType);
        }

    }

    private KotlinHelper() {
    }
}
