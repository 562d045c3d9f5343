@file:JvmName("CloudConfigCache")

package app.callreport

/**Values read once from the cloud config */
private val cloudConfig by lazy(CloudConfigLoader)

/**
 * Both values are read when the file's class is initialised and never refreshed.
 */
val primaryWebInfo: String =
    cloudConfig.getString(StringDecoder.decode("l_cousse"), StringDecoder.decode(""))

val secondaryWebInfo: String =
    cloudConfig.getString(StringDecoder.decode("l_lanse"), StringDecoder.decode(""))
