/*
 * Base binding for one TextView whose content comes from a ClubUserTask. Subclasses store that
 * task in status through setStatus, and no observable slots are reserved.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.live.model2.ClubUserTask;

public abstract class AbstractStatusBinding extends ViewDataBinding {

    public ClubUserTask status;
    public final TextView textView;

    public AbstractStatusBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public abstract void setStatus(ClubUserTask status);

}
