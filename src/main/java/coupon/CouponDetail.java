package coupon;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public class CouponDetail {
    public static String decode(String text) {
        return text;
    }

    /** The shape of an image's placeholder. */
    public enum CornerType {
        Round
    }

    /** A plain grey placeholder of the given shape, shown while an avatar loads. */
    public static Drawable getOptions(CornerType type) {
        GradientDrawable placeholder = new GradientDrawable();
        if (type == CornerType.Round) {
            placeholder.setShape(GradientDrawable.OVAL);
        }
        placeholder.setColor(0xFFE0E0E0);
        return placeholder;
    }

    /** A section of a detail view; its params carry the section's two values, set by BindValues. */
    public static final class Section {
        public static final class Params {
            public int first;
            public int second;
        }
    }
}
