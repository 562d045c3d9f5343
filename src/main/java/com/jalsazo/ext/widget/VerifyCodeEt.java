/*
 * Four-box code entry widget in which each EditText holds one character; focus moves forward as
 * characters are typed and back on delete in an empty box. currentIndex is the shared cursor that
 * the text watcher, key listener, touch listeners and setTextStr read and move. Text events from
 * every box pass through here and on to externalWatcher. setError(true) recolors and shakes the
 * view, and ShakeAnimListener with ResetRunnable then clear it and show the keyboard again unless
 * detached is set.
 */
package com.jalsazo.ext.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import app.config13.ScreenUtils;
import app.ui.keyboard.ShowKeyboardRunnable;

import com.jalsazo.lib.images.InflaterHelper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;

import java.util.ArrayList;

import jalsazo.camvideo.live.R;

public class VerifyCodeEt extends FrameLayoutWrapper implements TextWatcher, View.OnKeyListener
{
    public final int defaultTextColor;
    /**
     * True once the view leaves the window; delayed runnables check it and then do nothing.
     */
    public boolean detached;
    public final EditText digitBox1;
    public final EditText digitBox2;
    public final EditText digitBox3;
    public final EditText digitBox4;
    /**
     * Position in inputs of the box being edited; onKey only decrements above 0 and onTextChanged
     * only increments below the last box, keeping it within 0 to 3.
     */
    public int currentIndex;
    public final ArrayList<EditText> inputs;
    /**
     * Receives every box's text events after this view's own handling; null means none.
     */
    public TextWatcher externalWatcher;

    public interface OnCompleteListener {
    }

    public VerifyCodeEt(Context context, AttributeSet attr) {
        super(context, attr);
        this.inputs = new ArrayList<>();
        this.currentIndex = 0;

        InflaterHelper.inflateWithAssets(getContext())
                .inflate(R.layout.lbd, this);

        this.digitBox1 = findViewById(R.id.iqz);
        this.digitBox2 = findViewById(R.id.ir2);
        this.digitBox3 = findViewById(R.id.ir5);
        this.digitBox4 = findViewById(R.id.ir6);
        this.defaultTextColor = this.digitBox1.getCurrentTextColor();

        inputs.add(digitBox1);
        inputs.add(digitBox2);
        inputs.add(digitBox3);
        inputs.add(digitBox4);

        this.digitBox1.addTextChangedListener(this);
        this.digitBox2.addTextChangedListener(this);
        this.digitBox3.addTextChangedListener(this);
        this.digitBox4.addTextChangedListener(this);

        this.digitBox1.setOnKeyListener(this);
        this.digitBox2.setOnKeyListener(this);
        this.digitBox3.setOnKeyListener(this);
        this.digitBox4.setOnKeyListener(this);

        // Each box gets a touch listener carrying its position, so tapping a box makes it current.
        for (int i = 0; i < inputs.size(); i++) {
            inputs.get(i).setOnTouchListener(new EditTextTouchListener(this, i));
        }

        digitBox1.postDelayed(new ShowKeyboardRunnable(this), 500L);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        for (int i = 0; i < inputs.size(); i++) {
            inputs.get(i).setOnClickListener(listener);
        }
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {

        EditText editText = (EditText) v;
        // Delete in an empty box steps back on key down unless at box 0: with currentIndex 2 and
        // box 2 empty, box 1 becomes current, gains focus and is cleared. Any delete in an empty
        // box also drops the error color.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (editText.getText().length() == 0) {
                int action = event.getAction();

                if (currentIndex != 0 && action == KeyEvent.ACTION_DOWN) {
                    currentIndex--;
                    inputs.get(currentIndex).requestFocus();
                    inputs.get(currentIndex).setText("");
                }

                setError(false);
            }
        }

