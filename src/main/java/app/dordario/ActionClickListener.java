/*
 * Runs one of five click behaviours, chosen by an integer code fixed at construction. The
 * behaviours are removing a row from a ContentImageAdapter, showing a confirmation dialog,
 * forwarding a dialog to a created or cancel callback, or dismissing a dialog and then running a
 * function. Both Object fields are cast differently for each code, so the pair given to the
 * constructor must match the code or onClick throws ClassCastException.
 */
package app.dordario;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import app.base3.LtrDialog;
import app.debug.ToggleEnableAction;
import app.debug.UiHelper;
import app.dialog3.ConfirmDialogs;
import app.dialog4.BackgroundDialogListener;
import app.ui.binding.FormBinding;
import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 3 pick explicit branches; any other value takes the last branch.
     */
    public final int action;

    public final Object target;

    public final Object extra;

    public ActionClickListener(int action, Object obj, Object extra) {
        this.action = action;
        this.target = obj;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // For code 0 the row must still be bound to the adapter. getAdapterPosition returns -1
        // otherwise, and removing index -1 from the list throws.
        if (action == 0) {

            ContentImageAdapter outerAdp = (ContentImageAdapter) target;
            com.chad.library.adapter.base.BaseViewHolder holder  =  (com.chad.library.adapter.base.BaseViewHolder) extra;

            outerAdp.getData().remove(holder.getAdapterPosition());
            // The full refresh rebinds every row, so rows after the removed one show their shifted
            // positions.
            outerAdp.notifyDataSetChanged();
        } else if(action==1){
            Context con = (Context) target;
            FormBinding binding = (FormBinding)extra;
            Handler handler = UiHelper.mainHandler;
            ConfirmDialogs.showConfirmDialog(con, "Ne".concat("ed to restart"), "Ar".concat("e you sure to set SearchEnabel and exit?"), new ToggleEnableAction(binding.logoView), 0, null, null, 1008);

        } else if(action==2){
            BackgroundDialogListener callback  =   (BackgroundDialogListener) target;
            Dialog dialog  =  (Dialog)extra;
            callback.onCreated(dialog);
            dialog.dismiss();
        }else if(action==3){
            app.dialog3.DialogCallback callback = (app.dialog3.DialogCallback) target;
            Dialog dialog = (Dialog) extra;
            callback.onCancel();
            dialog.dismiss();
        }
        else{
            // For any other code the dialog is dismissed first, so the function runs after the
            // dismissal has been requested.
            Dialog dialog = (LtrDialog) target;
            Function0  dos = (Function0) extra;
            dialog.dismiss();
            dos.invoke();
        }
    }
}
