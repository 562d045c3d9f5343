package app.flags

/**
 * A drag gesture as a channel carries it: each [Event] is one step of it.
 */
interface GetRecommendTitleListRequest {
    interface Event
}
