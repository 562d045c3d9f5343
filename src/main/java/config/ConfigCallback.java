/*
 * Single-method callback notified through onUpdate; it carries no data.
 */
package config;

public interface ConfigCallback {
    void onUpdate();
}
