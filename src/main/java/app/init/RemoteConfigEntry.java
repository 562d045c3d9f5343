/*
 * Immutable key and value entry with an enabled flag and a weight; the default is disabled, with
 * weight 0.0 and an empty key and value.
 */
package app.init;

public final class RemoteConfigEntry {
    public final boolean enabled;
    public final double weight;
    public final String key;
    public final String value;

    public RemoteConfigEntry() {
        this.enabled = false;
        this.weight = 0.0d;
        this.key = "";
        this.value = "";
    }

    public RemoteConfigEntry(String key, String value, boolean enabled, double weight) {
        this.enabled = enabled;
        this.weight = weight;
        this.key = key;
        this.value = value;
    }
}
