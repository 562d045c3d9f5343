/*
 * Abstract data-binding base that keeps one TextView as labelView, registers no local fields, and
 * leaves the ContributionRankingFragment item and StringState detail setters to subclasses.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import app.live.action2.StringState;
import app.tabs.ContributionRankingFragment;

public abstract class ActionBinding extends androidx.databinding.ViewDataBinding {
    public final TextView labelView;

    public ActionBinding(Object bindingComponent, View root, TextView textView1) {
        super(bindingComponent, root, 0);
        this.labelView = textView1;
    }

    public abstract void bindItem(ContributionRankingFragment action);

    public abstract void bindDetail(StringState data);
}
