package app.stats.network

/**
 * The third-party service that carried a call's traffic (ExtendedTrafficDetail.tripartiteType).
 */
enum class Provider {
    Agora,
}
