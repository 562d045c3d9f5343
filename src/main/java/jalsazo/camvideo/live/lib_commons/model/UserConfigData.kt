/*
 * Carries a user's client configuration as one Serializable object, mapped by Gson from the JSON
 * keys in @SerializedName. It nests sub-configs for tabs, global switches, levels, payment,
 * withdrawal and IM. Most fields are nullable. The helper methods reduce them to booleans by
 * testing integer flags for exactly 1, so a missing section reads as off. updateScene is the only
 * mutable property, and it sits outside the constructor.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

import jalsazo.camvideo.live.lib_commons.model.bag.PersonalDecorationsData

import java.io.Serializable

class UserConfigData(
    @SerializedName("photo_wall_config")
    val photoWallConfig: List<PhotoWallConfigData>? = null,
    @SerializedName("activity")
    val activities: DatingActivities? = null,
    @SerializedName("uni_currency")
    val uniCurrency: UniCurrency? = null,
    @SerializedName("cdn_domain")
    val cdnDomains: String? = null,
    @SerializedName("gift_runway_config")
    val giftRunwayConfig: GiftRunwayConfig? = null,
    @SerializedName("user_level_effect_second")
    val userLevelEffectSecond: Int = 0,
    @SerializedName("live_limit")
    val liveLimit: LiveLimit? = null,
    @SerializedName("special_sub_rel")
    val specialSubConf: SpecialSubConf? = null,
    // 底部tab开关配置
    @SerializedName("tab_config")
    val tabConfig: TabConfig? = null,
    @SerializedName("show_search")
    val showSearch: Int = 0,
    @SerializedName("decoration_config")
    val decorationConfig: List<DecorationConfig>? = null,
    @SerializedName("package_items")
    val personalDecorations: PersonalDecorationsData? = null,
    @SerializedName("invite_reward_enable")
    val inviteRewardEnable: Boolean? = false,
    @SerializedName("live_masking_imgs")
    val liveMaskingImg: List<String>? = emptyList(),
    @SerializedName("money_jar")
    val moneyJar: MoneyJar? = null,
    @SerializedName("display_level_threshold")
    val displayLevelThreshold: Int = 0,
    @SerializedName("recharge_pop_config")
    val rechargePopConfig: RechargePopConfig? = null,
    @SerializedName("game_resources")
    val gameResources: List<GameResources>? =
        emptyList(),

    val trader: Trader?,
    @SerializedName("client_pay_config")
    val clientPayConfig: ClientPayConfig? = null,

    @SerializedName("show_use_config")
    val showUseConfig: ShowUseConfig? = null,

    @SerializedName("global_switch_config")
    val switchConfig: GlobalSwitchConfig? = null,

    @SerializedName("rank_config")
    val rankUpdateDateConfig: RankUpdateDateConfig? = null,

    // 魅力等级配置
    @SerializedName("cash_level_config")
    val cashLevelList: List<LevelConfig>? = null,

    // 奖励等级配置
    @SerializedName("specie_level_config")
    val specieLevelList: List<LevelConfig>? = null,

    // 提现配置
    @SerializedName("withdraw_config")
    val withDrawConfig: WithDrawConfig? = null,

    // 是否需要私播引导
    @SerializedName("private_room_guide")
    val privateRoomGuide: Boolean = false,

    // 分流客服开关
    @SerializedName("customer_switch")
    val customerSwitch: Boolean = false,

    // 分流客服座席uid
    @SerializedName("customer_seat_list")
    val customerSeatList: List<String>? = ArrayList(),

    // IM门童配置
    @SerializedName("im_notify_config")
    val imNotifyConfig: ImNotifyConfig? = null,

    // IM自定义昵称过滤
    @SerializedName("im_filter_list")
    val imFilterList: List<String>? = null,

    // 游戏关联视频时长提示
    @SerializedName("game_guide")
    val gameGuideConfig: GameGuideConfig? = null,

    /**
     * im联系人标签定义
     */
    @SerializedName("im_contacts_tag")
    val imContactsTag: List<ImContactsTag>? = null,

    @SerializedName("chat_room_config")
    val chatRoomConfig: ChatRoomConfig? = null,

    @SerializedName("part_open_config")
    val partOpenConfig: PartOpenConfig? = null,

    /**
     * 任务中心-外呼配置
     */
    @SerializedName("outbound_call_config")
    val outboundCallConfig: OutboundCallConfig? = null,

    /**
     * 周卡月卡
     */
    @SerializedName("monthly_card_config")
    val monthlyCardConfig: MonthlyCardConfig? = null,
) : Serializable {
    // This is not a constructor parameter, so a new instance always starts with an empty string.
    // Code holding the object must assign it afterwards.
    var updateScene = ""

    // isLockDiscover 当前锁定发现tab
    fun isLockDiscover(): Boolean {
        // Only the exact value 1 locks the tab. A null switchConfig, a null videoBrowseLimit, or
        // another number such as 0 or 2 all give false.
        return switchConfig?.videoBrowseLimit == 1
    }

    fun showFollowTab(): Boolean {
        // The follow tab is shown only when tabConfig exists and followTab is 1. A missing
        // tab_config section hides it.
        return tabConfig?.followTab == 1
    }

    fun showLiveTab(): Boolean {
        // The live tab follows the same rule, keyed on liveTab.
        return tabConfig?.liveTab == 1
    }

    fun showMomentTab(): Boolean {
        // The moment tab follows the same rule, keyed on momentTab.
        return tabConfig?.momentTab == 1
    }

    fun useNewTabFrame(): Boolean {
        // The new tab frame follows the same rule, keyed on newTabFrame. With no tabConfig, the
        // new frame is off.
        return tabConfig?.newTabFrame == 1
    }

    fun haveShowSearch(): Boolean {
        // showSearch is a non-null Int that defaults to 0, so search stays off unless the server
        // sends exactly 1. A value such as 2 also counts as off.
        return showSearch == 1
    }
}
