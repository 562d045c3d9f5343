package app.stats.network

/** The outside service whose traffic a detail counts. */
enum class Provider {
    Agora
}
