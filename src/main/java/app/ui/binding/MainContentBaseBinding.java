/*
 * Abstract base that stores a main content layout's included bindings and plain views, then copies
 * the inner views of six includes into its own fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MainContentBaseBinding extends ViewDataBinding {
    public static final int NONE;
    public final NoteTextBinding titleInclude;
    public final ContainerBinding headerView;
    public final MessageTextBinding bodyInclude;
    public final TextView titleText;
    public final LabelTextBinding actionInclude;
    public final TextView subtitleText;
    public final TagTextBinding toolbarInclude;
    public final TextView hintText;
    public final View spacerView;
    public final SeparatorViewBinding footerInclude;
    public final LogoImageBinding logoView;
    public final TextView actionText;
    public final View dividerView;
    public final View extraView;

    static {
        NONE = 0;
    }

    public MainContentBaseBinding(Object _bindingComponent, View _root, ContainerBinding headerView, LogoImageBinding logoView, NoteTextBinding titleInclude, MessageTextBinding bodyInclude, LabelTextBinding actionInclude, TagTextBinding toolbarInclude, View dividerView, View spacerView, SeparatorViewBinding footerInclude) {
        // Tells ViewDataBinding to track seven local observable fields.
        super(_bindingComponent, _root, 7);
        this.headerView = headerView;
        this.logoView = logoView;
        this.titleInclude = titleInclude;
        this.bodyInclude = bodyInclude;
        this.actionInclude = actionInclude;
        this.toolbarInclude = toolbarInclude;
        this.dividerView = dividerView;
        this.spacerView = spacerView;
        this.footerInclude = footerInclude;
        // Every include except headerView is dereferenced here, so each of them must be non-null.
        // The logo include's inner ImageView is read but kept only in a local.
        ImageView logoImage = this.logoView.logoView;
        // Field sources: titleText is titleInclude.noteView, subtitleText is
        // bodyInclude.messageView, actionText is actionInclude.labelView, hintText is
        // toolbarInclude.tagView and extraView is footerInclude.separatorView. The field names
        // differ from their sources, so keep this pairing in mind when renaming.
        this.titleText = this.titleInclude.noteView;
        this.subtitleText = this.bodyInclude.messageView;
        this.actionText = this.actionInclude.labelView;
        this.hintText = this.toolbarInclude.tagView;
        this.extraView = this.footerInclude.separatorView;
    }
}
