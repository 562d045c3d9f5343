package app.picker;

import android.app.Dialog;
import android.view.View;

import app.dialog3.ChoiceCallback;

import java.util.List;

import jalsazo.camvideo.live.lib_commons.thirdlib.pickerview.view.WheelView;

/**
 * The wheel picker's confirm button: the dialog closes and the listener gets the item the wheel
 * stands on, as a string.
 */
public final class WheelPickerConfirm implements View.OnClickListener {

    public final List items;
    public final WheelView wheelView;
    public final Dialog dialog;
    public final ChoiceCallback listener;
    public final int kind;

    public WheelPickerConfirm(List items, WheelView wheelView, Dialog dialog, ChoiceCallback listener, int kind) {
        this.items = items;
        this.wheelView = wheelView;
        this.dialog = dialog;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        int index = wheelView.getCurrentItem();
        // An empty list has no item to hand on.
        if (items != null && index >= 0 && index < items.size()) {
            listener.onSelected(String.valueOf(items.get(index)));
        }
    }
}
