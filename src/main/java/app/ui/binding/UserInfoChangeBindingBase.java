/*
 * Declares the typed view fields for bindings of layout l5q and offers inflate and bind helpers
 * that use the default binding component. The constructor stores the given views and includes,
 * then copies three child views out of includeHeader and one out of includeAvatar into flat
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UserInfoChangeBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public UserInfoChangeBindingBase(Object bindingComponent, View view, MultiBindingBase headerInclude, FrameLayout fragmentContainer, View header, AbstractTitleBinding contentInclude, TextView footer) {
        // 2 reserves two local observable fields, matching the ids 0 and 1 that the subclass's
        // onFieldChange handles.
        super(bindingComponent, view, 2);
        this.includeHeader = headerInclude;
        this.frameContainer = fragmentContainer;
        this.divider = header;
        this.includeAvatar = contentInclude;
        this.titleView = footer;
        imageLeft = includeHeader.thumbnail;
        imageRight = includeHeader.cover;
        subtitleView = includeHeader.footer.textView;
        TextView headerText = includeHeader.tabs.titleView;
        captionView = includeAvatar.textView;
    }
    public final MultiBindingBase includeHeader;
    public final FrameLayout frameContainer;
    public final View divider;
    public final AbstractTitleBinding includeAvatar;
    public final TextView titleView;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final TextView subtitleView;
    public final TextView captionView;

    public static UserInfoChangeBindingBase inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // to a view tree itself.
        return (UserInfoChangeBindingBase) ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.l5q, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UserInfoChangeBindingBase bind(View view) {
        return (UserInfoChangeBindingBase) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.l5q);
    }
}
