/*
 * A FrameLayout whose background resource goes through a ViewBackgroundHelper. The one-, two- and
 * three-argument constructors reach init through the two-argument overload with a style value of
 * 0, and the four-argument one passes its defStyleRes along; init then builds the helper and lets
 * it read the attributes.
 */
package com.jalsazo.lib.images.wrapper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ui.drawable.ViewBackgroundHelper;

public class FrameLayoutWrapper extends FrameLayout {

    private ViewBackgroundHelper mForeAndBackDrawableDelegate;
    private Context mContext;

    public FrameLayoutWrapper(Context context) {
        super(context);
        init(context, null);
    }

    public FrameLayoutWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FrameLayoutWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        init(context, attrs, 0);
    }

    public FrameLayoutWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;

        // 初始化 Background
        mForeAndBackDrawableDelegate = new ViewBackgroundHelper(this);

        // An early return leaves the helper built but not loaded, which is what happens for new
        // FrameLayoutWrapper(context).
        if (attrs == null && defStyleAttr == 0) {
            return;
        }

        mForeAndBackDrawableDelegate.loadAttributes(attrs, defStyleAttr);
    }

    @Override
    public void setBackgroundResource(int resId) {
        // The framework path is replaced; only applyBackground handles the id.
        mForeAndBackDrawableDelegate.applyBackground(resId);
    }
}
