/*
 * Mutable holder for a ReviewVersion, compared and hashed by that value.
 */
package app.event4

import jalsazo.camvideo.live.lib_commons.model.ReviewVersion

class ReviewVersionEvent {
    /**
     * Must be assigned before hashCode, toString or a non-identical equals is called; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var reviewVersion: ReviewVersion

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewVersionEvent) return false

        if (reviewVersion != other.reviewVersion) return false

        return true
    }

    override fun hashCode(): Int {
        return reviewVersion.hashCode()
    }

    override fun toString(): String {
        return "ReviewVersionEvent(reviewVersion=$reviewVersion)"
    }
}
