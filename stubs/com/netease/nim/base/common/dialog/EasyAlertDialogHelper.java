// Stand-in for com.netease.nim.base.common.dialog.EasyAlertDialogHelper of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.base.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

public class EasyAlertDialogHelper {

    // An OK/Cancel dialog with the given title (none when empty) and message; the buttons call the
    // listener's doOkAction/doCancelAction. The caller shows it.
    public static AlertDialog createOkCancelDiolag(Context activity, String string, Object string2, boolean bValue, Object object) {
        final OnDialogActionListener listener = object instanceof OnDialogActionListener ? (OnDialogActionListener) object : null;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(string2 == null ? null : String.valueOf(string2))
                .setCancelable(bValue)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.doOkAction();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (listener != null) {
                        listener.doCancelAction();
                    }
                });
        if (!TextUtils.isEmpty(string)) {
            builder.setTitle(string);
        }
        return builder.create();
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
