/*
 * Builds the tracker's stores, session tracking, privacy profiles and job scheduler from one
 * JobTiming, and registers itself as a listener on each of them. The constructor creates every
 * collaborator and writes module and config facts into the primary collector. start only
 * subscribes to the profile store, while launchSession does the install check, fills the request
 * state and starts tracking and the scheduler. Callbacks restart the scheduler on session changes
 * and push the privacy deny lists into the collector.
 */
package app.tracking3;

import android.content.Context;
import app.attribution2.DataPointCollector;
import diagnostic.DiagnosticLogger;
import app.job3.JobContext;
import app.job3.JobSpec;
import app.job3.TimedJobSpec;
import app.logging5.AdClient;
import app.logging5.AdSettings;
import app.module.ModuleDescriptor;
import app.modules.ModuleRegistry;
import app.player.util.VideoUtils;
import app.privacy.PrivacyProfileManager;
import app.privacy.ProfileListener;
import app.profile4.ProfileState;
import app.session.SessionStateListener;
import app.session.SessionTracker;
import app.textops.BuilderText;
import app.textops.LogText;
import app.thumbnail.CommonUtils;
import app.tracker.ProfileManager;
import dispatch.Dispatcher2;
import dispatch.UncaughtHandler;
import jobs.JobScheduler;
import ratelimit.JobCallbacks;
import unnamed.TextRotation;

import java.util.List;

public final class Tracker implements ModuleHost, ProfileState, UncaughtHandler, SessionStateListener, ProfileListener {
    public final JobTiming config;
    public final JobScheduler eventTracker;
    public final SessionTracker syncHelper;
    public final PrivacyProfileManager linkHandler;
    public final DataPointCollector store;
    public final ProfileManager dataStore;

    /**
     * The same instance goes to the JobContext and to fillRequest.
     */
    public final JobCallbacks sessionState;

    public static final AdClient descriptor;

    static {
        final AdSettings settings = DiagnosticLogger.getSettings();
        final int split = 7 - 2 % 7;
        final String prefix = "ackerTr".substring(0, split);
        final String sdkName = "ackerTr".substring(split, 7).concat(prefix);
        // Evaluates to 10 - 2 = 8, by the same precedence rule as split.
        final int classSplit = 10 - 2 % 10;
        final String className = TextRotation.decode("ntrollerCo", classSplit, 10, "ntrollerCo".substring(0, classSplit), settings);
        descriptor = new AdClient(settings, sdkName, className);
    }

    public Tracker(final JobTiming config) {
        this.config = config;

        // Re-register this tracker at the end of the listener list
        final List<UncaughtHandler> listeners = ((Dispatcher2) config.settings).listeners;
        // The list comes from config.settings cast to Dispatcher2, so another Listener type fails
        // here with ClassCastException; removing first keeps one entry.
        listeners.remove(this);
        listeners.add(this);

        // The rate limiter starts zeroed and open before the job context receives it.
        sessionState = new JobCallbacks();
        sessionState.lastTick = 0L;
        sessionState.intervalMillis = 0L;
        sessionState.throttled = false;

        store = new DataPointCollector();

        // dataStore must exist before syncHelper and the JobContext, which both take it, and
        // linkHandler must exist before the JobContext.
        dataStore = new ProfileManager(config.getContext(), config.settings, config.startTime);
        syncHelper = new SessionTracker(dataStore, config, store);
        linkHandler = new PrivacyProfileManager(config.settings);

        //Job Queue
        eventTracker = new JobScheduler(config.settings, new JobContext(dataStore, config, store, syncHelper, linkHandler, sessionState));

        // Instantiate Modules
        final ModuleRegistry modules = new ModuleRegistry(config.getContext());

        final ModuleDescriptor installReferrer = config.installReferrer;
        if (installReferrer != null) {
            modules.setCoreModule(installReferrer);
        }

        synchronized (modules) {
            // This descriptor replaces a core module set from the install referrer only when its
            // valid flag is set.
            final ModuleDescriptor coreModule = ModuleDescriptor.load(config.getContext(), "co".concat("m.kochava.core.BuildConfig"));
            if (coreModule.valid) {
                modules.coreModule = coreModule;
            }
        }

        modules.initTracker();
        modules.initDataPointNetwork();
        modules.initLegacyReferrer();
        modules.initEvents(this);
        modules.initEngagement(this);
        modules.initR8Config();

        LogText.logDecoded("gistered ModulesRe", 16, 18, "gistered ModulesRe".substring(0, 16), descriptor);
        descriptor.verbose(modules.buildPayload());
        // Write to the stores
        store.getPrimaryCollector().setModules(modules.buildPayload());
        store.getPrimaryCollector().setCapabilities(modules.describe());
        // config.referrer is always null as JobTiming sets it, so the partner name is set to null.
        store.getPrimaryCollector().setPartnerName(config.referrer);
        store.getPrimaryCollector().setPlatform(config.installSource);
        store.getPrimaryCollector().setAppVersion(config.apiKey);
        store.getPrimaryCollector().setProtocolVersion("20".substring(2, 2).concat("20".substring(0, 2)));
        store.getPrimaryCollector().setInstancePrefix(config.userAgent);
    }

