/*
 * Sign-in calendar adapter. The constructor converts a set of dp sizes to pixels once. convert
 * then fills each day cell's texts and reward image, gives day 7 a larger cell and icon and a
 * smaller top margin than other days, and styles the cell from the item's status and selectedDay,
 * using setDayState for the active look. isHighlighted picks between two active looks, and
 * onCheckInClick receives the cell layout of any day that can be signed in.
 */
package app.signin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.config13.ResourceUtils;
import app.image3.ImageLoader;
import app.ui4.ViewUtils;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.signin.SignInItem;
import jalsazo.camvideo.live.lib_commons.model.signin.SignInReward;

public final class SignInAdapter extends BaseQuickAdapter {
    public final int sizeLarge;
    public final int sizeMedium;
    public final int sizeXLarge;
    public final int sizeSmall;
    public final int sizeSmallAlt;
    public final int sizeBig;
    public final int sizeMid;

    /**
     * Day number whose cell gets the active look when its status is 0 or 2.
     */
    public int selectedDay;

    /**
     * Called during binding, not on a tap, with the cell layout of a day whose canSignIn is true.
     */
    public Function1<? super View, Unit> onCheckInClick;

    public boolean isHighlighted;

    public SignInAdapter() {
        super(R.layout.l7d, null);
        // Pixel sizes are computed once here so convert does no size conversions: 50, 41, 74, 49,
        // 58, 120 and 71 dp.
        this.sizeLarge = (int) app.kv.ViewUtils.intDpToPx(50);
        this.sizeMedium = (int) app.kv.ViewUtils.intDpToPx(41);
        this.sizeXLarge = (int) app.kv.ViewUtils.intDpToPx(74);
        this.sizeSmall = (int) app.kv.ViewUtils.intDpToPx(49);
        this.sizeSmallAlt = (int) app.kv.ViewUtils.intDpToPx(58);
        this.sizeBig = (int) app.kv.ViewUtils.intDpToPx(120);
        this.sizeMid = (int) app.kv.ViewUtils.intDpToPx(71);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        SignInItem signInItem = (SignInItem) item;
        if (baseViewHolder == null || signInItem == null) return;

        ConstraintLayout cl = baseViewHolder.getView(R.id.hr4);
        ImageView iv1 = baseViewHolder.getView(R.id.hv2);
        ImageView iv2 = baseViewHolder.getView(R.id.huz);
        ImageView iv3 = baseViewHolder.getView(R.id.hv5);
        TextView tv1 = baseViewHolder.getView(R.id.hu0);
        TextView tv2 = baseViewHolder.getView(R.id.hu1);
        tv2.setText(signInItem.getCountText());
        tv1.setText(signInItem.getDayText());
        ImageView rewardIcon = iv2;
        SignInReward reward = signInItem.getReward();
        // A missing reward passes a null URL together with resource lq7.
        ImageLoader.loadWithOptions(iv2.getContext(), iv2, reward == null ? null : reward.getBigImg(), R.mipmap.lq7);
        // Day 7 uses a 2 dp top margin, reward icon sizes of 74 and 49 dp, and cell sizes of 120
        // and 71 dp; other days use 10 dp, 50 and 41 dp, and 58 and 71 dp.
        if (signInItem.getDay() == 7) {
            ViewGroup.LayoutParams layoutParams = iv2.getLayoutParams();
            ConstraintLayout.LayoutParams params = null;
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                params = (ConstraintLayout.LayoutParams) layoutParams;

            }

            // Margins change only when iv2 sits in a ConstraintLayout; the size changes below
            // happen either way.
            if (params != null) {
                params.setMargins(0, app.kv.ViewUtils.dpToPxInt(2), 0, 0);
                iv2.setLayoutParams(params);
                // Both images get the same top margin, each on its own params object.
                ViewUtils.setMargins(iv1, 0, app.kv.ViewUtils.dpToPxInt(2), 0, 0);
            }
            ViewUtils.setSize(rewardIcon, sizeXLarge, sizeSmall);
            ViewUtils.setSize(cl, sizeBig, sizeMid);
        } else {
            ViewGroup.LayoutParams layoutParams = iv2.getLayoutParams();
            ConstraintLayout.LayoutParams params = null;
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                params = (ConstraintLayout.LayoutParams) layoutParams;

            }

            if (params != null) {
                params.setMargins(0, app.kv.ViewUtils.dpToPxInt(10), 0, 0);
                iv2.setLayoutParams(params);
                ViewUtils.setMargins(iv1, 0, app.kv.ViewUtils.dpToPxInt(10), 0, 0);
            }
            ViewUtils.setSize(rewardIcon, sizeLarge, sizeMedium);
            ViewUtils.setSize(cl, sizeSmallAlt, sizeMid);
        }
        // Status 1 always gets the active look. Statuses 0 and 2 get it only for selectedDay;
        // otherwise 0 shows the plain look and 2 the dimmed look, with iv3 shown and the reward at
        // half opacity. Any other status value changes none of these views.
        int status = signInItem.getStatus();
        if (status != 0) {
            if (status == 1) {
                setDayState(iv1, tv1, tv2, iv3, iv2, cl);
            } else if (status == 2) {
                if (selectedDay == signInItem.getDay()) {
                    setDayState(iv1, tv1, tv2, iv3, iv2, cl);
                } else {
                    tv2.setTextColor(ResourceUtils.getAttrValue(R.color.csg));
                    cl.setBackground(ResourceUtils.getDrawable(R.drawable.jq9));
                    ViewUtils.setGone(iv1);
                    ViewUtils.setGone(tv1);
                    ViewUtils.setVisible(iv3);
                    iv2.setAlpha(0.5f);
                }
            }
        } else if (selectedDay == signInItem.getDay()) {
            setDayState(iv1, tv1, tv2, iv3, iv2, cl);
        } else {
            // Plain look: the day text is shown but unselected, iv1 and iv3 are hidden, and the
            // reward is fully opaque.
            tv2.setTextColor(ResourceUtils.getAttrValue(R.color.cn3));
            tv1.setSelected(false);
            cl.setBackground(ResourceUtils.getDrawable(R.drawable.jq_));
            ViewUtils.setGone(iv1);
            ViewUtils.setVisible(tv1);
            ViewUtils.setGone(iv3);
            iv2.setAlpha(1.0f);
        }
        if (signInItem.canSignIn()) {
            Function1<? super View, Unit> function1 = this.onCheckInClick;
            if (function1 != null) {
                function1.invoke(cl);
            }
        }
    }

    /**
     * Applies the active look used for statuses 0, 1 and 2. It selects and shows the day text,
     * shows iv1, hides iv3 and restores full opacity, while isHighlighted chooses the background
     * and count color.
     */
    public final void setDayState(ImageView iv1, TextView tv1, TextView tv2, ImageView iv3, ImageView iv2, ConstraintLayout cl) {
        tv1.setSelected(true);
        if (this.isHighlighted) {
            tv2.setTextColor(ResourceUtils.getAttrValue(R.color.cn3));
            cl.setBackground(ResourceUtils.getDrawable(R.drawable.jq7));
        } else {
            cl.setBackground(ResourceUtils.getDrawable(R.drawable.jq4));
            tv2.setTextColor(ResourceUtils.getAttrValue(R.color.fmr));
        }
        ViewUtils.setVisible(iv1);
        ViewUtils.setVisible(tv1);
        ViewUtils.setGone(iv3);
        iv2.setAlpha(1.0f);
    }
}
