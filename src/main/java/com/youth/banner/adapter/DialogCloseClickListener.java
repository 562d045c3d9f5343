package com.youth.banner.adapter;

import android.app.Dialog;
import android.view.View;

import app.dialog3.DialogCallback;

import kotlin.jvm.functions.Function0;

/**
 * Click listener of the app's dialogs; kind picks the arm. Kind 2, the option sheet's bottom
 * option: the callback hears the negative choice with the dialog, then the dialog closes. Kind 3,
 * the action dialog's close button: the dialog closes, then the close callback runs.
 */
public final class DialogCloseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public DialogCloseClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 2: {
                Dialog dialog = (Dialog) this.extra;
                ((DialogCallback) this.target).onNegative(dialog);
                dialog.dismiss();
                break;
            }
            case 3: {
                ((Dialog) this.target).dismiss();
                ((Function0<?>) this.extra).invoke();
                break;
            }
            default:
                break;
        }
    }
}
