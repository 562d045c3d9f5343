/*
 * Confirm handler for a radio group dialog. It reports the checked button's text, together with
 * the dialog, to InputDialogListener.onInput, and it does not dismiss the dialog itself.
 */
package app.dialog3;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.base3.LtrDialog;

public final class RadioConfirmClick implements View.OnClickListener {
    public final Dialog dialog;
    public final RadioGroup radioGroup;
    public final View container;
    public final InputDialogListener listener;

    public RadioConfirmClick(InputDialogListener listener, LtrDialog dialog, RadioGroup radioGroup, View container) {
        this.listener = listener;
        this.dialog = dialog;
        this.radioGroup = radioGroup;
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        int checkedId = radioGroup.getCheckedRadioButtonId();
        // The checked id is looked up in container, so the radio buttons must be descendants of
        // that view for their text to be found.
        RadioButton selectedRadio = container.findViewById(checkedId);
        
        // With nothing checked, the id is -1, findViewById finds no view, and onInput receives an
        // empty string; a button with null text gives the same result.
        String selectedText = "";
        if (selectedRadio != null) {
            CharSequence textDesc = selectedRadio.getText();
            selectedText = (textDesc != null) ? textDesc.toString() : "";
        }
        
        listener.onInput(dialog, selectedText);
    }
}
