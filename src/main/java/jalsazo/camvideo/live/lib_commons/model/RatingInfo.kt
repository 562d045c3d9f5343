package jalsazo.camvideo.live.lib_commons.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import jalsazo.camvideo.live.live.BR

/**
 * One star of the rating dialog: its score, and whether it is lit. Lighting a star notifies the
 * row binding (property [BR.select]), which swaps the star image.
 */
class RatingInfo(var score: Double) : BaseObservable() {
    @get:Bindable
    @get:JvmName("isSelect")
    var select: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.select)
        }
}
