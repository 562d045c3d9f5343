/*
 * Opens the avatar picker on a tap and makes the view unclickable for 600 ms, so repeat taps are
 * ignored until a posted runnable restores clickability.
 */
package app.ui3;

import app.anchor.income.AvatarEditActivity;

import android.widget.ImageView;

public final class ImageClickListener2 implements android.view.View.OnClickListener {
    public final android.view.View view;
    public final AvatarEditActivity owner;

    public ImageClickListener2(ImageView imageView, AvatarEditActivity activity) {
        this.view = imageView;
        this.owner = activity;
    }

    @Override
    public final void onClick(android.view.View clicked) {
        android.view.View v = this.view;
        v.setClickable(false);
        this.owner.openAvatarPicker();
        v.postDelayed(new ImageClickReenableRunnable(v), 600L);
    }
}
