// draft: generated from the call sites
// Stand-in for com.netease.nim.base.common.dialog.EasyAlertDialogHelper of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.base.common.dialog;

import android.content.Context;

public class EasyAlertDialogHelper {

    public static Object createOkCancelDiolag(Context activity, String string, Object string2, boolean bValue, Object object) {
        return null;
    }

    public static class OnDialogActionListener {

        public OnDialogActionListener() {
        }

        public void doCancelAction() {
        }

        public void doOkAction() {
        }
    }
}
