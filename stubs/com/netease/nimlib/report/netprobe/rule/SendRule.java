// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.netprobe.rule.SendRule of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.netprobe.rule;

import com.netease.nimlib.report.model.SendEventModel;

public interface SendRule {

    boolean matches(SendEventModel reportEvent);
}