    @Override
    public void onUncaught(final Thread t, final Throwable e) {
        final StringBuilder builder = new StringBuilder();
        BuilderText.appendDecoded("caughtException, Un", 17, 19, "caughtException, Un".substring(0, 17), builder);
        final String message = builder.append(t.getName()).toString();

        descriptor.error(message);
        descriptor.error(e);
    }

    @Override
    public synchronized void setConfig(final JobSpec jobSpec) {
        // Both job entry points lock the tracker, so specs reach the scheduler one at a time.
        eventTracker.addJob(jobSpec);
    }

    @Override
    public synchronized void setCallbacks(final TimedJobSpec timedJobSpec) {
        eventTracker.enqueueTask(timedJobSpec);
    }

    /**
     * Runs the launch in this order: optional install reset, request fill, listener registration,
     * session tracking and scheduler start, then two diagnostic messages.
     */
    public synchronized void launchSession() {
        // An install is reset only when arguments are set, the last launch was an instant app and
        // debug mode is off.
        if (config.arguments != null) {
            // Example: the stored flag is true from a previous launch and debugMode is false, so
            // the install resets and the flag is then stored as false.
            if (dataStore.getIdentity().isLastLaunchInstantApp() && !config.debugMode) {
                dataStore.resetInstall();
            }

            dataStore.getIdentity().setLastLaunchInstantApp(config.debugMode);
        }

        dataStore.fillRequest(config, store, linkHandler, sessionState);

        final List<ProfileListener> listeners = linkHandler.listeners;
        // Removing before adding keeps a single registration if launchSession runs more than once.
        listeners.remove(this);
        listeners.add(this);

        syncHelper.addStateListener(this);
        syncHelper.startTracking();

        eventTracker.start();

        {
            // The message picks one of two fragments, depending on whether the identity reports a
            // first session.
            final String message = new StringBuilder().append(CommonUtils.decodeText("is Th")).append(CommonUtils.decodeText(dataStore.getIdentity().isFirstSession() ? "is" : " notis")).append(CommonUtils.decodeText("he first tracker SDK launch t")).toString();
            DiagnosticLogger.logMessage(descriptor, message);
        }
        {
            // Falls back to the device id override when there is no device id.
            final String deviceId = VideoUtils.firstNonNull(dataStore.getIdentity().getDeviceId(), dataStore.getIdentity().getDeviceIdOverride());
            final String message = CommonUtils.decodeText("e kochava device id is Th") + deviceId;
            DiagnosticLogger.logInfo(descriptor, message);
        }
    }

    @Override
    public synchronized void onStateChanged() {
        // Any session state change asks the scheduler to start again.
        eventTracker.requestStart();
    }

    @Override
    public synchronized void onSleepChanged() {
    }

    @Override
    public synchronized void onProfilesChanged() {
        // Copies both privacy deny lists into the collector: the data point list removes keys, and
        // the payload list suppresses event types.
        store.setRemoveKeysNotInit(linkHandler.getDatapointDenyList());
        store.setSuppressedEventTypes(linkHandler.getPayloadDenyList());
    }

    @Override
    public Context getContext() {
        return config.getContext();
    }

    @Override
    public synchronized void start() {
        dataStore.addListener(this);
    }
}
