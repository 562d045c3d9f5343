package app.event5

import jalsazo.camvideo.live.data.model.privat.PrivateRoomThemeInfo

/**
 * Posted once the private-room themes of a resource list are stored; the private wall rebuilds
 * its tabs when the themes differ from the ones it shows.
 */
class PrivateListRefreshEvent(val themes: List<PrivateRoomThemeInfo>)
