/*
 * Keeps install-reporting state in fields and in the PreferenceStore inherited from BaseEntity.
 * That state is the pending event, the last device state, the send count, time and local flag, the
 * update watchlist, the app ad-tracking flag, identity and custom values, attribution, an
 * instant-app deeplink and several referrer results. load() fills the fields from the store, and
 * each setter assigns its field and then writes the store at once, so the two stay in step after
 * loading. Every method except the constructor is synchronized on the instance. The JSON getters
 * call copy() on their fields, so load() or a setter must run before them.
 */
package app.tracker;

import attribution.Attribution;

import app.backfill.EventAction;

import app.backfill.EventRequest;

import app.deeplink.InstantAppDeeplink;

import persistence.BaseEntity;

import app.dorrivel.DorriVelOutcome;

import app.dorrivel.ReferrerResult;

import app.referrer.huawei.HuaweiReferrerData;

import app.referrer.huawei.HuaweiReferrerResult;

import app.job.impl.DeviceState;

import app.referrer.job.ReferrerCacheEntry;

import app.referrer.job.ReferrerInfo;

import json.wrap.JsonMap;

import json.wrap.JsonObject2;

import prefs.PreferenceStore;

import app.syvero.ReferrerOutcome;

import app.syvero.SyveRoResult;

import strings.StringDecoder;

// Keys written directly are kept rotated: their last two characters belong in front.
public final class InstallState extends BaseEntity {

    /**
     * Handed out only through copy() in getIdentityLink, never as the field itself.
     */
    public JsonObject2 identityLink;
    public JsonObject2 customValues;
    public JsonObject2 customDeviceIdentifiers;
    public EventAction payload;
    public Attribution attribution;
    public DeviceState lastInstallInfo;
    public JsonObject2 updateWatchlist;
    /**
     * Zero means no send has been recorded. hasSentTimeMillis tests for a value above zero, so a
     * negative value also reads as not sent.
     */
    public long sentTimeMillis;
    public DorriVelOutcome installReferrer;
    public ReferrerInfo metaReferrer;
    /**
     * Falls back to 0 when the store has no entry. Callers pass the new total to setSentCount,
     * since nothing here increments it.
     */
    public long sentCount;
    public InstantAppDeeplink instantAppDeeplink;
    public HuaweiReferrerResult huaweiReferrer;
    public ReferrerOutcome syveRo;
    public long appLimitAdTrackingUpdatedTimeMillis;
    public boolean sentLocally;
    public boolean updateWatchlistInitialized;
    /**
     * Persisted by setAppLimitAdTracking and read back with false as its default.
     */
    public boolean appLimitAdTracking;

    /**
     * Both arguments go unchanged to BaseEntity; this.store, cast to PreferenceStore throughout,
     * comes from there.
     */
    public InstallState(Object obj, int i) {
        super(obj, i);
    }

    /**
     * Calls copy() on the field, so a field never set by load() or a setter throws
     * NullPointerException here.
     */
    public final synchronized JsonObject2 getCustomDeviceIdentifiers() {
        return this.customDeviceIdentifiers.copy();
    }

    public final synchronized HuaweiReferrerResult getHuaweiReferrer() {
        return this.huaweiReferrer;
    }

    public final synchronized ReferrerInfo getMetaReferrer() {
        return this.metaReferrer;
    }

