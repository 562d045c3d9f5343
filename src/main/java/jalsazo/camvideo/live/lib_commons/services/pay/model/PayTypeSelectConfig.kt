/*
 * Holds settings for choosing between two payment types, each with a picture address and a type
 * name.
 */
package jalsazo.camvideo.live.lib_commons.services.pay.model

data class PayTypeSelectConfig(
    val channelList: String,
    val dialogEnable:Boolean,
    //图片地址
    val firstPicUrl:String,
    //类型
    val firstTypeName:String,
    //图片地址
    val secondPicUrl:String,
    //类型
    val secondTypeName:String
)
