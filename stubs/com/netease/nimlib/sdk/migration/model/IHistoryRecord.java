// Stand-in for com.netease.nimlib.sdk.migration.model.IHistoryRecord of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.migration.model;

import java.util.Map;

public interface IHistoryRecord {

    Map<String, Object> getAttach();

    int getClientType();

    String getSecretKey();

    String getTag();

    String getUrl();
}
