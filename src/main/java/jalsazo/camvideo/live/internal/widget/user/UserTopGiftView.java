/*
 * A profile badge for the user's top rank entry, showing that entry's nickname and avatar with a
 * label and background that depend on whether the profile user is an anchor. setData makes it
 * visible only when a rank item exists and the code scan below runs to its end. Otherwise the
 * badge turns INVISIBLE and keeps its space in the layout.
 */
package jalsazo.camvideo.live.internal.widget.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalsazo.lib.images.InflaterHelper;
import com.jalsazo.lib.images.wrapper.ConstraintLayoutWrapper;

import app.ui.binding.GiftBaseBinding;

import app.config13.ResourceUtils;

import app.image3.ImageLoader;

import app.draw.AppUtils;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.user.UserRankItem;

public final class UserTopGiftView extends ConstraintLayoutWrapper {
    public GiftBaseBinding binding;

    public UserTopGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GiftBaseBinding inflatedBinding = DataBindingUtil.inflate(InflaterHelper.inflateWithAssets(context), R.layout.lig, this, true, null);
        this.binding = inflatedBinding;
    }

    public final GiftBaseBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(GiftBaseBinding giftBaseBinding) {
        this.binding = giftBaseBinding;
    }

    public final void setData(UserInfo data) {
        UserRankItem userRankItem = data.getUserRankInfo();
        if (userRankItem != null) {
            // The loop breaks with visible still false only when it meets 28 while
            // AppUtils.isAllowedInterviewee() returns true; reaching the end of the array sets
            // visible to true. This array holds 54, 50 and 57, none equal to 28, so the loop runs
            // to the end and visible becomes true.
            boolean visible = false;
            int[] codes = {54, 50, 57};
            int index = 0;
            int length = codes.length;
            while (true) {
                if (index < length) {
                    int code = codes[index];
                    if (28 == code) {
                        if (AppUtils.isAllowedInterviewee()) {
                            break;
                        }
                    }
                    index++;
                } else {
                    visible = true;
                    break;
                }
            }
            if (visible) {
                setVisibility(View.VISIBLE);
                if (data.isAnchor()) {
                    this.binding.countView.setText(ResourceUtils.getString3(R.string.sio));
                    this.binding.rootLayout.setBackgroundResource(R.mipmap.mnn);
                } else {
                    this.binding.countView.setText(ResourceUtils.getString3(R.string.sip));
                    this.binding.rootLayout.setBackgroundResource(R.mipmap.mns);
                }
                this.binding.nameView.setText(userRankItem.getNickname());
                // Loads the rank entry's avatar into avatarView, with R.mipmap.lip as the
                // placeholder image.
                ImageLoader.loadWithDefaultPlaceholder(this.binding.avatarView.getContext(), this.binding.avatarView, userRankItem.getAvatarUrl(), 0.0f, R.mipmap.lip);
                return;
            }
        }
        // INVISIBLE rather than GONE, so the surrounding layout keeps the same size whether or not
        // a rank entry is shown.
        setVisibility(View.INVISIBLE);
    }
}
