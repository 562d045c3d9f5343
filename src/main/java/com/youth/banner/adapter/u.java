package com.youth.banner.adapter;

import android.app.Dialog;
import android.view.View;

import app.dialog3.DialogCallback;

/**
 * Click listener of the option sheet's bottom option (kind 2): the callback hears the negative
 * choice with the dialog, then the dialog closes.
 */
public final class u implements View.OnClickListener {
    public final int kind;
    public final DialogCallback callback;
    public final Dialog dialog;

    public u(int kind, DialogCallback callback, Dialog dialog) {
        this.kind = kind;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.callback.onNegative(this.dialog);
        this.dialog.dismiss();
    }
}
