/*
 * Matches a MomentData whose uidString equals the stored value under Kotlin equality, so a null
 * value matches only a null uidString.
 */
package app.moment3

import jalsazo.camvideo.live.data.model.moment.MomentData

class MomentKeywordPredicate(
    private val momentIdId: String?
) :(MomentData)->Boolean  {
    override fun invoke(data: MomentData): Boolean {
        return  data.uidString == momentIdId
    }
}
