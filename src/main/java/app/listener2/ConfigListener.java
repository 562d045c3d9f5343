/*
 * Callback that receives new network options when the configuration changes.
 */
package app.listener2;

import app.network3.NetworkOptions;

public interface ConfigListener {
    void onConfigChanged(NetworkOptions networkOptions);
}
