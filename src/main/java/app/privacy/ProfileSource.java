/*
 * Read-only view of a privacy profile that PrivacyProfileManager merges into its deny lists and
 * its anyEnabled flag.
 */
package app.privacy;

import json.wrap.JsonMap;

import java.util.ArrayList;

public interface ProfileSource {
    public JsonMap toBuilder();

    public ArrayList getDatapoints();

    public ArrayList getPayloadNames();

    public boolean isEnabled();

    public String getName();
}
