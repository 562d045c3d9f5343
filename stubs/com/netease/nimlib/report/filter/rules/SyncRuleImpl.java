// Stand-in for com.netease.nimlib.report.filter.rules.SyncRuleImpl of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.filter.rules;

public class SyncRuleImpl extends com.netease.nimlib.report.filter.rules.base.ReceiveRule {

    public SyncRuleImpl() {
    }
}
