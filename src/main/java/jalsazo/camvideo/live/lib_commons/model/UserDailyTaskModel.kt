package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * @Desc: 活动任务数据
 */
data class UserDailyTaskModel (

        //可展示入口
        @SerializedName("can_show")
        val canShow:Boolean= false,

        //剩余到期秒数
        @SerializedName("refresh_second")
        val refreshSecond: Int = 0,

        //当前任务状态
        var status: Int = 0,

        //免费礼物次数
        @SerializedName("gift_times")
        val giftTimes:Int=0,

        val items:ArrayList<DailyTaskModel> = arrayListOf()


    )
