/*
 * Resolves background and foreground drawable ids for a View from layout attributes. Each nonzero
 * id is loaded through DrawableCacheLoader and set on the view, while the padding the view had
 * before is kept.
 */
package app.ui.drawable;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.jalsazo.lib.images.DrawableCacheLoader;
import com.jalsazo.lib.images.LayoutInflaterHook;

/**
 * Resolves and applies background/foreground drawables from XML attributes.
 
 */
public final class ViewBackgroundHelper {

    public final View view;

    public ViewBackgroundHelper(View view) {
        this.view = view;
    }

    // ── applyBackground ──
    public void applyBackground(int drawableRes) {
        Drawable drawable = DrawableCacheLoader.getInstance().loadDrawable(drawableRes, view.getContext(), 0);
        // Padding is captured before setBackground because setting a background can replace the
        // view's padding with the drawable's own.
        Rect padding = new Rect(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        view.setBackground(drawable);
        applyPadding(padding);
    }

    // ── applyPadding ──
    public void applyPadding(Rect rect) {
        // All-zero padding is not re-applied, so with padding (0, 0, 0, 0) any padding the new
        // drawable brought stays in place.
        if (rect.left != 0 || rect.top != 0 || rect.right != 0 || rect.bottom != 0) {
            view.setPadding(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    // ── load ──
    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        String background = "ckgroundba".substring(0, 8);
        // The attribute name passed below is built by taking the literal's first eight characters
        // and prefixing them with its last two.
        String attributeName = ("ckgroundba".substring(8, 10)).concat(background);

        int drawableRes = LayoutInflaterHook.resolveAttrResourceId(
                view.getContext(),
                attributeName,
                attrs,
                android.R.attr.background,
                defStyleAttr
        );
        // An id of 0 means the attribute is unset, and the current background is left alone.
        if (drawableRes != 0) {
            applyBackground(drawableRes);
        }

        background = "regroundfo".substring(0, 8);
        attributeName = ("regroundfo".substring(8, 10)).concat(background);

        int foregroundRes = LayoutInflaterHook.resolveAttrResourceId(
                view.getContext(),
                attributeName,
                attrs,
                android.R.attr.foreground,
                defStyleAttr
        );
        if (foregroundRes != 0) {
            Drawable drawable = DrawableCacheLoader.getInstance().loadDrawable(
                    foregroundRes,
                    view.getContext(),
                    0
            );
            // The foreground path uses the same padding capture and restore as the background
            // path.
            Rect padding = new Rect(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
            view.setForeground(drawable);
            applyPadding(padding);
        }
    }
}
