/*
 * Predicate returning true only for items whose isCmsBanner flag is set.
 */
package app.dalvolia

import jalsazo.camvideo.live.lib_commons.model.DordaRioItemInfo

object CmsBannerFilter : (DordaRioItemInfo) -> Boolean {
    override fun invoke(p1: DordaRioItemInfo): Boolean {
        return p1.isCmsBanner
    }
}
