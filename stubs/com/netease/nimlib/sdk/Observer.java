// Stand-in for the NIM IM SDK's Observer (not served by any registry): the callback that the SDK's
// observer services call with each event.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T event);
}
