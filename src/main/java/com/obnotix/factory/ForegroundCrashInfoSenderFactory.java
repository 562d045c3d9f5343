package com.obnotix.factory;

import android.content.Context;

import app.crash.sender.CrashReportSender;

import config.AnchorListFragment;

import sender.ContextProvider;

import org.acra.sender.ReportSenderFactory;

/**
 * ACRA report sender factory that is always enabled and creates a new sender on each call.
 */
public final class ForegroundCrashInfoSenderFactory implements ReportSenderFactory {
    @Override
    public ContextProvider create(final Context context, final AnchorListFragment config) {
        return new CrashReportSender();
    }

    @Override
    public boolean enabled(final AnchorListFragment config) {
        return true;
    }
}
