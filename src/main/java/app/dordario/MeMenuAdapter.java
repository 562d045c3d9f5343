/*
 * Shows the rows of the "me" menu list through BaseQuickAdapter. convert fills each recycled row
 * from a MeItem: the red dot, icon, title text and colour, an optional subtitle with its colour,
 * an optional Lottie animation and an optional trailing icon. Every optional part is explicitly
 * shown or hidden on each bind, so a recycled row carries nothing over from the item it showed
 * before. getItemId uses the item's icon resource as its id.
 */
package app.dordario;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.MeItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import androidx.core.content.res.ResourcesCompat;
import app.call.TextResHelper;
import app.ui4.ViewUtils;

public final class MeMenuAdapter extends BaseQuickAdapter {
    /**
     * Holds the title colours as first inflated. It is filled from the first row bound, before any
     * colour is changed on it, and is reused to undo red titles.
     */
    private ColorStateList defaultTitleColors;
    public MeMenuAdapter() {
        super(R.layout.l9n, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        MeItem me = (MeItem) item;
        // A null item or holder leaves the row exactly as it was.
        if (me != null) {
            if (holder != null) {
                View redDotView = holder.getView(R.id.iqt);
                ImageView iconView = (ImageView) holder.getView(R.id.kz9);
                TextView titleView = (TextView) holder.getView(R.id.iil);
                TextView subTitleView = (TextView) holder.getView(R.id.ilc);
                LottieAnimationView subLottieView = (LottieAnimationView) holder.getView(R.id.hy_);
                // Both branches set visibility so that a recycled row loses a red dot shown by its
                // previous item.
                if (me.isShowRed()) {
                    redDotView.setVisibility(View.VISIBLE);
                } else {
                    redDotView.setVisibility(View.GONE);
                }
                iconView.setImageDrawable(TextResHelper.getDrawable(me.getPicResId()));
                titleView.setText(me.getTitleResId());
                // The title colour is set to red when needed and otherwise restored to the layout's
                // default, so a recycled row does not keep red text from an earlier item.
                if (defaultTitleColors == null) {
                    defaultTitleColors = titleView.getTextColors();
                }
                if (me.isTextRed()) {
                    titleView.setTextColor(TextResHelper.getColor(R.color.foj));
                } else {
                    titleView.setTextColor(defaultTitleColors);
                }
                if (me.getSubTitleRes() != null) {
                    subTitleView.setVisibility(View.VISIBLE);
                    subTitleView.setText(me.getSubTitleRes());
                    Integer subTitleColor = me.getSubTitleColor();
                    // A null subtitle colour falls back to a fixed colour resource rather than
                    // keeping the colour from the row's previous item.
                    subTitleView.setTextColor(subTitleColor != null ? subTitleColor.intValue() : TextResHelper.getColor(R.color.fok));
                } else {
                    subTitleView.setVisibility(View.GONE);
                }
                if (me.getSubLottieResId() != null) {
                    // The animation is set and restarted on every bind, including rebinding the
                    // same item.
                    subLottieView.setAnimation(me.getSubLottieResId().intValue());
                    subLottieView.playAnimation();
                    ViewUtils.setVisible(subLottieView);
                } else {
                    ViewUtils.setGone(subLottieView);
                }
                Drawable subIcon;
                if (me.getSubIconResId() != null) {
                    Resources resources = context.getResources();
                    int subIconResId = me.getSubIconResId();
                    subIcon = ResourcesCompat.getDrawable(resources, subIconResId, null);
                } else {
                    subIcon = null;
                }
                // Always called, with null when there is no sub icon, so a recycled row's old
                // trailing drawable is removed. The icon sits at the end of the subtitle view.
                subTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, subIcon, null);
            }
        }
    }

    @Override
    public final long getItemId(int position) {
        MeItem me = (MeItem) getItem(position);
        // The icon resource id serves as the stable id, so two items with the same icon share an
        // id. A null item falls back to its position.
        return me != null ? me.getPicResId() : position;
    }
}
