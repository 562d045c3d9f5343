/*
 * Abstract base for a screen made of five included bindings and a few plain views; it keeps each
 * include as a field and copies one often-used inner view out of each so callers skip the nesting.
 * The subclass supplies every view through the constructor, and every include must be non-null,
 * since each one is read here.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScreenBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_ID;
    public final IncludeRecordDetailListBinding headerBinding;
    public final ConstraintLayout rootLayout;
    public final IncludeRecordDetailBinding contentBinding;
    public final View dividerTop;
    public final View dividerBottom;
    public final RecyclerBindingBase bottomBinding;
    public final View spacerView;
    public final TextView noteText;
    public final TextSummaryBinding actionBinding;
    public final TextItemBinding extraBinding;
    public final View overlayView;
    public final TextView headerFirstText;
    public final TextView contentText;
    public final RecyclerView bottomRecyclerView;
    public final TextView actionText;
    public final TextView extraText;

    static {
        NO_ID = 0;
    }

    public ScreenBaseBinding(Object bindingComponent, View root, IncludeRecordDetailListBinding headerBinding,
            ConstraintLayout rootLayout, IncludeRecordDetailBinding contentBinding, View dividerTop,
            View dividerBottom, RecyclerBindingBase bottomBinding, View spacerView, TextView noteText,
            TextSummaryBinding actionBinding, TextItemBinding extraBinding, View overlayView) {
        // 5 reserves one observed local field for each of the five included bindings passed in.
        super(bindingComponent, root, 5);
        this.headerBinding = headerBinding;
        this.rootLayout = rootLayout;
        this.contentBinding = contentBinding;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.bottomBinding = bottomBinding;
        this.spacerView = spacerView;
        this.noteText = noteText;
        this.actionBinding = actionBinding;
        this.extraBinding = extraBinding;
        this.overlayView = overlayView;
        ConstraintLayout headerRoot = headerBinding.container;
        // headerFirstText and contentText come from bindings nested inside headerBinding and
        // contentBinding, two levels down, so edits to those nested layouts affect this
        // constructor.
        headerFirstText = headerBinding.labelBinding.textView;
        TextView headerSecondText = headerBinding.captionBinding.textView;
        ConstraintLayout contentRoot = contentBinding.rootLayout;
        contentText = contentBinding.headerBinding.textView;
        bottomRecyclerView = bottomBinding.recyclerView;
        actionText = actionBinding.textView;
        extraText = extraBinding.textView;
    }

}
