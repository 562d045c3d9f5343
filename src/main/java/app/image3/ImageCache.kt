package app.image3

import android.graphics.drawable.Drawable

/**
 * Drawables already loaded for inline html images, by key (the image url), so a text that is set
 * again finds them at once instead of loading them anew.
 */
class ImageCache<K> {
    private val drawables = HashMap<K, Drawable>()

    fun get(key: K): Drawable? = drawables[key]

    fun put(drawable: Drawable, key: K) {
        drawables[key] = drawable
    }

    fun remove(key: K) {
        drawables.remove(key)
    }
}
