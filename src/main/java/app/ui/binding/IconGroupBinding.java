/*
 * Abstract data-binding base that exposes one IconGroupView from its layout; the zero local field
 * count means no observable fields are registered.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.internal.widget.IconGroupView;

public abstract class IconGroupBinding extends ViewDataBinding {
    public final IconGroupView iconGroup;

    public IconGroupBinding(Object component, View root, IconGroupView iconGroup) {
        super(component, root, 0);
        this.iconGroup = iconGroup;
    }
}
