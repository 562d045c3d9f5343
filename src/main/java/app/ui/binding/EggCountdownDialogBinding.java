/*
 * Holds direct references to the views of an egg countdown dialog and to four nested bindings. It
 * also copies one view out of each nested binding into its own field, so callers reach it without
 * going through the nesting. A subclass passes in the views it found in the inflated layout
 * through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.internal.widget.CustomCircleProgressBar;

public abstract class EggCountdownDialogBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ConstraintLayout eggDialogLayout;
    public final Group contentGroup;
    public final ImageBaseBinding5 layoutEggGroupName;
    public final ImageView eggImage;
    public final ProgressBaseBinding layoutEggGroupSummary;
    public final SummaryBindingBase layoutEggGroupTitle;
    public final TextBaseBinding6 layoutEggGroupDesc;
    public final TextView dialogTitle;
    public final TextView tvBottomDesc;
    public final ImageView dialogCloseImage;
    public final CustomCircleProgressBar countdownProgress;
    public final TextView groupTitleText;
    public final TextView groupDescText;

    static {
        DEFAULT_VALUE = 0;
    }

    public EggCountdownDialogBinding(Object bindingComponent, View root, ConstraintLayout eggDialogLayout,
            Group contentGroup, ImageBaseBinding5 layoutEggGroupName, ImageView eggImage,
            ProgressBaseBinding layoutEggGroupSummary, SummaryBindingBase layoutEggGroupTitle,
            TextBaseBinding6 layoutEggGroupDesc, TextView dialogTitle, TextView tvBottomDesc) {
        // The 4 tells the base class how many local observable fields to track, which matches the
        // four nested bindings passed in.
        super(bindingComponent, root, 4);
        this.eggDialogLayout = eggDialogLayout;
        this.contentGroup = contentGroup;
        this.layoutEggGroupName = layoutEggGroupName;
        this.eggImage = eggImage;
        this.layoutEggGroupSummary = layoutEggGroupSummary;
        this.layoutEggGroupTitle = layoutEggGroupTitle;
        this.layoutEggGroupDesc = layoutEggGroupDesc;
        this.dialogTitle = dialogTitle;
        this.tvBottomDesc = tvBottomDesc;
        // These shortcut fields are read from the nested bindings once, at construction. All four
        // nested bindings must therefore be non-null here, or the constructor throws a
        // NullPointerException.
        this.dialogCloseImage = layoutEggGroupName.imageView;
        this.countdownProgress = layoutEggGroupSummary.progressBar;
        this.groupTitleText = layoutEggGroupTitle.textView;
        this.groupDescText = layoutEggGroupDesc.textView;
    }
}
