package jalsazo.camvideo.live.lib_commons.model

data class UpdateData(
    val isForce: Boolean,
    val versionName: String,
    val versionCode: Long,
    val downloadUrl: String,
    val description: String,
    val title: String = ""
) {

    // Uses the default Object representation instead of the generated one
    override fun toString(): String {
        return super.toString()
    }
}
