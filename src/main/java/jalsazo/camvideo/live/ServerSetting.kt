package jalsazo.camvideo.live

/**
 * The one setting that every server address comes from: the system property `app.server`, the
 * host (or domain) of the servers, by default `localhost`, this machine. The API hosts are its
 * sub-domains (`api.`, `www.`, `res.` …, which resolve to this machine under `localhost`); the
 * addresses that the code gives by number are this host with the code's port.
 */
object ServerSetting {
    @JvmField
    val host: String = System.getProperty("app.server", "localhost")

    @JvmStatic
    fun url(port: Int): String = "http://$host:$port"
}
