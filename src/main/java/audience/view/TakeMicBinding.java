/*
 * Binds a TakeMic record into layout l7n. The data binding receives this binder under one variable
 * id and the record under another, so the layout can reach both.
 */
package audience.view;

import androidx.databinding.ViewDataBinding;

import app.base3.ItemBinder;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.data.TakeMic;

public final class TakeMicBinding extends ItemBinder {
    public TakeMicBinding() {
        super(null);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.l7n;
    }

    @Override
    public final void bind(Object obj, ViewDataBinding vdb) {
        TakeMic mic = (TakeMic) obj;
        vdb.setVariable(1, this);
        vdb.setVariable(10, mic);
    }
}
