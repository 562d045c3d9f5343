// Stand-in for com.netease.nim.uikit.common.adapter.OnItemClickListener of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.uikit.common.adapter;

import android.view.View;

public interface OnItemClickListener<T> {

    void onClick(View view, int i, Object obj);

    boolean onLongClick(View view, int i, Object obj);
}
