/*
 * Binds a GiftUserInfo row into layout l73. One binding variable gets a one-based position and
 * another gets the record itself, so current position 0 shows as 1 and position 4 as 5.
 */
package audience.view;

import androidx.databinding.ViewDataBinding;

import app.base3.ItemBinder;
import app.msg.GiftUserInfo;

import jalsazo.camvideo.live.R;

public final class RoomUserBinding extends ItemBinder {
    public RoomUserBinding() {
        super(null);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.l73;
    }

    @Override
    public final void bind(Object obj, ViewDataBinding vdb) {
        GiftUserInfo userInfo = (GiftUserInfo) obj;
        vdb.setVariable(22, getCurrentPosition() + 1);
        vdb.setVariable(10, userInfo);
    }
}
