/*
 * Describes one row of a bottom list dialog: fixed text, a callback that receives the clicked
 * View, and LiveData for clickability, end icon and text colour, so the row can change after it is
 * built.
 */
package jalsazo.camvideo.live.lib_commons.model.dialog

import android.graphics.drawable.Drawable
import android.view.View
import app.livedata.SafeLiveData
import jalsazo.camvideo.live.R
import resources.resColor

data class BottomListAction(
    val text: String,
    val canClick: SafeLiveData<Boolean> = SafeLiveData(true),
    val endIcon: SafeLiveData<Drawable?> = SafeLiveData(null),
    val textColor: SafeLiveData<Int> = SafeLiveData(R.color.text_text_strong.resColor),
    val action: (View) -> Unit
)
