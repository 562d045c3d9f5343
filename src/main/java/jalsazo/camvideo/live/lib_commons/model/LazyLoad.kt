package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * The app config's lazy_load section: data that the app loads on demand, here the country list
 * (national codes). A missing entry stays null.
 */
data class LazyLoad(
    @SerializedName("national_code")
    var nationalCode: NationalCode? = null
)
