/*
 * Base binding for one TextView driven by a ClubPrivilege. Subclasses keep the value in the public
 * subtitle field through setSubtitle, and no objects are observed.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.live.model2.ClubPrivilege;

public abstract class AbstractSubtitleBinding extends ViewDataBinding {

    public ClubPrivilege subtitle;
    public final TextView textView;

    public AbstractSubtitleBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public abstract void setSubtitle(ClubPrivilege subtitle);

}
