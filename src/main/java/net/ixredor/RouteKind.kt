package net.ixredor

/**
 * The route a request took, as the request reports send it under their strategy key. The codes
 * are the ones the web bridge uses to pick the route (0 inconstant, 1 persistent, 2 persistent
 * first, 3 inconstant first).
 */
enum class RouteKind(@get:JvmName("code") val value: Int) {
    PERSISTENT(1),
    INCONSTANT(0),
    PERSISTENT_PRECEDE(2),
    INCONSTANT_PRECEDE(3)
}
