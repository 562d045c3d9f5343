// Stand-in for the Samsung cloud-game developer SDK, which no registry serves: the result callback.
// The project passes an empty implementation, so its callbacks do nothing by default.
package com.samsung.android.game.cloudgame.dev.sdk;

import java.util.Map;

public interface CloudDevCallback {
    default void onSuccess(Map<String, String> values) {
    }

    default void onFailure(int errorCode) {
    }
}
