// Stand-in for com.netease.nim.base.common.recyclerview.listener.SimpleClickListener of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.base.common.recyclerview.listener;

import android.view.View;

public class SimpleClickListener<T> {

    public SimpleClickListener() {
    }

    public void onItemClick(T adapter, View childView, int position) {
    }

    public void onItemChildClick(T adapter, View childView, int position) {
    }

    public void onItemLongClick(T adapter, View childView, int position) {
    }
}
