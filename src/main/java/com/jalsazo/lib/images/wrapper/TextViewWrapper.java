/*
 * A text view that delegates background resources to a ViewBackgroundHelper and compound drawables
 * to a TextViewDrawableHelper. init stores the context and creates both helpers. Unless attrs is
 * null with a style value of 0, it has the background helper load attributes before the compound
 * helper loads drawables. The background setter and both intrinsic-bounds compound setters forward
 * their ids to these helpers instead of calling super.
 */
package com.jalsazo.lib.images.wrapper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.drawable.TextViewDrawableHelper;
import app.ui.drawable.ViewBackgroundHelper;

public class TextViewWrapper extends AppCompatTextView {

    private ViewBackgroundHelper mForeAndBackDrawableDelegate;
    private TextViewDrawableHelper mCompoundDrawableDelegate;
    private Context mContext;

    public TextViewWrapper(Context context) {
        super(context);
        init(context, null);
    }

    public TextViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TextViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        init(context, attrs, 0);
    }

    public TextViewWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;

        // 初始化 Background
        mForeAndBackDrawableDelegate = new ViewBackgroundHelper(this);
        // 初始化 Compound
        mCompoundDrawableDelegate = new TextViewDrawableHelper(context, this);

        // Because both helpers are created before this return, the overridden setters keep working
        // for text views built in code.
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
        // Start/end ids follow the layout direction and go to applyRelativeDrawables; the
        // left/right setter below uses applyDrawables.
        mCompoundDrawableDelegate.applyRelativeDrawables(start, top, end, bottom);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
        mCompoundDrawableDelegate.applyDrawables(left, top, right, bottom);
    }
}
