/*
 * Draws an image clipped to a circle or a rounded rectangle, or plays a looping Movie instead.
 * Each image setter lets ImageView store the image, turns the current drawable into a Bitmap in
 * updateBitmap and then calls setup. setup builds the BitmapShader, the three paints, the view and
 * image bounds, both radii and a centre-crop shader matrix. Size and padding changes call setup
 * again. onDraw reads only this cached state, and setup does nothing until the constructor has set
 * initialized.
 */
package jalsazo.camvideo.live.internal.widget.imageview

import a5N.StringDecoder
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import com.jalsazo.lib.images.wrapper.ImageViewWrapper
import styleables.StyleableAttrs
import app.config13.Logger2 as Logger
import kotlin.math.min

open class RoundImageView : ImageViewWrapper {

    /**
     * imageBounds is where the shader paints the bitmap. It equals viewBounds, inset by the border
     * when the border does not overlay the image.
     */
    private val imageBounds: RectF = RectF()
    /**
     * viewBounds is the padded content area, or a centred square in it when isSquare is set. The
     * border, the touch test and the outline all use it.
     */
    private val viewBounds: RectF = RectF()

    private val shaderMatrix: Matrix = Matrix()
    private val imagePaint: Paint = Paint()
    private val borderPaint: Paint = Paint()
    private val circleBackgroundPaint: Paint = Paint()

    private var initialized: Boolean = false
    /**
     * pendingSetup records a setup call that arrived before initialized, so the constructor can
     * run it once at its end.
     */
    private var pendingSetup: Boolean = false

    private var circleBackgroundColor: Int = Color.TRANSPARENT
    private var colorFilter: ColorFilter? = null

    private var bitmap: Bitmap? = null
    private var shader: BitmapShader? = null
    private var bitmapWidth: Int = 0
    private var bitmapHeight: Int = 0

    /**
     * viewWidth and viewHeight come from onMeasure and are used only for the movie position and
     * the rounded-corner clip path.
     */
    private var viewWidth: Int = 0

    private var viewHeight: Int = 0

    private var borderOverlay: Boolean = false
    private var disableCircularTransformation: Boolean = false

    private var borderColor: Int = Color.BLACK
    private var borderRadius: Float = 0f
    private var borderWidth: Int = 0
    private var imageRadius: Float = 0f

    private var cornerRadius: Int = 0
    // 0：圆形，1：圆角矩形
    private var shapeType: Int = 0
    private val clipPath = Path()
    private var isSquare = false
    private var roundBottomLeft = false
    private var roundBottomRight = false
    private var roundTopLeft = false
    private var roundTopRight = false
    /**
     * isMovie switches onDraw to the Movie branch. movie is loaded only in the constructor, from a
     * positive raw resource reference.
     */
    private var isMovie = false
    private var movie: Movie? = null
    /**
     * movieStartTime stays 0 until the first movie frame is drawn and then anchors the looping
     * playback time.
     */
    private var movieStartTime = 0L

