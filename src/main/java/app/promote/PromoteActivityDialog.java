/*
 * Shows a 288 dp wide promote dialog from a fixed layout; back and an outside touch can both
 * cancel it. onBeforeInit looks up the views and fills a one- or two-column gift grid, the title
 * and the content from the PromoteActivityDialogParams parcel in the arguments. It also paints the
 * title with a horizontal gradient and logs a show event with the user's role. onViewReady then
 * attaches click handlers to the action and close buttons found there and sets a dismiss listener.
 * getDialogParams reads the arguments bundle again for each field.
 */
package app.promote;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics4.EventLogger;
import app.base3.BaseDialogFragment2;
import kotlinx.coroutines.Job;
import app.ui.decoration.GridSpacingDecoration;
import app.gift4.PromoteGiftAdapter;
import kotlin.ranges.RangesKt;
import strings.StringCodec;
import app.kv.ViewUtils;
import app.user3.UserManager;

import kotlin.collections.EmptyList;

import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.internal.dialog.gift.PromoteActivityDialogParams;

public final class PromoteActivityDialog extends BaseDialogFragment2 {
    public static final int DEFAULT_CODE = 0;
    public TextView contentText;
    public boolean dismissOnTouchOutside;
    public TextView titleText;
    public ImageView closeButton;
    public TextView actionButton;
    public Job contentBinding;
    /**
     * Set in the constructor and returned by getLayoutId.
     */
    public final int layoutId;
    public final boolean cancelableOnTouchOutside;

    public PromoteActivityDialog() {
        this.layoutId = jalsazo.camvideo.live.R.layout.n47;
        this.cancelableOnTouchOutside = true;
    }

    @Override
    public final int getDialogHeight() {
        return -2;
    }

    @Override
    public final void onViewReady() {
        TextView actionButton = this.actionButton;
        if (actionButton != null) {
            actionButton.setOnClickListener(new ThrottledTextClickListener(actionButton, this));
        }
        ImageView closeButton = this.closeButton;
        if (closeButton != null) {
            closeButton.setOnClickListener(new DismissOnClickListener(closeButton, this));
        }
        setOnDismissListener(new AnchorListFragment(this));
    }

    @Override
    public final void onBeforeInit() {
        Context context = getContext();
        // Without a context nothing is set up, so the views, the grid and the event all stay
        // absent.
        if (context == null) {
            return;
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Lets the back key cancel the dialog, matching cancelableOnTouchOutside.
            dialog.setCancelable(true);
        }
        View actionParent = getView();
        String role = null;
        actionButton = actionParent != null
                ? (TextView) actionParent.findViewById(jalsazo.camvideo.live.R.id.ieh) : null;
        View contentParent = getView();
        this.contentText = contentParent != null
                ? (TextView) contentParent.findViewById(jalsazo.camvideo.live.R.id.i_d) : null;
        View titleParent = getView();
        this.titleText = titleParent != null
                ? (TextView) titleParent.findViewById(jalsazo.camvideo.live.R.id.iil) : null;
        View closeParent = getView();
        closeButton = closeParent != null
                ? (ImageView) closeParent.findViewById(jalsazo.camvideo.live.R.id.ku0) : null;
        View listParent = getView();
        RecyclerView giftList;
        if (listParent != null) {
            giftList = (RecyclerView) listParent.findViewById(jalsazo.camvideo.live.R.id.hwe);
        } else {
            giftList = null;
        }
        if (giftList != null) {
            PromoteActivityDialogParams params = getDialogParams();
            List items;
            // A missing parcel or item list becomes an empty list, so the grid can still be set
            // up.
            if (params == null || (items = params.getItems()) == null) {
                items = EmptyList.INSTANCE;
            }
            // The column count is the item count clamped to 1..2: 0 or 1 items give one column,
            // and 3 items give two.
            int spanCount = RangesKt.coerceIn(items.size(), 1, 2);
            // 1 is RecyclerView.VERTICAL, and false keeps the layout unreversed.
            giftList.setLayoutManager(new GridLayoutManager(context, spanCount, 1, false));
            giftList.setAdapter(new PromoteGiftAdapter(items));
            int spacing = ViewUtils.dpToPxInt(20);
            giftList.addItemDecoration(new GridSpacingDecoration(spacing));
        }
        TextView titleText = this.titleText;
        if (titleText != null) {
            PromoteActivityDialogParams params = getDialogParams();
            // The text is set before the gradient so that the width measured below is this title's
            // width; null params leave the title empty.
            titleText.setText(params != null ? params.getPopTitle() : null);
            Paint paint = titleText.getPaint();
            float measureText = titleText.getPaint().measureText(titleText.getText().toString());
            int[] colors = new int[2];
            String startHead = "F4F43#F".substring(0, 5);
            // Each color literal is reordered by moving its last two characters in front of its
            // first five before parsing.
            colors[0] = Color.parseColor("F4F43#F".substring(5, 7).concat(startHead));
            String endHead = "F8C4B#F".substring(0, 5);
            colors[1] = Color.parseColor("F8C4B#F".substring(5, 7).concat(endHead));
            float[] positions = {0.0F, 1.0F};
            Shader.TileMode mode = Shader.TileMode.CLAMP;
            // The gradient runs from x = 0 to the measured text width, and CLAMP holds the end
            // colors beyond those points; a later text change keeps the old width.
            paint.setShader(new LinearGradient(0.0F, 0.0F, measureText, 0.0F, colors, positions, mode));
        }
        TextView contentText = this.contentText;
        if (contentText != null) {
            PromoteActivityDialogParams params = getDialogParams();
            contentText.setText(params != null ? params.getPopContent() : null);
        }
        String action = StringCodec.decode("owsh");
        String packType = StringCodec.decode("tive_gift_packac");
        // The role stays null when there is no user info, and a codec-produced fallback takes its
        // place.
        UserInfo info = UserManager.getUserInfo2();
        if (info != null) {
            role = info.getRole();
        }
        String userRole = role == null ? StringCodec.decode("") : role;
        String eventName = StringCodec.decode("rty_gift_packpa");
        EventLogger event = new EventLogger(eventName);
        EventLogger.putPair("pety", event, action, "ck_typepa", packType);
        event.putParam(StringCodec.decode("lero"), userRole);
        EventLogger.send(event, false, 3);
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final int getDialogWidth() {
        return ViewUtils.dpToPxInt(288);
    }

    @Override
    public final boolean isCancelableOnTouchOutside() {
        return cancelableOnTouchOutside;
    }

    /**
     * Returns null when there are no arguments or no parcel under the key.
     */
    public final PromoteActivityDialogParams getDialogParams() {
        Bundle arguments = getArguments();
        PromoteActivityDialogParams params;
        if (arguments != null) {
            String keyHead = "ramspa".substring(0, 4);
            // The key is the literal's last two characters followed by its first four.
            String key = "ramspa".substring(4, 6).concat(keyHead);
            // On API 33 and later, the typed getParcelable is used in place of the deprecated untyped
            // getParcelable.
            params = (PromoteActivityDialogParams) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? arguments.getParcelable(key, PromoteActivityDialogParams.class)
                    : arguments.getParcelable(key));
        } else {
            params = null;
        }
        return params;
    }
}
