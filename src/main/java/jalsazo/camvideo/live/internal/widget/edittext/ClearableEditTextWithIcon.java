/*
 * A text field that shows a left icon and, while it holds text, a clear icon at its right end;
 * tapping that clear icon empties the field. The view registers itself as its own touch listener
 * and text watcher, so every text change calls updateDrawables. That method rebuilds the compound
 * drawables from leftIcon and clearIcon and keeps the top and bottom ones. Icons set through the
 * setters get bounds from their intrinsic size before the refresh, because setCompoundDrawables
 * draws nothing for a drawable without bounds.
 */
package jalsazo.camvideo.live.internal.widget.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jalsazo.lib.images.ResourceImages;
import com.jalsazo.lib.images.wrapper.EditTextWrapper;

import jalsazo.camvideo.live.R;

public class ClearableEditTextWithIcon extends EditTextWrapper implements View.OnTouchListener, TextWatcher {
    public Drawable clearIcon;
    public Drawable leftIcon;

    /**
     * on ClearableEditText touched
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Index 2 is the right drawable. When it is absent the text is empty and there is nothing
        // to clear, so the touch goes on to normal handling.
        if (getCompoundDrawables()[2] == null) {
            return false;
        }
        // Only the finger lift counts as a tap on the icon. Returning false at the end lets the
        // EditText still handle every event, such as placing the cursor.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }

        // The hit zone is the icon's width measured inward from the right padding edge. For
        // example, with width 400, right padding 16 and a 48-pixel icon, any x above 336 clears
        // the text.
        if (event.getX() > getWidth() - getPaddingRight() - this.clearIcon.getIntrinsicWidth()) {
            setText("");
            // setText already reaches updateDrawables through onTextChanged; this line also
            // removes the clear icon directly.
            setCompoundDrawables(this.leftIcon, getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
        }
        return false;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
    public final void updateDrawables()
    {
     String str = getText().toString();
     // Empty text hides the clear icon and any other text shows it, while the top and bottom
     // drawables are carried over unchanged.
     if (str.equals("")) {
         setCompoundDrawables(this.leftIcon, getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
     } else {
        setCompoundDrawables(this.leftIcon, getCompoundDrawables()[1], this.clearIcon, getCompoundDrawables()[3]);
     }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        updateDrawables();
    }

    public void setDeleteImage(int resId) {
        getResources();
        this.clearIcon = ResourceImages.getDrawableById(resId);
        // Bounds must be set here because setCompoundDrawables, unlike the intrinsic-bounds
        // variant, uses whatever bounds the drawable already has.
        this.clearIcon.setBounds(0, 0, this.clearIcon.getIntrinsicWidth(), this.clearIcon.getIntrinsicHeight());
        updateDrawables();
    }


    public void setIconResource(int resId) {
        getResources();
        this.leftIcon = ResourceImages.getDrawableById(resId);
        this.leftIcon.setBounds(0, 0, this.leftIcon.getIntrinsicWidth(), this.leftIcon.getIntrinsicHeight());
        updateDrawables();
    }


    public ClearableEditTextWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A default clear icon is loaded at construction, so onTouch can read its width even if
        // setDeleteImage is never called. leftIcon stays null until setIconResource is called.
        this.clearIcon = ResourceImages.getDrawable(getContext(), R.mipmap.luz);
        setOnTouchListener(this);
        addTextChangedListener(this);
        this.clearIcon.setBounds(0, 0, this.clearIcon.getIntrinsicWidth(), this.clearIcon.getIntrinsicHeight());
        updateDrawables();
    }
}
