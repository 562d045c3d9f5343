/*
 * ACRA report-sender factory that returns a fresh CrashReportSender on each create call,
 * regardless of context or configuration, and whose enabled is unconditionally true.
 */
package com.obnotix.factory;

import android.content.Context;

import app.crash.sender.CrashReportSender;

import org.acra.config.CoreConfiguration;

import org.acra.sender.ReportSender;

import org.acra.sender.ReportSenderFactory;

public final class ForegroundCrashInfoSenderFactory implements ReportSenderFactory {
    @Override
    public ReportSender create(final Context context, final CoreConfiguration config) {
        return new CrashReportSender();
    }

    @Override
    public boolean enabled(final CoreConfiguration config) {
        return true;
    }
}
