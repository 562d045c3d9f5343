package com.obnotix.factory;

import android.content.Context;

import app.crash.sender.CrashFileSender;

import config.AnchorListFragment;

import sender.AudioProfileHolder;

import org.acra.sender.FileSenderFactory;

/**
 * ACRA factory producing a CrashFileSender with false; it is always enabled regardless of config.
 */
public final class BackgroundCrashFileSenderFactory implements FileSenderFactory {
    @Override
    public AudioProfileHolder create(final Context context, final AnchorListFragment config) {
        return new CrashFileSender(false);
    }

    @Override
    public boolean enabled(final AnchorListFragment config) {
        return true;
    }
}
