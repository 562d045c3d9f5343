// Stand-in for com.netease.nimlib.report.filter.netprobe.rule.SendRule of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.filter.netprobe.rule;

import com.netease.nimlib.report.model.SendEventModel;
import java.util.Map;

public interface SendRule {

    boolean handleEvent(SendEventModel model);

    boolean handleMap(Map<String, Object> model);
}
