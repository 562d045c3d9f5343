package jalsazo.camvideo.live.lib_commons.model

/**
 * What the quality-review row of the "me" menu opens: the review itself, or the guide to the
 * verification that has to come first.
 */
enum class QualityReviewType {
    REVIEW,
    VERIFY_GUIDE
}
