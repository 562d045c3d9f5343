// Stand-in for the NIM UIKit's SimpleCallback (not served by any registry): one result of an
// asynchronous lookup.
package com.netease.nim.uikit.api.model;

public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