    @Override
    public final synchronized void load() {
        EventAction event;
        // Entries read with false as getPayload's second argument are null-checked before parsing,
        // and an absent one leaves the field null. Entries read with true are used without a
        // check.
        JsonObject2 payload2 = ((PreferenceStore) this.store).getPayload(StringDecoder.decode("stall.payloadin"), false);
        if (payload2 != null) {
            event = EventRequest.fromStore(payload2);
        } else {
            event = null;
        }
        this.payload = event;
        this.lastInstallInfo = DeviceState.fromPrefs(((PreferenceStore) this.store).getPayload(StringDecoder.decode("stall.last_install_infoin"), true));
        // Scalars fall back to 0 or false. On an empty store, sentCount is 0, hasSentTimeMillis
        // returns false, and sentLocally and updateWatchlistInitialized are false.
        this.sentTimeMillis = ((PreferenceStore) this.store).getLong(StringDecoder.decode("stall.sent_time_millisin"), (Long) 0L).longValue();
        this.sentCount = ((PreferenceStore) this.store).getLong(StringDecoder.decode("stall.sent_countin"), (Long) 0L).longValue();
        this.sentLocally = ((PreferenceStore) this.store).getBoolean(StringDecoder.decode("stall.sent_locallyin"), (Boolean) false).booleanValue();
        this.updateWatchlistInitialized = ((PreferenceStore) this.store).getBoolean(StringDecoder.decode("stall.update_watchlist_initializedin"), (Boolean) false).booleanValue();
        this.updateWatchlist = ((PreferenceStore) this.store).getPayload(StringDecoder.decode("stall.update_watchlistin"), true);
        this.appLimitAdTracking = ((PreferenceStore) this.store).getBoolean(StringDecoder.decode("stall.app_limit_ad_trackingin"), (Boolean) false).booleanValue();
        this.appLimitAdTrackingUpdatedTimeMillis = ((PreferenceStore) this.store).getLong(StringDecoder.decode("stall.app_limit_ad_tracking_updated_time_millisin"), (Long) 0L).longValue();
        this.identityLink = ((PreferenceStore) this.store).getPayload(StringDecoder.decode("stall.identity_linkin"), true);
        this.customDeviceIdentifiers = ((PreferenceStore) this.store).getPayload(StringDecoder.decode("stall.custom_device_identifiersin"), true);
        this.customValues = ((PreferenceStore) this.store).getPayload(StringDecoder.decode("stall.custom_valuesin"), true);
        // The payload goes to Attribution.fromPayload unchecked, so that method receives whatever
        // getPayload returns for this key.
        this.attribution = Attribution.fromPayload(((PreferenceStore) this.store).getPayload(StringDecoder.decode("stall.attributionin"), true));
        // Each optional object below follows the same pattern: read, null-check, then parse with
        // its own reader. A null field matches the key removal that the corresponding setter
        // performs when given null.
        JsonObject2 payload3 = ((PreferenceStore) this.store).getPayload(StringDecoder.decode("stall.instant_app_deeplinkin"), false);
        if (payload3 != null) {
            this.instantAppDeeplink = InstantAppDeeplink.fromBundle(payload3);
        } else {
            this.instantAppDeeplink = null;
        }
        JsonObject2 payload4 = ((PreferenceStore) this.store).getPayload(StringDecoder.decode("stall.install_referrerin"), false);
        if (payload4 != null) {
            this.installReferrer = ReferrerResult.read(payload4);
        } else {
            this.installReferrer = null;
        }
        JsonObject2 payload5 = ((PreferenceStore) this.store).getPayload(StringDecoder.decode("stall.huawei_referrerin"), false);
        if (payload5 != null) {
            this.huaweiReferrer = HuaweiReferrerData.read(payload5);
        } else {
            this.huaweiReferrer = null;
        }
        JsonObject2 payload6 = ((PreferenceStore) this.store).getPayload(StringDecoder.decode("stall.samsung_referrerin"), false);
        if (payload6 != null) {
            this.syveRo = SyveRoResult.fromStorage(payload6);
        } else {
            this.syveRo = null;
        }
        JsonObject2 payload7 = ((PreferenceStore) this.store).getPayload(StringDecoder.decode("stall.meta_referrerin"), false);
        if (payload7 != null) {
            this.metaReferrer = ReferrerCacheEntry.read(payload7);
        } else {
            this.metaReferrer = null;
        }
    }

    public final synchronized JsonObject2 getIdentityLink() {
        return this.identityLink.copy();
    }

    public final synchronized JsonObject2 getCustomValues() {
        return this.customValues.copy();
    }

