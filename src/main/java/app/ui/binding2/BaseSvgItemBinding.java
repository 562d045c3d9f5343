/*
 * Abstract parent with the same shape as BaseSvgBinding: it forwards a caller-chosen local field
 * count and declares setSummary and setMeta.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSvgItemBinding extends ViewDataBinding {


    public BaseSvgItemBinding(View view, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);

    }


    public abstract void setSummary(@Nullable pk.peldetra.PkMatchingDialog summary);
    public abstract void setMeta(@Nullable lat.RoomMatchingViewModel meta);
}
