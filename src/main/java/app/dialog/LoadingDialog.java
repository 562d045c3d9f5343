package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

/**
 * A progress dialog with a line of text; the text is set by the caller through message and
 * messageView after the dialog is made.
 */
public final class LoadingDialog extends DialogWrapper {

    public TextView messageView;

    public String message;

    public LoadingDialog(Context context) {
        super(context);
    }

    /**
     * This runs inside the BaseDialog constructor, before message can be assigned, so the text
     * shown here is null until the caller sets it on messageView.
     */
    @Override
    public final View createView() {
        LayoutInflater inflater = dialog.getLayoutInflater();
        View rootView = inflater.inflate(R.layout.lee, null);
        rootView.findViewById(R.id.ha6).setVisibility(View.VISIBLE);
        messageView = (TextView) rootView.findViewById(R.id.hdu);
        messageView.setText(message);
        return rootView;
    }
}
