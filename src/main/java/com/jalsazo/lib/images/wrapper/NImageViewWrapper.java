/*
 * An image view with a single constructor that resolves its src resource id through
 * LayoutInflaterHook and loads the drawable through DrawableCacheLoader. Background resources go
 * to a ViewBackgroundHelper, which is exposed as a public final field alongside the context.
 */
package com.jalsazo.lib.images.wrapper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.drawable.ViewBackgroundHelper;

import com.jalsazo.lib.images.DrawableCacheLoader;
import com.jalsazo.lib.images.LayoutInflaterHook;

public class NImageViewWrapper extends AppCompatImageView {

    public final Context context;
    public final ViewBackgroundHelper foreAndBackDrawableDelegate;

    public NImageViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        foreAndBackDrawableDelegate = new ViewBackgroundHelper(this);

        // Only a null attrs ends construction early; the helper already exists at this point, and
        // the style value passed on below is 0 in both calls.
        if (attrs == null)  return;

        // 初始化 src 资源
        int imgId = LayoutInflaterHook.resolveAttrResourceId(context, "sr".concat("c"), attrs, android.R.attr.src, 0);
        if (imgId != 0) {
            setImageResource(imgId);
        }

        foreAndBackDrawableDelegate.loadAttributes(attrs, 0);
    }

    @Override
    public void setBackgroundResource(int resId) {
        foreAndBackDrawableDelegate.applyBackground(resId);
    }

    // 通过 DrawableCacheLoader 加载图片
    @Override
    public void setImageResource(int resId) {
        // Uses the final context field, which the constructor assigns before the src step calls
        // this method.
        setImageDrawable(DrawableCacheLoader.getInstance().loadDrawable(resId, context, 0));
    }
}
