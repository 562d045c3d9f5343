/*
 * Abstract parent for a composite layout built from five nested bindings, a LinearLayout, a
 * divider View and a ConstraintLayout, all fixed at construction. Subclasses take a GemBoxDialog
 * and a GemBoxViewModel through setPost and setViewModel, and they may keep them in mPost and
 * mComment.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dialog6.GemBoxDialog;

import app.live.gembox.GemBoxViewModel;

public abstract class BaseContentBinding extends ViewDataBinding {

    /**
     * Both fields start as null and get a value only when a subclass assigns one.
     */
    public GemBoxDialog mPost;
    public GemBoxViewModel mComment;

    @NonNull
    public final RewardInfoBaseBinding header;
    @NonNull
    public final RewardBaseBinding footer;
    @NonNull
    public final PlayerInfoBaseBinding body;
    @NonNull
    public final ProgressBaseBinding side;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final RewardInfoLayoutBinding bar;
    @NonNull
    public final ConstraintLayout constraintRoot;


    /**
     * Each argument is stored in the order it is given, so a subclass must pass views and nested
     * bindings that it has already mapped from its layout.
     */
    public BaseContentBinding(Object bindingComponent, View view,  RewardInfoBaseBinding rewardInfoBaseBinding, RewardBaseBinding rewardBaseBinding, PlayerInfoBaseBinding playerInfoBaseBinding, ProgressBaseBinding progressBaseBinding, LinearLayout linearLayout, View dividerView, RewardInfoLayoutBinding rewardInfoLayoutBinding, ConstraintLayout constraintLayout) {
        // Reserves eight local field slots, indices 0 to 7, for the observed values a subclass
        // registers.
        super(bindingComponent, view, 8);
        this.header = rewardInfoBaseBinding;
        this.footer = rewardBaseBinding;
        this.body = playerInfoBaseBinding;
        this.side = progressBaseBinding;
        this.container = linearLayout;
        this.divider = dividerView;
        this.bar = rewardInfoLayoutBinding;
        this.constraintRoot = constraintLayout;
    }


    public abstract void setPost(@Nullable app.dialog6.GemBoxDialog post);
    public abstract void setViewModel(@Nullable app.live.gembox.GemBoxViewModel comment);
}
