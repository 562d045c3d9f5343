/*
 * An abstract overlay base that records the ViewGroup it was placed into and can later remove
 * itself from it. Subclasses get default shade and text colors, read from resources when the view
 * is created, and a guides callback field that this class only holds. setParent must be called
 * before detachFromParent can remove anything. Detaching clears the stored parent in every case
 * except when removal throws.
 */
package jalsazo.camvideo.live.internal.widget.guide;

import kotlin.ExceptionsKt;

import android.content.Context;
import android.view.ViewGroup;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.call.TextResHelper;

import app.config13.Logger2;

import jalsazo.camvideo.live.R;

public abstract class NoviceGuideView extends FrameLayoutWrapper {
    /**
     * Both colors are resolved once per instance through TextResHelper during field
     * initialization, before the constructor body runs.
     */
    public final int shadeColor = TextResHelper.getColor(R.color.crb);
    public final int textColor = TextResHelper.getColor(R.color.clw);
    public ViewGroup parentView;
    public Function0<Unit> guides;

    public final int getDefaultShadeColor() {
        return this.shadeColor;
    }

    public final int getDefaultTextColor() {
        return this.textColor;
    }

    public final ViewGroup getParentView() {
        return this.parentView;
    }

    public final void setParent(ViewGroup viewGroup) {
        this.parentView = viewGroup;
    }

    public NoviceGuideView(Context context) {
        super(context);
    }

    /**
     * Returns true when the view is no longer tracked under a parent, including when no parent was
     * set or the view was not among its children. Returns false only when removeView throws, and
     * in that case the parent reference is kept.
     */
    public final boolean detachFromParent() {
        ViewGroup viewGroup = this.parentView;
        // indexOfChild returns -1 when this view is not a direct child, so a stale parent
        // reference is simply cleared without any removal.
        if (viewGroup != null && viewGroup.indexOfChild(this) != -1) {
            try {
                ViewGroup viewGroup2 = this.parentView;
                if (viewGroup2 != null) {
                    viewGroup2.removeView(this);
                }
            } catch (Exception e) {
                // The exception's full stack trace is logged as text instead of being rethrown.
                String tag = Logger2.logTag;
                String head = "viceGuideViewNo".substring(0, 13);
                Logger2.error("viceGuideViewNo".substring(13, 15).concat(head), ExceptionsKt.stackTraceToString(e));
                return false;
            }
        }
        this.parentView = null;
        return true;
    }
}
