/*
 * ACRA file-sender factory that always reports itself enabled and creates a CrashFileSender
 * constructed with false, unlike the foreground factory, which passes true.
 */
package com.obnotix.factory;

import android.content.Context;

import app.crash.sender.CrashFileSender;

import org.acra.config.CoreConfiguration;

import app.acra.FileSender;

import org.acra.sender.FileSenderFactory;

public final class BackgroundCrashFileSenderFactory implements FileSenderFactory {
    @Override
    public FileSender create(final Context context, final CoreConfiguration config) {
        return new CrashFileSender(false);
    }

    @Override
    public boolean enabled(final CoreConfiguration config) {
        return true;
    }
}
