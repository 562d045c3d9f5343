package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

import app.live.model2.ClubPrivilege;

public abstract class AbstractSubtitleBinding extends iN_2 {

    /**
     * Null until setSubtitle runs. DescriptionBinding then passes null to setText.
     */
    public ClubPrivilege subtitle;
    public final TextView textView;

    public AbstractSubtitleBinding(Object bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }

    public abstract void setSubtitle(ClubPrivilege subtitle);

}
