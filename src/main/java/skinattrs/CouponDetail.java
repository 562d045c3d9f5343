package skinattrs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What view.skin.SkinLayoutInflater records for re-skinning: the attribute names it looks at and
 * the views that carry such attributes.
 */
public final class CouponDetail {
    public final List<String> attributeNames = Arrays.asList("background", "textColor", "src");
    public final List<SkinAttrs> skinViews;

    public CouponDetail(int capacity) {
        this.skinViews = new ArrayList<>(capacity);
    }
}
