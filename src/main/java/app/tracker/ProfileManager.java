/*
 * Keeps the tracker's persisted profile in one instance. The profile is a group of stores backed
 * by one shared preference file, plus six event queues, each backed by its own file. load() builds
 * every store and queue, publishes them under the class-wide lock, loads them, and on a first
 * session migrates older data. Each getter and query calls ensureLoaded() and then reads under
 * that same lock. fillRequest copies identity, install, referrer, consent and privacy values, plus
 * the server response held by the config store, into a data-point collector, a privacy profile
 * manager and job callbacks. resetInstall clears sent-install state and stale referrer results so
 * the install can be sent again.
 */
package app.tracker;

import app.analytics.ColumnIndexes;
import android.content.Context;
import attribution.Attribution;
import ratelimit.JobCallbacks;
import com.kochava.core.profile.internal.ProfileLoadException;
import consent.ConsentStatus;
import app.attribution2.DataPointCollector;
import app.attribution2.DataPointMarker;
import decoding.StringDecoder;
import diagnostic.DiagnosticLogger;
import dispatch.Listener;
import app.backfill.ConsentRecord;
import app.backfill.EventQueue;
import app.backfill.EventType;
import app.dorrivel.DorriVelOutcome;
import app.referrer.huawei.HuaweiReferrerResult;
import app.init.CouponDetail;
import json.wrap.WrappedJsonArray;
import json.wrap.JsonMap;
import app.logging5.AdClient;
import app.logging5.AdSettings;
import app.referrer.job.ReferrerInfo;
import prefs.PreferenceStore;
import app.privacy.PrivacyProfileManager;
import app.privacy.ProfileSource;
import app.privacy.ProfileStateHolder;
import app.syvero.ReferrerOutcome;
import app.job.impl.DeviceState;
import storage.BaseProfile;
import unnamed.TextSplicer;
import app.tracking3.JobTiming;
import app.player.util.VideoUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * <p>A manager used to access all types of profile data.  The profile is split over a shared
 * preference store and several separate event queues, each with its own file.</p>
 * <p>All stores and queues are swapped and read under the shared {@link #lock}, so reads and
 * writes from various threads see a consistent set.</p>
 */
@SuppressWarnings("WeakerAccess")
public final class ProfileManager extends BaseProfile
        implements StateStore {
    /**
     * Shared by every instance; its group and logger names are built in the static block below.
     */
    public static final AdClient logger;

    /**
     * One monitor for the whole class, not per instance, so two ProfileManager objects never swap
     * or read their stores at the same time.
     */
    public static final Object lock;

    static {
        AdSettings logController = DiagnosticLogger.getSettings();
        // Because % binds tighter than -, the split index is 7 - (2 % 7) = 7 - 2 = 5; the two
        // substrings then rotate the seven-character literal at that index.
        int groupSplit = 7 - 2 % 7;
        String groupHead = "ackerTr".substring(0, groupSplit);
        String groupName = "ackerTr".substring(groupSplit, 7).concat(groupHead);
        int loggerSplit = 7 - 2 % 7;
        // Uses the same split index of 5, but hands the pieces to TextSplicer.splice together with
        // the log settings instead of concatenating them here.
        String loggerName = TextSplicer.splice("ofilePr", loggerSplit, 7, "ofilePr".substring(0, loggerSplit), logController);
        logger = new AdClient(logController, groupName, loggerName);
        // The lock is created only after the logger, so static initialisation finishes with both
        // fields set before any instance can call load().
        lock = new Object();
    }

    /**
     * The start time passed in at construction.
     */
    public final long startTime;

    public InstallState profileData;                // Cached copy of profile data
    public WindowSession deviceState;               // Cached copy of live data
    public DeviceSession identity;                  // Cached copy of identity data
    public PushState sessionState;                  // Cached copy of session state data
    public ReceiveState config;                     // Cached copy of defaults data
    public DefaultParamsStore attributionState;     // Cached copy of attribution state data
    public EventQueue clicksQueue;                  // Cached copy of the clicks queue state and a handle to its file
    public EventQueue eventsQueue;                  // Cached copy of the events queue state and a handle to its file
    public EventQueue updatesQueue;                 // Cached copy of the updates queue state and a handle to its file
    public EventQueue identityLinkQueue;            // Cached copy of the identity link queue state and a handle to its file
    public EventQueue tokenQueue;                   // Cached copy of the token queue state and a handle to its file
    public EventQueue sessionQueue;                 // Cached copy of the session queue state and a handle to its file
    public ConsentStore consent;                    // Cached copy of status data
    /**
     * Only records the start time; every store and queue field stays null until load() assigns
     * them.
     */
    public ProfileManager(
            final Context context,
            final Listener listener,
            final long startTime) {
        super(context, listener);
        this.startTime = startTime;
    }

    /**
     * Collects the event types whose feature is switched off or invalid in the response;
     * fillRequest passes the result to setBlockedEventTypes. For example, a response with session
     * windows and attribution disabled but notifications and send-id valid yields [SessionBegin,
     * SessionEnd, GetAttribution]. When all four checks pass, the list is empty.
     */
    public static ArrayList<EventType> getEnabledEventTypes(
            final CouponDetail response2) {
        final ArrayList<EventType> types = new ArrayList<EventType>();
        if (!response2.sessionWindowSettings.enabled) {
            types.add(EventType.SessionBegin);
            types.add(EventType.SessionEnd);
        }
        if (!response2.notificationSettings.enabled) {
            types.add(EventType.PushTokenAdd);
            types.add(EventType.PushTokenRemove);
        }
        if (!response2.sendIdSettings.valid) {
            types.add(EventType.Update);
        }
        if (!response2.attributionSettings.enabled) {
            types.add(EventType.GetAttribution);
        }
        return types;
    }

    /**
     * Creates the underlying data stores and queues, loads every store and, on a first session,
     * migrates values from earlier files.
     * <p>
     * All stores are refreshed to the current stored values even if a previous instance of a
     * store with the same name exists.
     */
    @Override
    public final void load() {
        // Generate stores.
        final PreferenceStore sharedPreferences =
                new PreferenceStore(context.getSharedPreferences(StringDecoder.decode("m.kochava.tracker.tracker.profileco"), Context.MODE_PRIVATE), listener);
        // Each queue gets its own file name; all six are built before the lock is taken, so the
        // lock is held only for the swap and the loads.
        final EventQueue updatedEventsQueue =
                new EventQueue(context, listener, StringDecoder.decode("m.kochava.tracker.tracker.profile.events_queueco"));
        final EventQueue updatedUpdatesQueue =
                new EventQueue(context, listener, StringDecoder.decode("m.kochava.tracker.tracker.profile.updates_queueco"));
        final EventQueue updatedIdentityLinkQueue =
                new EventQueue(context, listener, StringDecoder.decode("m.kochava.tracker.tracker.profile.identitylink_queueco"));
        final EventQueue updatedTokenQueue =
                new EventQueue(context, listener, StringDecoder.decode("m.kochava.tracker.tracker.profile.token_queueco"));
        final EventQueue updatedSessionQueue =
                new EventQueue(context, listener, StringDecoder.decode("m.kochava.tracker.tracker.profile.session_queueco"));
        final EventQueue updatedClicksQueue =
                new EventQueue(context, listener, StringDecoder.decode("m.kochava.tracker.tracker.profile.clicks_queueco"));
        // The identity, config and consent stores receive the construction start time, while the
        // other preference-backed stores take the constant 2 instead.
        final DeviceSession updatedIdentity =
                new DeviceSession(sharedPreferences, this.startTime);
        final ReceiveState updatedConfig =
                new ReceiveState(sharedPreferences, this.startTime);

        final InstallState updatedProfileData =
                new InstallState(sharedPreferences, 2);
        // These starting values go on the fresh instance before it is published and before its
        // load() runs below, so nothing else sees them half set.
        updatedProfileData.payload = null;
        updatedProfileData.lastInstallInfo = new DeviceState();
        updatedProfileData.sentTimeMillis = 0L;
        updatedProfileData.sentCount = 0L;
        updatedProfileData.sentLocally = false;
        updatedProfileData.updateWatchlistInitialized = false;
        updatedProfileData.updateWatchlist = JsonMap.create();
        updatedProfileData.appLimitAdTracking = false;
        updatedProfileData.appLimitAdTrackingUpdatedTimeMillis = 0L;
        updatedProfileData.customValues = JsonMap.create();
        updatedProfileData.identityLink = JsonMap.create();
        updatedProfileData.customDeviceIdentifiers = JsonMap.create();
        updatedProfileData.attribution = new Attribution();
        updatedProfileData.installReferrer = null;
        updatedProfileData.huaweiReferrer = null;
        updatedProfileData.syveRo = null;
        updatedProfileData.metaReferrer = null;
        updatedProfileData.instantAppDeeplink = null;

        // The window session starts with no pause payload and all counters at zero.
        final WindowSession updatedDeviceState =
                new WindowSession(sharedPreferences, 2);
        updatedDeviceState.pausePayload = null;
        updatedDeviceState.windowStartTime = 0L;
        updatedDeviceState.windowUptime = 0L;
        updatedDeviceState.windowPaused = false;
        updatedDeviceState.windowActiveCount = 0;
        updatedDeviceState.windowCount = 0;

        final PushState updatedSessionState =
                new PushState(sharedPreferences, 2);
        // The created containers are not kept.
        JsonMap.create();
        updatedSessionState.token = null;
        WrappedJsonArray.create();

        // Consent shares the same preference store as the other stores rather than having its own
        // file.
        final ConsentStore updatedConsent =
                new ConsentStore(sharedPreferences, this.startTime);

        final DefaultParamsStore updatedAttributionState =
                new DefaultParamsStore(sharedPreferences, 2);
        updatedAttributionState.defaultParams = JsonMap.create();

        // Enter lock so that the stores and queues are not used while they are being replaced.
        synchronized (lock) {
            // Store new items.
            this.eventsQueue = updatedEventsQueue;
            // All fields are replaced inside one synchronized block, so a getter running on
            // another thread returns either the old set or the new set, never a mix of the two.
            this.updatesQueue = updatedUpdatesQueue;
            this.identityLinkQueue = updatedIdentityLinkQueue;
            this.tokenQueue = updatedTokenQueue;
            this.sessionQueue = updatedSessionQueue;
            this.clicksQueue = updatedClicksQueue;
            this.identity = updatedIdentity;
            this.config = updatedConfig;
            this.profileData = updatedProfileData;
            this.deviceState = updatedDeviceState;
            this.sessionState = updatedSessionState;
            this.consent = updatedConsent;
            this.attributionState = updatedAttributionState;

            // Load everything to force cached version.
            identity.load();
            // The loads run after every field is assigned and before the first-session check,
            // because isFirstSession() reads the freshly loaded identity data.
            config.load();
            profileData.load();
            deviceState.load();
            sessionState.load();
            consent.load();
            attributionState.load();

            // Migrate values from previous files on the first session.
            if (identity.isFirstSession()) {
                // Migration happens while the lock is still held, so no reader can see the loaded
                // stores before older values are copied into identity, profile data and session
                // state.
                MigrationHelper.migrateFromPreviousSdk(
                        this.context, this.startTime, this.identity, this.profileData, this.sessionState);
            }
        }
    }

    /**
     * Fetch the click queue.
     */
    public final EventQueue getClicksQueue()
            throws ProfileLoadException {
        // Like every getter here, this returns the reference current at call time; a later load()
        // replaces the field, and a caller holding the old queue keeps using it.
        ensureLoaded();

        synchronized (lock) {
            return this.clicksQueue;
        }
    }

    /**
     * Fetch the session manager.
     */
    public final PushState getSessionState()
            throws ProfileLoadException {
        ensureLoaded();

        synchronized (lock) {
            return this.sessionState;
        }
    }

    /**
     * Fetch the identity link queue.
     */
    public final EventQueue getIdentityLinkQueue()
            throws ProfileLoadException {
        ensureLoaded();

        synchronized (lock) {
            return this.identityLinkQueue;
        }
    }

    /**
     * Fetch the config manager.
     */
    public final ReceiveState getConfig()
            throws ProfileLoadException {
        ensureLoaded();

        synchronized (lock) {
            return this.config;
        }
    }

    /**
     * Fetch the attribution store.
     */
    public final DefaultParamsStore getAttributionState()
            throws ProfileLoadException {
        ensureLoaded();

        synchronized (lock) {
            return this.attributionState;
        }
    }

    /**
     * Checks if consent is required and has not been given.
     *
     * @return true if consent applies and is 'not answered' or 'declined'
     */
    @SuppressWarnings("SimplifiableIfStatement")
    public final boolean needsConsent() {
        // Both response flags must be true before the consent state matters. For example, with
        // enabled and visible true and the state NOT_ANSWERED, the result is true; with visible
        // false, it is false whatever the state.
        ensureLoaded();

        synchronized (lock) {
            final boolean trackingRequested = config.getResponse().profileSettings.options.enabled;
            final boolean applicable = config.getResponse().profileSettings.options.visible;
            final boolean consentDeclinedByUser = this.consent.getConsentState() == ConsentStatus.DECLINED;
            final boolean consentNotAnswered = this.consent.getConsentState() == ConsentStatus.NOT_ANSWERED;
            if (trackingRequested && applicable) {
                return consentDeclinedByUser || consentNotAnswered;
            }
            return false;
        }
    }

    /**
     * Captures a copy of stored values within the provided {@link DataPointMarker},
     * {@link ProfileStateHolder} and {@link JobCallbacks}.
     */
    public final void fillRequest(
            final JobTiming jobTiming,
            final DataPointMarker dataPointMarker,
            final ProfileStateHolder profileStateHolder,
            final JobCallbacks jobCallbacks) {
        // The marker and holder are cast below to DataPointCollector and PrivacyProfileManager, so
        // callers must pass those implementations.
        ensureLoaded();

        synchronized (lock) {
            // The response is read once and reused for most settings, so one call works from a
            // single response object.
            final CouponDetail response2 = config.getResponse();

            // The identity override wins when present; otherwise the tracker's own app id is used.
            final String appId = VideoUtils.firstNonNull(
                    identity.getAppGuidOverride(),
                    jobTiming.appId);

            // Format request.
            final DataPointCollector dataPointCollector = (DataPointCollector) dataPointMarker;
            dataPointCollector.getPrimaryCollector().setAppId(appId);
            dataPointCollector.getPrimaryCollector().setDeviceId(identity.getCombinedDeviceId());
            dataPointCollector.getPrimaryCollector().setPushToken(ColumnIndexes.isNullOrEmpty(sessionState.getToken()) ? null : sessionState.getToken());
            dataPointCollector.getPrimaryCollector().setInstallInfo(profileData.getLastInstallInfo());
            // Each array is copied into a new ArrayList because Arrays.asList only wraps the
            // response's array; the copy gives the collector its own resizable list.
            dataPointCollector.setRemoveKeys(new ArrayList<String>(Arrays.asList(response2.profileSettings.denyList)));
            dataPointCollector.setIncludeKeys(new ArrayList<String>(Arrays.asList(response2.profileSettings.allowList)));
            // Event types whose feature is off in the response are blocked here.
            dataPointCollector.setBlockedEventTypes(getEnabledEventTypes(response2));
            dataPointCollector.setBlockedKeys(new ArrayList<String>(Arrays.asList(response2.profileSettings.headers)));
            // The strict flag from the same settings decides how the allowed-keys-only list is
            // applied.
            dataPointCollector.setAllowedKeysOnly(new ArrayList<String>(Arrays.asList(response2.profileSettings.tags)), response2.profileSettings.strict);
            dataPointCollector.setEntityLinkKeys(new ArrayList<String>(Arrays.asList(response2.profileSettings.extras)));
            dataPointCollector.getPrimaryCollector().setStartTime(identity.getStartCount());
            dataPointCollector.getPrimaryCollector().setClientName(sessionState.getToken());
            dataPointCollector.getPrimaryCollector().setExtraData(profileData.getIdentityLink());
            dataPointCollector.getPrimaryCollector().setAppLinks(profileData.getInstantAppDeeplink());
            // Each referrer result and the custom device identifiers go to the identifier
            // collector, and every one of them may still be null if it was never set or was
            // cleared by resetInstall.
            dataPointCollector.getIdentifierCollector().setVendorIdProvider(profileData.getInstallReferrer());
            dataPointCollector.getIdentifierCollector().setReferrerProvider(profileData.getHuaweiReferrer());
            dataPointCollector.getIdentifierCollector().setSamsungProvider(profileData.getSyveRo());
            dataPointCollector.getIdentifierCollector().setMetaReferrerProvider(profileData.getMetaReferrer());
            dataPointCollector.getIdentifierCollector().setDataStore(profileData.getCustomDeviceIdentifiers());
            dataPointCollector.getPrimaryCollector().setCustomValues(profileData.getCustomValues());
            // The app-level limit-ad-tracking flag is stored on the identifier collector and also
            // drives a privacy profile below.
            dataPointCollector.getIdentifierCollector().setTrackingLimited(profileData.isAppLimitAdTracking());
            final double delaySeconds = response2.linkSettings.interval;
            // A negative interval maps to -1; any other value is rounded with
            // VideoUtils.roundToLong. For example, -5.0 becomes -1.
            jobCallbacks.setInterval(delaySeconds < 0.0 ? -1L : VideoUtils.roundToLong(delaySeconds));
            EventType.parseAll(response2.linkSettings.uris);

            // The rule list is copied just as the key lists are, then given to the privacy manager
            // before any profile is switched on.
            final ArrayList<ProfileSource> userProfiles = new ArrayList<ProfileSource>(Arrays.asList(response2.profileSettings.rules));
            final PrivacyProfileManager privacyManager = (PrivacyProfileManager) profileStateHolder;
            privacyManager.setUserProfiles(userProfiles);
            // The first decoded profile name follows the stored app-level flag, not the
            // collector's flag.
            privacyManager.setProfileEnabled(
                    StringDecoder.decode("lat_a"),
                    profileData.isAppLimitAdTracking());
            // This profile must be set after the identifier collector has been filled above,
            // because it reads that collector's device tracking-limit flags.
            privacyManager.setProfileEnabled(
                    StringDecoder.decode("lat_d"),
                    dataPointCollector.getIdentifierCollector().isTrackingLimited());
            // The deny lists are taken after the rule list and the two tracking-limit profiles
            // have been applied to the privacy manager.
            dataPointCollector.setRemoveKeysNotInit(privacyManager.getDatapointDenyList());
            dataPointCollector.setSuppressedEventTypes(privacyManager.getPayloadDenyList());
            dataPointCollector.setDisabled(response2.profileSettings.options.enabled);

            // Consent info
            final boolean consentRequired = response2.profileSettings.options.enabled;
            final boolean consentApplicable = response2.profileSettings.options.visible;
            final ConsentStatus consentStatus = this.consent.getConsentState();
            final long consentStatusTime = this.consent.getConsentStateTime();
            final ConsentRecord consentRecord;
            // A ConsentRecord is built only when the response enables consent; otherwise the
            // collector receives null as its info.
            if (!consentRequired) {
                // Loads the record class even when no record is built.
                final AdClient consentLogger = ConsentRecord.log;
                consentRecord = null;
            } else {
                consentRecord = new ConsentRecord(consentApplicable, consentStatus, consentStatusTime);
            }
            dataPointCollector.setSdkInfo(consentRecord);

            // needsConsent() calls ensureLoaded() and synchronizes on the same lock again; Java
            // monitors are reentrant, so this nested call does not deadlock.
            privacyManager.setProfileEnabled(
                    StringDecoder.decode("dpr_g"),
                    needsConsent());
            // When the config threshold has not been reached, deferred links are set to null
            // explicitly instead of being left unchanged.
            if (config.hasReachedThreshold()) {
                dataPointCollector.getPrimaryCollector().setDeferredLinks(config.getResponse().deferredSettings.connection);
            } else {
                dataPointCollector.getPrimaryCollector().setDeferredLinks(null);
            }

            // The session-started flag copies the config store's readiness at the moment the
            // request is filled.
            dataPointCollector.setSessionStarted(config.isReady());
        }
    }

    /**
     * Fetch the device state manager.
     */
    public final WindowSession getDeviceState()
            throws ProfileLoadException {
        ensureLoaded();

        synchronized (lock) {
            return this.deviceState;
        }
    }

    /**
     * Fetch the events queue.
     */
    public final EventQueue getEventsQueue()
            throws ProfileLoadException {
        ensureLoaded();

        synchronized (lock) {
            return this.eventsQueue;
        }
    }

    /**
     * Fetch the identity manager.
     */
    public final DeviceSession getIdentity()
            throws ProfileLoadException {
        ensureLoaded();

        synchronized (lock) {
            return this.identity;
        }
    }

    /**
     * Fetch the profile manager.
     */
    public final InstallState getProfileData()
            throws ProfileLoadException {
        ensureLoaded();

        synchronized (lock) {
            return this.profileData;
        }
    }

    /**
     * Fetch the session queue.
     */
    public final EventQueue getSessionQueue()
            throws ProfileLoadException {
        ensureLoaded();

        synchronized (lock) {
            return this.sessionQueue;
        }
    }

    /**
     * Gets the consent store.
     *
     * @return {@link ConsentStore ConsentStore} for consent data
     */
    public final ConsentStore getConsent()
            throws ProfileLoadException {
        ensureLoaded();

        synchronized (lock) {
            return this.consent;
        }
    }

    /**
     * Unlike needsConsent, a NOT_ANSWERED state gives false here; only an explicit decline counts,
     * and only when the response enables consent and marks it visible.
     */
    public final boolean isConsentDeclined() {
        ensureLoaded();

        synchronized (lock) {
            final boolean trackingRequested = config.getResponse().profileSettings.options.enabled;
            final boolean applicable = config.getResponse().profileSettings.options.visible;
            final boolean consentDeclinedByUser = this.consent.getConsentState() == ConsentStatus.DECLINED;

            return trackingRequested && applicable && consentDeclinedByUser;
        }
    }

    /**
     * Fetch the updates queue.
     */
    public final EventQueue getUpdatesQueue()
            throws ProfileLoadException {
        ensureLoaded();

        synchronized (lock) {
            return this.updatesQueue;
        }
    }

    /**
     * Runs entirely under the lock, so the profile fields and queues are cleared together as one
     * step, as seen by other threads.
     */
    public final void resetInstall() {
        ensureLoaded();

        synchronized (lock) {
            final String message = "setting the install such that it will be sent againRe".substring(0, 51);
            logger.debug("setting the install such that it will be sent againRe".substring(51, 53).concat(message));
            // If the package lookup fails, the install time stays 0, so no positive timestamp
            // compares as older; in that case only non-terminal or unusable referrer results are
            // cleared.
            long installTime = 0L;

            try {
                installTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            } catch (final Throwable ignored) {
            }

            // Resetting the sent time, payload, sent-locally flag and attribution marks the
            // install as not yet sent, so it can go out again.
            profileData.setSentTimeMillis(0L);
            profileData.setPayload(null);
            profileData.setSentLocally(false);
            profileData.setAttribution(new Attribution());
            // Pending updates and identity links are trimmed, and the update watchlist is emptied
            // and marked uninitialised, so it is rebuilt later.
            updatesQueue.trim();
            profileData.setUpdateWatchlist(JsonMap.create());
            profileData.setUpdateWatchlistInitialized(false);
            identityLinkQueue.trim();

            // Each of the four referrer results follows the same rule: a result that is not final
            // is dropped, and a final result is dropped only when its timestamp is positive and
            // earlier than the install time. For example, with an install at 1000, a result
            // stamped 900 is cleared, one stamped 1200 is kept, and one stamped 0 is kept.
            final DorriVelOutcome existingReferrerOutcome = profileData.getInstallReferrer();
            if (existingReferrerOutcome != null) {
                if (!existingReferrerOutcome.isTerminal()) {
                    profileData.setInstallReferrer(null);
                } else if (existingReferrerOutcome.getTimestamp() > 0L && existingReferrerOutcome.getTimestamp() < installTime) {
                    profileData.setInstallReferrer(null);
                }
            }

            // This result is checked with isOk() and timestampMillis(), but it gets the same
            // treatment as the one above.
            final HuaweiReferrerResult existingHuaweiResult = profileData.getHuaweiReferrer();
            if (existingHuaweiResult != null) {
                if (!existingHuaweiResult.isOk()) {
                    profileData.setHuaweiReferrer(null);
                } else if (existingHuaweiResult.timestampMillis() > 0L && existingHuaweiResult.timestampMillis() < installTime) {
                    profileData.setHuaweiReferrer(null);
                }
            }

            // This result is handled like the first: it is dropped if it is not terminal, or if it
            // is stamped before the install.
            final ReferrerOutcome existingSyveRoResult = profileData.getSyveRo();
            if (existingSyveRoResult != null) {
                if (!existingSyveRoResult.isTerminal()) {
                    profileData.setSyveRo(null);
                } else if (existingSyveRoResult.getTimestamp() > 0L && existingSyveRoResult.getTimestamp() < installTime) {
                    profileData.setSyveRo(null);
                }
            }

            // This result uses isUsable() as its test for being final before the timestamp
            // comparison is made.
            final ReferrerInfo existingMetaReferrerResult = profileData.getMetaReferrer();
            if (existingMetaReferrerResult != null) {
                if (!existingMetaReferrerResult.isUsable()) {
                    profileData.setMetaReferrer(null);
                } else if (existingMetaReferrerResult.getTimestamp() > 0L && existingMetaReferrerResult.getTimestamp() < installTime) {
                    profileData.setMetaReferrer(null);
                }
            }
        }
    }
}
