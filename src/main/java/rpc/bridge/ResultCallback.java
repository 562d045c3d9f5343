/*
 * Receives a finished ServerResponse through a single callback method.
 */
package rpc.bridge;

import app.net6.ServerResponse;

public interface ResultCallback {
   void onResult(ServerResponse result);
}