        return false;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (externalWatcher != null) {
            externalWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The current box is styled as the one that changed: selected once it has text, cursor
        // shown only while empty.
        inputs.get(currentIndex).setSelected(s.length() != 0);
        inputs.get(currentIndex).setCursorVisible(s.length() < 1);

        // Text inserted at position 0 advances focus, except in the last box: typing in box 0
        // moves currentIndex to 1, while in box 3 it stays 3.
        if (start == 0 && count >= 1 && currentIndex != (inputs.size() - 1)) {
            inputs.get(++currentIndex).requestFocus();
        }

        if (externalWatcher != null) {
            externalWatcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s.length() != 0) {
            for (int i = 0; i < inputs.size(); i++) {
                EditText digit = inputs.get(i);

                if (digit.getText().toString().length() == 0) {
                    break;
                }
            }
        } else {
            // A box that became empty drops the error color.
            setError(false);
        }

        if (externalWatcher != null) {
            externalWatcher.afterTextChanged(s);
        }
    }

    /**
     * Clears the boxes, fills them one character each, ignoring characters past the fourth, then
     * makes the first empty box current: "12" leaves currentIndex at 2. Null or empty input
     * changes nothing.
     */
    public void setTextStr(String str) {
        if (TextUtils.isEmpty(str)) return;

        reset();
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length && i < this.inputs.size(); i++) {
            this.inputs.get(i).setText(String.valueOf(chars[i]));
        }

        for (int i = 0; i < inputs.size(); i++) {
            EditText current = this.inputs.get(i);
            if (current.getText().length() < 1) {
                current.requestFocus();
                currentIndex = i;
                break;
            }
        }
    }

    /**
     * Joins box texts up to the first empty box, so boxes "1", "", "3", "4" give "1".
     */
    public String getTextStr() {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < this.inputs.size(); i++) {
            EditText current = this.inputs.get(i);
            String text = current.getText().toString();

            if (text.length() == 0) break;
            sb.append(text);
        }

        return sb.toString();
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
    }

    /**
     * True recolors the digits and runs two 50 ms shakes between 1 dp and -1 dp in pixels; repeat
     * count 6 in reverse mode gives seven runs, 350 ms in all, and the end of the second one
     * starts the delayed reset. False only restores the default color.
     */
    public void setError(boolean hasError) {
        if (hasError) {
            setEditTextColor(getResources().getColor(R.color.c0o));

            int offset = ScreenUtils.dpToPx(1.0F);
            int split = 12 - 2 % 12;
            ObjectAnimator firstShake = ObjectAnimator.ofFloat(
                    this,
                    "anslationXtr".substring(split, 12) + "anslationXtr".substring(0, split),
                    offset,
                    -offset
            ).setDuration(50L);

            ObjectAnimator secondShake = ObjectAnimator.ofFloat(this, "anslationYtr".substring(split, 12) + "anslationYtr".substring(0, split), offset, -offset).setDuration(50L);
            firstShake.setRepeatMode(ValueAnimator.REVERSE);
            secondShake.setRepeatMode(ValueAnimator.REVERSE);
            firstShake.setRepeatCount(3 * 2);
            secondShake.setRepeatCount(3 * 2);
            firstShake.start();
            secondShake.start();

            secondShake.addListener(new ShakeAnimListener(this));
        } else {
            setEditTextColor(this.defaultTextColor);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        for (int i = 0; i < inputs.size(); i++) {
            inputs.get(i).setEnabled(enabled);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.detached = false;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.detached = true;
    }

    /**
     * Leaves every box empty, unselected and showing its cursor, with box 0 current and focused
     * and the default color back.
     */
    public final void reset() {
        for (int i = 0; i < inputs.size(); i++) {
            EditText digit = inputs.get(i);
            digit.setText("");
            digit.setSelected(false);
            digit.setCursorVisible(true);
        }

        this.currentIndex = 0;
        inputs.get(currentIndex).requestFocus();
        inputs.get(currentIndex).requestFocusFromTouch();
        setError(false);
    }

    private void setEditTextColor(int color) {
        for (EditText t : inputs) {
            t.setTextColor(color);
        }
    }
}
