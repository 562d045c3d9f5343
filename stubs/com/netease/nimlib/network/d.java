// Stand-in for com.netease.nimlib.network.d of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.network;

import android.view.View;
import java.util.List;

public interface d {

    void onItemClick(Object adapter, View view, int position);

    void onItemChildClick(Object adapter, View view, int i);

    void onNetworkCheckResult(boolean z);

    void onMediaLoaded(List list, boolean hasMore);

    void onResult(Object result);

    double applyCurve(double value);

    Object transform(Object o);
}
