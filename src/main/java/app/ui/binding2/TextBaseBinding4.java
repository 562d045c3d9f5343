/*
 * Abstract binding exposing one TextView with abstract setters for an item and a state; it passes
 * zero local fields, so it observes nothing itself.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lat.JobViewModel;
import pk.peldetra.PkInviteFragment;

public abstract class TextBaseBinding4 extends ViewDataBinding {
    public final TextView textView;

    public TextBaseBinding4(Object _bindingComponent, View _root, TextView textView
        ) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    public abstract void setItem(PkInviteFragment item);

    public abstract void setState(JobViewModel state);
}
