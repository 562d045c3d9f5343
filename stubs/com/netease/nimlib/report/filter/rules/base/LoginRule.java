// Stand-in for com.netease.nimlib.report.filter.rules.base.LoginRule of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.filter.rules.base;

import com.netease.nimlib.report.model.LoginEventModel;
import java.util.Map;

public class LoginRule {

    public boolean matches(LoginEventModel event) {
        return false;
    }

    public boolean matchesContent(Map<String, Object> event) {
        return false;
    }
}
