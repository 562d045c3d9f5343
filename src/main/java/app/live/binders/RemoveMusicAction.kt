/*
 * Removes a track from the music list once the user confirms, clearing its select and tempSelect
 * flags first.
 */
package app.live.binders

import jalsazo.camvideo.live.lib_commons.model.MusicInfo

class RemoveMusicAction(
    private val music: MusicInfo,
    private val adapter: MusicListAdapter,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        music.select = false
        music.tempSelect = false
        adapter.musicList.removeAt(position)
        // If the removed track was selected, the track now at that index, or else the first track,
        // becomes selected. The handler then receives code 4 with the old position.
        if (adapter.selectedMusic == music) {
            val nextMusic = MusicListAdapter.getMusicAtOrFirst(
                position,
                adapter.musicList
            )
            if (nextMusic != null) {
                adapter.selectMusic(nextMusic, false)
            }
        }
        adapter.notifyDataSetChanged()
        adapter.onItemAction(4, music, position)
    }
}
