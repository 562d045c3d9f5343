/*
 * Abstract data-binding base that keeps one ImageView as iconView, registers no local fields, and
 * leaves the ContributionRankingFragment item and StringState detail setters to subclasses.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.live.action2.StringState;
import app.tabs.ContributionRankingFragment;

public abstract class ImageBaseBinding4 extends androidx.databinding.ViewDataBinding {
    public final ImageView iconView;

    public ImageBaseBinding4(Object bindingComponent, View root, ImageView imageView0) {
        super(bindingComponent, root, 0);
        this.iconView = imageView0;
    }

    public abstract void bindItem(ContributionRankingFragment image);

    public abstract void bindDetail(StringState data);
}
