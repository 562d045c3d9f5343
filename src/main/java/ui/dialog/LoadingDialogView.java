/*
 * Supplies the content of a loading dialog. The layout shows the progress area and hides the
 * message area. createView runs from the BaseDialog constructor, so this view is ready as soon as
 * the object exists.
 */
package ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import jalsazo.camvideo.live.R;

public final class LoadingDialogView extends BaseDialog {

    public LoadingDialogView(Context context) {
        super(context);
    }

    @Override
    public final View createView() {

        LayoutInflater inflater = dialog.getLayoutInflater();
        View rootView = inflater.inflate(R.layout.lee, null);
        View progressLayout = rootView.findViewById(R.id.ha6);
        View messageLayout = rootView.findViewById(R.id.huj);
        rootView.findViewById(R.id.hdu);

        progressLayout.setVisibility(View.VISIBLE);
        // INVISIBLE hides the message area but keeps its space in the layout, so the progress area
        // does not shift.
        messageLayout.setVisibility(View.INVISIBLE);

        return rootView;
    }

}
