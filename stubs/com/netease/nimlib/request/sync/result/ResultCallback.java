// draft: generated from the call sites
// Stand-in for com.netease.nimlib.request.sync.result.ResultCallback of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.request.sync.result;

public class ResultCallback<T> {

    public ResultCallback(Object resultHolder) {
    }
}
