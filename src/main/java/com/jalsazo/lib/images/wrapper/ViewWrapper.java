/*
 * A plain View whose only addition is a ViewBackgroundHelper. init builds it and loads attributes
 * when attrs or a style value is given, and setBackgroundResource forwards to it.
 */
package com.jalsazo.lib.images.wrapper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.ui.drawable.ViewBackgroundHelper;

public class ViewWrapper extends View {

    private ViewBackgroundHelper mForeAndBackDrawableDelegate;
    private Context mContext;

    public ViewWrapper(Context context) {
        super(context);
        init(context, null);
    }

    public ViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        init(context, attrs, 0);
    }

    public ViewWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Both defStyleAttr and defStyleRes go to super, while init receives defStyleRes as its
        // style value.
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;

        // 初始化 Background
        mForeAndBackDrawableDelegate = new ViewBackgroundHelper(this);

        // Views created with only a context stop here; the helper exists, but loadAttributes is
        // not called.
        if (attrs == null && defStyleAttr == 0) {
            return;
        }

        mForeAndBackDrawableDelegate.loadAttributes(attrs, defStyleAttr);
    }

    @Override
    public void setBackgroundResource(int resId) {
        // Super is not called, so the helper alone applies the resource.
        mForeAndBackDrawableDelegate.applyBackground(resId);
    }
}
