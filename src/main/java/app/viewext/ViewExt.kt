package app.viewext

import android.view.View
import app.kv.ViewUtils

/** True while the view is set VISIBLE (ViewUtils.isVisible). */
fun View.isViewVisible(): Boolean = ViewUtils.isVisible(this)
