/*
 * Keeps per-install identity and launch counters in a preference store: first start time, a
 * running start count, an instant-app flag, a device id, an optional device-id override and an
 * app-guid override. load() is meant to run once per launch. It increments and persists the start
 * count, creates and saves a device id when none is stored, and records the first id seen as the
 * original. Each setter updates its field and the store together. Every instance method is
 * synchronized on the object, and MigrationHelper takes the same lock when it writes
 * firstStartTime directly.
 */
package app.tracker;

import app.analytics.ColumnIndexes;
import app.player.util.VideoUtils;

import persistence.BaseEntity;

import app.logging5.AdClient;
import app.logging5.AdSettings;
import diagnostic.DiagnosticLogger;
import prefs.PreferenceStore;
import text.TextUtil;
import unnamed.TextRotation;

import java.util.UUID;

public final class DeviceSession extends BaseEntity implements SessionTarget {

    /**
     * Logger
     */
    public static final AdClient log;

    /**
     * The total number of sessions across all runs of the SDK.
     */
    public long startCount = 0L;
    /**
     * Whether the last launch was an instant app.
     */
    public boolean lastLaunchInstantApp = false;

    public String appGuidOverride = null;
    public String deviceId = "";
    public String deviceIdOverride = null;

    /**
     * Serves both as the initial firstStartTime and as the "not stored yet" marker checked in
     * load().
     */
    public final long defaultStartTime;
    /**
     * The start time of the first session in milliseconds.
     */
    public long firstStartTime;

    static {
        final AdSettings settings = DiagnosticLogger.getSettings();
        final String tag = "ackerTr".substring(5, 7).concat("ackerTr".substring(0, 5));
        final String name = TextRotation.rotate("ofileMainPr", 9, 11, "ofileMainPr".substring(0, 9), settings);
        log = new AdClient(settings, tag, name);
    }


    public DeviceSession(final PreferenceStore store,
                         final long defaultStartTime) {
        super(store, 2);

        this.defaultStartTime = defaultStartTime;

        firstStartTime = defaultStartTime;
    }

    /**
     * Concatenates decoded literal pieces, the current time in whole seconds and a random UUID
     * string, each passed through decoded replace calls; the UUID keeps two ids apart even when
     * both are made in the same second.
     */
    public static String generateDeviceId() {
        return ColumnIndexes.decode("KA") + (System.currentTimeMillis() / 1000) + ColumnIndexes.decode("T") + (ColumnIndexes.decode("4.05.").replace(ColumnIndexes.decode("."), ColumnIndexes.decode(""))) + ColumnIndexes.decode("V") + (UUID.randomUUID().toString()).replaceAll(ColumnIndexes.decode("-"), ColumnIndexes.decode(""));
    }

    public final synchronized String  getDeviceId() { return deviceId; }
    /**
     * load() adds one before storing, so startCount is 1 after the first launch's load(); a count
     * of 0 before any load also reads as a first session.
     */
    public final synchronized boolean isFirstSession() { return startCount <= 1; }

    @Override
    public final synchronized void load() {
        final PreferenceStore prefs = (PreferenceStore) store;

        // Same pattern as ConsentStore: the default is persisted only when it comes back
        // unchanged, which fixes the first start time on the first launch.
        firstStartTime = prefs.getLong(ColumnIndexes.decode("in.first_start_time_millisma"), defaultStartTime);

        if (firstStartTime == defaultStartTime) ((PreferenceStore) store).putLong(firstStartTime, ColumnIndexes.decode("in.first_start_time_millisma"));

        // Each load() raises the count by one, so calling load() twice in one launch counts two
        // starts. Example: a stored 4 becomes 5, and 5 is written back.
        startCount             = ((PreferenceStore) store).getLong(ColumnIndexes.decode("in.start_countma"), startCount) + 1;
        ((PreferenceStore) store).putLong(startCount, ColumnIndexes.decode("in.start_countma"));

        lastLaunchInstantApp   = ((PreferenceStore) store).getBoolean(ColumnIndexes.decode("in.last_launch_instant_appma"), lastLaunchInstantApp);
        appGuidOverride        = ((PreferenceStore) store).getString(ColumnIndexes.decode("in.app_guid_overridema"), null);

        final String savedDeviceId = ((PreferenceStore) store).getString(ColumnIndexes.decode("in.device_idma"), null);
        // A missing or blank stored id triggers createDeviceId(), which also clears any stored
        // override.
        if (TextUtil.isBlank(savedDeviceId)) createDeviceId();
        else                                 deviceId = savedDeviceId;

        // The original-id key is written only when absent, so later id changes leave the first
        // recorded id in place.
        if (!((PreferenceStore) store).contains(ColumnIndexes.decode("in.device_id_originalma"))) saveOriginalDeviceId(deviceId);

        deviceIdOverride = ((PreferenceStore) store).getString(ColumnIndexes.decode("in.device_id_overridema"), null);
    }

