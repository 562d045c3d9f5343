/*
 * Shows a 288 dp wide promote dialog that neither back nor an outside touch can cancel, so the
 * user leaves through the confirm button's throttled handler. onBeforeInit looks up the views and
 * fills a one- or two-column grid of GiftItemAdapter cells and the content text from the
 * PromoteActivityDialogParams parcel in the arguments. It also picks an icon for room type 0, 1 or
 * 2 and logs a show event with the user's role. onViewReady sets the confirm listener only if
 * onBeforeInit found that view.
 */
package app.promote;

import android.app.Dialog;
import android.content.Context;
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
import kotlin.ranges.RangesKt;
import strings.StringCodec;
import app.kv.ViewUtils;
import app.user3.UserManager;

import kotlin.collections.EmptyList;

import java.util.List;

import jalsazo.camvideo.live.design.component.text.DtTextView;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.internal.dialog.gift.PromoteActivityDialogParams;

public final class PromoteRoomTypeDialog extends BaseDialogFragment2 {
    public static final int DEFAULT_CODE = 0;
    public ImageView roomTypeIcon;
    public Job contentBinding;
    public View confirmButton;
    public DtTextView contentText;
    public final int layoutId;

    public PromoteRoomTypeDialog() {
        // Returned by getLayoutId, so this layout supplies every view id looked up in
        // onBeforeInit.
        this.layoutId = jalsazo.camvideo.live.R.layout.n7b;
    }

    @Override
    public final int getDialogHeight() {
        return -2;
    }

    @Override
    public final void onViewReady() {
        View confirmButton = this.confirmButton;
        if (confirmButton != null) {
            // The listener gets the dialog, while the button comes from onBeforeInit's lookup.
            confirmButton.setOnClickListener(new ThrottledClickListener(confirmButton, this));
        }
    }

    @Override
    public final void onBeforeInit() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            // false stops the back key from closing the dialog; with isCancelableOnTouchOutside
            // also false, the dialog stays until code dismisses it.
            dialog.setCancelable(false);
        }
        View confirmParent = getView();
        String role = null;
        confirmButton = confirmParent != null ? confirmParent.findViewById(jalsazo.camvideo.live.R.id.k52) : null;
        View contentParent = getView();
        this.contentText = contentParent != null
                ? (DtTextView) contentParent.findViewById(jalsazo.camvideo.live.R.id.i_d) : null;
        View iconParent = getView();
        this.roomTypeIcon = iconParent != null
                ? (ImageView) iconParent.findViewById(jalsazo.camvideo.live.R.id.kza) : null;
        View listParent = getView();
        if (listParent != null) {
            // The grid is set up only when both the root view and this list are present.
            RecyclerView giftList = (RecyclerView) listParent.findViewById(jalsazo.camvideo.live.R.id.hno);
            if (giftList != null) {
                PromoteActivityDialogParams params = getDialogParams();
                List items;
                // A missing parcel or item list becomes an empty list, so the grid still gets an
                // adapter.
                if (params == null || (items = params.getItems()) == null) {
                    items = EmptyList.INSTANCE;
                }
                // The span count is clamped: 0 or 1 items give one column and more give two;
                // orientation 1 is vertical.
                giftList.setLayoutManager(new GridLayoutManager(context,
                        RangesKt.coerceIn(items.size(), 1, 2), 1, false));
                giftList.setAdapter(new GiftItemAdapter(items));
                // 20 dp is converted to pixels before it is passed as the grid spacing.
                giftList.addItemDecoration(new GridSpacingDecoration(ViewUtils.dpToPxInt(20)));
            }
        }
        TextView contentText = this.contentText;
        if (contentText != null) {
            PromoteActivityDialogParams params = getDialogParams();
            contentText.setText(params != null ? params.getPopContent() : null);
        }
        // The params are read once more here; any room type other than 0, 1 or 2, or none at all,
        // leaves the image the layout sets.
        PromoteActivityDialogParams params = getDialogParams();
        Integer roomType;
        if (params != null) {
            roomType = params.getRoomType();
        } else {
            roomType = null;
        }
        if (roomType != null && roomType.intValue() == 0) {
            ImageView roomTypeIcon = this.roomTypeIcon;
            if (roomTypeIcon != null) {
                roomTypeIcon.setImageResource(jalsazo.camvideo.live.R.mipmap.m_7);
            }
        } else if (roomType != null && roomType.intValue() == 1) {
            ImageView roomTypeIcon = this.roomTypeIcon;
            if (roomTypeIcon != null) {
                roomTypeIcon.setImageResource(jalsazo.camvideo.live.R.mipmap.m__);
            }
        } else if (roomType != null && roomType.intValue() == 2) {
            ImageView roomTypeIcon = this.roomTypeIcon;
            if (roomTypeIcon != null) {
                roomTypeIcon.setImageResource(jalsazo.camvideo.live.R.mipmap.m_8);
            }
        }
        String action = StringCodec.decode("owsh");
        String packType = StringCodec.decode("rty_gift_packpa");
        // Without user info the role stays null and a codec-produced fallback is sent.
        UserInfo info = UserManager.getUserInfo2();
        if (info != null) {
            role = info.getRole();
        }
        String userRole = role == null ? StringCodec.decode("") : role;
        EventLogger event = new EventLogger(StringCodec.decode("rty_gift_packpa"));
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
        return false;
    }

    /**
     * Returns null when there are no arguments or no parcel under the key; on API 33 and later it
     * reads through the typed getParcelable.
     */
    public final PromoteActivityDialogParams getDialogParams() {
        Bundle arguments = getArguments();
        PromoteActivityDialogParams params;
        if (arguments != null) {
            String keyHead = "ramspa".substring(0, 4);
            String key = "ramspa".substring(4, 6).concat(keyHead);
            params = (PromoteActivityDialogParams) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? arguments.getParcelable(key, PromoteActivityDialogParams.class)
                    : arguments.getParcelable(key));
        } else {
            params = null;
        }
        return params;
    }
}
