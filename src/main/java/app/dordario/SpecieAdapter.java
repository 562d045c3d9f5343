/*
 * Binds reward item rows from ElbeLioItem: an icon loaded by URL, the name, and a line made of an
 * asterisk, the amount and its unit.
 */
package app.dordario;

import android.widget.ImageView;

import app.image3.ImageLoader;
import app.user2.ElbeLioItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jalsazo.camvideo.live.R;
import kotlin.Lazy;

public final class SpecieAdapter extends BaseQuickAdapter {
    public SpecieAdapter() {
        super(R.layout.l4r, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        ElbeLioItem pkg = (ElbeLioItem) item;
        // A null item still binds, showing the text "null" in both text fields.
        if (holder == null) {
            return;
        }

        Lazy lazy = ImageLoader.serviceLazy;
        ImageView iv = (ImageView) holder.getView(R.id.kz1);
        String icon = pkg != null ? pkg.getRes_icon() : null;
        ImageLoader.loadWithOptions(context, iv, icon);

        String name = pkg != null ? pkg.getRes_name() : null;
        // String.valueOf turns a missing name into the text "null" rather than an empty field.
        holder.setText(R.id.ife, String.valueOf(name));

        StringBuilder sb2 = new StringBuilder();
        sb2.append("*");
        // The same variable first holds the amount and is then replaced by the unit; an item with
        // amount 5 and unit "x" gives "*5 x", and a null item gives "*null null".
        Object amount = pkg != null ? Integer.valueOf(pkg.getAmount()) : null;
        sb2.append(amount);
        sb2.append(' ');
        if (pkg != null) {
            amount = pkg.getAmount_unit();
        }
        sb2.append(amount);
        String traamt = sb2.toString();

        holder.setText(R.id.ifd, traamt);
    }
}
