/*
 * Glide target that writes a list item's name into the tvName view of its row. Once an image
 * loads, it shows the image after the text. A failed load still sets the name, only without an
 * image.
 */
package app.account;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.target.CustomTarget;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

public final class NameDrawableTarget extends CustomTarget {
    public final View itemView;
    public final UserInfoModel item;

    public NameDrawableTarget(View itemView, UserInfoModel item) {
        this.itemView = itemView;
        this.item = item;
    }

    /**
     * Left empty, so clearing the request keeps whatever text and drawable the view already shows.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // If the row has no tvName view, findViewById returns null and the name is not set.
        TextView textView = (TextView) itemView.findViewById(R.id.tvName);
        if (textView != null) {
            textView.setText(item.getName());
        }
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Drawable drawable = (Drawable) resource;
        TextView textView = (TextView) itemView.findViewById(R.id.tvName);
        if (textView != null) {
            textView.setText(item.getName());
            // Only the end (right) slot gets the drawable, sized by its intrinsic bounds. The
            // left, top and bottom slots are cleared to null.
            textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
        }
    }
}
