/*
 * Shows a user's status as a label plus either a small static icon or an animation view. setData
 * logs the raw int, maps it to a UserStatus2 and picks a label and icon for each known status.
 * Offline, Online, Busy and Party go through showStatus. Live sets its own label, hides the icon
 * and starts the animation view. Any other status leaves the views unchanged.
 */
package jalsazo.camvideo.live.internal.widget;

import app.dispatch.ComboLogger;

import app.flags.StringAppender;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsazo.lib.images.InflaterHelper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;

import app.ui.binding.AnimatedStatusBaseBinding;

import app.config11.UserStatus2;

import app.ui4.ViewUtils;

import app.config13.ResourceUtils;
import app.config13.Logger;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;

public final class UserStatusView extends FrameLayoutWrapper {
    public AnimatedStatusBaseBinding binding;

    public UserStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater layoutInflater = InflaterHelper.inflateWithAssets(context);
        int emptyFlag = AnimatedStatusBaseBinding.DEFAULT_VALUE;
        this.binding = (AnimatedStatusBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.lib, this, true, null);
    }

    public final AnimatedStatusBaseBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(AnimatedStatusBaseBinding binding) {
        this.binding = binding;
    }

    public final void setData(int status) {
        String logTag = Logger.logTag;
        // The tag moves the last two characters of the literal to the front; the message prefix is
        // built the same way, and the status is appended before logging.
        String head = "erStatusViewUs".substring(0, 12);
        String tag = "erStatusViewUs".substring(12, 14).concat(head);
        StringBuilder stringBuilder = new StringBuilder();
        StringAppender.appendJoined("erStatus=us", 9, 11, "erStatus=us".substring(0, 9), stringBuilder);
        ComboLogger.appendAndLog(stringBuilder, status, tag);
        // A null result would throw NullPointerException at the switch, since switching on an enum
        // dereferences it.
        UserStatus2 userStatus = UserProperties.Companion.getUserStatus(status);
        switch (userStatus) {
            case Offline: {
                this.showStatus(R.string.s42, R.mipmap.mjy);
                return;
            }
            case Online: {
                this.showStatus(R.string.s54, R.mipmap.mdk);
                return;
            }
            case Busy: {
                this.showStatus(R.string.s5k, R.mipmap.mk3);
                return;
            }
            case Live: {
                this.binding.statusView.setText(ResourceUtils.getString3(R.string.s3g));
                // Live is the only case that shows the animation view, and it hides the static
                // icon.
                ViewUtils.setGone(this.binding.iconView);
                ViewUtils.setVisible(this.binding.lottieView);
                this.binding.lottieView.playAnimation();
                return;
            }
            case Party: {
                this.showStatus(R.string.s43, R.mipmap.mjz);
                return;
            }
            default:
                break;
        }
    }

    /**
     * Sets the label and icon, sizes the icon, then makes the icon visible and hides the animation
     * view, which undoes what the Live case set.
     */
    public final void showStatus(int textRes, int iconRes) {
        this.binding.statusView.setText(ResourceUtils.getString3(textRes));
        this.binding.iconView.setImageResource(iconRes);
        // Only Party passes this text resource from setData, so its icon is 12 dp square and every
        // other icon is 6 dp.
        if (textRes == R.string.s43) {
            ViewUtils.setSize(this.binding.iconView, (int) app.kv.ViewUtils.intDpToPx(12), (int) app.kv.ViewUtils.intDpToPx(12));
        } else {
            ViewUtils.setSize(this.binding.iconView, (int) app.kv.ViewUtils.intDpToPx(6), (int) app.kv.ViewUtils.intDpToPx(6));
        }
        ViewUtils.setVisible(this.binding.iconView);
        ViewUtils.setGone(this.binding.lottieView);
    }
}
