/*
 * Reads compound drawable resource ids for a TextView from layout attributes and applies them.
 * loadDrawables resolves the left, top, right, bottom, start and end ids from framework
 * attributes, and falls back to app attributes for each id that came back 0. It then calls
 * applyDrawables for the absolute sides and applyRelativeDrawables for start and end. Both apply
 * methods load drawables through the shared DrawableCacheLoader and treat an id of 0 as no
 * drawable.
 */
package app.ui.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jalsazo.lib.images.DrawableCacheLoader;
import com.jalsazo.lib.images.LayoutInflaterHook;

import jalsazo.camvideo.live.R;

import strings.StringDecoder;

public final class TextViewDrawableHelper {

    public final TextView textView;
    public final Context context;

    public TextViewDrawableHelper(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    // ── applyDrawables ──
    public void applyDrawables(int drawableLeft, int drawableTop, int drawableRight, int drawableBottom) {
        // A resource id of 0 yields a null drawable, which leaves that side empty; the view sizes
        // each drawable to its intrinsic bounds.
        Drawable left = drawableLeft != 0 ? DrawableCacheLoader.getInstance().loadDrawable(drawableLeft, context, 0) : null;
        Drawable top = drawableTop != 0 ? DrawableCacheLoader.getInstance().loadDrawable(drawableTop, context, 0) : null;
        Drawable right = drawableRight != 0 ? DrawableCacheLoader.getInstance().loadDrawable(drawableRight, context, 0) : null;
        Drawable bottom = drawableBottom != 0 ? DrawableCacheLoader.getInstance().loadDrawable(drawableBottom, context, 0) : null;
        textView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    // ── applyRelativeDrawables ──
    public void applyRelativeDrawables(int drawableStart, int drawableTop, int drawableEnd, int drawableBottom) {
        // Loads drawables the same way as applyDrawables, but the sides are start and end, which
        // follow the layout direction rather than fixed left and right.
        Drawable start = drawableStart != 0 ? DrawableCacheLoader.getInstance().loadDrawable(drawableStart, context, 0) : null;
        Drawable top = drawableTop != 0 ? DrawableCacheLoader.getInstance().loadDrawable(drawableTop, context, 0) : null;
        Drawable end = drawableEnd != 0 ? DrawableCacheLoader.getInstance().loadDrawable(drawableEnd, context, 0) : null;
        Drawable bottom = drawableBottom != 0 ? DrawableCacheLoader.getInstance().loadDrawable(drawableBottom, context, 0) : null;
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }

    // ── load ──
    public void loadDrawables(AttributeSet attributeSet, int defStyleAttr) {
        // framework attrs
        int drawableLeft = LayoutInflaterHook.resolveAttrResourceId(
                context,
                StringDecoder.decode("awableLeftdr"),
                attributeSet,
                android.R.attr.drawableLeft,
                defStyleAttr
        );
        // Each lookup returns a resource id, and this code treats 0 as the attribute being absent
        // from both the attribute set and the default style.
        int drawableTop = LayoutInflaterHook.resolveAttrResourceId(
                context,
                StringDecoder.decode("awableTopdr"),
                attributeSet,
                android.R.attr.drawableTop,
                defStyleAttr
        );
        int drawableRight = LayoutInflaterHook.resolveAttrResourceId(
                context,
                StringDecoder.decode("awableRightdr"),
                attributeSet,
                android.R.attr.drawableRight,
                defStyleAttr
        );
        int drawableBottom = LayoutInflaterHook.resolveAttrResourceId(
                context,
                StringDecoder.decode("awableBottomdr"),
                attributeSet,
                android.R.attr.drawableBottom,
                defStyleAttr
        );
        int drawableStart = LayoutInflaterHook.resolveAttrResourceId(
                context,
                StringDecoder.decode("awableStartdr"),
                attributeSet,
                android.R.attr.drawableStart,
                defStyleAttr
        );
        // Start and end have their own lookups; here they are never derived from left or right.
        int drawableEnd = LayoutInflaterHook.resolveAttrResourceId(
                context,
                StringDecoder.decode("awableEnddr"),
                attributeSet,
                android.R.attr.drawableEnd,
                defStyleAttr
        );

        // app compat attrs fallback
        if (drawableLeft == 0) {
            // The app attribute is consulted only when the framework lookup gave 0, so a framework
            // value wins whenever both are set.
            drawableLeft = LayoutInflaterHook.resolveAttrResourceId(
                    context,
                    StringDecoder.decode("awableLeftCompatdr"),
                    attributeSet,
                    R.attr.q5,
                    defStyleAttr
            );
        }
        if (drawableTop == 0) {
            drawableTop = LayoutInflaterHook.resolveAttrResourceId(
                    context,
                    StringDecoder.decode("awableTopCompatdr"),
                    attributeSet,
                    R.attr.q7,
                    defStyleAttr
            );
        }
        if (drawableRight == 0) {
            drawableRight = LayoutInflaterHook.resolveAttrResourceId(
                    context,
                    StringDecoder.decode("awableRightCompatdr"),
                    attributeSet,
                    R.attr.q6,
                    defStyleAttr
            );
        }
        if (drawableBottom == 0) {
            drawableBottom = LayoutInflaterHook.resolveAttrResourceId(
                    context,
                    StringDecoder.decode("awableBottomCompatdr"),
                    attributeSet,
                    R.attr.pz,
                    defStyleAttr
            );
        }
        if (drawableStart == 0) {
            drawableStart = LayoutInflaterHook.resolveAttrResourceId(
                    context,
                    StringDecoder.decode("awableStartCompatdr"),
                    attributeSet,
                    R.attr.q4,
                    defStyleAttr
            );
        }
        if (drawableEnd == 0) {
            drawableEnd = LayoutInflaterHook.resolveAttrResourceId(
                    context,
                    StringDecoder.decode("awableEndCompatdr"),
                    attributeSet,
                    R.attr.q2,
                    defStyleAttr
            );
        }

        // Absolute drawables are applied only when at least one of the four ids is nonzero; if all
        // are 0, the view's existing compound drawables stay untouched.
        if (drawableLeft != 0 || drawableTop != 0 || drawableRight != 0 || drawableBottom != 0) {
            applyDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
        }
        // The relative call reuses top and bottom and runs second. For example, with only top T
        // and start S set, applyDrawables(0, T, 0, 0) runs and then applyRelativeDrawables(S, T,
        // 0, 0), so T is loaded and applied twice and the end drawable is null.
        if (drawableStart != 0 || drawableEnd != 0) {
            // If only start or end is set, the top and bottom resolved above still pass through,
            // so they are not dropped by this second call.
            applyRelativeDrawables(drawableStart, drawableTop, drawableEnd, drawableBottom);
        }
    }
}
