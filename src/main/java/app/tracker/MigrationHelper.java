/*
 * Imports identity and install data left by older SDK versions into the current stores.
 * migrateFromPreviousSdk tries the V3 preferences first and the V2 preferences second, and the
 * first reader that finds a non-blank device id wins. applyMigratedData then writes that reader's
 * Tracker4 into the DeviceSession, InstallState and PushState. Both readers catch exceptions and
 * return null, so a failed read moves on to the next source or ends in the "nothing found" log.
 * The SessionTarget passed in must be a DeviceSession, because applyMigratedData casts it.
 */
package app.tracker;

import app.analytics.ColumnIndexes;
import app.textops.LogText;

import android.content.Context;
import android.content.SharedPreferences;

import app.logging5.AdClient;
import app.logging5.AdSettings;
import app.job.impl.DeviceState;
import diagnostic.DiagnosticLogger;
import json.wrap.JsonMap;
import prefs.PreferenceStore;
import text.TextUtil;
import unnamed.TextRotation;

public final class MigrationHelper {

    public static final AdClient log;

    static {
        final AdSettings settings = DiagnosticLogger.getSettings();
        final String tag = "ackerTr".substring(5, 7).concat("ackerTr".substring(0, 5));
        final String name = TextRotation.rotate("ofileMigrationPr", 14, 16, "ofileMigrationPr".substring(0, 14), settings);
        log = new AdClient(settings, tag, name);
    }

    public static void migrateFromPreviousSdk(final Context context,
                                              final long firstStartTimeMillis,
                                              final SessionTarget session,
                                              final InstallState installState,
                                              final PushState pushState) {

        log.info(ColumnIndexes.decode("ecking if this install is a migration from a previous SDK versionCh"));

        // Stored timestamps fall back to one hour before the given start time
        final long fallbackStartTimeMillis = firstStartTimeMillis - 3600000L;

        // When both old formats are present, only the V3 data is applied, because the early return
        // skips the V2 reader.
        Tracker4 migratedData = migrateFromV3(context, fallbackStartTimeMillis);
        if (migratedData != null) {
            LogText.logDecoded("ta migrated from V3 SDKDa", 23, 25, "ta migrated from V3 SDKDa".substring(0, 23), log);

            applyMigratedData(migratedData, session, installState, pushState);
            return;
        }

        migratedData = migrateFromV2(context, fallbackStartTimeMillis);
        if (migratedData != null) {
            LogText.logDecoded("ta migrated from V2 SDKDa", 23, 25, "ta migrated from V2 SDKDa".substring(0, 23), log);

            applyMigratedData(migratedData, session, installState, pushState);
            return;
        }

        // No data left from version 2 or 3 to import
        LogText.logDecoded(" previous SDK data was found to migrateNo", 39, 41,
                              " previous SDK data was found to migrateNo".substring(0, 39), log);
    }

    public static void applyMigratedData(final Tracker4 migratedData,
                                         final SessionTarget session,
                                         final InstallState installState,
                                         final PushState pushState) {
        // Any other SessionTarget implementation makes this cast throw ClassCastException.
        final DeviceSession deviceSession = (DeviceSession) session;
        deviceSession.setDeviceId(migratedData.deviceId);
        // The migrated id also becomes the original id, overwriting any original recorded by an
        // earlier load().
        deviceSession.saveOriginalDeviceId(migratedData.deviceId);

        final long firstLaunchTime = migratedData.firstLaunchTime;
        // Takes the session's own lock, as its synchronized methods do, because firstStartTime has
        // no setter and is written here together with its stored key.
        synchronized (deviceSession) {
            deviceSession.firstStartTime = firstLaunchTime;
            ((PreferenceStore) deviceSession.store).putLong(firstLaunchTime, "ma".concat("in.first_start_time_millis"));
        }

        // The next DeviceSession.load() adds one to this migrated count.
        deviceSession.setStartCount(migratedData.launchCount);
        installState.setSentCount(migratedData.stallCount);
        installState.setSentTimeMillis(migratedData.initialSentTime);

        // Blank overrides are skipped, so an existing override is kept rather than cleared.
        if (!TextUtil.isBlank(migratedData.appIdOverride)) {
            deviceSession.setAppGuidOverride(migratedData.appIdOverride);
        }

        // null means the old SDK never stored the flag, so only a stored value is copied.
        if (migratedData.limitTracking != null) {
            installState.setAppLimitAdTracking(migratedData.limitTracking);
        }

        // Without a non-empty stored install payload, a minimal map holding only the migrated
        // install count is used instead.
        if (migratedData.installPayload != null && migratedData.installPayload.length() > 0) {
            installState.setLastInstallInfo(DeviceState.fromPrefs(migratedData.installPayload));
        }
        else {
            final  JsonMap payload = JsonMap.create();
            // The key is built by moving the literal's last two characters to the front.
            payload.putLong(migratedData.stallCount, "untco".substring(3, 5).concat("untco".substring(0, 3)));

            installState.setLastInstallInfo(DeviceState.fromPrefs(payload));
        }

        if (!TextUtil.isBlank(migratedData.pushToken)) {
            pushState.setToken(migratedData.pushToken);
        }

        // A null flag leaves the current push-enabled setting untouched.
        if (migratedData.pushTokenEnabled != null) {
            pushState.setEnabled(migratedData.pushTokenEnabled);
        }
    }

