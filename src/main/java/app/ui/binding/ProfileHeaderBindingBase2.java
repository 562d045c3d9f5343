/*
 * Holds one layout's views as public fields: a root ConstraintLayout, five included bindings,
 * three direct views, and four shortcut fields copied out of includes. There is no logic beyond
 * the constructor; a subclass must map the views and track changes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ProfileHeaderBindingBase2 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final RootBaseBinding includedInfo;
    public final ImageBaseBindingB includedBadge;
    public final ImageView actionImage;
    public final TextView nameText;
    public final TextView descriptionText;
    public final ViewBaseBinding4 includedStats;
    public final ViewBaseBindingD includedFooter;
    public final ViewBaseBindingB includedAvatar;
    public final ImageView avatarImage;
    public final View topLine;
    public final View middleLine;
    public final View bottomLine;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileHeaderBindingBase2(Object bindingComponent, View root, ConstraintLayout rootLayout,
            RootBaseBinding includedInfo, ImageBaseBindingB includedBadge, ImageView actionImage, TextView nameText,
            TextView descriptionText, ViewBaseBinding4 includedStats, ViewBaseBindingD includedFooter,
            ViewBaseBindingB includedAvatar) {
        // The base reserves 5 observable local fields. The last four assignments read
        // includedBadge, includedStats, includedFooter and includedAvatar, so those must be
        // non-null, while includedInfo is only stored.
        super(bindingComponent, root, 5);
        this.rootLayout = rootLayout;
        this.includedInfo = includedInfo;
        this.includedBadge = includedBadge;
        this.actionImage = actionImage;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.includedStats = includedStats;
        this.includedFooter = includedFooter;
        this.includedAvatar = includedAvatar;
        this.avatarImage = includedBadge.imageView;
        this.topLine = includedStats.contentView;
        this.middleLine = includedFooter.contentView;
        this.bottomLine = includedAvatar.contentView;
    }
}
