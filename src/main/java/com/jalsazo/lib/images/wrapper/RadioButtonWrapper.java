/*
 * A radio button whose background goes through a ViewBackgroundHelper. It has no compound-drawable
 * helper, so its compound setters keep their inherited behaviour. init creates the helper and,
 * when attrs or a style value is present, lets it read them.
 */
package com.jalsazo.lib.images.wrapper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.ui.drawable.ViewBackgroundHelper;

public class RadioButtonWrapper extends AppCompatRadioButton {

    private ViewBackgroundHelper mForeAndBackDrawableDelegate;
    private Context mContext;

    public RadioButtonWrapper(Context context) {
        super(context);
        init(context, null);
    }

    public RadioButtonWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RadioButtonWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        init(context, attrs, 0);
    }

    public RadioButtonWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;

        // 初始化 Background
        mForeAndBackDrawableDelegate = new ViewBackgroundHelper(this);

        // Returning here still leaves a usable helper for setBackgroundResource, since it was
        // created above.
        if (attrs == null && defStyleAttr == 0) {
            return;
        }

        mForeAndBackDrawableDelegate.loadAttributes(attrs, defStyleAttr);
    }

    @Override
    public void setBackgroundResource(int resId) {
        // The id reaches the view only through applyBackground; super is not called.
        mForeAndBackDrawableDelegate.applyBackground(resId);
    }
}