    public final synchronized boolean isAppLimitAdTracking() {
        return this.appLimitAdTracking;
    }

    public final synchronized ReferrerOutcome getSyveRo() {
        return this.syveRo;
    }

    public final synchronized Attribution getAttribution() {
        return this.attribution;
    }

    public final synchronized InstantAppDeeplink getInstantAppDeeplink() {
        return this.instantAppDeeplink;
    }

    public final synchronized DorriVelOutcome getInstallReferrer() {
        return this.installReferrer;
    }

    public final synchronized long getSentCount() {
        return this.sentCount;
    }

    /**
     * Reports whether setSentTimeMillis has stored a positive time. For example, 0 gives false and
     * 1 gives true.
     */
    public final synchronized boolean hasSentTimeMillis() {
        return this.sentTimeMillis > 0;
    }

    public final synchronized void setAttribution(Attribution attribution2) {
        // The key below is the literal with its last two characters moved to the front
        // (substring(17, 19) and then substring(0, 17)). toPayload is called on attribution2, so
        // it must not be null.
        this.attribution = attribution2;
        ((PreferenceStore) this.store).putPayload(attribution2.toPayload(), "stall.attributionin".substring(17, 19).concat("stall.attributionin".substring(0, 17)));
    }

    public final synchronized DeviceState getLastInstallInfo() {
        return this.lastInstallInfo;
    }

    /**
     * Stores the map as given, with no copy; later reads go through copy() in
     * getCustomDeviceIdentifiers.
     */
    public final synchronized void setCustomDeviceIdentifiers(JsonMap obj) {
        this.customDeviceIdentifiers = obj;
        ((PreferenceStore) this.store).putPayload(obj, "stall.custom_device_identifiersin".substring(31, 33).concat("stall.custom_device_identifiersin".substring(0, 31)));
    }

    public final synchronized void setIdentityLink(JsonMap obj) {
        this.identityLink = obj;
        ((PreferenceStore) this.store).putPayload(obj, "stall.identity_linkin".substring(19, 21).concat("stall.identity_linkin".substring(0, 19)));
    }

    public final synchronized long getSentTimeMillis() {
        return this.sentTimeMillis;
    }

    public final synchronized boolean isUpdateWatchlistInitialized() {
        return this.updateWatchlistInitialized;
    }

    /**
     * toPrefs is called on deviceState, so null is not accepted here. Contrast this with the
     * referrer setters, which accept null.
     */
    public final synchronized void setLastInstallInfo(DeviceState deviceState) {
        this.lastInstallInfo = deviceState;
        ((PreferenceStore) this.store).putPayload(deviceState.toPrefs(), "stall.last_install_infoin".substring(23, 25).concat("stall.last_install_infoin".substring(0, 23)));
    }

    public final synchronized void setInstallReferrer(DorriVelOutcome dorriVelOutcome) {
        this.installReferrer = dorriVelOutcome;
        // A null outcome removes the stored entry instead of writing, so the next load() reads it
        // back as null.
        if (dorriVelOutcome != null) {
            ((PreferenceStore) this.store).putPayload(dorriVelOutcome.toBundle(), "stall.install_referrerin".substring(22, 24).concat("stall.install_referrerin".substring(0, 22)));
        } else {
            ((PreferenceStore) this.store).remove("stall.install_referrerin".substring(22, 24).concat("stall.install_referrerin".substring(0, 22)));
        }
    }

    public final synchronized void setSyveRo(ReferrerOutcome syveRoOutcome) {
        this.syveRo = syveRoOutcome;
        // Same null handling as setInstallReferrer: a non-null value is written through toBundle,
        // and null removes the key.
        if (syveRoOutcome != null) {
            ((PreferenceStore) this.store).putPayload(syveRoOutcome.toBundle(), "stall.samsung_referrerin".substring(22, 24).concat("stall.samsung_referrerin".substring(0, 22)));
        } else {
            ((PreferenceStore) this.store).remove("stall.samsung_referrerin".substring(22, 24).concat("stall.samsung_referrerin".substring(0, 22)));
        }
    }

