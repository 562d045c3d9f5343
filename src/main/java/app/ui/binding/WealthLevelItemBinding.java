/*
 * Abstract data binding base holding one UserWealthLevelItemView, passing zero local fields to
 * ViewDataBinding, and requiring subclasses to implement refresh.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.internal.widget.user.UserWealthLevelItemView;

public abstract class WealthLevelItemBinding extends ViewDataBinding  {

    public final UserWealthLevelItemView wealthLevelView;

    public WealthLevelItemBinding(Object auditScene, View root, UserWealthLevelItemView wealthLevelView) {
        super(auditScene, root, 0);
        this.wealthLevelView = wealthLevelView;
    }
    public abstract void refresh();
}
