package jalsazo.camvideo.live.lib_commons.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jalsazo.camvideo.live.R;

/**
 * A card's four corner radii come from the attributes that a layout gives it, each to its own corner
 * (the attribute array is read by index, so an array in another order would swap corners), and reach
 * the clip path in the order that Path.addRoundRect reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomCardViewTest {

    @Test
    public void eachCornerTakesItsOwnRadiusFromTheLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.ccv_radiusTopLeft, "1dp")
                .addAttribute(R.attr.ccv_radiusTopRight, "2dp")
                .addAttribute(R.attr.ccv_radiusBottomLeft, "3dp")
                .addAttribute(R.attr.ccv_radiusBottomRight, "4dp")
                .build();

        CustomCardView card = new CustomCardView(activity, attrs);

        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, activity.getResources().getDisplayMetrics());
        assertEquals(1 * dp, card.radiusTopLeft, 0.01f);
        assertEquals(2 * dp, card.radiusTopRight, 0.01f);
        assertEquals(3 * dp, card.radiusBottomLeft, 0.01f);
        assertEquals(4 * dp, card.radiusBottomRight, 0.01f);
        // the clip path takes its corners in the order top-left, top-right, bottom-right, bottom-left
        assertEquals(4 * dp, card.radii[4], 0.01f);
        assertEquals(3 * dp, card.radii[6], 0.01f);
    }
}
