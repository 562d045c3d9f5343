/*
 * Image view that draws its image clipped to a circle or to a rounded rectangle with per-corner
 * control, with an optional border and background fill, or that plays an animated Movie. The image
 * setters and setDisableCircularTransformation go through loadBitmap, which turns the current
 * drawable into a Bitmap, and then rebuildShader, which lays out borderRect and drawableRect and
 * sets a BitmapShader scaled to cover drawableRect. onDraw paints from that shared state.
 * rebuildShader needs a laid-out size and the ready flag, so requests made before the constructor
 * finishes are deferred through setupPending.
 */
package jalsazo.camvideo.live.design.component.image;

import app.ui.resource.ServiceLocator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Movie;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;

import java.io.IOException;
import java.io.InputStream;

import com.jalsazo.lib.images.wrapper.ImageViewWrapper;

import app.core3.StyleableIds;

public class RoundImageView extends ImageViewWrapper {
    /**
     * Config used for bitmaps rendered from drawables that are not BitmapDrawables.
     */
    public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    /**
     * Measured size recorded in onMeasure. Movie centering and the per-corner clip path use it,
     * not the padded rectangles.
     */
    public int viewWidth;
    public int viewHeight;
    public BitmapShader bitmapShader;
    public int bitmapWidth;
    public float borderRadius;
    public ColorFilter colorFilter;
    public int bitmapHeight;
    public Bitmap bitmap;
    /**
     * Radius of the circle the image is painted in; borderRadius is the radius of the stroke
     * circle, and rebuildShader sets both.
     */
    public float drawableRadius;
    public boolean disableCircularTransformation;
    public final RectF drawableRect = new RectF();
    public final RectF borderRect = new RectF();
    public final Matrix shaderMatrix = new Matrix();
    public final Paint bitmapPaint = new Paint();
    public final Paint borderPaint = new Paint();
    public final Paint circleBackgroundPaint = new Paint();
    /**
     * -16777216 is 0xFF000000, opaque black, and it is also the default read from attributes.
     */
    public int borderColor = -16777216;
    public int borderWidth = 0;
    public int circleBackgroundColor = 0;
    public long startTime = 0L;
    public final Path path = new Path();
    public final int cornerRadius;
    public boolean borderOverlay;
    /**
     * 0 paints a circle and 1 a rounded rectangle. Any other value paints nothing in onDraw unless
     * isGif or disableCircularTransformation takes over first.
     */
    public final int shapeType;
    public final boolean square;
    public final boolean roundedTopLeft;
    public final boolean roundedTopRight;
    public final boolean roundedBottomLeft;
    public final boolean roundedBottomRight;
    /**
     * When set, onDraw plays movie and skips every shape branch.
     */
    public final boolean isGif;
    public Movie movie;
    /**
     * Until this is assigned, rebuildShader only sets setupPending. The constructor then replays
     * the request once.
     */
    public final boolean ready;
    public boolean setupPending;
    public final PaintFlagsDrawFilter drawFilter;

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, 0);
        // The numeric arguments are indices into the styleable array, and each read supplies the
        // default used when the attribute is absent.
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.RoundImageView, 0, 0);
        borderWidth = array.getDimensionPixelSize(2, 0);
        cornerRadius = array.getDimensionPixelSize(11, 0);
        borderColor = array.getColor(0, -16777216);
        borderOverlay = array.getBoolean(1, false);
        shapeType = array.getInt(12, 0);
        square = array.getBoolean(10, false);
        roundedTopLeft = array.getBoolean(5, false);
        roundedTopRight = array.getBoolean(7, false);
        roundedBottomLeft = array.getBoolean(4, false);
        roundedBottomRight = array.getBoolean(6, false);
        isGif = array.getBoolean(9, false);
        // Index 3 wins over index 8 when both are present. With neither, the fill stays 0, which
        // onDraw treats as no fill.
        if (array.hasValue(3)) {
            circleBackgroundColor = array.getColor(3, 0);
        } else if (array.hasValue(8)) {
            circleBackgroundColor = array.getColor(8, 0);
        }
        array.recycle();
        // Builds the namespace and attribute name arguments from substrings of the literals, then
        // reads that attribute's resource id; 0 means it is absent.
        String head = "tp://schemas.android.com/apk/res/androidht".substring(0, 40);
        String namespace = "tp://schemas.android.com/apk/res/androidht".substring(40, 42).concat(head);
        String attributeTail = "csr".substring(0, 1);
        int movieResId = attrs.getAttributeResourceValue(namespace, "csr".substring(1, 3).concat(attributeTail), 0);
        // Only positive ids are opened, and the decoded Movie is played only when isGif is set.
        if (movieResId > 0) {
            try (InputStream stream = ServiceLocator.openRawResource(getResources(), movieResId)) {
                movie = Movie.decodeStream(stream);
            } catch (IOException e) {
                // closing the resource stream failed; the decoded movie is kept
            }
        }
        ready = true;
        setOutlineProvider(new RoundOutlineProvider());
        // Replays a rebuildShader request that arrived while ready was still false.
        if (setupPending) {
            rebuildShader();
            setupPending = false;
        }
        // Clears no paint flags and forces bitmap filtering and anti-aliasing for everything drawn
        // while it is set on the canvas in onDraw.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * A BitmapDrawable's own bitmap is reused, and other drawables are rendered into a new bitmap.
     * bitmap becomes null when the transformation is disabled, there is no drawable, or rendering
     * throws. rebuildShader runs in every case.
     */
    public final void loadBitmap() {
        Bitmap result = null;
        if (disableCircularTransformation) {
            bitmap = null;
        } else {
            Drawable drawable = getDrawable();
            if (drawable != null) {
                if (drawable instanceof BitmapDrawable) {
                    result = ((BitmapDrawable) drawable).getBitmap();
                } else {
                    try {
                        Bitmap created;
                        if (drawable instanceof ColorDrawable) {
                            // A ColorDrawable is a single color, so a 2x2 bitmap is enough once
                            // the shader scales it over the shape.
                            created = Bitmap.createBitmap(2, 2, BITMAP_CONFIG);
                        } else {
                            // A drawable without an intrinsic size reports -1, which makes
                            // createBitmap throw. The catch below then leaves result null.
                            created = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                                    drawable.getIntrinsicHeight(), BITMAP_CONFIG);
                        }
                        Canvas canvas = new Canvas(created);
                        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        drawable.draw(canvas);
                        result = created;
                    } catch (Exception e) {
                        // the drawable could not be rendered; leave the bitmap empty
                    }
                }
            }
            bitmap = result;
        }
        rebuildShader();
    }

    public final void rebuildShader() {
        if (!ready) {
            setupPending = true;
            return;
        }
        // Skips only when both sides are zero; a single zero side still proceeds and yields an
        // empty rect.
        if (getWidth() == 0 && getHeight() == 0) {
            return;
        }
        // With no bitmap nothing is configured, and onDraw draws no shape.
        if (bitmap == null) {
            invalidate();
            return;
        }
        // CLAMP repeats edge pixels past the bitmap's bounds, although the cover scaling below
        // already fills drawableRect.
        bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setShader(bitmapShader);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        circleBackgroundPaint.setStyle(Paint.Style.FILL);
        circleBackgroundPaint.setAntiAlias(true);
        circleBackgroundPaint.setColor(circleBackgroundColor);
        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();
        RectF rect;
        // Centers the largest square that fits the padded area; a padded 200x100 area gives a side
        // of 100 placed 50 px right of paddingLeft.
        if (square) {
            int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            int sideLength = Math.min(availableWidth, availableHeight);
            float left = (availableWidth - sideLength) / 2.0F + getPaddingLeft();
            float top = (availableHeight - sideLength) / 2.0F + getPaddingTop();
            rect = new RectF(left, top, left + sideLength, top + sideLength);
        } else {
            int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            rect = new RectF(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + availableWidth,
                    getPaddingTop() + availableHeight);
        }
        borderRect.set(rect);

        // minus the stroke width so the border stays inside the view bounds
        borderRadius = Math.min((borderRect.height() - borderWidth) / 2.0F, (borderRect.width() - borderWidth) / 2.0F);
        drawableRect.set(borderRect);
        if (!borderOverlay && borderWidth > 0) {
            // Shrink in to counteract the stroke width; only needed when the border is not overlaid.
            drawableRect.inset(borderWidth - 1.0F, borderWidth - 1.0F);
        }
        // Example: a 100x100 borderRect with borderWidth 4 and no overlay gives borderRadius 48
        // and, after the inset of 3, drawableRadius 47. The stroke spans radii 46 to 50, so its
        // inner edge lies inside the image edge and no gap shows.
        drawableRadius = Math.min(drawableRect.height() / 2.0F, drawableRect.width() / 2.0F);
        bitmapPaint.setColorFilter(colorFilter);

        // scale the bitmap to cover the drawable rect and center it
        shaderMatrix.set(null);
        float scale;
        float dx = 0.0F;
        float dy;
        // Compares aspect ratios by cross-multiplying instead of dividing. A relatively wider
        // bitmap is scaled to the rect's height and centered horizontally; otherwise it is scaled
        // to the width and centered vertically. Example: a 200x100 bitmap in a 100x100 rect gives
        // 20000 > 10000, scale 1 and dx -50, so the middle 100 columns show.
        if (bitmapWidth * drawableRect.height() > drawableRect.width() * bitmapHeight) {
            scale = drawableRect.height() / bitmapHeight;
            dx = (drawableRect.width() - bitmapWidth * scale) * 0.5F;
            dy = 0.0F;
        } else {
            scale = drawableRect.width() / bitmapWidth;
            dy = (drawableRect.height() - bitmapHeight * scale) * 0.5F;
        }
        shaderMatrix.setScale(scale, scale);
        // Offsets are made whole by adding 0.5 and truncating, then shifted to drawableRect's
        // origin because the shader works in canvas coordinates.
        shaderMatrix.postTranslate((int) (dx + 0.5F) + drawableRect.left, (int) (dy + 0.5F) + drawableRect.top);
        bitmapShader.setLocalMatrix(shaderMatrix);
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        // Movie mode: super draws first, then setImageResource(0) clears the image, which reruns
        // loadBitmap and rebuildShader on every frame. The frame time is the elapsed time since
        // the first drawn frame modulo duration; with duration 1000, 2500 ms elapsed shows time
        // 500. invalidate keeps frames coming, and a movie of 100 ms or less is never drawn.
        if (isGif) {
            super.onDraw(canvas);
            setImageResource(0);
            long now = SystemClock.uptimeMillis();
            if (startTime == 0L) {
                startTime = now;
            }
            Movie movie = this.movie;
            if (movie != null) {
                int gifHeight = movie.height();
                int gifWidth = movie.width();
                // Centers the movie in the measured view size without scaling it.
                int centerX = (viewWidth - gifWidth) / 2;
                int centerY = (viewHeight - gifHeight) / 2;
                int duration = movie.duration();
                if (duration > 100) {
                    movie.setTime((int) ((now - startTime) % duration));
                    movie.draw(canvas, centerX, centerY);
                    invalidate();
                }
            }
            return;
        }
        // With the transformation disabled, bitmap is null and plain ImageView drawing applies.
        if (disableCircularTransformation) {
            super.onDraw(canvas);
            return;
        }
        if (bitmap == null) {
            return;
        }
        // Draws in layers: the background fill, then the image through the shader, then the border
        // stroke on borderRect.
        if (shapeType == 0) {
            if (circleBackgroundColor != 0) {
                canvas.drawCircle(drawableRect.centerX(), drawableRect.centerY(), drawableRadius,
                        circleBackgroundPaint);
            }
            canvas.drawCircle(drawableRect.centerX(), drawableRect.centerY(), drawableRadius, bitmapPaint);
            if (borderWidth > 0) {
                canvas.drawCircle(borderRect.centerX(), borderRect.centerY(), borderRadius, borderPaint);
            }
        } else if (shapeType == 1) {
            // With no corner flagged, all four corners of drawableRect are rounded by cornerRadius
            // with the shader paint.
            if (!roundedTopLeft && !roundedBottomLeft && !roundedTopRight && !roundedBottomRight) {
                canvas.drawRoundRect(drawableRect.left, drawableRect.top, drawableRect.right, drawableRect.bottom,
                        cornerRadius, cornerRadius, bitmapPaint);
            } else {
                // Builds a clockwise clip path in view coordinates from the measured size,
                // ignoring padding and border. Flagged corners get a quadratic curve with its
                // control point at the corner, and the others stay square. super.onDraw then draws
                // the normal image inside the clip, or unclipped when the view is smaller than
                // cornerRadius.
                if (viewWidth >= cornerRadius && viewHeight > cornerRadius) {
                    Path path = this.path;
                    path.rewind();
                    float radius = cornerRadius;
                    path.moveTo(radius, 0.0F);
                    path.lineTo(viewWidth - cornerRadius, 0.0F);
                    if (roundedTopRight) {
                        float right = viewWidth;
                        path.quadTo(right, 0.0F, right, radius);
                    } else {
                        path.lineTo(viewWidth, 0.0F);
                        path.lineTo(viewWidth, radius);
                    }
                    path.lineTo(viewWidth, viewHeight - cornerRadius);
                    if (roundedBottomRight) {
                        float bottom = viewHeight;
                        path.quadTo(viewWidth, bottom, viewWidth - cornerRadius, bottom);
                    } else {
                        path.lineTo(viewWidth, viewHeight);
                        path.lineTo(viewWidth - cornerRadius, viewHeight);
                    }
                    path.lineTo(radius, viewHeight);
                    if (roundedBottomLeft) {
                        path.quadTo(0.0F, viewHeight, 0.0F, viewHeight - cornerRadius);
                    } else {
                        path.lineTo(0.0F, viewHeight);
                        path.lineTo(0.0F, viewHeight - cornerRadius);
                    }
                    path.lineTo(0.0F, radius);
                    if (roundedTopLeft) {
                        path.quadTo(0.0F, 0.0F, radius, 0.0F);
                    } else {
                        path.lineTo(0.0F, 0.0F);
                        path.lineTo(radius, 0.0F);
                    }
                    canvas.clipPath(path);
                }
                super.onDraw(canvas);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Square mode uses the measured width for both sides and ignores the measured height.
        if (square) {
            int size = getMeasuredWidth();
            viewHeight = size;
            viewWidth = size;
            setMeasuredDimension(size, size);
        } else {
            viewWidth = getMeasuredWidth();
            viewHeight = getMeasuredHeight();
            setMeasuredDimension(viewWidth, viewHeight);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size moves borderRect and the shader placement, so both are rebuilt.
        rebuildShader();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float touchedX = event.getX();
        float touchedY = event.getY();
        // Touches outside the border circle return false, even in rounded-rect mode. Until
        // rebuildShader sets borderRect (before layout, or with no bitmap), every touch is handled.
        if (borderRect.isEmpty()) {
            return super.onTouchEvent(event);
        }
        // Compares squared distances, so no square root is needed. With centre (50, 50) and
        // borderRadius 48, a touch at (90, 90) gives 1600 + 1600 > 2304 and is rejected.
        double distanceX = Math.pow(touchedX - borderRect.centerX(), 2.0);
        return Math.pow(touchedY - borderRect.centerY(), 2.0) + distanceX <= Math.pow(borderRadius, 2.0)
                && super.onTouchEvent(event);
    }

    public void setBorderColor(int borderColor) {
        // A color change only needs a repaint, because geometry does not depend on the color.
        if (borderColor == this.borderColor) {
            return;
        }
        this.borderColor = borderColor;
        borderPaint.setColor(borderColor);
        invalidate();
    }

    public void setBorderOverlay(boolean borderOverlay) {
        // Overlay and width change the drawableRect inset and the radii, so these setters rebuild
        // the shader instead of only invalidating.
        if (borderOverlay == this.borderOverlay) {
            return;
        }
        this.borderOverlay = borderOverlay;
        rebuildShader();
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }
        this.borderWidth = borderWidth;
        rebuildShader();
    }

    public void setCircleBackgroundColor(int circleBackgroundColor) {
        if (circleBackgroundColor == this.circleBackgroundColor) {
            return;
        }
        this.circleBackgroundColor = circleBackgroundColor;
        circleBackgroundPaint.setColor(circleBackgroundColor);
        invalidate();
    }

    public void setCircleBackgroundColorResource(int circleBackgroundRes) {
        setCircleBackgroundColor(getContext().getResources().getColor(circleBackgroundRes));
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // Compared by reference, so passing the same filter object again does nothing.
        if (cf == colorFilter) {
            return;
        }
        colorFilter = cf;
        bitmapPaint.setColorFilter(cf);
        invalidate();
    }

    public void setDisableCircularTransformation(boolean disableCircularTransformation) {
        if (this.disableCircularTransformation == disableCircularTransformation) {
            return;
        }
        this.disableCircularTransformation = disableCircularTransformation;
        // loadBitmap clears bitmap when disabling and re-renders it from the current drawable when
        // enabling.
        loadBitmap();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // The superclass stores the new image first so that getDrawable inside loadBitmap sees it;
        // the other image setters follow the same order.
        super.setImageBitmap(bm);
        loadBitmap();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        loadBitmap();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        loadBitmap();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        loadBitmap();
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        // Padding shrinks the area borderRect is laid out in, so the shader is rebuilt.
        super.setPadding(left, top, right, bottom);
        rebuildShader();
    }

    @Override
    public final void setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
        rebuildShader();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public int getCircleBackgroundColor() {
        return circleBackgroundColor;
    }

    @Override
    public ColorFilter getColorFilter() {
        return colorFilter;
    }

    public final class RoundOutlineProvider extends ViewOutlineProvider {
        @Override
        public final void getOutline(View view, Outline outline) {
            Rect bounds = new Rect();
            RoundImageView.this.borderRect.roundOut(bounds);
            // The outline radius is half of borderRect's width, so a 100x100 rect yields radius
            // 50, a circle. The outline follows borderRect in rounded-rectangle mode too.
            outline.setRoundRect(bounds, bounds.width() / 2.0F);
        }
    }
}
