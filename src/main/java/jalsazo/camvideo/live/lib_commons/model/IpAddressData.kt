package jalsazo.camvideo.live.lib_commons.model

/**
 * The ip server's whois answer for this device's address (IpAddressApi.getIpWhois): the country it
 * is in, or null when the server does not know it.
 */
data class IpAddressData(
    val country: String? = null
)
