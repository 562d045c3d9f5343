/*
 * A progress bar that resolves its indeterminate drawable resource id through LayoutInflaterHook
 * and loads the drawable from DrawableCacheLoader's shared instance. Each constructor ends in
 * init, which stores the context and, unless attrs is null and the style value is 0, performs that
 * lookup; this class has no background helper.
 */
package com.jalsazo.lib.images.wrapper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.jalsazo.lib.images.DrawableCacheLoader;
import com.jalsazo.lib.images.LayoutInflaterHook;

public class ProgressBarWrapper extends ProgressBar {

    private Context mContext;

    public ProgressBarWrapper(Context context) {
        super(context);
        init(context, null);
    }

    public ProgressBarWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProgressBarWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        init(context, attrs, 0);
    }

    public ProgressBarWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;

        if (attrs == null && defStyleAttr == 0) {
            return;
        }
        // 初始化 indeterminateDrawable 资源
        int splitIndex = 21 - 2 % 21;
        String head = "determinateDrawablein".substring(0, splitIndex);
        // Looks up android.R.attr.indeterminateDrawable in attrs and the style value; an id of 0
        // leaves the current indeterminate drawable unchanged.
        int imgId = LayoutInflaterHook.resolveAttrResourceId(context, "determinateDrawablein".substring(splitIndex, 21).concat(head), attrs,
                android.R.attr.indeterminateDrawable, defStyleAttr);
        if (imgId != 0) {
            // mContext is assigned at the top of init, so it is already set when the loader
            // receives it here.
            setIndeterminateDrawable(DrawableCacheLoader.getInstance().loadDrawable(imgId, mContext, 0));
        }
    }
}
