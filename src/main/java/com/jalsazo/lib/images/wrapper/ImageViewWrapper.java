/*
 * An image view that loads its image through DrawableCacheLoader and its background through a
 * ViewBackgroundHelper. init stores the context and creates the helper. If attributes or a style
 * value exist, it resolves the src resource id with LayoutInflaterHook, sets it as the image and
 * has the helper read the attributes. setImageResource is overridden, so both this path and later
 * callers fetch drawables from the loader's shared instance.
 */
package com.jalsazo.lib.images.wrapper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.drawable.ViewBackgroundHelper;

import com.jalsazo.lib.images.DrawableCacheLoader;
import com.jalsazo.lib.images.LayoutInflaterHook;

public class ImageViewWrapper extends AppCompatImageView {

    private ViewBackgroundHelper mForeAndBackDrawableDelegate;
    private Context mContext;

    public ImageViewWrapper(Context context) {
        super(context);
        init(context, null);
    }

    public ImageViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ImageViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        init(context, attrs, 0);
    }

    public ImageViewWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is stored first because setImageResource, called further down, passes
        // mContext to the loader.
        mContext = context;

        // 初始化 Background
        mForeAndBackDrawableDelegate = new ViewBackgroundHelper(this);

        if (attrs == null && defStyleAttr == 0) {
            return;
        }
        // 初始化 src 资源
        int splitIndex = 3 - 2 % 3;
        String head = "csr".substring(0, splitIndex);
        // Resolves the id for android.R.attr.src from attrs and the style value; a result of 0 is
        // treated as no image and skips setImageResource.
        int imgId = LayoutInflaterHook.resolveAttrResourceId(context, "csr".substring(splitIndex, 3).concat(head), attrs, android.R.attr.src, defStyleAttr);
        if (imgId != 0) {
            setImageResource(imgId);
        }

        mForeAndBackDrawableDelegate.loadAttributes(attrs, defStyleAttr);
    }

    @Override
    public void setBackgroundResource(int resId) {
        mForeAndBackDrawableDelegate.applyBackground(resId);
    }

    // 通过 DrawableCacheLoader 加载图片
    @Override
    public void setImageResource(int resId) {
        // Super.setImageResource is not called; the id becomes a drawable through the cached
        // loader and then goes through setImageDrawable.
        setImageDrawable(DrawableCacheLoader.getInstance().loadDrawable(resId, mContext, 0));
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
    }
}
