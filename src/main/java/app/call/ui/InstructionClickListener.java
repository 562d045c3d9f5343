/*
 * Click handler for the room's root layout. It asks DialogManager to show the instruction dialog,
 * sends an analytics event with one action parameter, and restores clickability through
 * DialogCloseResetRunnable.
 */
package app.call.ui;

import android.app.Dialog;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics4.EventLogger;
import app.live.ui2.DialogManager;

import java.util.concurrent.CopyOnWriteArrayList;

// 展示说明弹窗、上报点击事件并短暂屏蔽重复点击。
public final class InstructionClickListener implements View.OnClickListener {
    public final View view;
    public final InstructionDialog instructionDialog;

    public InstructionClickListener(ConstraintLayout constraintLayout, InstructionDialog instructionDialog) {
        this.view = constraintLayout;
        this.instructionDialog = instructionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        InstructionDialog instructionDialog = this.instructionDialog;
        CopyOnWriteArrayList<Dialog> copyOnWriteArrayList = DialogManager.dialogs;
        // The dialog is read from the InstructionDialog at click time, so it is whatever bindView
        // created there; the second argument is passed as null.
        DialogManager.showDialog(instructionDialog.dialog, null);
        String valueHead = "ick_instructioncl".substring(0, 15);
        String value = "ick_instructioncl".substring(15, 17).concat(valueHead);
        String eventHead = "ve_prepareli".substring(0, 10);
        String event = "ve_prepareli".substring(10, 12).concat(eventHead);
        // The event name, the parameter key and the parameter value are each assembled from two
        // substrings of a literal before use.
        EventLogger eventLogger = new EventLogger(event);
        String keyHead = "ent_actionev".substring(0, 10);
        eventLogger.putParam("ent_actionev".substring(10, 12).concat(keyHead), value);
        EventLogger.sendDefault(eventLogger, false, 3);
        view2.postDelayed(new DialogCloseResetRunnable(view2), 600L);
    }
}
