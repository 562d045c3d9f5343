package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

/**
 * Views of the fast-pay dialog of the video call (layout fast_pay_tips).
 */
public final class FastPayTipsBinding {
    private final FrameLayout rootView;
    public final ImageView ivBackground;
    public final ImageView ivClose;
    public final ImageView ivAvatar;
    public final TextView tvCoins;
    public final TextView tvPrice;
    public final TextView btnPay;

    private FastPayTipsBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.ivBackground = rootView.findViewById(R.id.fast_pay_background);
        this.ivClose = rootView.findViewById(R.id.fast_pay_close);
        this.ivAvatar = rootView.findViewById(R.id.fast_pay_avatar);
        this.tvCoins = rootView.findViewById(R.id.fast_pay_coins);
        this.tvPrice = rootView.findViewById(R.id.fast_pay_price);
        this.btnPay = rootView.findViewById(R.id.fast_pay_button);
    }

    public View getRoot() {
        return rootView;
    }

    public static FastPayTipsBinding inflate(LayoutInflater inflater) {
        return new FastPayTipsBinding((FrameLayout) inflater.inflate(R.layout.fast_pay_tips, null, false));
    }
}
