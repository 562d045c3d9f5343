/*
 * Supplies the concrete data points for tracking events. A fixed spec list says which keys go to
 * the envelope or the data object and on which event types, and gatherValue resolves each key to a
 * value. Values come from mutable fields set through the synchronized setters or from the
 * EventData of the current event; an unset field yields a JSON null, which gather then drops.
 * gatherValue and the setters lock the same instance, so a setter never runs in the middle of a
 * lookup. A key with no branch throws, and gather logs it and moves on.
 */
package app.attribution2;

import android.content.Context;

import app.backfill.EventData;
import app.backfill.EventType;
import app.init.ConnectionConfig;
import app.job.impl.DeviceState;
import app.deeplink.InstantAppDeeplink;
import json.wrap.JsonArrayAccessor;
import json.wrap.JsonElement2;
import json.wrap.JsonObject2;
import json.wrap.JsonValue;
import json.wrap.JsonMap;
import text.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class TrackingDataProvider extends DataPointGatherer {
    public DeviceState installInfo;
    public InstantAppDeeplink appLinks;
    public ConnectionConfig deferredLinks;
    public JsonObject2 customValues;
    /**
     * These string fields start null, so their data points are skipped until the matching setter
     * runs.
     */
    public String appId = null;
    public String partnerName = null;
    public String deviceId = null;
    public String appVersion = null;
    public String protocolVersion = null;
    public String capabilities = null;
    /**
     * Combined with startTime to form a new identifier on every lookup; while it is null, that
     * data point is never sent.
     */
    public String instancePrefix = null;
    /**
     * Milliseconds, kept non-negative by setStartTime.
     */
    public long startTime = 0;
    /**
     * Source of the extras map; keys listed in the plugin tracking list are left out.
     */
    public JsonObject2 extraData = null;
    public String clientName = null;
    public String platform = null;
    public String pushToken = null;
    public JsonObject2 modules = null;

    @Override
    public synchronized DataPointSpec[] createEventSpecs() {
        // Every name here must match a branch of gatherValue, or gathering it throws. Only the
        // eighth envelope entry leaves ignoreFilter false, so gather drops it when filterEnvelopes
        // is set. The second and third envelope entries and the seventh data entry are sent even
        // when already present. No entry flattens, so every value is stored under its own name.
        DataPointSpec[] eventSpecs = new DataPointSpec[] {
            DataPointSpec.createEnvelope(StringDecoder.decode("tionac"), true, false, EventType.ALL_TRACKING),
            DataPointSpec.createEnvelope(StringDecoder.decode("chava_app_idko"), true, true, EventType.ALL_TRACKING),
            DataPointSpec.createEnvelope(StringDecoder.decode("chava_device_idko"), true, true, EventType.ALL_TRACKING),
            DataPointSpec.createEnvelope(StringDecoder.decode("k_versionsd"), true, false, EventType.ALL_TRACKING),
            DataPointSpec.createEnvelope(StringDecoder.decode("k_protocolsd"), true, false, EventType.ALL_TRACKING),
            DataPointSpec.createEnvelope(StringDecoder.decode("k_capabilitiessd"), true, false, EventType.ALL_TRACKING),
            DataPointSpec.createEnvelope(StringDecoder.decode("_idnt"), true, false, EventType.ALL_TRACKING),
            DataPointSpec.createEnvelope(StringDecoder.decode("it_tokenin"), false, false, EventType.ALL_TRACKING),
            DataPointSpec.createEnvelope(StringDecoder.decode("dulesmo"), true, false, EventType.Init),


            DataPointSpec.createData(StringDecoder.decode("ertimeus"), false, false, EventType.ALL_TRACKING),
            DataPointSpec.createData(StringDecoder.decode("timeup"), false, false, EventType.ALL_TRACKING),
            DataPointSpec.createData(StringDecoder.decode("arttimest"), false, false, EventType.ALL_TRACKING),
            DataPointSpec.createData(StringDecoder.decode("atest"), false, false, EventType.SessionBegin, EventType.SessionEnd),
            DataPointSpec.createData(StringDecoder.decode("ate_activest"), false, false, EventType.Install, EventType.SessionBegin, EventType.SessionEnd, EventType.Event),
            DataPointSpec.createData(StringDecoder.decode("ate_active_countst"), false, false, EventType.SessionEnd),
            DataPointSpec.createData(StringDecoder.decode("rtner_namepa"), true, false, EventType.Init),
            DataPointSpec.createData(StringDecoder.decode("atformpl"), false, false, EventType.Init, EventType.Install),
            DataPointSpec.createData(StringDecoder.decode("entity_linkid"), false, false, EventType.Install),
            DataPointSpec.createData(StringDecoder.decode("kento"), false, false, EventType.PushTokenAdd, EventType.PushTokenRemove),
            DataPointSpec.createData(StringDecoder.decode("st_installla"), false, false, EventType.Init),
            DataPointSpec.createData(StringDecoder.decode("eplinksde"), false, false, EventType.Install),
            DataPointSpec.createData(StringDecoder.decode("eplinks_augmentationde"), false, false, EventType.Init),
            DataPointSpec.createData(StringDecoder.decode("eplinks_deferred_prefetchde"), false, false, EventType.Install),
            DataPointSpec.createData(StringDecoder.decode("stom_valuescu"), false, false, EventType.Install, EventType.SessionBegin, EventType.SessionEnd, EventType.Event),
        };

        return eventSpecs;

    }

    // Keys are stored as rotated literals; this turns one back around at the given split.
    private static String keyOf(String rotated, int split) {
        // Moves the first split characters to the end; for example, keyOf("cdab", 2) gives "abcd".
        // split must lie between 0 and the string's length, or substring throws.
        return rotated.substring(split).concat(rotated.substring(0, split));
    }

    @Override
    public synchronized JsonElement2 gatherValue(Context context, EventData data, String nameIn, ArrayList deferredTracking, List pluginTracking) throws Exception {
        // Branches compare the requested name with keys rebuilt by keyOf. If one of these differs
        // from the name the spec list produced, that data point reaches the exception at the end.
        if (nameIn.equals(keyOf("it_tokenin", 8))) {
            return pushToken != null ? new JsonValue(pushToken) : JsonValue.ofNull();

        } else if (nameIn.equals(keyOf("chava_app_idko", 12))) {
            return appId != null ? new JsonValue(appId) : JsonValue.ofNull();

        } else if (nameIn.equals(keyOf("chava_device_idko", 15))) {
            return deviceId != null ? new JsonValue(deviceId) : JsonValue.ofNull();

        } else if (nameIn.equals(keyOf("dulesmo", 5))) {
            return modules != null ? new JsonValue(modules) : JsonValue.ofNull();

        } else if (nameIn.equals(keyOf("k_versionsd", 9))) {
            return appVersion != null ? new JsonValue(appVersion) : JsonValue.ofNull();

        } else if (nameIn.equals(keyOf("k_protocolsd", 10))) {
            return protocolVersion != null ? new JsonValue(protocolVersion) : JsonValue.ofNull();

        } else if (nameIn.equals(keyOf("k_capabilitiessd", 14))) {
            return capabilities != null ? new JsonValue(capabilities) : JsonValue.ofNull();

        } else if (nameIn.equals(keyOf("tionac", 4))) {
            // Always a value: the key of the current event's own type.
            String key = data.type.getKey();
            return new JsonValue(key);

        } else if (nameIn.equals(keyOf("timeup", 4))) {
            // Fractional seconds, so 1500 ms gives 1.5.
            double uptimeSeconds = data.uptimeMillis / 1000.0;
            return new JsonValue(uptimeSeconds);

        } else if (nameIn.equals(keyOf("ertimeus", 6))) {
            // Whole seconds by integer division, so 1999 ms gives 1.
            long closeTimeSeconds = data.endTime / 1000;
            return new JsonValue(closeTimeSeconds);

        } else if (nameIn.equals(keyOf("arttimest", 7))) {
            // An unset start of 0 falls back to the end time, so startTime 0 and endTime 5000 give
            // 5.
            long openTimeSeconds = (data.startTime != 0 ? data.startTime : data.endTime) / 1000;
            return new JsonValue(openTimeSeconds);

        } else if (nameIn.equals(keyOf("atest", 3))) {
            // Only session begin and end map to text; any other type gives null and is dropped.
            return valueForEvent(data.type);

        } else if (nameIn.equals(keyOf("_idnt", 3))) {
            if (instancePrefix != null) {
                // The random UUID makes each call return a different id, even for the same prefix
                // and start time.
                String idStr = instancePrefix + "-" + startTime + "-" + UUID.randomUUID().toString();
                return new JsonValue(idStr);
            }

            return JsonValue.ofNull();

        } else if (nameIn.equals(keyOf("atformpl", 6))) {
            return platform != null ? new JsonValue(platform) : JsonValue.ofNull();

        } else if (nameIn.equals(keyOf("entity_linkid", 11))) {
            // Receives gather's deferredTracking list, used here to leave keys out.
            return collectExtras(pluginTracking);

        } else if (nameIn.equals(keyOf("rtner_namepa", 10))) {
            return partnerName != null ? new JsonValue(partnerName) : JsonValue.ofNull();

        } else if (nameIn.equals(keyOf("kento", 3))) {
            return clientName != null ? new JsonValue(clientName) : JsonValue.ofNull();

        } else if (nameIn.equals(keyOf("ate_activest", 10))) {
            // Unlike the field-backed keys, these read the current event and have no unset case.
            return JsonValue.ofBoolean(data.active);

        } else if (nameIn.equals(keyOf("ate_active_countst", 16))) {
            return JsonValue.ofInt(data.activeCount);

        } else if (nameIn.equals(keyOf("st_installla", 10))) {
            // Converted on each lookup rather than cached.
            return installInfo != null ? installInfo.toPrefs().toValue() : JsonValue.ofNull();

        } else if (nameIn.equals(keyOf("eplinksde", 7))) {
            return appLinks != null ? appLinks.toBundle().toValue() : JsonValue.ofNull();

        } else if (nameIn.equals(keyOf("eplinks_augmentationde", 20))) {
            // Always null, so this data point never appears in the output.
            return JsonValue.ofNull();

        } else if (nameIn.equals(keyOf("eplinks_deferred_prefetchde", 25))) {
            return deferredLinks != null ? deferredLinks.toBundle().toValue() : JsonValue.ofNull();

        } else if (nameIn.equals(keyOf("stom_valuescu", 11))) {
            return customValues != null ? customValues.toValue() : JsonValue.ofNull();

        } else {
            // gather catches this and logs the message together with the key.
            throw new Exception(keyOf("valid key nameIn", 14));
        }
    }

    /**
     * Builds a fresh map from extraData minus every key in pluginTracking; with extraData null,
     * the result is a JSON null. It takes no lock of its own; the call from gatherValue runs under
     * the instance lock.
     */
    public final JsonElement2 collectExtras(List pluginTracking) {
        if (extraData == null) {
            return JsonValue.ofNull();
        }

        JsonMap e = JsonMap.create();

        for (String k : (ArrayList<String>) extraData.keys()) {
            if (pluginTracking.contains(k)) {
                continue;
            }

            e.putElement(k, extraData.getValue(k, true));
        }

        return e.toValue();
    }

    /**
     * Static and free of instance state, so it can be used without a provider.
     */
    public static JsonValue valueForEvent(EventType type) {
        if (type == EventType.SessionBegin) {
            return new JsonValue(keyOf("sumere", 4));
        } else if (type == EventType.SessionEnd) {
            return new JsonValue(keyOf("usepa", 3));
        } else {
            return JsonValue.ofNull();

        }
    }

    public synchronized void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }


    public synchronized void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public synchronized void setPlatform(String platform) {
        this.platform = platform;
    }

    public synchronized void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }


    public synchronized void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public synchronized void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public synchronized void setInstancePrefix(String instancePrefix) {
        this.instancePrefix = instancePrefix;
    }

    public synchronized void setAppId(String appId) {
        this.appId = appId;
    }

    public synchronized void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public synchronized void setExtraData(JsonObject2 extraData) {
        this.extraData = extraData;
    }

    public synchronized void setInstallInfo(DeviceState installInfo) {
        this.installInfo = installInfo;
    }

    public synchronized void setAppLinks(InstantAppDeeplink pathConfig) {
        this.appLinks = pathConfig;
    }

    public synchronized void reset() {

    }

    public synchronized void setDeferredLinks(ConnectionConfig deferredLinks) {
        this.deferredLinks= deferredLinks;
    }

    public synchronized void setCustomValues(JsonObject2 customValues) {
        this.customValues = customValues;
    }

    public synchronized void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public synchronized void setModules(JsonObject2 modules) {
        this.modules = modules;
    }


    /**
     * Negative times are clamped, so -5 becomes 0.
     */
    public synchronized void setStartTime(long startTimeMillis) {
        startTime = Math.max(0L, startTimeMillis);
    }
}
