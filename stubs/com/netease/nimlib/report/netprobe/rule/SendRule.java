// Stand-in for com.netease.nimlib.report.netprobe.rule.SendRule of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// a rule that decides whether a network-probe event (a model or its map form) is reported.
package com.netease.nimlib.report.netprobe.rule;

import com.netease.nimlib.report.model.SendEventModel;
import java.util.Map;

public interface SendRule {
    boolean matches(SendEventModel reportEvent);

    boolean matches(Map<String, Object> item);
}
