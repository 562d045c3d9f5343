/*
 * Turns a nested JSON configuration into fourteen section objects and serializes them back into a
 * JsonMap. fromRemoteConfig fetches each section by key, reads every field with a hard-coded
 * default, builds the section object and hands all fourteen to the full constructor. toJson goes
 * the other way, building one JsonMap per section from the public final fields and nesting it
 * under the same section key. Almost every key is produced by StringDecoder.decodeText at each
 * use; a few are assembled with String.concat. The instance holds no other state, and the methods
 * need no particular call order.
 */
package app.init;

import config.StringMatcher;

import android.net.Uri;

import app.player.util.VideoUtils;
import app.privacy.PrivacyProfile;
import app.privacy.ProfileSource;
import app.thumbnail.StringDecoder;

import json.wrap.JsonArrayAccessor;
import json.wrap.JsonMap;
import json.wrap.JsonObject2;
import json.wrap.WrappedJsonArray;

import java.util.ArrayList;

/**
 * Snapshot of configuration settings, read from and written back to JSON.
 */
public final class CouponDetail {
    /**
     * The fourteen sections are public and final, so the references never change after
     * construction, but the section objects themselves are shared as they are with every reader.
     */
    public final RetryConfig attributionSettings;
    public final CacheConfig tokenSettings;
    public final SamplingConfig deferredSettings;
    public final RemoteConfigEntry idSettings;
    public final SessionConfig retrySettings;
    public final AuthToken sendIdSettings;
    public final PollingConfig stallRetrySettings;
    public final BatchConfig deeplinkSettings;
    public final ReminderSchedule linkSettings;
    public final ManifestConfig profileSettings;
    public final ConsentStatus notificationSettings;
    public final TimeoutConfig referrerRetrySettings;
    public final RefreshConfig sessionWindowSettings;
    public final PackageFilterConfig sourceSettings;

    /**
     * Builds a snapshot in which every section comes from its own no-argument constructor, so none
     * of the fourteen fields is null; which values those sections hold is up to their own classes.
     */
    public CouponDetail() {
        attributionSettings = new RetryConfig();
        tokenSettings = new CacheConfig();
        deferredSettings = new SamplingConfig();
        idSettings = new RemoteConfigEntry();
        retrySettings = new SessionConfig();
        sendIdSettings = new AuthToken();
        stallRetrySettings = new PollingConfig();
        deeplinkSettings = new BatchConfig();
        linkSettings = new ReminderSchedule();
        profileSettings = new ManifestConfig();
        notificationSettings = new ConsentStatus();
        referrerRetrySettings = new TimeoutConfig();
        sessionWindowSettings = new RefreshConfig();
        sourceSettings = new PackageFilterConfig();
    }

    /**
     * Stores each argument as given, with no null checks or copying. fromRemoteConfig always
     * passes fourteen freshly built sections, but any other caller that passes null will make
     * toJson throw when it reads that section's fields.
     */
    public CouponDetail(
            RetryConfig attributionSettings,
            CacheConfig tokenSettings,
            SamplingConfig deferredSettings,
            RemoteConfigEntry idSettings,
            SessionConfig retrySettings,
            AuthToken sendIdSettings,
            PollingConfig stallRetrySettings,
            BatchConfig deeplinkSettings,
            ReminderSchedule linkSettings,
            ManifestConfig profileSettings,
            ConsentStatus notificationSettings,
            TimeoutConfig referrerRetrySettings,
            RefreshConfig sessionWindowSettings,
            PackageFilterConfig sourceSettings) {
        this.attributionSettings = attributionSettings;
        this.tokenSettings = tokenSettings;
        this.deferredSettings = deferredSettings;
        this.idSettings = idSettings;
        this.retrySettings = retrySettings;
        this.sendIdSettings = sendIdSettings;
        this.stallRetrySettings = stallRetrySettings;
        this.deeplinkSettings = deeplinkSettings;
        this.linkSettings = linkSettings;
        this.profileSettings = profileSettings;
        this.notificationSettings = notificationSettings;
        this.referrerRetrySettings = referrerRetrySettings;
        this.sessionWindowSettings = sessionWindowSettings;
        this.sourceSettings = sourceSettings;
    }

