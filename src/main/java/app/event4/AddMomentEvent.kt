/*
 * Carries one mutable, nullable MomentData reference that defaults to null.
 */
package app.event4

import jalsazo.camvideo.live.data.model.moment.MomentData

data class AddMomentEvent (var data: MomentData? = null)
