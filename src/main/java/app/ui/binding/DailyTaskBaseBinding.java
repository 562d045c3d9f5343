/*
 * Abstract base holding the views of a daily task dialog: five included bindings, three image
 * views, a RecyclerView and a divider, plus text views pulled out of the includes. The constructor
 * stores its arguments, then reads text views from rewardBinding, progressBinding and
 * actionBinding, so those three must be non-null. It reserves five local fields, one for each
 * include the subclass observes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class DailyTaskBaseBinding extends ViewDataBinding {

    public final EmptyBaseBinding2 toolbarBinding;

    public final TabBinding tabBinding;

    public final ImageView avatarView;

    public final ImageView nextButton;

    public final ImageView prevButton;

    public final RecyclerView taskList;

    public final LinearDialogBinding rewardBinding;

    public final LabelBindingBase2 progressBinding;

    public final TextHeaderBinding2 actionBinding;

    public final View dividerView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final TextView hintText;

    public final TextView actionText;

    public DailyTaskBaseBinding(Object _bindingComponent, View _root,EmptyBaseBinding2 toolbarBinding, TabBinding tabBinding, ImageView avatarView, ImageView nextButton, ImageView prevButton, RecyclerView taskList, LinearDialogBinding rewardBinding, LabelBindingBase2 progressBinding, TextHeaderBinding2 actionBinding, View dividerView)
    {
        // Five local fields match the five include ids (0 to 4) that the subclass handles in
        // onFieldChange.
        super(_bindingComponent, _root, 5);
        this.toolbarBinding = toolbarBinding;
        this.tabBinding = tabBinding;
        this.avatarView = avatarView;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.taskList = taskList;
        this.rewardBinding = rewardBinding;
        this.progressBinding = progressBinding;
        this.actionBinding = actionBinding;
        this.dividerView = dividerView;
        LinearLayout rewardContainer = rewardBinding.containerLayout;
        // Reaches two levels into the reward include through its toggleInclude binding.
        this.titleText = rewardBinding.toggleInclude.title;
        this.subtitleText = rewardBinding.captionView;
        this.valueText = rewardBinding.valueView;
        // The hint and action texts come from the progress and action includes rather than from
        // this layout.
        this.hintText = progressBinding.label;
        this.actionText = actionBinding.headerTextView;
    }

    public static final int defaultValue = 0;

}