    /**
     * Reads the data stored by the V2 SDK.
     *
     * @param context               Context used to open the old preferences
     * @param firstStartTimeMillis  Fallback first start time
     * @return The stored data, or null if no device id was stored or reading failed.
     */
    private static Tracker4 migrateFromV2(final Context context, final long firstStartTimeMillis) {

        try {
            // 0 is the mode passed to getSharedPreferences, which on Android is MODE_PRIVATE.
            final int SUPPRESS_LEGACY_DEVNEC = 0;

            final SharedPreferences trackerPrefs = context.getSharedPreferences(ColumnIndexes.decode(".trko"), SUPPRESS_LEGACY_DEVNEC);
            final SharedPreferences deviceIdPrefs = context.getSharedPreferences(ColumnIndexes.decode(".dt.ptko"), SUPPRESS_LEGACY_DEVNEC);


            // A missing id reads as the decoded default, and a decoded marker is then stripped; a
            // blank result ends V2 migration with null.
            final String deviceId = deviceIdPrefs.getString(ColumnIndexes.decode("chava_device_idko"), ColumnIndexes.decode(""))
                                                 .replace(ColumnIndexes.decode("R::ST"), ColumnIndexes.decode(""));

            // True only when the first flag is stored as true and the second key is absent; it
            // decides whether one install is counted as sent.
            final boolean neverPausedWindowYet = trackerPrefs.getBoolean(ColumnIndexes.decode("itial_sentin"), false) && !trackerPrefs.contains(ColumnIndexes.decode("itialin"));

            // Example: when the flag is true, sentCount is 1 and initialSent is the fallback time;
            // otherwise both are 0. V2 stores no launch count or start time here, so startCount is
            // fixed at 1 and firstStart is the fallback.
            final long  sentCount    = neverPausedWindowYet ? 1 : 0;
            final long  initialSent  = neverPausedWindowYet ? firstStartTimeMillis : 0;
            final long  startCount   = 1;
            final long  firstStart   = firstStartTimeMillis;

            // The blank check comes after all the reads; an exception thrown by any of them is
            // caught below and also yields null.
            if (TextUtil.isBlank(deviceId)) {
                return null;
            }

            return new Tracker4(   deviceId,
                                   firstStart,
                                   startCount,
                                   sentCount,
                                   initialSent);

        } catch (Exception ex) {
            // Only the exception message is logged; the caller then tries the next source.
            log.info("Un".concat("able to migrate data from V2 SDK: ") + ex.getMessage());
            return null;
        }
    }

