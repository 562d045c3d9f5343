/*
 * Mutable value holder; equals and hashCode compare all three fields.
 */
package app.core

data class GameInfo2 (
    var gameId: String,
    /**
     * 房间号
     */
    var roomId:String,
    /**
     * 其他信息
     */
    var data:Map<String,Any>?
)
