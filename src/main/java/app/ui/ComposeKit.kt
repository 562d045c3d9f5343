package app.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Compose helpers shared by the app's Compose screens.
 */

/**
 * A text size given in dp terms: the size stays as designed whatever the system font scale, so
 * the text keeps fitting the fixed-size art around it.
 */
@Composable
fun scaledSp(size: Float): TextUnit = with(LocalDensity.current) { size.dp.toSp() }

/**
 * Clickable without a press effect of its own (the theme's LocalIndication applies), throttled
 * like the View side's setThrottledClickListener: a click within 800 ms of the last accepted one
 * is dropped.
 */
fun Modifier.appClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = composed {
    val lastClick = remember { mutableLongStateOf(0L) }
    clickable(enabled = enabled) {
        val now = System.currentTimeMillis()
        if (now - lastClick.longValue >= 800L) {
            lastClick.longValue = now
            onClick()
        }
    }
}

/**
 * An image loaded from a URL with Glide; the space stays empty until the bitmap is there (or when
 * loading fails).
 */
@Composable
fun IconImage(iconUrl: String, contentDescription: String?, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val bitmap by produceState<Bitmap?>(null, iconUrl) {
        value = withContext(Dispatchers.IO) {
            try {
                Glide.with(context.applicationContext).asBitmap().load(iconUrl).submit().get()
            } catch (e: Exception) {
                null
            }
        }
    }
    val loaded = bitmap
    if (loaded != null) {
        Image(bitmap = loaded.asImageBitmap(), contentDescription = contentDescription, modifier = modifier)
    } else {
        Box(modifier = modifier)
    }
}
