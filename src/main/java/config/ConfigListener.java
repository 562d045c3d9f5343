/*
 * Listener told of a start, a success or a failure, with no data in any of the three calls.
 */
package config;

public interface ConfigListener {
    void onFailure();

    void onStart();

    void onSuccess();
}
