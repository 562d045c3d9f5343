/*
 * Models an image request's outcome as one of three immutable states: cleared or error, each with
 * an optional drawable, or success carrying the loaded data. toString gives the short labels used
 * in log messages.
 */
package app.image.load

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Immutable

sealed interface ImageState<out T> {

    @Immutable
    data class ImageStateCleared<T>(
        val drawable: Drawable?,
    ) : ImageState<T> {
        override fun toString(): String = "Cleared(drawable=$drawable)"
    }

    @Immutable
    data class ImageStateError<T>(
        val drawable: Drawable?,
    ) : ImageState<T> {
        override fun toString(): String = "Error(drawable=$drawable)"
    }

    @Immutable
    data class ImageStateSuccess<T>(
        val data: T,
    ) : ImageState<T> {
        override fun toString(): String = "Success(drawable=$data)"
    }
}
