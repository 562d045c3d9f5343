/*
 * Forwards the results of cloud config loading to DatingApplication.initConfig, passing true on
 * success and false on failure. onStart only logs.
 */
package app.core3;

import app.logs.SliceLogger;

import config.ConfigListener;

import jalsazo.camvideo.live.DatingApplication;

public final class ConfigLoadCallback implements ConfigListener {
    public final DatingApplication app;

    public ConfigLoadCallback(DatingApplication app2) {
        this.app = app2;
    }

    @Override
    public final void onStart() {
        // The log tag is reassembled from a rotated literal.
        String tagHead = "-configdq".substring(0, 7);
        String tag = "-configdq".substring(7, 9).concat(tagHead);
        SliceLogger.logSlice("oudConfig onStartCl", 17, 19, "oudConfig onStartCl".substring(0, 17), tag);
    }

    @Override
    public final void onSuccess() {
        DatingApplication.initConfig(this.app, true);
    }

    @Override
    public final void onFailure() {
        DatingApplication.initConfig(this.app, false);
    }
}
