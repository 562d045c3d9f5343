package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

class TabConfig(
    @SerializedName("photo_wall_tab")
    val photoWallTab: Int = 0, //是否显示照片墙    1 是    0 否
    @SerializedName("live_tab")
    val liveTab: Int = 0, ////是否显示直播    1 是    0 否
    @SerializedName("party_tab")
    val partyTab: Int = 0, ////是否显示语聊房    1 是    0 否
    @SerializedName("follow_tab")
    val followTab: Int = 0, ////是否显示关注    1 是    0 否
    @SerializedName("game_tab")
    val gameTab: Int = 0, ////是否显示游戏    1 是    0 否
    @SerializedName("im_tab")
    val imTab: Int = 0, ////是否显示消息    1 是    0 否
    @SerializedName("me_tab")
    val meTab: Int = 0,  ////是否显示我的    1 是    0 否
    @SerializedName("game_lobby_tab")
    val gameLobbyShow: Int = 0, ////游戏是否显示游戏大厅 0 否 1是
    @SerializedName("party_sub_tab")
    val partySubTabList: List<LiveThemeSubTab> = arrayListOf(), ////语聊房子标签
    @SerializedName("new_tab_frame")
    val newTabFrame: Int = 0, ////新版框架    1 是    0 否
    @SerializedName("default_tab")
    val defaultTab: Int = 0, ////底部导航默认页
    @SerializedName("moment_tab")
    val momentTab: Int = 0, ////1 显示发现 0 不显示发现
    @SerializedName("moment_publish_entrance")
    val momentPublishEntrance: Int = 0, ////1 发现页发布入口 默认值 0
    @SerializedName("private_room_tab")
    val privateRoomTab: Int = 0, ////是否显示密室   1 是    0 否
    @SerializedName("video_upload_tab")
    val videoUploadTab: Int = 0, ////是否视频可以上传：1 是，0 否
    @SerializedName("game_lobby_type")
    val gameLobbyType: Int = 0, ////0 老版首页  1新版首页
    @SerializedName("video_picture_tab")
    val videoPictureTab: Int = 0, ////是否显示小视频：1 是，0 否
    @SerializedName("hot_sub_tag_list")
    val hotSubTagList: List<HotAndLiveSubTag> = arrayListOf(),//热门下的话题
    @SerializedName("live_sub_tab_v2")
    val liveSubTagList: List<LiveThemeSubTab> = arrayListOf(),//live_sub_tab_v2
) {
    fun showMomentTab(): Boolean { // 1 显示发现 0 不显示发现
        return momentTab == 1
    }

    fun showPhotoWallTab(): Boolean { //是否显示照片墙    1 是    0 否
        return photoWallTab == 1
    }

    fun showLiveTab(): Boolean { ////是否显示直播    1 是    0 否
        return liveTab == 1
    }

    fun isShowNewGameLobby(): Boolean { ////0 老版首页  1新版首页
        return gameLobbyType == 1
    }


    fun showPartyTab(): Boolean { ////是否显示语聊房    1 是    0 否
        return partyTab == 1
    }

    fun showFollowTab(): Boolean {////是否显示关注    1 是    0 否
        return followTab == 1
    }

    fun showGameTab(): Boolean {////是否显示游戏    1 是    0 否
        return gameTab == 1
    }

    fun showImTab(): Boolean { ////是否显示消息    1 是    0 否
        return imTab == 1
    }


    fun showPrivateTab(): Boolean { ////是否显示密室   1 是    0 否
        return privateRoomTab == 1
    }

    fun showVideoPictureTab(): Boolean { ////是否显示小视频   1 是    0 否
        return videoPictureTab == 1
    }

    fun showVideoUploadTab(): Boolean {////是否视频可以上传：1 是，0 否
        return videoUploadTab == 1
    }

    fun showNewTabFrame(): Boolean {////新版框架    1 是    0 否
        return newTabFrame == 1
    }
}