    /**
     * Reads the data stored by the V3 SDK.
     *
     * @param context               Context used to open the old preferences
     * @param firstStartTimeMillis  Fallback first start time
     * @return The stored data, or null if no device id was stored or reading failed.
     */
    private static Tracker4 migrateFromV3(final Context context, long firstStartTimeMillis) {
        try {
            final int SUPPRESS_LEGACY_DEVNEC = 0;

            final SharedPreferences tracker2Prefs   = context.getSharedPreferences(ColumnIndexes.decode("spko"), SUPPRESS_LEGACY_DEVNEC);
            final String            deviceId        = tracker2Prefs.getString(ColumnIndexes.decode("chava_device_idko"), ColumnIndexes.decode(""))
                                                                   .replace(ColumnIndexes.decode("R::ST"), ColumnIndexes.decode(""));
            // Times are stored as int seconds. The fallback is divided down to seconds for the
            // default, and the result is multiplied by the long literal 1000L, which keeps the
            // product from overflowing int. Example: a fallback of 5,000,500 ms gives a default of
            // 5,000 s, which becomes 5,000,000 ms, so the sub-second part is lost.
            final long              firstStart      = tracker2Prefs.getInt(ColumnIndexes.decode("rst_launch_timefi"),
                                                                           (int) (firstStartTimeMillis / 1000)) * 1000L;
            // A missing launch count defaults to 1.
            final long              startCount      = tracker2Prefs.getInt(ColumnIndexes.decode("unch_countla"), 1);

            // True only when the flag was stored as false, because a missing flag defaults to
            // true; this value sets the defaults for the next two reads.
            final boolean   neverPausedWindowYetBool  = !tracker2Prefs.getBoolean(ColumnIndexes.decode("itial_needs_sentin"), true);
            // A stored install count is used when present; otherwise the count is 1 or 0, taken
            // from the flag above.
            final long      neverPausedWindowYetLong  =  tracker2Prefs.getInt(ColumnIndexes.decode("stall_countin"), (neverPausedWindowYetBool ? 1 : 0));
            // Uses the same seconds-to-milliseconds conversion as firstStart; the default is the
            // fallback time when the flag is true and 0 otherwise.
            final long      initialSent               =  tracker2Prefs.getInt(ColumnIndexes.decode("itial_sent_timein"), (neverPausedWindowYetBool ? (int) (firstStartTimeMillis / 1000) : 0)) * 1000L;

            final String    appIdOverride = tracker2Prefs.getString(ColumnIndexes.decode("chava_app_id_overrideko"), ColumnIndexes.decode(""))
                                                                     .replace(ColumnIndexes.decode("R::ST"), ColumnIndexes.decode(""));
            // contains() separates an unset flag (null) from a stored false, so applyMigratedData
            // overrides only values that were actually stored.
            final Boolean   optedOut      = tracker2Prefs.contains(ColumnIndexes.decode("p_limit_trackingap")) ? tracker2Prefs.getBoolean(ColumnIndexes.decode("p_limit_trackingap"), false) : null;
            // A decoded marker is stripped before parsing; applyMigratedData accepts a null or
            // empty result here and builds a fallback map in that case.
            final JsonMap   installData   = JsonMap.parse(tracker2Prefs.getString(ColumnIndexes.decode("st_installla"), ColumnIndexes.decode(""))
                                                                         .replace(ColumnIndexes.decode("O::JS"), ColumnIndexes.decode("")), true);
            final String    pushToken     = tracker2Prefs.getString(ColumnIndexes.decode("sh_tokenpu"), ColumnIndexes.decode(""))
                                                         .replace(ColumnIndexes.decode("R::ST"), ColumnIndexes.decode(""));
            final Boolean   pushEnabled   = tracker2Prefs.contains(ColumnIndexes.decode("sh_token_enablepu")) ? tracker2Prefs.getBoolean(ColumnIndexes.decode("sh_token_enablepu"), true) : null;


            if (TextUtil.isBlank(deviceId)) {
                return null;
            }

            // The optional fields are set after construction, since the constructor takes only the
            // values that the V2 reader also supplies.
            final Tracker4 result = new Tracker4(deviceId,
                                                           firstStart,
                                                           startCount,
                                                           neverPausedWindowYetLong,
                                                           initialSent);
            result.appIdOverride     = appIdOverride;
            result.limitTracking     = optedOut;
            result.installPayload    = installData;
            result.pushToken         = pushToken;
            result.pushTokenEnabled  = pushEnabled;

            return result;

        } catch (Exception ex) {
            log.info("Un".concat("able to migrate data from V3 SDK: ") + ex.getMessage());
            return null;
        }
    }

    /**
     * Holder for migrated values. The five final fields are always set by a reader. The mutable
     * fields are filled only by the V3 reader, where null, or a blank or empty value, means
     * nothing was stored.
     */
    public static final class Tracker4 {

        public JsonMap      installPayload   = null;
        public Boolean      limitTracking    = null;
        public String       appIdOverride    = null;
        public String       pushToken        = null;
        public Boolean      pushTokenEnabled = null;

        public final String deviceId;
        public final long   firstLaunchTime;
        public final long   launchCount;

        /**
         * Copied to InstallState as the sent count, and into the fallback install payload when
         * none was stored.
         */
        public final long   stallCount;
        public final long   initialSentTime;

        public Tracker4(final String deviceId,
                        final long   firstLaunchTime,
                        final long   launchCount,
                        final long   stallCount,
                        final long   initialSentTime) {
            this.deviceId        = deviceId;
            this.firstLaunchTime = firstLaunchTime;
            this.launchCount     = launchCount;
            this.stallCount      = stallCount;
            this.initialSentTime = initialSentTime;
        }
    }
}
