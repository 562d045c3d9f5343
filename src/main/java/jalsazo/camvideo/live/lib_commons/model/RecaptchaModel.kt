package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * The answer of recaptcha/get_recaptcha: the key that the phone login step sends with the number,
 * and the recaptcha token that goes with it.
 */
data class RecaptchaModel(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("recaptcha")
    val recaptcha: String? = null
)
