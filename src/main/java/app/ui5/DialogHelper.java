/*
 * Shows the given view in a centered LtrDialog built by app.config13.DialogHelper. It wires the
 * view's ku0 child to a MultiActionClickListener holding that dialog, then calls show.
 */
package app.ui5;

import android.content.Context;
import android.view.View;

import app.base3.LtrDialog;

import app.ui3.MultiActionClickListener;

import jalsazo.camvideo.live.R;

public final class DialogHelper {
    public static final void showDialog(Context context, View view) {
        LtrDialog extraDialog = app.config13.DialogHelper.showCenterDialog(context, view, false, false, false, false, false, false, 0.0f, 508);
        view.findViewById(R.id.ku0).setOnClickListener(new MultiActionClickListener(extraDialog, 4));
        extraDialog.show();
    }
}
