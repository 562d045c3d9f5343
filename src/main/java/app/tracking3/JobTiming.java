/*
 * Holds the fixed startup values a tracker reads: context, start time, identifiers, the settings
 * listener, the debug flag and an optional install referrer descriptor.
 */
package app.tracking3;

import android.content.Context;
import app.module.ModuleDescriptor;
import dispatch.Listener;

/**
 * Contains a set of data necessary for the tracker to initialize.
 */
public final class JobTiming {
    public final Context context;

    public final long startTime;
    public final String appId;
    public final String arguments;
    public final String referrer;
    public final String apiKey;
    public final String userAgent;
    public final String installSource;
    public final ModuleDescriptor installReferrer;
    /**
     * Tracker casts this value to Dispatcher2, so it must be one.
     */
    public final Listener settings;

    /**
     * Tracker stores this flag as the last-launch instant app flag on each launch that has
     * arguments.
     */
    public final boolean debugMode;

    public JobTiming(final long startTime, final Context context, final String appId, final String name, final Listener settings, final String apiKey, final String userAgent, final boolean debugMode, final String installSource, final ModuleDescriptor installReferrer) {
        this.startTime = startTime;
        this.context = context;
        this.appId = appId;
        // The name parameter is stored as arguments, and referrer is always null because the
        // constructor never receives one.
        arguments = name;
        referrer = null;
        this.settings = settings;
        this.apiKey = apiKey;

        this.userAgent = userAgent;
        this.debugMode = debugMode;

        this.installSource = installSource;
        this.installReferrer = installReferrer;
    }

    public final Context getContext() {
        return context;
    }
}
