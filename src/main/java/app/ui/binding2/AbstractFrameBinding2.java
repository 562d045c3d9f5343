/*
 * Exposes the views of an invite dialog layout bound to a SuperWinInviteDialog item. Apart from
 * the container, every view field is read during construction from the included
 * SuperWinInviteBaseBinding and its nested includes. A subclass therefore passes in only that
 * include and the container.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.live.dialogs.SuperWinInviteDialog;

public abstract class AbstractFrameBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int sFlagIndex = 0;

    public final FrameLayout mContainer;

    public final View mDivider;

    public final TextView mTitle;

    public final TextView mSubtitle;

    public final SuperWinInviteBaseBinding mIncludeRoot;

    public final TextView closeButton;

    public final TextView inviteButton;
    public SuperWinInviteDialog mItem;

    public abstract void setItem(SuperWinInviteDialog item);

    public AbstractFrameBinding2(Object componentRef, View view, SuperWinInviteBaseBinding includeRoot,
                                 FrameLayout container)
    {
        super(componentRef, view, 1);
        this.mIncludeRoot = includeRoot;
        this.mContainer = container;

        // These reads need includeRoot to be non-null, and also its includeTask, includeDialog and
        // footerBinding; otherwise construction fails with NullPointerException.
        this.mDivider = this.mIncludeRoot.rootView;

        this.mTitle = this.mIncludeRoot.includeTask.titleView;

        this.mSubtitle = this.mIncludeRoot.titleText;

        // closeButton and inviteButton are both a titleView, each taken from a different nested
        // include.
        this.closeButton = mIncludeRoot.includeDialog.titleView;

        this.inviteButton = mIncludeRoot.footerBinding.titleView;

    }

    public static AbstractFrameBinding2 inflate(android.view.LayoutInflater inflater) {
        // With a null root and attachToRoot false, the view comes back detached and without layout
        // params from a parent, so the caller must add it to a parent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.n8h, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
