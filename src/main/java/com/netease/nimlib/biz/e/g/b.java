package com.netease.nimlib.biz.e.g;

import com.netease.nimlib.biz.e.b_2;

/**
 * Reuses the parent's parse and logging for command "28"; only the logged name differs.
 */
@b_2(a = 4, b = "28")
public class b extends a {

    @Override
    public String c() {
        // Same right rotation by 2 over 28 characters, giving "ModifySuperTeamMsgRoamNotify".
        return "difySuperTeamMsgRoamNotifyMo".substring(28 - 2 % 28, 28) + "difySuperTeamMsgRoamNotifyMo".substring(0, 28 - 2 % 28);
    }
}
