/*
 * Holds the views of a countdown layout built from four included sub-bindings, a label, a box and
 * a text view. It also holds a countdown view object that subclasses pass on to those includes.
 * The constructor lifts one text view out of each include into textOne to textFour, so callers
 * reach those views without going through the include bindings.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.live.view.RoomSuperWinCountdownView;

public abstract class AbstractSuperWinCountdownBinding extends ViewDataBinding {
    /**
     * Not final because setCountdownView replaces it after construction.
     */
    public RoomSuperWinCountdownView countdownView;
    public final CountdownBindingBase includeFirst;
    public final CountdownTextSlotBase includeSecond;
    public final TextView labelView;
    public final CountdownTextBindingBase includeThird;
    public final LinearLayout layoutBox;
    public final SuperWinCountdownBaseBinding includeFourth;
    public final TextView textView;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;

    public AbstractSuperWinCountdownBinding(
            Object bindingComponent,
            View root,
            CountdownBindingBase includeFirst,
            CountdownTextSlotBase includeSecond,
            TextView labelView,
            CountdownTextBindingBase includeThird,
            LinearLayout layoutBox,
            SuperWinCountdownBaseBinding includeFourth,
            TextView textView) {
        // Four local fields let a subclass watch each include for changes, matching localFieldId
        // values 0 to 3 in its onFieldChange.
        super(bindingComponent, root, 4);
        this.includeFirst = includeFirst;
        this.includeSecond = includeSecond;
        this.labelView = labelView;
        this.includeThird = includeThird;
        this.layoutBox = layoutBox;
        this.includeFourth = includeFourth;
        this.textView = textView;
        // Each include is dereferenced here, so all four must be non-null or construction throws
        // NullPointerException.
        this.textOne = includeFirst.targetView;
        this.textTwo = includeSecond.targetView;
        this.textThree = includeThird.targetView;
        this.textFour = includeFourth.textView;
    }

    public abstract void setCountdownView(RoomSuperWinCountdownView countdownView);
}
