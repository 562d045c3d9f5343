/*
 * Glide target that draws a downloaded bitmap as the background of a gift banner's root view. The
 * bitmap becomes a nine-patch drawable when it carries a valid nine-patch chunk or NinePatchUtils
 * flags it, and a plain BitmapDrawable otherwise. The root view then gets fixed dp padding.
 */
package app.gift5;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.kv.ViewUtils;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import ninepatch.NinePatchUtils;

import jalsazo.camvideo.live.internal.widget.gift.GiftBannerView;

public final class GiftBannerTarget extends CustomTarget {
   public final GiftBannerView banner;

   public GiftBannerTarget(GiftBannerView banner) {
      this.banner = banner;
   }

   @Override
   public final void onLoadCleared(Drawable placeholder) {
      // Drops the background when Glide clears the load, so the view stops drawing a bitmap that
      // Glide may reuse.
      this.banner.binding.getRoot().setBackground(null);
   }

   @Override
   public final void onResourceReady(Object resource, Transition transition) {
      Bitmap bitmap = (Bitmap) resource;
      // Treating the bitmap as 320 dpi makes the drawable scale it relative to that density on the
      // device.
      bitmap.setDensity(320);
      byte[] ninePatchChunk = bitmap.getNinePatchChunk();
      GiftBannerView banner = this.banner;
      View marqueeView = banner.binding.getRoot();
      Drawable drawable;
      // && binds tighter than ||, so the NinePatchUtils check alone is enough to choose the
      // nine-patch path.
      if (ninePatchChunk != null && NinePatch.isNinePatchChunk(ninePatchChunk) || NinePatchUtils.isSpecialBitmap(bitmap)) {
         drawable = NinePatchUtils.createNinePatch(banner.getContext(), bitmap);
      } else {
         Resources resources = banner.getContext().getResources();
         drawable = new BitmapDrawable(resources, bitmap);
      }

      marqueeView.setBackground(drawable);
      // Adds 14 dp on both sides and 16 dp at the bottom, with none at the top.
      banner.binding.getRoot().setPadding(ViewUtils.dpToPxInt(14), 0, ViewUtils.dpToPxInt(14), ViewUtils.dpToPxInt(16));
   }
}
