// draft: generated from the call sites
// Stand-in for com.netease.nimlib.notification.j of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.notification;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.util.List;

public class j {

    public static Object T(List list, IMMessage iMMessage) {
        return null;
    }
}
