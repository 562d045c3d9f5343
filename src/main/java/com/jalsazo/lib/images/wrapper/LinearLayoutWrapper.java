/*
 * A LinearLayout whose background resource is set through a ViewBackgroundHelper created in init.
 * Constructors run super first and then init, which always builds the helper but has it load
 * attributes only when attrs is non-null or the style value is non-zero.
 */
package com.jalsazo.lib.images.wrapper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.ui.drawable.ViewBackgroundHelper;

public class LinearLayoutWrapper extends LinearLayout {

    private ViewBackgroundHelper mForeAndBackDrawableDelegate;
    private Context mContext;

    public LinearLayoutWrapper(Context context) {
        super(context);
        init(context, null);
    }

    public LinearLayoutWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LinearLayoutWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        init(context, attrs, 0);
    }

    public LinearLayoutWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;

        // 初始化 Background
        mForeAndBackDrawableDelegate = new ViewBackgroundHelper(this);

        // Example: new LinearLayoutWrapper(context) arrives here with attrs null and a style value
        // of 0, so it returns before loadAttributes.
        if (attrs == null && defStyleAttr == 0) {
            return;
        }

        mForeAndBackDrawableDelegate.loadAttributes(attrs, defStyleAttr);
    }

    @Override
    public void setBackgroundResource(int resId) {
        // Does not call super; the helper is the only code that applies the id.
        mForeAndBackDrawableDelegate.applyBackground(resId);
    }
}
