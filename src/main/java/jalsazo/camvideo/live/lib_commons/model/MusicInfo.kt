/*
 * Models one music track; playback and selection state live outside the constructor, so data-class
 * equals, hashCode and copy ignore them.
 */
package jalsazo.camvideo.live.lib_commons.model

/*
* 音乐信息
 */
data class MusicInfo(
    val id: Long,
    val path: String?,
    val name: String?,
    val size: Long,
    val duration: Long,
    var invalid: Boolean = false
) {
    // 播放进度
    var curPosition = 0
    // 是否正在播放
    var isPlaying = false
    // 编号
    var number = 0
    // 是否选中
    var select = false
    // 临时选中
    var tempSelect = false
    // 当前音量大小
    var curVolume = 30

    /*
    * 是否是同一首音乐（不比较id）
     */
    fun commonInfo(musicInfo: MusicInfo): Boolean {
        // Ignores id, duration and invalid, so differing ids still match.
        return this.path == musicInfo.path && this.name == musicInfo.name
                && this.size == musicInfo.size
    }

    // 某首歌在列表中的位置
    fun index(list: List<MusicInfo>): Int {
        // indexOf uses data-class equality, so playback state never affects the match; -1 if
        // absent.
        return list.indexOf(this)
    }

    // 重置属性
    fun reset() {
        // Selection, number and volume are kept.
        curPosition = 0
        isPlaying = false
    }
}
