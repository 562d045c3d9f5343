/*
 * Matches a MomentData whose momentId equals the given id, for use as a filter.
 */
package app.moment3

import jalsazo.camvideo.live.data.model.moment.MomentData

class MomentIdPredicate(private val momentId: Long) : (MomentData) -> Boolean {
    override fun invoke(data: MomentData): Boolean {
        return data.momentId == momentId
    }
}
