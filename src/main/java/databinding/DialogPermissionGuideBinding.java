package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

/**
 * View binding of the permission guide popup (layout dialog_permission_guide): the title, three
 * rows (lock, background start, floating window) each with a title, a content text and an action
 * icon, the close icon and the settings button. Field names are the ones its callers read.
 */
public final class DialogPermissionGuideBinding {
    public final View root;
    public final View coverView;
    public final TextView ratingView;
    public final TextView countView;
    public final TextView priceView;
    public final ImageView rightIconView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final ImageView leftIconView;
    public final TextView footerView;
    public final TextView detailView;
    public final ImageView badgeView;
    public final TextView labelView;

    private DialogPermissionGuideBinding(View root) {
        this.root = root;
        this.coverView = root.findViewById(R.id.permission_guide_close);
        this.ratingView = root.findViewById(R.id.permission_guide_title);
        this.countView = root.findViewById(R.id.permission_guide_lock_title);
        this.priceView = root.findViewById(R.id.permission_guide_lock_content);
        this.rightIconView = root.findViewById(R.id.permission_guide_lock_action);
        this.subtitleView = root.findViewById(R.id.permission_guide_background_title);
        this.titleView = root.findViewById(R.id.permission_guide_background_content);
        this.leftIconView = root.findViewById(R.id.permission_guide_background_action);
        this.footerView = root.findViewById(R.id.permission_guide_window_title);
        this.detailView = root.findViewById(R.id.permission_guide_window_content);
        this.badgeView = root.findViewById(R.id.permission_guide_window_action);
        this.labelView = root.findViewById(R.id.permission_guide_settings);
    }

    public static DialogPermissionGuideBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_permission_guide, null, false));
    }

    public static DialogPermissionGuideBinding bind(View root) {
        return new DialogPermissionGuideBinding(root);
    }
}
