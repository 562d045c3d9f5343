package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import jalsazo.camvideo.live.R;

/**
 * View binding of the overlay permission prompt (layout dialog_overlay_permission): the hint, the
 * open and disable buttons, and the close icon.
 */
public final class DialogOverlayPermissionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView hint;
    public final TextView btnOpen;
    public final TextView btnDisable;
    public final ImageView btnClose;

    private DialogOverlayPermissionBinding(LinearLayout rootView, TextView hint, TextView btnOpen, TextView btnDisable, ImageView btnClose) {
        this.rootView = rootView;
        this.hint = hint;
        this.btnOpen = btnOpen;
        this.btnDisable = btnDisable;
        this.btnClose = btnClose;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogOverlayPermissionBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_overlay_permission, null, false));
    }

    public static DialogOverlayPermissionBinding bind(View root) {
        return new DialogOverlayPermissionBinding((LinearLayout) root,
                (TextView) root.findViewById(R.id.hint),
                (TextView) root.findViewById(R.id.btn_open),
                (TextView) root.findViewById(R.id.btn_disable),
                (ImageView) root.findViewById(R.id.btn_close));
    }
}
