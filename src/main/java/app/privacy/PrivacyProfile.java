/*
 * Privacy profile with final fields for a name, an enabled flag and two string arrays, exposed
 * through ProfileSource. getDatapoints maps datapoint names to EventType values and drops names
 * that EventType.fromName does not resolve. getPayloadNames returns a fresh list built from the
 * array. toBuilder serializes all four fields into a JsonMap. hashCode hashes that JSON text,
 * while equals compares the four fields directly.
 */
package app.privacy;

import app.backfill.EventType;

import json.wrap.WrappedJsonArray;
import json.wrap.JsonMap;

import app.player.util.VideoUtils;

import java.util.ArrayList;
import java.util.Arrays;

public final class PrivacyProfile implements ProfileSource {
    public final String name;
    public final boolean enabled;
    public final String[] datapointNames;
    public final String[] payloadNames;

    public PrivacyProfile(String string, boolean bl, String[] stringArray, String[] stringArray2) {
        this.name = string;
        this.enabled = bl;
        this.datapointNames = stringArray;
        this.payloadNames = stringArray2;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public ArrayList getDatapoints() {
        ArrayList arrayList = new ArrayList();
        String[] stringArray = this.datapointNames;
        for (String string : stringArray) {
            EventType eventType = EventType.fromName(string);
            // Names with no matching EventType are skipped, so the result can be shorter than
            // datapointNames.
            if (eventType != null) {
                arrayList.add(eventType);
            }
        }
        return arrayList;
    }

    @Override
    public ArrayList getPayloadNames() {
        // Wrapping Arrays.asList in a new ArrayList lets callers change the returned list without
        // writing through to payloadNames.
        return new ArrayList(Arrays.asList(this.payloadNames));
    }

    @Override
    public boolean equals(Object object) {
        synchronized (this) {
            if (this == object) {
                return true;
            }
            // The getClass comparison means only exact PrivacyProfile instances can match.
            if (object == null || PrivacyProfile.class != object.getClass()) {
                return false;
            }
            PrivacyProfile privacyProfile = (PrivacyProfile)object;
            return this.enabled == privacyProfile.enabled && this.name.equals(privacyProfile.name) && Arrays.equals(this.datapointNames, privacyProfile.datapointNames) && Arrays.equals(this.payloadNames, privacyProfile.payloadNames);
        }
    }

    @Override
    public synchronized int hashCode() {
        // The JSON form is rebuilt on every call, so each hash costs a full serialization.
        return this.toBuilder().toString().hashCode();
    }

    @Override
    public JsonMap toBuilder() {
        JsonMap jsonMap = JsonMap.create();
        jsonMap.putString(StringDecoder.StringDecoder.decode("mena"), this.name);
        jsonMap.putBoolean(StringDecoder.StringDecoder.decode("eepsl"), this.enabled);
        WrappedJsonArray u2 = VideoUtils.buildArrayFromStrings(this.datapointNames);
        jsonMap.putArray(StringDecoder.StringDecoder.decode("yloadspa"), u2);
        WrappedJsonArray u3 = VideoUtils.buildArrayFromStrings(this.payloadNames);
        jsonMap.putArray(StringDecoder.StringDecoder.decode("yske"), u3);
        return jsonMap;
    }

    /**
     * Disabled profile with no datapoints and no payloads.
     */
    public PrivacyProfile() {
        this("", false, new String[0], new String[0]);
    }
}
