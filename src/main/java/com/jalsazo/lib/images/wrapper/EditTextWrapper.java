/*
 * An edit text that routes its background and compound drawables through two helpers. Each
 * constructor calls init directly with a style value, and init creates a ViewBackgroundHelper and
 * a TextViewDrawableHelper; when attrs and the style value are not both empty, both helpers read
 * them. The background setter and both intrinsic-bounds compound setters then forward their
 * resource ids to these helpers without calling super.
 */
package com.jalsazo.lib.images.wrapper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.drawable.TextViewDrawableHelper;
import app.ui.drawable.ViewBackgroundHelper;

public class EditTextWrapper extends AppCompatEditText {

    private ViewBackgroundHelper mForeAndBackDrawableDelegate;
    private TextViewDrawableHelper mCompoundDrawableDelegate;
    private Context mContext;

    public EditTextWrapper(Context context) {
        super(context);
        init(context, null, 0);
    }

    public EditTextWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public EditTextWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, 0);
    }

    public EditTextWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;

        // 初始化 Background
        mForeAndBackDrawableDelegate = new ViewBackgroundHelper(this);
        // 初始化 Compound
        mCompoundDrawableDelegate = new TextViewDrawableHelper(context, this);

        // Both helpers are created before this return, so the three overridden setters never meet
        // a null delegate once construction finishes.
        if (attrs == null && defStyleAttr == 0) {
            return;
        }

        mForeAndBackDrawableDelegate.loadAttributes(attrs, defStyleAttr);
        mCompoundDrawableDelegate.loadDrawables(attrs, defStyleAttr);
    }

    @Override
    public void setBackgroundResource(int resId) {
        mForeAndBackDrawableDelegate.applyBackground(resId);
    }

    @Override
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(int start, int top, int end, int bottom) {
        mCompoundDrawableDelegate.applyRelativeDrawables(start, top, end, bottom);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
        // Left/right ids use applyDrawables; the start/end setter above uses
        // applyRelativeDrawables.
        mCompoundDrawableDelegate.applyDrawables(left, top, right, bottom);
    }
}
