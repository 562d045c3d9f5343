/*
 * A check box that hands background and compound-drawable handling to two helper objects. Each
 * constructor calls super and then init, which builds a ViewBackgroundHelper and a
 * TextViewDrawableHelper around this view and has both read the given attributes. The two
 * intrinsic-bounds compound setters forward their resource ids to the compound helper, so that
 * helper must exist before either setter is used.
 */
package com.jalsazo.lib.images.wrapper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.ui.drawable.TextViewDrawableHelper;
import app.ui.drawable.ViewBackgroundHelper;

public class CheckBoxWrapper extends AppCompatCheckBox {

    private ViewBackgroundHelper mForeAndBackDrawableDelegate;
    private TextViewDrawableHelper mCompoundDrawableDelegate;
    private Context mContext;

    public CheckBoxWrapper(Context context) {
        super(context);
        init(context, null);
    }

    public CheckBoxWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CheckBoxWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        init(context, attrs, 0);
    }

    public CheckBoxWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleRes);
    }

    /**
     * There is no early return here, so both helpers read attributes even when attrs is null and
     * the style value is 0.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;

        // 初始化 Background
        mForeAndBackDrawableDelegate = new ViewBackgroundHelper(this);
        mForeAndBackDrawableDelegate.loadAttributes(attrs, defStyleAttr);
        // 初始化 Compound
        mCompoundDrawableDelegate = new TextViewDrawableHelper(context, this);
        mCompoundDrawableDelegate.loadDrawables(attrs, defStyleAttr);
    }

    @Override
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(int start, int top, int end, int bottom) {
        mCompoundDrawableDelegate.applyRelativeDrawables(start, top, end, bottom);
    }

    /**
     * Left/right ids go to applyDrawables, while the start/end setter above uses
     * applyRelativeDrawables; neither override calls super, so the helper alone applies the
     * drawables.
     */
    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
        mCompoundDrawableDelegate.applyDrawables(left, top, right, bottom);
    }
}