    /**
     * Reads one section at a time, with no try/catch, so any exception from the JSON wrapper or
     * decoder reaches the caller. getObject and getArray are called with true for sections the
     * code then uses without a null check, and with false only where the result is tested for
     * null. getDouble takes the default first and the key second, while getString, getInt and
     * getBoolean take the key first.
     */
    public static CouponDetail fromRemoteConfig(JsonObject2 config) {
        // With no wait key, delaySeconds becomes 3.0; with no enabled key, enabled becomes true.
        JsonObject2 attribution = config.getObject(StringDecoder.decodeText("tributionat"), true);
        final RetryConfig attributionSettings = new RetryConfig(
                attribution.getDouble(3.0, "wa".concat("it")),
                attribution.getBoolean("en".concat("abled"), true));

        // The default for the first value is 14400.0 and the string default is the decoded key
        // given as its fallback; toJson writes these two values back as expirySeconds and
        // cacheKey.
        JsonObject2 token = config.getObject(StringDecoder.decodeText("nfigco"), true);
        final CacheConfig tokenSettings = new CacheConfig(
                token.getDouble(14400.0, StringDecoder.decodeText("alenessst")),
                token.getString(StringDecoder.decodeText("it_tokenin"), StringDecoder.decodeText("")));

        // The prefetch block is optional: it stays null unless the nested object exists, and
        // toJson writes it back only when it is non-null.
        JsonObject2 deferred = config.getObject(StringDecoder.decodeText("eplinksde"), true);
        ConnectionConfig prefetchSettings = null;
        JsonObject2 prefetchJson = deferred.getObject(
                StringDecoder.decodeText("ferred_prefetchde"),
                false);
        if (prefetchJson != null) {
            // StringMatcher.readBoolean is given its key string directly, not through decodeText,
            // along with the object to read from and the default.
            boolean eager = StringMatcher.readBoolean("tchma", prefetchJson, false);
            String cohort = prefetchJson.getString(StringDecoder.decodeText("tailde"), null);
            // The nested connection object is passed on as it is and may be null, because it is
            // fetched with false.
            JsonObject2 connection = prefetchJson.getObject(StringDecoder.decodeText("eplinkde"), false);
            prefetchSettings = new ConnectionConfig(eager, cohort, connection);
        }
        // If the section has neither timeout key, sampleRate is 0.25 and windowSeconds is 30.0,
        // both taken from the getDouble defaults here.
        final SamplingConfig deferredSettings = new SamplingConfig(
                StringMatcher.readBoolean("low_deferredal", deferred, true),
                deferred.getDouble(0.25, StringDecoder.decodeText("meout_minimumti")),
                deferred.getDouble(30.0, StringDecoder.decodeText("meout_maximumti")),
                prefetchSettings);

        JsonObject2 general = config.getObject(StringDecoder.decodeText("neralge"), true);
        // The two string overrides fall back to a decoded default, the boolean defaults to false,
        // and the weight defaults to 0.0; toJson writes them back from key, value, enabled and
        // weight.
        final RemoteConfigEntry idSettings = new RemoteConfigEntry(
                general.getString(StringDecoder.decodeText("p_id_overrideap"), StringDecoder.decodeText("")),
                general.getString(StringDecoder.decodeText("vice_id_overridede"), StringDecoder.decodeText("")),
                StringMatcher.readBoolean("k_disabledsd", general, false),
                general.getDouble(0.0, StringDecoder.decodeText("rvertimese")));

        JsonObject2 retry = config.getObject(StringDecoder.decodeText("awei_referrerhu"), true);
        // Three sections (this one, stallRetrySettings and referrerRetrySettings) read the same
        // four decoded keys with the same defaults: 1.0 and 10.0 for the two delays, 1 for the
        // retry count and true for enabled. Only the section key differs.
        final SessionConfig retrySettings = new SessionConfig(
                retry.getDouble(1.0, StringDecoder.decodeText("try_waitre")),
                retry.getDouble(10.0, StringDecoder.decodeText("meoutti")),
                retry.getInt(StringDecoder.decodeText("triesre"), 1),
                StringMatcher.readBoolean("ableden", retry, true));

        JsonObject2 sendId = config.getObject(StringDecoder.decodeText("stallin"), true);
        // The string falls back to its decoded default and the flag defaults to true; toJson
        // writes them back from token and valid.
        final AuthToken sendIdSettings = new AuthToken(
                sendId.getString(StringDecoder.decodeText("send_idre"), StringDecoder.decodeText("")),
                StringMatcher.readBoolean("dates_enabledup", sendId, true));

        JsonObject2 stallRetry = config.getObject(StringDecoder.decodeText("stall_referrerin"), true);
        // Built the same way as retrySettings, but from its own section object, so the two can
        // differ only through what the JSON supplies.
        final PollingConfig stallRetrySettings = new PollingConfig(
                stallRetry.getDouble(1.0, StringDecoder.decodeText("try_waitre")),
                stallRetry.getDouble(10.0, StringDecoder.decodeText("meoutti")),
                stallRetry.getInt(StringDecoder.decodeText("triesre"), 1),
                StringMatcher.readBoolean("ableden", stallRetry, true));

        JsonObject2 deeplink = config.getObject(StringDecoder.decodeText("stant_appsin"), true);
        // The keys are plain concatenated strings rather than decoded ones. The defaults are 10.0
        // for the wait and true for the flag, stored as batchSize and immediate.
        final BatchConfig deeplinkSettings = new BatchConfig(
                deeplink.getDouble(10.0, "in".concat("stall_deeplink_wait")),
                deeplink.getBoolean("in".concat("stall_deeplink_clicks_kill"), true));

        JsonObject2 link = config.getObject(StringDecoder.decodeText("tworkingne"), true);
        // The URI object is nested inside the section object, and both are fetched with true, so
        // neither is null-checked.
        JsonObject2 uris = link.getObject(StringDecoder.decodeText("lsur"), true);
        // URIs that cannot be parsed fall back to Uri.EMPTY
        Uri primaryFallback = Uri.EMPTY;
        // For each of the twelve URI keys, the string is fetched and parsed once for the null test
        // and again for the value. Whenever parsing yields null, the shared Uri.EMPTY is used, so
        // every URI field of a DeeplinkUris built here is non-null, which toJson relies on when it
        // calls toString. The thirteenth argument is the nested object under its own key, fetched
        // with true.
        final DeeplinkUris uriSettings = new DeeplinkUris(
                VideoUtils.parseUri(uris.getString(StringDecoder.decodeText("itin"), StringDecoder.decodeText(""))) != null
                        ? VideoUtils.parseUri(uris.getString(StringDecoder.decodeText("itin"), StringDecoder.decodeText(""))) : primaryFallback,
                VideoUtils.parseUri(uris.getString(StringDecoder.decodeText("stallin"), StringDecoder.decodeText(""))) != null
                        ? VideoUtils.parseUri(uris.getString(StringDecoder.decodeText("stallin"), StringDecoder.decodeText(""))) : primaryFallback,
                VideoUtils.parseUri(uris.getString(StringDecoder.decodeText("t_attributionge"), StringDecoder.decodeText(""))) != null
                        ? VideoUtils.parseUri(uris.getString(StringDecoder.decodeText("t_attributionge"), StringDecoder.decodeText(""))) : primaryFallback,
                VideoUtils.parseUri(uris.getString(StringDecoder.decodeText("dateup"), StringDecoder.decodeText(""))) != null
                        ? VideoUtils.parseUri(uris.getString(StringDecoder.decodeText("dateup"), StringDecoder.decodeText(""))) : primaryFallback,
                VideoUtils.parseUri(uris.getString(StringDecoder.decodeText("entityLinkid"), StringDecoder.decodeText(""))) != null
                        ? VideoUtils.parseUri(uris.getString(StringDecoder.decodeText("entityLinkid"), StringDecoder.decodeText(""))) : primaryFallback,
                VideoUtils.parseUri(uris.getString(StringDecoder.decodeText("artlinksm"), StringDecoder.decodeText(""))) != null
                        ? VideoUtils.parseUri(uris.getString(StringDecoder.decodeText("artlinksm"), StringDecoder.decodeText(""))) : primaryFallback,
                VideoUtils.parseUri(uris.getString(StringDecoder.decodeText("sh_token_addpu"), StringDecoder.decodeText(""))) != null
                        ? VideoUtils.parseUri(uris.getString(StringDecoder.decodeText("sh_token_addpu"), StringDecoder.decodeText(""))) : primaryFallback,
                VideoUtils.parseUri(uris.getString(StringDecoder.decodeText("sh_token_removepu"), StringDecoder.decodeText(""))) != null
                        ? VideoUtils.parseUri(uris.getString(StringDecoder.decodeText("sh_token_removepu"), StringDecoder.decodeText(""))) : primaryFallback,
                VideoUtils.parseUri(uris.getString(StringDecoder.decodeText("ssionse"), StringDecoder.decodeText(""))) != null
                        ? VideoUtils.parseUri(uris.getString(StringDecoder.decodeText("ssionse"), StringDecoder.decodeText(""))) : primaryFallback,
                VideoUtils.parseUri(uris.getString(StringDecoder.decodeText("ssion_beginse"), StringDecoder.decodeText(""))) != null
                        ? VideoUtils.parseUri(uris.getString(StringDecoder.decodeText("ssion_beginse"), StringDecoder.decodeText(""))) : primaryFallback,
                VideoUtils.parseUri(uris.getString(StringDecoder.decodeText("ssion_endse"), StringDecoder.decodeText(""))) != null
                        ? VideoUtils.parseUri(uris.getString(StringDecoder.decodeText("ssion_endse"), StringDecoder.decodeText(""))) : primaryFallback,
                VideoUtils.parseUri(uris.getString(StringDecoder.decodeText("entev"), StringDecoder.decodeText(""))) != null
                        ? VideoUtils.parseUri(uris.getString(StringDecoder.decodeText("entev"), StringDecoder.decodeText(""))) : primaryFallback,
                uris.getObject(StringDecoder.decodeText("ent_by_nameev"), true));
        // startDelay defaults to 10.0 and interval to 0.0. The array is fetched with true and
        // passed on as delays without conversion, and toJson writes it back with putArray as it
        // is.
        final ReminderSchedule linkSettings = new ReminderSchedule(
                link.getDouble(10.0, StringDecoder.decodeText("acking_waittr")),
                link.getDouble(0.0, StringDecoder.decodeText("conds_per_requestse")),
                uriSettings,
                link.getArray(StringDecoder.decodeText("try_waterfallre"), true));

        JsonObject2 privacy = config.getObject(StringDecoder.decodeText("ivacypr"), true);
        // This key is concatenated, while toJson writes the profiles array under a decoded key.
        JsonArrayAccessor profilesJson = privacy.getArray("pr".concat("ofiles"), true);
        ArrayList<ProfileSource> profilesList = new ArrayList<>();
        // Entries for which getObject(i) yields null are dropped. For example, three entries whose
        // middle one is not returned as an object give a two-element profiles array.
        for (int i = 0; i < profilesJson.length(); i++) {
            JsonObject2 profile = profilesJson.getObject(i);
            if (profile != null) {
                // Each PrivacyProfile gets a name that falls back to its decoded default, a flag
                // that defaults to false, and two string arrays converted by
                // VideoUtils.toStringArray from arrays fetched with true.
                profilesList.add(new PrivacyProfile(
                        profile.getString(StringDecoder.decodeText("mena"), StringDecoder.decodeText("")),
                        StringMatcher.readBoolean("eepsl", profile, false),
                        VideoUtils.toStringArray(profile.getArray(StringDecoder.decodeText("yloadspa"), true)),
                        VideoUtils.toStringArray(profile.getArray(StringDecoder.decodeText("yske"), true))));
            }
        }
        // Converting to ProfileSource[] keeps the list order, which is the order of the surviving
        // JSON entries.
        ProfileSource[] profiles = profilesList.toArray(new ProfileSource[0]);
        // The five string lists are converted independently, so a missing key on one does not
        // affect the others; toJson writes them back as allowList, denyList, headers, tags and
        // extras.
        String[] customIds = VideoUtils.toStringArray(privacy.getArray(StringDecoder.decodeText("low_custom_idsal"), true));
        String[] denyList = VideoUtils.toStringArray(privacy.getArray(StringDecoder.decodeText("ny_datapointsde"), true));
        String[] skipEvents = VideoUtils.toStringArray(privacy.getArray(StringDecoder.decodeText("ny_event_namesde"), true));
        String[] allowEvents = VideoUtils.toStringArray(privacy.getArray(StringDecoder.decodeText("low_event_namesal"), true));
        // This flag defaults to false and becomes strict in ManifestConfig.
        boolean allowEventsEnabled = StringMatcher.readBoolean("low_event_names_enabledal", privacy, false);
        String[] neverLinkTypes = VideoUtils.toStringArray(privacy.getArray(StringDecoder.decodeText("ny_identity_linksde"), true));
        // The consent object is fetched with true, and its two booleans default to false; they
        // become enabled and visible on the ToggleConfig.
        JsonObject2 consent = privacy.getObject(StringDecoder.decodeText("telligent_consentin"), true);
        final ManifestConfig profileSettings = new ManifestConfig(
                profiles,
                customIds,
                denyList,
                skipEvents,
                allowEvents,
                allowEventsEnabled,
                neverLinkTypes,
                new ToggleConfig(consent.getBoolean("gd".concat("pr_enabled"), false), consent.getBoolean("gd".concat("pr_applies"), false)));

        JsonObject2 notifications = config.getObject(StringDecoder.decodeText("sh_notificationspu"), true);
        // Unlike most enabled flags read here, this one defaults to false. The string falls back
        // to its decoded default and is written back as message.
        final ConsentStatus notificationSettings = new ConsentStatus(
                StringMatcher.readBoolean("ableden", notifications, false),
                notifications.getString(StringDecoder.decodeText("send_idre"), StringDecoder.decodeText("")));

        JsonObject2 samsungRetry = config.getObject(StringDecoder.decodeText("msung_referrersa"), true);
        // This section uses the same keys and defaults as retrySettings (1.0, 10.0, 1, true),
        // stored here as baseSeconds, timeoutSeconds, attempts and enabled. It is the only section
        // with a getter.
        final TimeoutConfig referrerRetrySettings = new TimeoutConfig(
                samsungRetry.getDouble(1.0, StringDecoder.decodeText("try_waitre")),
                samsungRetry.getDouble(10.0, StringDecoder.decodeText("meoutti")),
                samsungRetry.getInt(StringDecoder.decodeText("triesre"), 1),
                StringMatcher.readBoolean("ableden", samsungRetry, true));

        JsonObject2 sessionWindow = config.getObject(StringDecoder.decodeText("ssionsse"), true);
        // If the keys are missing, enabled is true, intervalSeconds is 30.0 and timeoutSeconds is
        // 600.0.
        final RefreshConfig sessionWindowSettings = new RefreshConfig(
                StringMatcher.readBoolean("ableden", sessionWindow, true),
                sessionWindow.getDouble(30.0, StringDecoder.decodeText("nimummi")),
                sessionWindow.getDouble(600.0, StringDecoder.decodeText("ndowwi")));

        JsonObject2 packageSettings = config.getObject(StringDecoder.decodeText("ta_referrerme"), true);
        // Fetched with false, so a missing array leaves packagesJson null. Only that null case
        // switches to the two-element default below; an array that is present but empty is
        // converted as it is and stays empty.
        JsonArrayAccessor packagesJson = packageSettings.getArray(StringDecoder.decodeText("urcesso"), false);
        final PackageFilterConfig sourceSettings = new PackageFilterConfig(
                StringMatcher.readBoolean("ableden", packageSettings, true),
                packagesJson != null ? VideoUtils.toStringArray(packagesJson)
                        : new String[]{StringDecoder.decodeText("cebookfa"), StringDecoder.decodeText("stagramin")},
                packageSettings.getString(StringDecoder.decodeText("p_idap"), StringDecoder.decodeText("")));

        // The arguments follow the constructor's parameter order exactly. Swapping two sections of
        // the same type would compile silently, so keep this order in step with the constructor.
        return new CouponDetail(
                attributionSettings,
                tokenSettings,
                deferredSettings,
                idSettings,
                retrySettings,
                sendIdSettings,
                stallRetrySettings,
                deeplinkSettings,
                linkSettings,
                profileSettings,
                notificationSettings,
                referrerRetrySettings,
                sessionWindowSettings,
                sourceSettings);
    }