    /**
     * Blank overrides are reported as null, so getCombinedDeviceId() falls through to the stored
     * id.
     */
    public final synchronized String getDeviceIdOverride() { return TextUtil.isBlank(deviceIdOverride) ? null : deviceIdOverride; }

    public final synchronized void createDeviceId() {
        log.info("eating a new Kochava Device IDCr".substring(30, 32).concat("eating a new Kochava Device IDCr".substring(0, 30)));
        setDeviceId(generateDeviceId());

        // The key is built by moving the literal's last two characters to the front;
        // saveOriginalDeviceId builds its key the same way.
        if (!((PreferenceStore) store).contains("in.device_id_originalma".substring(21, 23).concat("in.device_id_originalma".substring(0, 21)))) {
            saveOriginalDeviceId(deviceId);
        }

        // Reset the device id override
        setDeviceIdOverride(null);
    }

    public final synchronized void saveOriginalDeviceId(final String deviceIdArg) {
        ((PreferenceStore) store).putString("in.device_id_originalma".substring(21, 23).concat("in.device_id_originalma".substring(0, 21)), deviceIdArg);
    }

    public final synchronized boolean isLastLaunchInstantApp() { return lastLaunchInstantApp; }
    /**
     * Passes the override first (null when blank) and the stored device id second to
     * VideoUtils.firstNonNull.
     */
    public final synchronized String  getCombinedDeviceId() { return VideoUtils.firstNonNull(getDeviceIdOverride(), getDeviceId()); }
    public final synchronized String  getAppGuidOverride() { return appGuidOverride; }


    public final synchronized void setAppGuidOverride(final String appGuidOverrideArg) {
        appGuidOverride = appGuidOverrideArg;
        // A null argument removes the stored key instead of storing null, so the next load() reads
        // null again.
        if (appGuidOverrideArg != null) {
            ((PreferenceStore) store).putString("in.app_guid_overridema".substring(20, 22).concat("in.app_guid_overridema".substring(0, 20)), appGuidOverrideArg);
        }
        else {
            ((PreferenceStore) store).remove("in.app_guid_overridema".substring(20, 22).concat("in.app_guid_overridema".substring(0, 20)));
        }
    }

    public final synchronized void setDeviceIdOverride(final String overrideDeviceId) {
        deviceIdOverride = overrideDeviceId;
        if (overrideDeviceId != null) {
            ((PreferenceStore) store).putString("in.device_id_overridema".substring(21, 23).concat("in.device_id_overridema".substring(0, 21)), overrideDeviceId);
        }
        else {
            ((PreferenceStore) store).remove("in.device_id_overridema".substring(21, 23).concat("in.device_id_overridema".substring(0, 21)));
        }
    }

    public final synchronized long getStartCount() { return startCount; }

    /**
     * No blank check is made here; a blank id stored through this method makes the next load()
     * create a fresh one.
     */
    public final synchronized void setDeviceId(final String deviceIdArg) {
        this.deviceId = deviceIdArg;
        ((PreferenceStore) store).putString("in.device_idma".substring(12, 14).concat("in.device_idma".substring(0, 12)), deviceIdArg);
    }

    public final synchronized void setLastLaunchInstantApp(final boolean isInstantApp) {
        lastLaunchInstantApp = isInstantApp;
        ((PreferenceStore) store).putBoolean("in.last_launch_instant_appma".substring(26, 28).concat("in.last_launch_instant_appma".substring(0, 26)), isInstantApp);
    }

    /**
     * Used by migration to replace the counter; the next load() adds one to this value.
     */
    public final synchronized void setStartCount(final long count) {
        startCount = count;
        ((PreferenceStore) store).putLong(count, "in.start_countma".substring(14, 16).concat("in.start_countma".substring(0, 14)));
    }
}
