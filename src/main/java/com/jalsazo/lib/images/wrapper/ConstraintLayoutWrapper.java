/*
 * A ConstraintLayout whose background resource is applied through a ViewBackgroundHelper. Every
 * constructor ends in init, which creates the helper and, when attributes or a style value are
 * present, lets it read them; setBackgroundResource then forwards to that same helper.
 */
package com.jalsazo.lib.images.wrapper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.drawable.ViewBackgroundHelper;

public class ConstraintLayoutWrapper extends ConstraintLayout {

    private ViewBackgroundHelper mForeAndBackDrawableDelegate;
    private Context mContext;

    public ConstraintLayoutWrapper(Context context) {
        super(context);
        init(context, null);
    }

    public ConstraintLayoutWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ConstraintLayoutWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        init(context, attrs, 0);
    }

    public ConstraintLayoutWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;

        // 初始化 Background
        mForeAndBackDrawableDelegate = new ViewBackgroundHelper(this);

        // The helper is created before this check, so setBackgroundResource still has a delegate
        // for views built in code with no attributes and a style value of 0.
        if (attrs == null && defStyleAttr == 0) {
            return;
        }

        mForeAndBackDrawableDelegate.loadAttributes(attrs, defStyleAttr);
    }

    @Override
    public void setBackgroundResource(int resId) {
        // Super is not called, so the background changes only through applyBackground.
        mForeAndBackDrawableDelegate.applyBackground(resId);
    }
}
