/*
 * A profile section holding a title, a subtitle, a hint text and two gallery rows, all taken from
 * an inflated layout. The constructor colors the title either with a solid color or with a
 * horizontal gradient. bindGallery shows or hides a title and row pair depending on whether its
 * item list is empty, then hands the list to the row.
 */
package jalsazo.camvideo.live.internal.widget.user;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.jalsazo.lib.images.wrapper.ConstraintLayoutWrapper;

import java.util.List;

import jalsazo.camvideo.live.R;

public final class UserGalleryView extends ConstraintLayoutWrapper {
    public final TextView emptyHintText;
    public final TextView subtitleText;
    public final UserGalleryRow topGalleryRow;
    public final TextView titleText;
    public final UserGalleryRow bottomGalleryRow;

    public UserGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.lid, this);
        View findViewById = findViewById(R.id.i8y);
        this.titleText = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.i3t);
        this.subtitleText = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.hrd);
        this.topGalleryRow = (UserGalleryRow) findViewById3;
        View findViewById4 = findViewById(R.id.i7y);
        this.emptyHintText = (TextView) findViewById4;
        View findViewById5 = findViewById(R.id.hra);
        this.bottomGalleryRow = (UserGalleryRow) findViewById5;
        // The loop looks for 28 in this array. 28 sits at index 5, so found becomes true and the
        // solid-color branch runs.
        int[] codes = {5, 6, 18, 22, 15, 28, 32, 33, 35, 37, 38, 41, 47, 50, 51, 56};
        boolean found = false;
        for (int index = 0; index < 16; index++) {
            if (28 == codes[index]) {
                found = true;
                break;
            }
        }
        if (found) {
            this.titleText.setTextColor(getContext().getColor(R.color.cz2));
        } else {
            // The gradient runs from x 0 to the measured width of the title text at this moment
            // and is clamped beyond that, so its two colors span the text exactly. Later text
            // changes are not remeasured.
            LinearGradient linearGradient = new LinearGradient(0.0F, 0.0F, ((TextView) findViewById).getPaint().measureText(((TextView) findViewById).getText().toString()), 0.0F, new int[]{getContext().getColor(R.color.ct_), getContext().getColor(R.color.cnt)}, new float[]{0.0F, 1.0F}, Shader.TileMode.CLAMP);
            ((TextView) findViewById).getPaint().setShader(linearGradient);
        }
    }

    public static void bindGallery(TextView titleText, UserGalleryRow galleryRow, List<? extends GalleryItem> items) {
        // 0 is VISIBLE and 8 is GONE. An empty list is still passed to setData, so the row's
        // adapter is emptied as well.
        titleText.setVisibility(!items.isEmpty() ? 0 : 8);
        galleryRow.setVisibility(!items.isEmpty() ? 0 : 8);
        galleryRow.setData(items);
    }
}
