package app.dordario;

import android.view.View;

import com.jalsazo.lib.ralratia.ServiceLocator;

import app.liveroom.audit.LiveRoomHost;
import app.ui.binding.ResellerItemBindingBase;
import jalsazo.camvideo.live.lib_commons.model.TraderInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Avatar of a trader row. A trader who is live opens the live room and the adapter's owner is told
 * "go_live" (it closes the pay screen); any other trader gets the contact confirmation, as the
 * contact button does. The row is found from the position stored in the root tag.
 */
public final class HeaderBinding2 implements Function1<View, Unit> {
    public final ResellerItemBindingBase binding;
    public final TraderAdapter adapter;

    public HeaderBinding2(ResellerItemBindingBase binding, TraderAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final Unit invoke(View view) {
        Object tag = this.binding.rootLayout.getTag();
        if (!(tag instanceof Integer)) {
            return Unit.INSTANCE;
        }
        int position = (Integer) tag;
        if (position < 0 || position >= this.adapter.traders.size()) {
            return Unit.INSTANCE;
        }
        TraderInfo traderInfo = this.adapter.traders.get(position);
        String liveId = traderInfo.getLiveId();
        if (liveId != null && liveId.length() > 0) {
            ServiceLocator.get(LiveRoomHost.class).openLiveRoom(this.adapter.context, liveId, Boolean.FALSE);
            if (this.adapter.onTraderClick != null) {
                this.adapter.onTraderClick.invoke("go_live");
            }
        } else {
            TraderAdapter.showConfirmDialog(this.adapter, traderInfo);
        }
        return Unit.INSTANCE;
    }
}
