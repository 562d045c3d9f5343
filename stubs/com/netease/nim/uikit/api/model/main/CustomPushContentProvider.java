// Stand-in for com.netease.nim.uikit.api.model.main.CustomPushContentProvider of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.uikit.api.model.main;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.util.Map;

public interface CustomPushContentProvider {

    String getPushContent(IMMessage imMessage);

    Map<String, Object> getPushPayload(IMMessage imMessage);
}
