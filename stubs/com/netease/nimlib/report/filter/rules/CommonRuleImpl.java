// Stand-in for com.netease.nimlib.report.filter.rules.CommonRuleImpl of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.filter.rules;

public class CommonRuleImpl extends com.netease.nimlib.report.filter.rules.base.SendRule {

    public CommonRuleImpl() {
    }
}
