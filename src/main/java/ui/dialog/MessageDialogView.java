/*
 * Supplies the content of a message dialog: a text view and a button whose clicks go to an
 * IndexedClickListener built with this dialog and index 1. The view is inflated from the
 * BaseDialog constructor, which runs before this class's fields are set.
 */
package ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ui6.IndexedClickListener;

import jalsazo.camvideo.live.R;

public final class MessageDialogView extends BaseDialog {

    /**
     * Set during createView. Text shown after construction has to go through this view.
     */
    public TextView messageView;

    public String message;

    public MessageDialogView(Context context) {
        super(context);
    }

    @Override
    public final View createView() {

        LayoutInflater inflater = dialog.getLayoutInflater();
        View rootView = inflater.inflate(R.layout.lea, null);
        messageView = (TextView) rootView.findViewById(R.id.kbh);
        // When this runs from the super constructor, message still holds its default null. Setting
        // the field later does not update the view.
        messageView.setText(message);

        ((Button) rootView.findViewById(R.id.kbe)).setOnClickListener(new IndexedClickListener(this, 1));

        return rootView;
    }
}
