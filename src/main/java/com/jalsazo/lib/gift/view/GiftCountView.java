/*
 * Draws a number as a row of digit images. setCount rebuilds one image child per decimal digit,
 * and onMeasure sizes the row from whichever dimension is exact. The two methods share state:
 * setCount sets digitCount, which onMeasure divides by, and onMeasure computes digitWidthRatio,
 * which setCount copies into the child layout width while that width is still 0. When resetCount
 * is set, detaching from the window clears the stored count.
 */
package com.jalsazo.lib.gift.view;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;

import java.util.HashMap;

public final class GiftCountView extends LinearLayoutWrapper {
   public boolean resetCount;
   public int count;
   public boolean useBigIcon;
   public int digitCount;
   public float digitWidthRatio;

   private final HashMap<Integer, Integer> getCountRes() {
      throw null;
   }

   private final float getRealHeightWidthRadio() {
      return 0.0F;
   }

   public final LinearLayout.LayoutParams getParams() {
      throw null;
   }

   public final int getCount() {
      return this.count;
   }

   public final void setCount(int count) {
      this.invalidate();
      boolean shouldRender = true;
      this.count = count;
      // Counts characters, so 305 gives 3, and a minus sign counts too.
      this.digitCount = String.valueOf(count).length();
      // Skips building children in the layout editor preview.
      if (this.isInEditMode()) {
         shouldRender = false;
      }

      if (shouldRender) {
         this.removeAllViews();
         int remaining = this.count;
         int value;
         // The loop below runs only while the value is at least 1, so 0 needs this branch to show
         // a single zero image, and a negative count adds no images at all.
         if (remaining == 0) {
            Integer resource = this.getCountRes().get(remaining);
            int resId;
            if (resource != null) {
               resId = resource;
            } else {
               resId = 0;
            }

            ImageViewWrapper zeroView = new ImageViewWrapper(this.getContext());
            zeroView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            zeroView.setImageResource(resId);
            if (this.getParams().width == 0) {
               value = (int)this.digitWidthRatio;
               this.getParams().width = value;
            }

            this.addView(zeroView, 0, this.getParams());
         }

         // Takes digits from the lowest up and inserts each at index 0, so 305 yields 5, then 0,
         // then 3, leaving the children in reading order 3, 0, 5.
         for(remaining = this.count; remaining >= 1; remaining /= 10) {
            value = remaining % 10;
            Integer digitResource = this.getCountRes().get(value);
            if (digitResource != null) {
               value = digitResource;
            } else {
               value = 0;
            }

            ImageViewWrapper digitView = new ImageViewWrapper(this.getContext());
            digitView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            digitView.setImageResource(value);
            if (this.getParams().width == 0) {
               value = (int)this.digitWidthRatio;
               this.getParams().width = value;
            }

            this.addView(digitView, 0, this.getParams());
         }

      }
   }

   public final boolean getUseBigIcon() {
      return this.useBigIcon;
   }

   public final void setUseBigIcon(boolean useBigIcon) {
      this.useBigIcon = useBigIcon;
   }

   public final void setResetCount(boolean resetCount) {
      this.resetCount = resetCount;
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // Only the stored number is cleared; the digit images stay until setCount runs again.
      if (this.resetCount) {
         this.count = 0;
      }

   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int widthMode = MeasureSpec.getMode(widthMeasureSpec);
      int widthSize = MeasureSpec.getSize(widthMeasureSpec);
      int heightMode = MeasureSpec.getMode(heightMeasureSpec);
      int heightSize = MeasureSpec.getSize(heightMeasureSpec);
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      float size;
      // When the width mode is exact, each digit gets an equal share, so 300 px over 3 digits
      // gives 100 px, and the height is that share times the ratio.
      if (widthMode == 1073741824) {
         size = (float)widthSize;
         this.digitWidthRatio = size / (float)this.digitCount;
         this.getRealHeightWidthRadio();
         this.setMeasuredDimension(widthSize, (int)(this.digitWidthRatio * this.getRealHeightWidthRadio()));
      } else if (heightMode == 1073741824) {
         size = (float)heightSize;
         this.digitWidthRatio = size / this.getRealHeightWidthRadio();
         this.setMeasuredDimension((int)(size / this.getRealHeightWidthRadio() * (float)this.digitCount), heightSize);
      } else {
         this.digitWidthRatio = 0.0F;
         this.getRealHeightWidthRadio();
         this.setMeasuredDimension((int)(0.0F * (float)this.digitCount), (int)(0.0F * this.getRealHeightWidthRadio()));
      }

   }

   protected GiftCountView() {
      super(null);
   }
}
