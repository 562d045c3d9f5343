@file:JvmName("ViewExtensions")

package app.kv

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The Kotlin forms (extensions) of the helpers in ViewUtils, DeviceUtils and FragmentUtils.
 */
fun View.setGoneIfHidden(visible: Boolean) = ViewUtils.setGoneIfHidden(this, visible)

fun View.setVisibleOrInvisible(visible: Boolean) = ViewUtils.setVisibleOrInvisible(this, visible)

fun View.setVisibleOrGone(visible: Boolean) = ViewUtils.setVisibleOrGone(this, visible)

val View.isVisible: Boolean
    get() = ViewUtils.isVisible(this)

fun Int.intDpToPx(): Float = ViewUtils.intDpToPx(this)

val Int.intDpToPx: Float
    get() = ViewUtils.intDpToPx(this)

fun dpToPxInt(dp: Int): Int = ViewUtils.dpToPxInt(dp)

fun Long.formatCompactNumber(): String = ViewUtils.formatCompactNumber(this)

fun Context?.isActivityInvalid(): Boolean = DeviceUtils.isActivityInvalid(this)

fun FragmentManager.addFragment(containerViewId: Int, fragment: Fragment) =
    FragmentUtils.addFragment(this, containerViewId, fragment)
