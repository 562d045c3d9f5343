/*
 * Overlay that flies gift images from a given point to its own centre along a cubic Bezier curve,
 * reusing ImageViews from a bounded pool. flyGift does nothing when
 * DeviceUtils.shouldSkipAnimation returns true. Otherwise it takes a pooled view or creates a 48dp
 * one, adds it at the start position, loads the image with Glide, and runs a 600ms ValueAnimator
 * whose PointF values come from BezierPointEvaluator. recycleView returns a view to the pool,
 * which holds at most 10 views, and detaching from the window empties both the pool and the
 * layout.
 */
package jalsazo.camvideo.live.widget;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.anim2.GiftFlyAnimListener;

import com.bumptech.glide.Glide;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;

import app.kv.DeviceUtils;

import app.imageloading.GlideRequestFactory;

import interpolation.FlyInterpolator;

import java.util.LinkedList;

import app.animation.AnimatedViewUpdater;

public final class GiftFlyLayout extends FrameLayoutWrapper {

    /**
     * This is the pool of reusable views: recycleView adds to it while it holds fewer than 10,
     * flyGift takes from it only when it holds more than 2, and detaching clears it.
     */
    public final LinkedList<ImageView> recycledViews;

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the pool and removing all children drops every view, pooled or in flight, when
        // the layout leaves the window.
        recycledViews.clear();
        removeAllViews();
    }

    public GiftFlyLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, DEFAULT_STYLE_ATTR);
    }

    private final PointF getCenterPosition() {
        // The centre is given in the layout's own coordinates, the same space that setX and setY
        // use for its children.
        return new PointF((float)getWidth() / 2, (float)getHeight() / 2);
    }

    public GiftFlyLayout(Context context, AttributeSet attributeSet, int defaultStyleAttribute) {
        super(context, attributeSet, defaultStyleAttribute);
        recycledViews = new LinkedList<ImageView>();
    }

    public static void flyGift(GiftFlyLayout flyGift, String giftUrl, PointF startPoint) {
        PointF centerPosition = flyGift.getCenterPosition();

        if (!DeviceUtils.shouldSkipAnimation(flyGift.getContext())) {
            Resources resources = flyGift.getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            float density = displayMetrics.density;
            // Example at density 2: targetSize is 96 and halfTargetSize is 48, since the integer
            // division happens before the float conversion. On a 1080x1920 layout the end point is
            // 492,912, which centres the image on the layout. A start of 300,1500 becomes
            // 204,1404, which puts the image's bottom-right corner at the given point.
            int targetSize = (int) (48 * density);
            float halfTargetSize = targetSize / 2;

            PointF adjustedStartPoint = new PointF(startPoint.x - targetSize, startPoint.y - targetSize);
            PointF adjustedEndPoint = new PointF(centerPosition.x - halfTargetSize, centerPosition.y - halfTargetSize);

            ImageView viewObject;
            LinkedList<ImageView> recycledViews = flyGift.recycledViews;
            // The pool is used only when it holds at least three views. A reused view has its
            // visibility, alpha and scale set back to defaults so that values left from its last
            // flight do not carry over.
            if (!recycledViews.isEmpty() && (recycledViews.size() > 2)) {
                Log.d("Gi".concat("ftFlyLayout"), "ge".concat("t cache from pool"));
                viewObject = recycledViews.removeFirst();
                viewObject.setVisibility(View.VISIBLE);
                viewObject.setAlpha(1f);
                viewObject.setScaleX(1f);
                viewObject.setScaleY(1f);
            } else {
                viewObject = new ImageViewWrapper(flyGift.getContext());
                FrameLayout.LayoutParams frameLayout = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                viewObject.setLayoutParams(frameLayout);
                Resources resources2 = viewObject.getResources();
                DisplayMetrics displayMetrics2 = resources2.getDisplayMetrics();
                float tempDensity = displayMetrics2.density;
                // New views get the same 48dp size as targetSize, so the start and end offsets
                // computed above match the view.
                viewObject.getLayoutParams().width = (int)(48 * tempDensity);
                viewObject.getLayoutParams().height = (int)(48 * tempDensity);
            }

            viewObject.setX(adjustedStartPoint.x);
            viewObject.setY(adjustedStartPoint.y);

            flyGift.addView(viewObject);

            // Glide.with(view) ties the request to this layout's lifecycle, and the image loads
            // into the view after it has been added.
            Glide.with(flyGift).load(giftUrl).apply(new GlideRequestFactory().build()).into(viewObject);

            float middleOffset = 100 * density; // Adjust this value to change the curvature
            // The first control point sits 100dp straight above the start, so the path first
            // rises. The second sits 50dp right of the end at the same height, so the path
            // approaches the centre from the right. In the density-2 example these points are
            // 204,1204 and 592,912.
            PointF middlePoint1 = new PointF(adjustedStartPoint.x, adjustedStartPoint.y - middleOffset);
            PointF middlePoint2 = new PointF(adjustedEndPoint.x + (50 * density), adjustedEndPoint.y);


            ValueAnimator animator = ValueAnimator.ofObject(new BezierPointEvaluator(adjustedStartPoint, adjustedEndPoint, middlePoint1, middlePoint2), adjustedStartPoint, adjustedEndPoint);
            animator.setDuration(600);
            animator.setInterpolator(new FlyInterpolator());
            animator.addUpdateListener(new AnimatedViewUpdater(viewObject, 1));
            animator.addListener(new GiftFlyAnimListener(flyGift, viewObject));
            animator.start();
        }
    }

    /**
     * Holds the four Bezier points; flyGift creates one instance per flight, so each animation
     * follows its own curve.
     */
    public static final class BezierPointEvaluator implements TypeEvaluator {
        public final PointF startPoint;
        public final PointF endPoint;
        public final PointF control1;
        public final PointF control2;

        public BezierPointEvaluator(PointF startPoint, PointF endPoint, PointF control1, PointF control2) {
            this.startPoint = startPoint;
            this.endPoint = endPoint;
            this.control1 = control1;
            this.control2 = control2;
        }

        // Cubic Bezier between the stored start and end points; the animated values are only cast
        @Override
        public final Object evaluate(float fraction, Object object, Object object2) {
            PointF startValue = (PointF) object;
            PointF endValue = (PointF) object2;
            float oneMinusT = 1 - fraction;
            float tSquare = fraction * fraction;
            float oneMinusTSquare = oneMinusT * oneMinusT;
            float oneMinusTCube = oneMinusTSquare * oneMinusT;
            float tCube = tSquare * fraction;

            PointF newPoint = new PointF();
            // At fraction 0 this gives the start point and at 1 the end point; at 0.5 the four
            // weights are 1/8, 3/8, 3/8 and 1/8. A new PointF is allocated on every frame.
            newPoint.x = (startPoint.x * oneMinusTCube) + (3 * oneMinusTSquare * fraction * control1.x) + (3 * oneMinusT * tSquare * control2.x) + (endPoint.x * tCube);
            newPoint.y = (startPoint.y * oneMinusTCube) + (3 * oneMinusTSquare * fraction * control1.y) + (3 * oneMinusT * tSquare * control2.y) + (endPoint.y * tCube);

            return newPoint;
        }
    }

    public static final void recycleView(GiftFlyLayout giftFlyLayout, ImageView imageView) {
        try {
            // Clearing the drawable drops the image reference before the view waits in the pool.
            imageView.setImageDrawable(null);
            LinkedList<ImageView> recycledViews = giftFlyLayout.recycledViews;
            // The pool is capped at 10 views. When it is already full, the view is not added and a
            // warning is logged instead.
            if (recycledViews.size() < 10) {
                Log.d("ftFlyLayoutGi".substring(11, 13).concat("ftFlyLayoutGi".substring(0, 11)),
                        "d cache to poolad".substring(15, 17).concat("d cache to poolad".substring(0, 15)));
                recycledViews.add(imageView);
            } else {
                Log.w("ftFlyLayoutGi".substring(11, 13).concat("ftFlyLayoutGi".substring(0, 11)),
                        "ject pool full, discarding viewOb".substring(31, 33)
                                .concat("ject pool full, discarding viewOb".substring(0, 31)));
            }
        } catch (Exception exception) {
            // Any exception in the steps above is logged with its stack trace, and the view is not
            // added to the pool.
            Log.e("ftFlyLayoutGi".substring(11, 13).concat("ftFlyLayoutGi".substring(0, 11)),
                    "ror releasing image viewEr".substring(24, 26)
                            .concat("ror releasing image viewEr".substring(0, 24)), exception);
        }
    }

    /**
     * The two-argument constructor passes this zero, which means no default style attribute.
     */
    public static final int DEFAULT_STYLE_ATTR = 0;
}