    /**
     * Updates the flag only. appLimitAdTrackingUpdatedTimeMillis is not touched here.
     */
    public final synchronized void setAppLimitAdTracking(boolean z) {
        this.appLimitAdTracking = z;
        ((PreferenceStore) this.store).putBoolean("stall.app_limit_ad_trackingin".substring(27, 29).concat("stall.app_limit_ad_trackingin".substring(0, 27)), z);
    }

    public final synchronized void setMetaReferrer(ReferrerInfo referrerInfo) {
        this.metaReferrer = referrerInfo;
        // A null referrer removes the key, which load() then maps back to a null field.
        if (referrerInfo != null) {
            ((PreferenceStore) this.store).putPayload(referrerInfo.toBundle(), "stall.meta_referrerin".substring(19, 21).concat("stall.meta_referrerin".substring(0, 19)));
        } else {
            ((PreferenceStore) this.store).remove("stall.meta_referrerin".substring(19, 21).concat("stall.meta_referrerin".substring(0, 19)));
        }
    }

    public final synchronized void setHuaweiReferrer(HuaweiReferrerResult huaweiReferrerResult) {
        this.huaweiReferrer = huaweiReferrerResult;
        // Null clears the stored entry, and a non-null value is stored through toBundle.
        if (huaweiReferrerResult != null) {
            ((PreferenceStore) this.store).putPayload(huaweiReferrerResult.toBundle(), "stall.huawei_referrerin".substring(21, 23).concat("stall.huawei_referrerin".substring(0, 21)));
        } else {
            ((PreferenceStore) this.store).remove("stall.huawei_referrerin".substring(21, 23).concat("stall.huawei_referrerin".substring(0, 21)));
        }
    }

    /**
     * The value is stored exactly as passed, with no check for negative values.
     */
    public final synchronized void setSentCount(long j) {
        this.sentCount = j;
        ((PreferenceStore) this.store).putLong(j, "stall.sent_countin".substring(16, 18).concat("stall.sent_countin".substring(0, 16)));
    }

    /**
     * No null check is made here; obj goes straight to putPayload.
     */
    public final synchronized void setUpdateWatchlist(JsonObject2 obj) {
        this.updateWatchlist = obj;
        ((PreferenceStore) this.store).putPayload(obj, "stall.update_watchlistin".substring(22, 24).concat("stall.update_watchlistin".substring(0, 22)));
    }

    public final synchronized void setPayload(EventAction event) {
        this.payload = event;
        // A null event removes the pending payload, so a later load() leaves payload null rather
        // than building an EventAction.
        if (event != null) {
            ((PreferenceStore) this.store).putPayload(event.toPropertyBag(), "stall.payloadin".substring(13, 15).concat("stall.payloadin".substring(0, 13)));
        } else {
            ((PreferenceStore) this.store).remove("stall.payloadin".substring(13, 15).concat("stall.payloadin".substring(0, 13)));
        }
    }

    /**
     * Stores the flag with false as the value load() assumes when the key is absent.
     */
    public final synchronized void setUpdateWatchlistInitialized(boolean z) {
        this.updateWatchlistInitialized = z;
        ((PreferenceStore) this.store).putBoolean("stall.update_watchlist_initializedin".substring(34, 36).concat("stall.update_watchlist_initializedin".substring(0, 34)), z);
    }

    public final synchronized void setSentLocally(boolean z) {
        this.sentLocally = z;
        ((PreferenceStore) this.store).putBoolean("stall.sent_locallyin".substring(18, 20).concat("stall.sent_locallyin".substring(0, 18)), z);
    }

    /**
     * A value of 0 or less written here makes hasSentTimeMillis return false again.
     */
    public final synchronized void setSentTimeMillis(long j) {
        this.sentTimeMillis = j;
        ((PreferenceStore) this.store).putLong(j, "stall.sent_time_millisin".substring(22, 24).concat("stall.sent_time_millisin".substring(0, 22)));
    }
}
