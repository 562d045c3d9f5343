// Stand-in for com.netease.nimlib.report.filter.rules.SendRuleImpl of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.filter.rules;

public class SendRuleImpl extends com.netease.nimlib.report.filter.rules.base.SendRule {

    public SendRuleImpl() {
    }
}
