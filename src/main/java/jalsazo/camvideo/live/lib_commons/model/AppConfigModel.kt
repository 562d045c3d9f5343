/*
 * Gson maps this app config; lazyLoad stays null when lazy_load is missing.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class AppConfigModel(
    @SerializedName("lazy_load") var lazyLoad: LazyLoad? = null,
)
