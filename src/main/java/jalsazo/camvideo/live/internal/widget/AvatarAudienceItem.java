/*
 * Builds a small avatar tile entirely in code: a round, stroked avatar image that fills the tile,
 * a role badge pinned across its bottom edge, and a level label centered on that badge. The
 * constructor creates the three views, assigns their ids and wires their ConstraintLayout
 * positions. bindAudience then fills them from one AudienceDetailInfo and can be called again to
 * rebind the same tile.
 */
package jalsazo.camvideo.live.internal.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.jalsazo.lib.images.wrapper.ConstraintLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import app.config13.ResourceUtils;
import coupon.CouponDetail;
import app.image3.ImageLoader;
import app.kv.ViewUtils;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.AudienceDetailInfo;

public final class AvatarAudienceItem extends ConstraintLayoutWrapper {
    /**
     * Fills the whole tile. Its id is the anchor for the badge's bottom constraint.
     */
    public final ShapeableImageView avatarView;
    public final TextViewWrapper levelText;
    public final ImageViewWrapper roleIcon;

    public AvatarAudienceItem(Context context) {
        super(context);
        ShapeableImageView shapeableImageView = new ShapeableImageView(context);
        shapeableImageView.setShapeAppearanceModel(ShapeAppearanceModel.builder(context, 0, R.style.suw).build());
        shapeableImageView.setStrokeColor(ColorStateList.valueOf(ResourceUtils.getAttrValue(R.color.fmr)));
        shapeableImageView.setStrokeWidth(ViewUtils.intDpToPx(1));
        shapeableImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The 1dp padding on every side matches the 1dp stroke width set just above.
        int dpToPxInt = ViewUtils.dpToPxInt(1);
        shapeableImageView.setPadding(dpToPxInt, dpToPxInt, dpToPxInt, dpToPxInt);
        // Ids must be assigned before the layout params below read them through getId(), or the
        // constraints would point at no view.
        shapeableImageView.setId(R.id.ivAvatar);
        this.avatarView = shapeableImageView;
        ImageViewWrapper imageViewWrapper = new ImageViewWrapper(context);
        imageViewWrapper.setId(R.id.jzl);
        this.roleIcon = imageViewWrapper;
        TextViewWrapper textViewWrapper = new TextViewWrapper(context);
        textViewWrapper.setTextSize(6.0f);
        textViewWrapper.setTextColor(ResourceUtils.getAttrValue(R.color.fmr));
        textViewWrapper.setIncludeFontPadding(false);
        textViewWrapper.setGravity(Gravity.CENTER);
        textViewWrapper.setId(R.id.iai);
        this.levelText = textViewWrapper;
        addView(shapeableImageView, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The badge spans the tile width minus 3dp margins on each side. It is anchored only by
        // its bottom, 1dp above the avatar's bottom edge.
        ConstraintLayout.LayoutParams iconParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iconParams.bottomToBottom = shapeableImageView.getId();
        iconParams.bottomMargin = ViewUtils.dpToPxInt(1);
        iconParams.setMarginStart(ViewUtils.dpToPxInt(3));
        iconParams.setMarginEnd(ViewUtils.dpToPxInt(3));
        addView(imageViewWrapper, iconParams);
        // The level text is centered over the role icon
        ConstraintLayout.LayoutParams levelParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Constraining all four edges to the badge, with wrap-content size, centers the label both
        // horizontally and vertically on it.
        levelParams.startToStart = imageViewWrapper.getId();
        levelParams.endToEnd = imageViewWrapper.getId();
        levelParams.topToTop = imageViewWrapper.getId();
        levelParams.bottomToBottom = imageViewWrapper.getId();
        addView(textViewWrapper, levelParams);
    }

    public final void bindAudience(AudienceDetailInfo audienceDetailInfo) {
        // The avatar is loaded with round-corner options, and the badge image depends only on
        // isAnchor. The label is a string-resource prefix followed directly by the display level,
        // with no separator added.
        ImageLoader.loadWithOptions(getContext(), this.avatarView, audienceDetailInfo.getAudienceAvatar(), CouponDetail.getOptions(CouponDetail.CornerType.Round));
        this.roleIcon.setImageResource(audienceDetailInfo.isAnchor() ? R.mipmap.liz : R.mipmap.lj2);
        this.levelText.setText(getContext().getString(R.string.sf2) + audienceDetailInfo.getDisplayLevel());
    }
}