    private var drawFilter: PaintFlagsDrawFilter? = null

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, 0) {
        // Each styleable index is read into the field it sets. Missing attributes keep the
        // defaults given here: no border, a black border colour, circle shape, not square and no
        // rounded corners.
        val a: TypedArray =
            context.obtainStyledAttributes(attrs, StyleableAttrs.RoundImageView, 0, 0)

        borderWidth = a.getDimensionPixelSize(2, 0)
        cornerRadius = a.getDimensionPixelSize(11, 0)
        borderColor = a.getColor(0, Color.BLACK)
        borderOverlay = a.getBoolean(1, false)
        shapeType = a.getInt(12, 0)
        isSquare = a.getBoolean(
            10,
            false
        )
        roundTopLeft = a.getBoolean(5, false)
        roundTopRight = a.getBoolean(7, false)
        roundBottomLeft = a.getBoolean(4, false)
        roundBottomRight = a.getBoolean(6, false)
        isMovie = a.getBoolean(9, false)
        // Index 3 takes precedence over index 8 for the circle background colour; with neither
        // set, it stays transparent.
        if (a.hasValue(3)) {
            circleBackgroundColor =
                a.getColor(3, Color.TRANSPARENT)
        } else if (a.hasValue(8)) {
            circleBackgroundColor =
                a.getColor(8, Color.TRANSPARENT)
        }
        a.recycle()

        // Reads a resource reference from an XML attribute using the decoded namespace and name.
        // When the reference is positive, the raw resource is decoded as a Movie and use closes
        // the stream.
        val resourceId: Int = attrs.getAttributeResourceValue(
            StringDecoder.decode("tp://schemas.android.com/apk/res/androidht"),
            StringDecoder.decode("csr"),
            0
        )
        if (resourceId > 0) {
            movie = resources.openRawResource(resourceId).use { Movie.decodeStream(it) }
        }

        // From here on, setup can run. A request recorded earlier is replayed at once, and the
        // outline provider shapes the view from viewBounds.
        initialized = true
        outlineProvider = RoundOutlineProvider()

        if (pendingSetup) {
            setup()
            pendingSetup = false
        }
        // The draw filter turns on anti-aliasing and bitmap filtering for the canvas that onDraw
        // uses.
        drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    }

     fun updateBitmap() {
        // With the transformation disabled no bitmap is kept, so setup only invalidates and onDraw
        // falls back to the plain ImageView drawing.
        if (disableCircularTransformation) {
            bitmap = null
        } else {
            val drawable: Drawable? = drawable
            if (drawable == null) {
                bitmap = null
            } else {
                var bitmap1: Bitmap? = null
                // A BitmapDrawable supplies its own bitmap directly instead of being drawn onto a
                // new one.
                if (drawable is BitmapDrawable) {
                    bitmap1 = (drawable as BitmapDrawable).bitmap
                } else {
                    try {
                        val bitmapConfig: Bitmap.Config = defaultBitmapConfig
                        // A ColorDrawable is drawn into a 2×2 bitmap, which the clamped shader
                        // stretches over any area. Other drawables are drawn at their intrinsic
                        // size.
                        val created: Bitmap = if (drawable is ColorDrawable) {
                            Bitmap.createBitmap(2, 2, bitmapConfig)
                        } else {
                            Bitmap.createBitmap(
                                drawable.intrinsicWidth,
                                drawable.intrinsicHeight,
                                bitmapConfig
                            )
                        }
                        val canvas = Canvas(created)
                        drawable.setBounds(0, 0, canvas.width, canvas.height)
                        drawable.draw(canvas)
                        bitmap1 = created
                    } catch (e: Exception) {
                        Logger.logErrorWithThrowable(
                            StringDecoder.decode("undImageViewRo"),
                            StringDecoder.decode(""),
                            e
                        )
                    }
                }
                bitmap = bitmap1
            }
        }
        // setup runs even when bitmap is null; in that case it only invalidates.
        setup()
    }

    public final override fun onDraw(canvas: Canvas) {
        canvas.setDrawFilter(drawFilter)
        // The movie branch first lets ImageView draw and clears its image resource. It then draws
        // the current movie frame centred on top and invalidates to request the next frame.
        if (this.isMovie) {
            super.onDraw(canvas)
            this.setImageResource(0)
            val now: Long =
                SystemClock.uptimeMillis()
            if (this.movieStartTime == 0L) {
                this.movieStartTime = now
            }
            val _movie: Movie? = this.movie
            if (_movie != null) {
                val h = _movie.height()
                val w = _movie.width()
                // The frame is centred: a 300×200 view and a 100×50 movie give x = 100 and y = 75.
                val x = (this.viewWidth - w) / 2
                val y = (this.viewHeight - h) / 2
                val duration: Int = _movie.duration()
                // Movies of 100 ms or less are not drawn and schedule no further frame. Otherwise
                // time loops: 2500 ms elapsed in a 1000 ms movie shows the frame at 500 ms.
                if (duration > 100) {
                    _movie.setTime(((now - this.movieStartTime) % duration).toInt())
                    _movie.draw(canvas, x.toFloat(), y.toFloat())
                    this.invalidate()
                }
            }
            return
        }
        if (disableCircularTransformation) {
            super.onDraw(canvas)
            return
        }
        // Without a bitmap, neither shaped mode paints anything.
        if (bitmap == null) {
            return
        }
        val imageBounds: RectF = imageBounds

        // Any shapeType other than 0 or 1 paints nothing here.
        when (shapeType) {
            1 -> {
                val br = roundBottomRight
                val tr = roundTopRight
                val bl = roundBottomLeft
                val tl = roundTopLeft
                val cornerRadiusfi = cornerRadius
                // With any corner flag set, ImageView draws the image under a path clip. With no
                // flags set, the shader paints a rounded rectangle with all four corners at
                // cornerRadius.
                if (tl || bl || tr || br) {
                    // The clip is applied only when the view is larger than the radius; otherwise
                    // the image is drawn unclipped.
                    if (viewWidth >= cornerRadiusfi && viewHeight > cornerRadiusfi) {
                        val wf = viewWidth.toFloat()
                        val hf = viewHeight.toFloat()
                        val cornerRadiusf = cornerRadiusfi.toFloat()
                        // The path runs clockwise from the top edge. Each flagged corner is a
                        // quadratic curve with the corner as its control point, and each unflagged
                        // corner is two straight segments through the square corner.
                        clipPath.rewind()
                        clipPath.moveTo(cornerRadiusf, 0f)
                        clipPath.lineTo((viewWidth - cornerRadiusfi).toFloat(), 0f)
                        if (tr) {
                            clipPath.quadTo(wf, 0f, wf, cornerRadiusf)
                        } else {
                            clipPath.lineTo(wf, 0f)
                            clipPath.lineTo(wf, cornerRadiusf)
                        }
                        clipPath.lineTo(wf, (viewHeight - cornerRadiusfi).toFloat())
                        if (br) {
                            clipPath.quadTo(wf, hf, wf - cornerRadiusf, hf)
                        } else {
                            clipPath.lineTo(wf, hf)
                            clipPath.lineTo(wf - cornerRadiusf, hf)
                        }
                        clipPath.lineTo(cornerRadiusf, hf)
                        if (bl) {
                            clipPath.quadTo(0f, hf, 0f, hf - cornerRadiusf)
                        } else {
                            clipPath.lineTo(0f, hf)
                            clipPath.lineTo(0f, hf - cornerRadiusf)
                        }
                        clipPath.lineTo(0f, cornerRadiusf)
                        if (tl) {
                            clipPath.quadTo(0f, 0f, cornerRadiusf, 0f)
                        } else {
                            clipPath.lineTo(0f, 0f)
                            clipPath.lineTo(cornerRadiusf, 0f)
                        }

                        canvas.clipPath(clipPath)
                    }
                    super.onDraw(canvas)
                } else {
                    canvas.drawRoundRect(
                        imageBounds.left, imageBounds.top, imageBounds.right, imageBounds.bottom,
                        cornerRadiusfi.toFloat(), cornerRadiusfi.toFloat(), imagePaint
                    )
                }
            }

            // Circle mode paints the optional background disc, then the shader-filled image disc,
            // then the border stroke at borderRadius around the centre of viewBounds.
            0 -> {
                if (circleBackgroundColor != Color.TRANSPARENT) {
                    canvas.drawCircle(
                        imageBounds.centerX(),
                        imageBounds.centerY(),
                        imageRadius,
                        circleBackgroundPaint
                    )
                }

                canvas.drawCircle(imageBounds.centerX(), imageBounds.centerY(), imageRadius, imagePaint)
                if (borderWidth > 0) {
                    canvas.drawCircle(viewBounds.centerX(), viewBounds.centerY(), borderRadius, borderPaint)
                }
            }
        }
    }

    public final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // In square mode the measured width is used for both sides and the measured height is
        // ignored. For example, a 120×300 measurement becomes 120×120.
        if (isSquare) {
            val size = measuredWidth
            viewHeight = size
            viewWidth = viewHeight
            setMeasuredDimension(viewHeight, viewWidth)
        } else {
            viewWidth = measuredWidth
            viewHeight = measuredHeight
            setMeasuredDimension(viewWidth, viewHeight)
        }
    }

    /**
     * The bounds depend on the view size, so every size change rebuilds them through setup.
     */
    public final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setup()
    }

    /**
     * Touches beyond borderRadius from the centre return false, so they are not handled. This
     * applies in both shape modes, once setup has set the bounds; until then every touch is handled.
     */
    public final override fun onTouchEvent(event: MotionEvent): Boolean {
        val touchX = event.x
        val touchY = event.y
        val bounds: RectF = viewBounds
        if (bounds.isEmpty) {
            return super.onTouchEvent(event)
        }
        val dx: Double = (touchX - bounds.centerX()).toDouble()
        val dy: Double = (touchY - bounds.centerY()).toDouble()

        return if (dx * dx + dy * dy <= borderRadius.toDouble() * borderRadius.toDouble()) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

    fun setDisableCircularTransformation(disableCircularTransformation: Boolean) {
        // An unchanged value returns early, which avoids a needless bitmap rebuild and redraw.
        if (this.disableCircularTransformation == disableCircularTransformation) {
            return
        }

        this.disableCircularTransformation = disableCircularTransformation
        updateBitmap()
    }

    fun getBorderColor(): Int {
        return borderColor
    }

    fun setBorderColor(borderColor: Int) {
        if (borderColor == this.borderColor) {
            return
        }

        this.borderColor = borderColor
        // Updating the paint in place is enough because the colour affects no bounds; the width
        // and overlay setters change geometry and call setup instead.
        borderPaint.setColor(this.borderColor)
        invalidate()
    }

    fun setBorderOverlay(borderOverlay: Boolean) {
        if (borderOverlay == this.borderOverlay) {
            return
        }

        this.borderOverlay = borderOverlay
        setup()
    }

    fun getBorderWidth(): Int {
        return borderWidth
    }

    fun setBorderWidth(borderWidth: Int) {
        if (borderWidth == this.borderWidth) {
            return
        }

        this.borderWidth = borderWidth
        setup()
    }

    fun getCircleBackgroundColor(): Int {
        return circleBackgroundColor
    }


    fun setCircleBackgroundColor(circleBackgroundColor: Int) {
        if (circleBackgroundColor == this.circleBackgroundColor) {
            return
        }

        this.circleBackgroundColor = circleBackgroundColor
        circleBackgroundPaint.setColor(this.circleBackgroundColor)
        invalidate()
    }


    fun setCircleBackgroundColorResource(circleBackgroundRes: Int) {
        // Turns the resource into a colour value and passes it through setCircleBackgroundColor's
        // equality check.
        setCircleBackgroundColor(context.resources.getColor(circleBackgroundRes))
    }

    override fun getColorFilter(): ColorFilter? {
        return colorFilter
    }

    override fun setColorFilter(cf: ColorFilter?) {
        // The filter is kept here and applied to imagePaint, not passed to ImageView. The identity
        // check means an equal but distinct filter still triggers an update.
        if (cf === this.colorFilter) {
            return
        }

        this.colorFilter = cf
        imagePaint.setColorFilter(this.colorFilter)
        invalidate()
    }

    override fun setImageBitmap(bm: Bitmap?) {
        // ImageView stores the new image first, so updateBitmap reads the updated drawable; the
        // other image setters follow the same order.
        super.setImageBitmap(bm)
        updateBitmap()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateBitmap()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        updateBitmap()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        updateBitmap()
    }

    final override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        // Padding changes the available area, so both padding setters rebuild the bounds.
        super.setPaddingRelative(start, top, end, bottom)
        setup()
    }

    final override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        setup()
    }

    fun setup() {
        if (!initialized) {
            pendingSetup = true
            return
        }

        // Before layout the view is 0×0 and there is nothing to compute; a view with only one zero
        // dimension still goes on.
        if (width == 0 && height == 0) {
            return
        }

        val bitmap = this.bitmap
        if (bitmap == null) {
            invalidate()
            return
        }

        // CLAMP repeats the edge pixels outside the bitmap instead of tiling it.
        shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val imagePaint = imagePaint
        imagePaint.setAntiAlias(true)
        imagePaint.setShader(shader)

        val borderPaint = borderPaint
        borderPaint.setStyle(Paint.Style.STROKE)
        borderPaint.setAntiAlias(true)
        borderPaint.setColor(borderColor)
        borderPaint.setStrokeWidth(borderWidth.toFloat())

        val circleBackgroundPaint = circleBackgroundPaint
        circleBackgroundPaint.setStyle(Paint.Style.FILL)
        circleBackgroundPaint.setAntiAlias(true)
        circleBackgroundPaint.setColor(circleBackgroundColor)

        bitmapHeight = bitmap.height
        bitmapWidth = bitmap.width

        val imageBounds: RectF
        // Square mode centres the largest square in the padded area; a 200×100 view with no
        // padding gives a 100×100 square from x 50 to 150.
        if (isSquare) {
            val availableWidth = width - paddingLeft - paddingRight
            val availableHeight = height - paddingTop - paddingBottom
            val sideLength = min(availableWidth, availableHeight)
            val left = paddingLeft + (availableWidth - sideLength) / 2f
            val top = paddingTop + (availableHeight - sideLength) / 2f
            imageBounds = RectF(left, top, left + sideLength, top + sideLength)
        } else {
            val availableWidth = width - paddingLeft - paddingRight
            val availableHeight = height - paddingTop - paddingBottom
            imageBounds = RectF(
                paddingLeft.toFloat(),
                paddingTop.toFloat(),
                paddingLeft + availableWidth.toFloat(),
                paddingTop + availableHeight.toFloat()
            )
        }
        viewBounds.set(imageBounds)

        // borderRadius puts the stroke's centre line half a border width inside the edge. For
        // 100×80 bounds with a 4 px border this gives min(38, 48) = 38.
        borderRadius = min(
            (viewBounds.height() - borderWidth) / 2.0f,
            (viewBounds.width() - borderWidth) / 2.0f
        )
        this.imageBounds.set(viewBounds)

        // Without overlay, the image is inset by borderWidth − 1 on each side, so it sits one
        // pixel under the stroke. With the 4 px border above, 100×80 becomes 94×74 and imageRadius
        // is 37.
        if (!borderOverlay && borderWidth > 0) {
            this.imageBounds.inset(borderWidth - 1.0f, borderWidth - 1.0f)
        }

        imageRadius = min(this.imageBounds.height() / 2.0f, this.imageBounds.width() / 2.0f)

        imagePaint.setColorFilter(colorFilter)

        val shaderMatrix = this.shaderMatrix
        shaderMatrix.set(null)

        // 缩放位图以铺满图片区域并居中
        val scale: Float
        val dx: Float
        val dy: Float
        // Compares aspect ratios by cross-multiplication. A relatively wider bitmap is scaled to
        // the height with the extra width centred; otherwise it is scaled to the width. For
        // example, a 200×100 bitmap in 100×100 bounds gives scale 1, dx −50 and dy 0.
        if (bitmapWidth * this.imageBounds.height() > this.imageBounds.width() * bitmapHeight) {
            scale = this.imageBounds.height() / bitmapHeight.toFloat()
            dx = (this.imageBounds.width() - bitmapWidth * scale) * 0.5f
            dy = 0f
        } else {
            scale = this.imageBounds.width() / bitmapWidth.toFloat()
            dx = 0f
            dy = (this.imageBounds.height() - bitmapHeight * scale) * 0.5f
        }

        shaderMatrix.setScale(scale, scale)
        // Adding 0.5 and converting to Int truncates toward zero, so dx 12.6 becomes 13 and dx −50
        // becomes −49. The bounds origin is then added so the crop follows the padding.
        shaderMatrix.postTranslate(
            (dx + 0.5f).toInt() + this.imageBounds.left,
            (dy + 0.5f).toInt() + this.imageBounds.top
        )
        shader?.setLocalMatrix(shaderMatrix)

        invalidate()
    }

    companion object {
        /**
         * ARGB_8888 keeps an alpha channel, so transparent parts of a drawable stay transparent
         * once drawn into the bitmap.
         */
        private val defaultBitmapConfig: Bitmap.Config = Bitmap.Config.ARGB_8888
    }

    /**
     * The outline's corner radius is half the width of viewBounds rounded out to whole pixels, so
     * a square viewBounds gives a circular outline. Until setup runs, viewBounds is empty and so
     * is the outline.
     */
    inner class RoundOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val bounds = Rect()
            viewBounds.roundOut(bounds)
            outline.setRoundRect(bounds, bounds.width() / 2.0f)
        }
    }
}
