/*
 * Anything that can be told to refresh, through a single method with no arguments.
 */
package config;

public interface Refreshable {
    void refresh();
}
