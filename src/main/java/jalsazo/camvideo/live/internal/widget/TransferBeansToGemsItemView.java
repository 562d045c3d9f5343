/*
 * Builds one horizontal row in code: a 12 dp beans icon, a 5 dp gap, the beans count, a weighted
 * spacer that takes the leftover width, then a padded pill with the gems icon, a 2 dp gap and the
 * gems count. Both counts start at "0". Callers update them through the public beansText and
 * gemsText fields.
 */
package jalsazo.camvideo.live.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ViewWrapper;

import kotlin.Unit;

import app.cache5.FontStyle;
import app.config13.ScreenUtils;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.design.component.text.DtTextView;

public final class TransferBeansToGemsItemView extends LinearLayoutWrapper {
    public final DtTextView beansText;
    public final DtTextView gemsText;

    public TransferBeansToGemsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Both text views are created with null attributes, so all styling comes from the setters
        // that follow.
        DtTextView beansView = new DtTextView(context, null);
        beansView.setText("0");
        beansView.setDtFontStyle(FontStyle.Bold);
        // These sizes are in dp, not sp, and ignore the user's font scale.
        beansView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9.6f);
        beansView.setTextColor(context.getColor(R.color.cjv));
        beansText = beansView;

        DtTextView gemsView = new DtTextView(context, null);
        gemsView.setText("0");
        gemsView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 7.24f);
        gemsView.setTextColor(context.getColor(R.color.fmr));
        gemsText = gemsView;

        // Horizontal orientation (0) with vertical centering keeps icons and texts on one
        // baseline row.
        setOrientation(0);
        setGravity(Gravity.CENTER_VERTICAL);
        // 7 dp of horizontal and 10 dp of vertical padding sit around the whole row.
        setPadding(
            ScreenUtils.dpToPx(7),
            ScreenUtils.dpToPx(10),
            ScreenUtils.dpToPx(7),
            ScreenUtils.dpToPx(10)
        );

        ImageViewWrapper beansIcon = new ImageViewWrapper(context);
        beansIcon.setImageResource(R.mipmap.mkx);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
            ScreenUtils.dpToPx(12),
            ScreenUtils.dpToPx(12)
        );
        addView(beansIcon, iconParams);

        ViewWrapper iconSpacer = new ViewWrapper(context);
        LinearLayout.LayoutParams iconSpacerParams = new LinearLayout.LayoutParams(
            ScreenUtils.dpToPx(5),
            0
        );
        addView(iconSpacer, iconSpacerParams);

        addView(beansText);

        ViewWrapper fillSpacer = new ViewWrapper(context);
        // Width 0 with weight 1 makes this spacer take all remaining width, pushing the gems pill
        // to the right end; a 200 px row with 150 px of other content gives it 50 px.
        LinearLayout.LayoutParams fillParams = new LinearLayout.LayoutParams(0, 0);
        fillParams.weight = 1.0f;
        Unit unit = Unit.INSTANCE;
        addView(fillSpacer, fillParams);

        LinearLayoutWrapper gemsContainer = new LinearLayoutWrapper(context);
        gemsContainer.setOrientation(0);
        gemsContainer.setGravity(Gravity.CENTER_VERTICAL);
        gemsContainer.setPadding(
            ScreenUtils.dpToPx(5),
            ScreenUtils.dpToPx(2),
            ScreenUtils.dpToPx(5),
            ScreenUtils.dpToPx(2)
        );
        gemsContainer.setBackgroundResource(R.drawable.g0r);

        ImageViewWrapper gemsIcon = new ImageViewWrapper(context);
        gemsIcon.setImageResource(R.mipmap.mdo);
        // The gems icon is added without layout params, so its size comes from the container's
        // defaults.
        gemsContainer.addView(gemsIcon);

        ViewWrapper gemsSpacer = new ViewWrapper(context);
        LinearLayout.LayoutParams gemsSpacerParams = new LinearLayout.LayoutParams(
            ScreenUtils.dpToPx(2),
            0
        );
        gemsContainer.addView(gemsSpacer, gemsSpacerParams);

        gemsContainer.addView(gemsText);

        // The pill is added last, so it stays right of the weighted spacer.
        addView(gemsContainer);
    }
}
