// Stand-in for com.netease.nimlib.report.filter.netprobe.rule.ReceiveRule of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.filter.netprobe.rule;

import com.netease.nimlib.report.model.ReceiveEventModel;
import java.util.Map;

public interface ReceiveRule {

    boolean checkNetDisconnected(ReceiveEventModel receiveEventModel);

    boolean checkLoginNetError(Map<String, Object> obj);
}
