package app.dordario;

import android.view.View;

import app.ui.binding.ResellerItemBindingBase;
import jalsazo.camvideo.live.lib_commons.model.TraderInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Contact button of a trader row: asks for confirmation before opening the trader's chat. The row
 * is found from the position that bindItem stores in the root tag.
 */
public final class TraderItemClickListener implements Function1<View, Unit> {
    public final ResellerItemBindingBase binding;
    public final TraderAdapter adapter;

    public TraderItemClickListener(ResellerItemBindingBase binding, TraderAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final Unit invoke(View view) {
        Object tag = this.binding.rootLayout.getTag();
        if (tag instanceof Integer) {
            int position = (Integer) tag;
            if (position >= 0 && position < this.adapter.traders.size()) {
                TraderInfo traderInfo = this.adapter.traders.get(position);
                TraderAdapter.showConfirmDialog(this.adapter, traderInfo);
            }
        }
        return Unit.INSTANCE;
    }
}