    /**
     * The only getter; every other section is read through its public final field.
     */
    public TimeoutConfig getReferrerRetrySettings() {
        return referrerRetrySettings;
    }

    /**
     * Builds a new JsonMap on every call, with one child map per section nested under the same
     * decoded section key that fromRemoteConfig reads. putDouble, putInt and putObject take the
     * value first and the key second, while putString, putBoolean and putArray take the key first.
     */
    public JsonMap toJson() {
        JsonMap json = JsonMap.create();

        JsonMap attributionJson = JsonMap.create();
        // The enabled flag is written before the wait value. Key order in the output map depends
        // on JsonMap, not on the section class.
        attributionJson.putBoolean("en".concat("abled"), attributionSettings.enabled);
        attributionJson.putDouble(attributionSettings.delaySeconds, "wa".concat("it"));
        json.putObject(attributionJson, StringDecoder.decodeText("tributionat"));

        JsonMap tokenJson = JsonMap.create();
        // The concatenated key here sits where fromRemoteConfig uses a decoded key for the same
        // value.
        tokenJson.putDouble(tokenSettings.expirySeconds, "st".concat("aleness"));
        tokenJson.putString("in".concat("it_token"), tokenSettings.cacheKey);
        json.putObject(tokenJson, StringDecoder.decodeText("nfigco"));

        JsonMap deferredJson = JsonMap.create();
        deferredJson.putBoolean(StringDecoder.decodeText("low_deferredal"), deferredSettings.enabled);
        deferredJson.putDouble(deferredSettings.sampleRate, StringDecoder.decodeText("meout_minimumti"));
        deferredJson.putDouble(deferredSettings.windowSeconds, StringDecoder.decodeText("meout_maximumti"));
        // The prefetch block is written only when it exists, mirroring the optional read. A
        // snapshot read without it produces a section map with no prefetch key.
        ConnectionConfig prefetchSettings = deferredSettings.connection;
        if (prefetchSettings != null) {
            // The connection settings serialize themselves through toBundle, so their layout is
            // defined in ConnectionConfig, not here.
            deferredJson.putObject(prefetchSettings.toBundle(), StringDecoder.decodeText("ferred_prefetchde"));
        }
        json.putObject(deferredJson, StringDecoder.decodeText("eplinksde"));

        JsonMap idJson = JsonMap.create();
        // The enabled field goes back under the same decoded key whose readBoolean result filled
        // it.
        idJson.putBoolean(StringDecoder.decodeText("k_disabledsd"), idSettings.enabled);
        idJson.putDouble(idSettings.weight, StringDecoder.decodeText("rvertimese"));
        idJson.putString(StringDecoder.decodeText("p_id_overrideap"), idSettings.key);
        idJson.putString(StringDecoder.decodeText("vice_id_overridede"), idSettings.value);
        json.putObject(idJson, StringDecoder.decodeText("neralge"));

        JsonMap retryJson = JsonMap.create();
        retryJson.putBoolean(StringDecoder.decodeText("ableden"), retrySettings.enabled);
        // The retry count is written with putInt, and the two delays with putDouble.
        retryJson.putInt(retrySettings.maxRetries, StringDecoder.decodeText("triesre"));
        retryJson.putDouble(retrySettings.minDelay, StringDecoder.decodeText("try_waitre"));
        retryJson.putDouble(retrySettings.maxDelay, StringDecoder.decodeText("meoutti"));
        json.putObject(retryJson, StringDecoder.decodeText("awei_referrerhu"));

        JsonMap sendIdJson = JsonMap.create();
        // Concatenated keys are used here; fromRemoteConfig reads this section through decoded
        // keys.
        sendIdJson.putString("re".concat("send_id"), sendIdSettings.token);
        sendIdJson.putBoolean("up".concat("dates_enabled"), sendIdSettings.valid);
        json.putObject(sendIdJson, StringDecoder.decodeText("stallin"));

        JsonMap stallRetryJson = JsonMap.create();
        stallRetryJson.putBoolean(StringDecoder.decodeText("ableden"), stallRetrySettings.enabled);
        stallRetryJson.putInt(stallRetrySettings.retryCount, StringDecoder.decodeText("triesre"));
        stallRetryJson.putDouble(stallRetrySettings.initialDelay, StringDecoder.decodeText("try_waitre"));
        stallRetryJson.putDouble(stallRetrySettings.maxDelay, StringDecoder.decodeText("meoutti"));
        json.putObject(stallRetryJson, StringDecoder.decodeText("stall_referrerin"));

        JsonMap deeplinkJson = JsonMap.create();
        // batchSize goes back under the concatenated wait key it was read from, and immediate
        // under the flag key.
        deeplinkJson.putDouble(deeplinkSettings.batchSize, "in".concat("stall_deeplink_wait"));
        deeplinkJson.putBoolean("in".concat("stall_deeplink_clicks_kill"), deeplinkSettings.immediate);
        json.putObject(deeplinkJson, StringDecoder.decodeText("stant_appsin"));

        JsonMap linkJson = JsonMap.create();
        linkJson.putDouble(linkSettings.startDelay, StringDecoder.decodeText("acking_waittr"));
        linkJson.putDouble(linkSettings.interval, StringDecoder.decodeText("conds_per_requestse"));
        // uriSettings is dereferenced without a null check. A ReminderSchedule whose uris is null
        // will make this method throw.
        DeeplinkUris uriSettings = linkSettings.uris;
        JsonMap uriJson = JsonMap.create();
        // Each URI is written as its toString form. A field that held Uri.EMPTY after a failed
        // parse is written as that empty URI's string, not as the original text.
        uriJson.putString(StringDecoder.decodeText("itin"), uriSettings.primaryUri.toString());
        uriJson.putString(StringDecoder.decodeText("stallin"), uriSettings.secondaryUri.toString());
        uriJson.putString(StringDecoder.decodeText("t_attributionge"), uriSettings.tertiaryUri.toString());
        uriJson.putString(StringDecoder.decodeText("dateup"), uriSettings.quaternaryUri.toString());
        uriJson.putString(StringDecoder.decodeText("entityLinkid"), uriSettings.installUri.toString());
        uriJson.putString(StringDecoder.decodeText("artlinksm"), uriSettings.detailsUri.toString());
        uriJson.putString(StringDecoder.decodeText("sh_token_addpu"), uriSettings.shareUri.toString());
        uriJson.putString(StringDecoder.decodeText("sh_token_removepu"), uriSettings.referrerUri.toString());
        uriJson.putString(StringDecoder.decodeText("ssionse"), uriSettings.appStoreUri.toString());
        uriJson.putString(StringDecoder.decodeText("ssion_beginse"), uriSettings.marketingUri.toString());
        uriJson.putString(StringDecoder.decodeText("ssion_endse"), uriSettings.landingUri.toString());
        uriJson.putString(StringDecoder.decodeText("entev"), uriSettings.fallbackWebUri.toString());
        // The nested object read with true is written back as it is, under its original key.
        uriJson.putObject(uriSettings.bundle, StringDecoder.decodeText("ent_by_nameev"));
        linkJson.putObject(uriJson, StringDecoder.decodeText("lsur"));
        // The delays array goes back unchanged, so what it contains is whatever fromRemoteConfig
        // received.
        linkJson.putArray(StringDecoder.decodeText("try_waterfallre"), linkSettings.delays);
        json.putObject(linkJson, StringDecoder.decodeText("tworkingne"));

        JsonMap privacyJson = JsonMap.create();
        // Each profile serializes itself through toBuilder, so the profile layout comes from the
        // ProfileSource implementation.
        WrappedJsonArray profilesArray = WrappedJsonArray.create();
        // Null profiles are skipped here as well, so the output array can be shorter than
        // profileSettings.rules.
        for (ProfileSource profile : profileSettings.rules) {
            if (profile != null) {
                profilesArray.add(profile.toBuilder());
            }
        }
        privacyJson.putArray(StringDecoder.decodeText("ofilespr"), profilesArray);
        // Each string array is turned back into JSON through VideoUtils.toJsonArray, in the same
        // order it was read.
        privacyJson.putArray(StringDecoder.decodeText("low_custom_idsal"), VideoUtils.toJsonArray(profileSettings.allowList));
        privacyJson.putArray(StringDecoder.decodeText("ny_datapointsde"), VideoUtils.toJsonArray(profileSettings.denyList));
        privacyJson.putArray(StringDecoder.decodeText("ny_event_namesde"), VideoUtils.toJsonArray(profileSettings.headers));
        privacyJson.putArray(StringDecoder.decodeText("low_event_namesal"), VideoUtils.toJsonArray(profileSettings.tags));
        privacyJson.putBoolean(StringDecoder.decodeText("low_event_names_enabledal"), profileSettings.strict);
        privacyJson.putArray(StringDecoder.decodeText("ny_identity_linksde"), VideoUtils.toJsonArray(profileSettings.extras));
        // options is dereferenced directly, so a ManifestConfig built without a ToggleConfig makes
        // this method throw.
        ToggleConfig consentSettings = profileSettings.options;
        JsonMap consentJson = JsonMap.create();
        consentJson.putBoolean("gd".concat("pr_enabled"), consentSettings.enabled);
        consentJson.putBoolean("gd".concat("pr_applies"), consentSettings.visible);
        privacyJson.putObject(consentJson, StringDecoder.decodeText("telligent_consentin"));
        json.putObject(privacyJson, StringDecoder.decodeText("ivacypr"));

        JsonMap notificationJson = JsonMap.create();
        // enabled and message go back under concatenated keys, while the notification section was
        // read through decoded keys.
        notificationJson.putBoolean("en".concat("abled"), notificationSettings.enabled);
        notificationJson.putString("re".concat("send_id"), notificationSettings.message);
        json.putObject(notificationJson, StringDecoder.decodeText("sh_notificationspu"));

        JsonMap referrerRetryJson = JsonMap.create();
        // Written in the same shape as the other two retry sections: flag, count, then the two
        // delays.
        referrerRetryJson.putBoolean(StringDecoder.decodeText("ableden"), referrerRetrySettings.enabled);
        referrerRetryJson.putInt(referrerRetrySettings.attempts, StringDecoder.decodeText("triesre"));
        referrerRetryJson.putDouble(referrerRetrySettings.baseSeconds, StringDecoder.decodeText("try_waitre"));
        referrerRetryJson.putDouble(referrerRetrySettings.timeoutSeconds, StringDecoder.decodeText("meoutti"));
        json.putObject(referrerRetryJson, StringDecoder.decodeText("msung_referrersa"));

        JsonMap sessionWindowJson = JsonMap.create();
        sessionWindowJson.putBoolean(StringDecoder.decodeText("ableden"), sessionWindowSettings.enabled);
        // intervalSeconds and timeoutSeconds go back under the same two decoded keys whose
        // defaults are 30.0 and 600.0.
        sessionWindowJson.putDouble(sessionWindowSettings.intervalSeconds, StringDecoder.decodeText("nimummi"));
        sessionWindowJson.putDouble(sessionWindowSettings.timeoutSeconds, StringDecoder.decodeText("ndowwi"));
        json.putObject(sessionWindowJson, StringDecoder.decodeText("ssionsse"));

        JsonMap sourceJson = JsonMap.create();
        sourceJson.putBoolean(StringDecoder.decodeText("ableden"), sourceSettings.enabled);
        // The package list is always written, including the two-element default when the source
        // JSON had no array, so re-reading this output yields that list explicitly.
        sourceJson.putArray(StringDecoder.decodeText("urcesso"), VideoUtils.toJsonArray(sourceSettings.packages));
        sourceJson.putString(StringDecoder.decodeText("p_idap"), sourceSettings.fallbackPackage);
        json.putObject(sourceJson, StringDecoder.decodeText("ta_referrerme"));
        // The caller receives the map directly; this object keeps no reference to it.
        return json;
    }
}
