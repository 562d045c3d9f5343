/*
 * Copies a ChatFragment's label into name and its bitmap into icon, both final, so the result does
 * not follow later changes to those fragment fields.
 */
package app.cache4;

import android.graphics.Bitmap;

public final class ImageResult {

    public final String name;
    public final Bitmap icon;

    public ImageResult(ChatFragment chatFragment) {
        ChatFragment.AudioProfileHolder holder = ChatFragment.AudioProfileHolder.UNKNOWN;
        ChatFragment.BindingTagValidator unknown = ChatFragment.BindingTagValidator.UNKNOWN;
        String label = chatFragment.label;
        this.name = label;
        Bitmap bitmap = chatFragment.bitmap;
        this.icon = bitmap;
    }
}
