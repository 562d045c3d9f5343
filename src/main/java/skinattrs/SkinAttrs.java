package skinattrs;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.resources.StringResources;

/**
 * A view and its skinnable attributes; apply() sets each attribute again from the skin resources
 * (StringResources.fallbackResources, as StringResources.getString does) or, failing that, from
 * the app's own resources.
 */
public final class SkinAttrs {
    public View view;
    public List<AttrRef> attrs;

    public SkinAttrs(int capacity) {
        this.attrs = new ArrayList<>(capacity);
    }

    public final void apply() {
        View view = this.view;
        if (view == null || attrs == null) {
            return;
        }
        for (AttrRef attr : attrs) {
            if ("background".equals(attr.name)) {
                if ("color".equals(typeOf(attr.resId))) {
                    view.setBackgroundColor(color(attr.resId).getDefaultColor());
                } else {
                    view.setBackground(drawable(attr.resId));
                }
            } else if ("textColor".equals(attr.name) && view instanceof TextView) {
                ((TextView) view).setTextColor(color(attr.resId));
            } else if ("src".equals(attr.name) && view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(drawable(attr.resId));
            }
        }
    }

    private static String typeOf(int resId) {
        return StringResources.mainResources.getResourceTypeName(resId);
    }

    private static Drawable drawable(int resId) {
        if (!StringResources.useSingleSource && StringResources.fallbackResources != null) {
            try {
                return StringResources.fallbackResources.getDrawable(resId, null);
            } catch (Resources.NotFoundException ignored) {
            }
        }
        return StringResources.mainResources.getDrawable(resId, null);
    }

    private static ColorStateList color(int resId) {
        if (!StringResources.useSingleSource && StringResources.fallbackResources != null) {
            try {
                return StringResources.fallbackResources.getColorStateList(resId, null);
            } catch (Resources.NotFoundException ignored) {
            }
        }
        return StringResources.mainResources.getColorStateList(resId, null);
    }
}
