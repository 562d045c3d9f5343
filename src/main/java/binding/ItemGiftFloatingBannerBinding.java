package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import jalsazo.camvideo.live.R;

/**
 * View binding of one floating banner in the gift panel (layout item_gift_floating_banner): the
 * banner background layout, its text and its arrow icon.
 */
public final class ItemGiftFloatingBannerBinding implements ViewBinding {
    public final LinearLayout bannerLayout;
    public final TextView tvContent;
    public final ImageView ivArrow;

    private ItemGiftFloatingBannerBinding(LinearLayout bannerLayout, TextView tvContent, ImageView ivArrow) {
        this.bannerLayout = bannerLayout;
        this.tvContent = tvContent;
        this.ivArrow = ivArrow;
    }

    @Override
    public LinearLayout getRoot() {
        return bannerLayout;
    }

    public static ItemGiftFloatingBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gift_floating_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGiftFloatingBannerBinding bind(View root) {
        return new ItemGiftFloatingBannerBinding((LinearLayout) root,
                (TextView) root.findViewById(R.id.tv_content),
                (ImageView) root.findViewById(R.id.iv_arrow));
    }
}
