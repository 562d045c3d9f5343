// Stand-in for com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.base.common.recyclerview.adapter;

public class BaseMultiItemFetchLoadAdapter<T, U> {
}
