package events

import jalsazo.camvideo.live.lib_commons.model.bag.PersonalDecorationsData

/** Posted after the user's personal decorations were merged and stored; [data] is the stored value. */
data class PersonalDecorationsEvent(val data: PersonalDecorationsData)
