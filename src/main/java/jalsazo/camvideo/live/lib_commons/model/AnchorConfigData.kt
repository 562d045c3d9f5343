/*
 * Holds the app's configuration as one data class, with each property filled from the JSON key
 * named in its SerializedName annotation. Most properties are nullable or have defaults, so a
 * missing section reads as null, zero, false or an empty list. The member functions turn integer
 * flags into booleans: the tab checks read tabConfig, and the search check reads showSearch.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.lib_commons.model.bag.PersonalDecorationsData

/**
 * Renaming a Kotlin property is harmless, but changing an annotation string breaks the link to its
 * JSON key. privateCallConfig and privateRoomConfig are the only parameters without defaults, so a
 * direct constructor call must always pass them.
 */
data class AnchorConfigData(
    @SerializedName("private_call_config")
    val privateCallConfig: PrivateCallConfig,
    @SerializedName("private_room_config")
    val privateRoomConfig: PrivateRoomConfig,
    @SerializedName("cdn_domain")
    val cdnDomains: String? = null,
    @SerializedName("gift_runway_config")
    val giftRunwayConfig: GiftRunwayConfig? = null,
    @SerializedName("user_level_effect_second")
    val userLevelEffectSecond: Int = 0,
    @SerializedName("show_search")
    val showSearch: Int = 0,
    @SerializedName("decoration_config")
    val decorationConfig: List<DecorationConfig>? = null,
    @SerializedName("package_items")
    val personalDecorations: PersonalDecorationsData? = null,
    @SerializedName("withdraw_config")
    val withDrawConfig: WithDrawConfig? = null,
    @SerializedName("invite_reward_enable")
    val inviteRewardEnable: Boolean? = false,
    @SerializedName("tab_config")
    val tabConfig: TabConfig? = null,
    @SerializedName("money_jar")
    val moneyJar: MoneyJar? = null,
    @SerializedName("display_level_threshold")
    val displayLevelThreshold: Int = 0,
    @SerializedName("game_resources")
    val gameResources: List<GameResources>? = emptyList(),
    @SerializedName("show_use_config")
    val showUseConfig: ShowUseConfig? = null,
    @SerializedName("client_live_config")
    val liveConfig: ClientLiveConfig? = null,
    @SerializedName("global_switch_config")
    val switchConfig: GlobalSwitchConfig? = null,
    @SerializedName("rank_config")
    val rankUpdateDateConfig: RankUpdateDateConfig? = null,
    @SerializedName("cash_level_config")
    val cashLevelList: List<LevelConfig>? = null,
    @SerializedName("specie_level_config")
    val specieLevelList: List<LevelConfig>? = null,
    @SerializedName("private_room_function")
    val privateRoomFunction: Boolean = false,
    @SerializedName("intimacy_anchor_config")
    val intimacyAnchorConfig: IntimacyAnchorConfig? = null,
    @SerializedName("im_notify_config")
    val imNotifyConfig: ImNotifyConfig? = null,
    @SerializedName("im_filter_list")
    val imFilterList: List<String>? = null,
    @SerializedName("im_config")
    val imConfig: ImConfig? = null,
    @SerializedName("im_contacts_tag")
    val imContactsTag: List<ImContactsTag>? = null,
    @SerializedName("chat_room_config")
    val chatRoomConfig: ChatRoomConfig? = null,
    @SerializedName("album_config")
    val albumConfig: AlbumConfig? = null,
    @SerializedName("customer_seat_list")
    val customerSeatList: List<String> = ArrayList(),
    @SerializedName("outbound_call_config")
    val outboundCallConfig: OutboundCallConfig? = null,
) {
    // A tab is shown when its flag is 1
    fun showGameTab(): Boolean = tabConfig != null && tabConfig.gameTab == 1

    // The smart cast after the null check works because tabConfig is a val. A null tabConfig, or a
    // liveTab of 0, 2 or any value other than 1, hides the tab.
    fun showLiveTab(): Boolean = tabConfig != null && tabConfig.liveTab == 1

    // Uses the same rule, applied to momentTab.
    fun showMomentTab(): Boolean = tabConfig != null && tabConfig.momentTab == 1

    // Uses the same rule, applied to partyTab.
    fun showPartyTab(): Boolean = tabConfig != null && tabConfig.partyTab == 1

    // Reads privateRoomTab inside tabConfig. It does not depend on privateRoomConfig or
    // privateRoomFunction.
    fun showPrivateTab(): Boolean = tabConfig != null && tabConfig.privateRoomTab == 1

    // showSearch defaults to 0 when it is not passed, so search stays hidden unless the value is
    // exactly 1.
    fun haveShowSearch(): Boolean = showSearch == 1
}
