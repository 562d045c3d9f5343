package user;

import android.widget.TextView;

import jalsazo.camvideo.live.R;

/**
 * Binding adapter for the gender-and-age label of a user row (search results): the age as the
 * text, on the gender's background with the gender's icon before it ("M" male, "F" female), as
 * TextResHelper styles the same label elsewhere.
 */
public final class UserBindingAdapter {
    public static void setGenderAge(TextView view, String gender, int age) {
        if (view == null) return;
        view.setText(String.valueOf(age));
        if ("M".equals(gender)) {
            view.setBackgroundResource(R.drawable.df6);
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.m61, 0, 0, 0);
        } else if ("F".equals(gender)) {
            view.setBackgroundResource(R.drawable.df3);
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.m60, 0, 0, 0);
        } else {
            view.setBackgroundResource(R.drawable.df3);
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
