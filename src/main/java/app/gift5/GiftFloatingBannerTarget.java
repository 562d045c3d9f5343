/*
 * Glide target for the floating gift banner that turns a bitmap into the background of the
 * binding's bannerLayout. It builds a nine-patch drawable when the bitmap has a valid chunk or
 * NinePatchUtils flags it, and a BitmapDrawable otherwise. bannerView only supplies the context
 * used to build the drawable, while every change is made on bannerLayout.
 */
package app.gift5;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import binding.ItemGiftFloatingBannerBinding;

import app.kv.ViewUtils;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import ninepatch.NinePatchUtils;

import jalsazo.camvideo.live.internal.widget.gift.GiftFloatingBannerGroupView;

/**
 * Image-loader target that sets the downloaded bitmap as the background of the floating banner's
 * layout.
 */
public final class GiftFloatingBannerTarget extends CustomTarget<Bitmap> {
   public final ItemGiftFloatingBannerBinding binding;
   /**
    * Used only for its context, which gives the resources and the nine-patch builder the density
    * they scale with.
    */
   public final GiftFloatingBannerGroupView bannerView;

   public GiftFloatingBannerTarget(ItemGiftFloatingBannerBinding binding, GiftFloatingBannerGroupView bannerView) {
      this.binding = binding;
      this.bannerView = bannerView;
   }

   @Override
   public final void onLoadCleared(Drawable placeholder) {
      // Clears the background when Glide releases the load, so the layout stops drawing a bitmap
      // that Glide may reuse.
      this.binding.bannerLayout.setBackground(null);
   }

   @Override
   public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
      Bitmap bitmap = resource;
      // Sets the bitmap to 320 dpi, the density the drawable then scales from.
      bitmap.setDensity(320);
      byte[] ninePatchChunk = bitmap.getNinePatchChunk();
      Drawable drawable;
      // Because && is evaluated before ||, a bitmap that NinePatchUtils flags takes the nine-patch
      // path even without a chunk.
      if (ninePatchChunk != null && NinePatch.isNinePatchChunk(ninePatchChunk) || NinePatchUtils.isSpecialBitmap(bitmap)) {
         drawable = NinePatchUtils.createNinePatch(this.bannerView.getContext(), bitmap);
      } else {
         Resources resources = this.bannerView.getContext().getResources();
         drawable = new BitmapDrawable(resources, bitmap);
      }

      this.binding.bannerLayout.setBackground(drawable);
      // Adds 62 dp on the right and 14 dp on the left, with no vertical padding, unlike the bottom
      // padding in GiftBannerTarget.
      this.binding.bannerLayout.setPadding(ViewUtils.dpToPxInt(14), 0, ViewUtils.dpToPxInt(62), 0);
   }
}
