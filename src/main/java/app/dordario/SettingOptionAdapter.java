/*
 * Binds one settings row: the option name, a marker shown when the option can be changed, and the
 * current value text.
 */
package app.dordario;

import android.widget.TextView;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.SettingOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class SettingOptionAdapter extends BaseQuickAdapter {
    public SettingOptionAdapter() {
        super(R.layout.l78, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        SettingOption settingOption = (SettingOption) item;
        if (holder != null && settingOption != null) {
            holder.setText(R.id.inr, settingOption.getOptionName());
            holder.setVisible(R.id.h3n, settingOption.getCanChange());
            TextView textView = (TextView) holder.getView(R.id.it_);
            textView.setText(settingOption.getValue());
            // Each bind clears all four compound drawables on the value view, so a recycled view
            // never keeps drawables from an earlier use.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
