/*
 * Fetches a remote configuration each time it is invoked and copies its fields into key-value
 * storage, app-wide holders and the given view model. The class is itself a suspend function that
 * takes a CoroutineScope, so it can be passed wherever such a block is expected; it never uses the
 * scope argument. AppUtils.isAllowedInterviewee chooses between two requests, the anchor configs
 * or the user configs, and only one of them runs per call. Optional fields are written only when
 * present, so a missing field leaves the earlier stored value in place. A successful fetch ends by
 * publishing the result, either to the view model's anchorConfig or as a UserConfigHolder on the
 * EventBus, while failures and exceptions are logged and reported.
 */
package app.profile2

import app.phoneverify.PaymentActivity
import app.draw.AppUtils
import app.api3.UserApi
import app.net9.ApiServiceFactory
import app.device.JsonUtils
import app.kv.KvStore
import app.config13.ConfigHolder
import app.config13.Logger2
import app.config13.LevelConfigHelper
import app.user3.UserManager
import app.call.DeviceEnvChecker
import app.call.UserRepository
import app.gift7.PayScanHelper
import app.settings.AppFlags
import app.analytics4.EventLogger
import app.config11.TaskStatusHolder
import app.chatroom2.ChatRoomJoiner
import app.recent2.ContactScope
import app.event5.PartyListRefreshEvent
import app.bus.EventBus
import app.strings.StringCodec
import app.network9.FormBodyHolder

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the anchor or user config for the given scene and caches its values.
 */
class ConfigFetchCoroutine(
    private val scene: String,
    private val viewModel: LiveRoomViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs the whole fetch in one pass. The anchor branch always returns, whether it succeeds or
     * fails, so control reaches the user-config request only when isAnchor is false.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Everything up to the final publish is inside this try, so an exception partway through
        // keeps the writes already made and skips the rest.
        try {
            // 场景tab 获取新的config
            Logger2.logInfo(StringCodec.decode("inViewModelMa"), StringCodec.decode("-tab getConfigs updateScene=dq") + scene)
            // This one flag decides which endpoint is called and which set of fields is stored.
            val isAnchor = AppUtils.isAllowedInterviewee()
            // One analytics event is sent before the request on every invocation, carrying the
            // branch flag as a string such as "true".
            EventLogger(StringCodec.decode("t_configge")).apply {
                putParam(StringCodec.decode("_anchoris"), isAnchor.toString())
                sendDefault()
            }
            // On success this branch ends by setting viewModel.anchorConfig. On a failed status it
            // only logs, and unlike the user branch it sends no analytics event.
            if (isAnchor) {
                val api =  ApiServiceFactory.create2(UserApi::class.java, true, true)
                val anchorConfigResponse = api.getAnchorConfigs(FormBodyHolder.getFormBody())
                if (anchorConfigResponse.isSuccess) {
                    // The whole response is kept on UserManager before the individual fields are
                    // split out below.
                    UserManager.anchorConfig = anchorConfigResponse.data
                    anchorConfigResponse.data.cdnDomains?.let {
                        KvStore.putValue(it, "er_avatar_domainsus".substring(17, 19) + "er_avatar_domainsus".substring(0, 17))
                    }
                    anchorConfigResponse.data.giftRunwayConfig?.let {
                        viewModel.applyRunwayConfig(it)
                    }
                    // Unlike the nullable fields, this int and displayLevelThreshold are written
                    // on every successful fetch. AppFlags.prefs.putInt takes the value first and
                    // the key second.
                    AppFlags.prefs.putInt(anchorConfigResponse.data.userLevelEffectSecond, "us" + "er_level_effect_second")
                    anchorConfigResponse.data.decorationConfig?.let { viewModel.cacheCarAnim(it)}
                    anchorConfigResponse.data.personalDecorations?.let { viewModel.cachePersonalDecorations(it) }
                    anchorConfigResponse.data.inviteRewardEnable?.let {
                        KvStore.putValue(it, "en_invite_shareop".substring(15, 17) + "en_invite_shareop".substring(0, 15))
                    }
                    anchorConfigResponse.data.tabConfig?.let {
                        val oldPartySubTabs = KvStore.getString(StringCodec.decode("rty_sub_tab_listpa"))
                        // The list is serialized and compared as a string with what is stored. The
                        // write and the PartyListRefreshEvent happen only when the JSON differs,
                        // so an unchanged list triggers no refresh.
                        if(oldPartySubTabs != JsonUtils.toJson(it.partySubTabList)){
                            KvStore.putValue(JsonUtils.toJson(it.partySubTabList),StringCodec.decode("rty_sub_tab_listpa"))
                            EventBus.post(PartyListRefreshEvent())
                        }

                        // Each tab flag is stored as a Boolean that is true only for the int 1.
                        // Any other value, including 0 or 2, stores false.
                        KvStore.putValue(it.gameTab == 1,StringCodec.decode("ow_game_tabsh"))
                        KvStore.putValue(it.liveTab == 1,StringCodec.decode("ow_live_tabsh"))
                        KvStore.putValue(it.partyTab == 1,StringCodec.decode("ow_party_tabsh"))
                        KvStore.putValue(it.momentPublishEntrance == 1,StringCodec.decode("blish_entrancepu"))
                        // 直播主题子标签
                        if (!it.liveSubTagList.isNullOrEmpty()){
                            // A null or empty list from the server leaves the current theme
                            // sub-tabs as they are, so they are never cleared by this call.
                            viewModel.themeSubTabs.replaceAll(it.liveSubTagList)
                        }
                    }
                    anchorConfigResponse.data.moneyJar?.let {
                        KvStore.putValue(it.isShowEvbeRoMoneyJar(), "rty_room_show_money_jarpa".substring(23, 25) + "rty_room_show_money_jarpa".substring(0, 23))
                        KvStore.putValue(it.isShowGameRoomMoneyJar(), "me_room_show_money_jarga".substring(22, 24) + "me_room_show_money_jarga".substring(0, 22))
                    }
                    anchorConfigResponse.data.gameResources?.let {
                        KvStore.putValue(JsonUtils.toJson(it), "me_minimize_resourcega".substring(20, 22) + "me_minimize_resourcega".substring(0, 20))
                    }
                    // showUseConfig is read twice in this branch. The task flags are set here, and
                    // imListMerge is stored further down.
                    anchorConfigResponse.data.showUseConfig?.let {
                        TaskStatusHolder.taskEnabled = it.isShowSuperWin
                        TaskStatusHolder.companion.value = it.isShowGlobalRank
                    }
                    anchorConfigResponse.data.liveConfig?.let {
                        // The inner it shadows liveConfig. Only the mic-off duration list is
                        // stored, as JSON.
                        it.micOffDurationList?.let {
                            KvStore.putValue(JsonUtils.toJson(it), "chor_mic_off_durationan".substring(21, 23) + "chor_mic_off_durationan".substring(0, 21))
                        }

                    }
                    anchorConfigResponse.data.rankUpdateDateConfig?.let {
                        // In this branch the rank config goes to TaskStatusHolder. The user branch
                        // hands it to the view model instead.
                        TaskStatusHolder.rankUpdateConfig = it
                    }
                    AppFlags.prefs.putInt(anchorConfigResponse.data.displayLevelThreshold, "di" + "splay_level_threshold")
                    anchorConfigResponse.data.specieLevelList?.let {
                        KvStore.putValue(JsonUtils.toJson(it), "chor_level_listan".substring(15, 17) + "chor_level_listan".substring(0, 15))
                    }
                    anchorConfigResponse.data.cashLevelList?.let {
                        KvStore.putValue(JsonUtils.toJson(it), "er_level_listus".substring(13, 15) + "er_level_listus".substring(0, 13))
                    }

                    anchorConfigResponse.data.privateRoomFunction.let {
                        // putBoolean3 takes the key first and the value second, which is the
                        // reverse of the putValue calls around it.
                        KvStore.putBoolean3(StringCodec.decode("en_private_roomop"), it)
                    }
                    anchorConfigResponse.data.intimacyAnchorConfig?.let {
                        KvStore.putValue(it.waitReplyLimit, StringCodec.decode("chor_limit_send_msgan"))
                    }
                    anchorConfigResponse.data.imConfig?.let { im ->
                        KvStore.putValue(im.batchInfoPageSize , StringCodec.decode("tch_info_page_sizeba"))
                        KvStore.putValue(im.userReplyReward , StringCodec.decode("er_reply_rewardus"))
                        KvStore.putValue(im.replyRewardSwitch , StringCodec.decode("_reply_reward_switchim"))
                    }
                    anchorConfigResponse.data.showUseConfig?.let {
                        KvStore.putValue(it.imListMerge, StringCodec.decode("_open_merge_listis"))
                    }
                    anchorConfigResponse.data.chatRoomConfig?.let {
                        // The room is entered on every successful fetch that carries an id.
                        // Nothing here checks whether the room was already joined.
                        it.globalChatRoomId?.let { id-> ChatRoomJoiner.enterRoom(id) }
                    }
                    // A null list becomes empty, and duplicates are dropped while the order of
                    // first occurrence is kept, so [a, b, a] is stored as [a, b].
                    ContactScope.setCachedContacts(anchorConfigResponse.data.imFilterList.orEmpty().toSet().toList())
                    // Runs after both level lists above have been stored.
                    LevelConfigHelper.loadLevelConfigs()

                    // Set only after every cache write above, so the view model's value changes
                    // last.
                    viewModel.anchorConfig.value = anchorConfigResponse.data
                    return
                } else {
                    Logger2.logError(
                        "inViewModelMa".substring(11, 13) + "inViewModelMa".substring(0, 11),
                        "-tab getAnchorConfigs status=dq".substring(29, 31) + "-tab getAnchorConfigs status=dq".substring(0, 29) + anchorConfigResponse.status)
                    return
                }
            }
            // The pay state is one of two codec values, chosen by whether PayScanHelper reports
            // that payment is ready.
            val payState = if (PayScanHelper.isPaymentReady()) StringCodec.decode("1") else StringCodec.decode("2")
            // The device-environment checks and the pay state are sent as request arguments, so
            // they are evaluated again on every fetch.
            val userConfigResponse = ApiServiceFactory.create2(UserApi::class.java, true, true).getUserConfigs(
                DeviceEnvChecker.hasSimCard(),
                DeviceEnvChecker.isRooted(),
                DeviceEnvChecker.hasNetworkInterface(),
                payState,
                // The install time goes under the key UserApi's default-argument helper reads it from.
                KvStore.getLong("y_open_timeke".substring(11, 13) + "y_open_timeke".substring(0, 11)))
            if (userConfigResponse.isSuccess) {
                // The config is stored first, so getRechargeActType on the next line is read only
                // after this update has run.
                ConfigHolder.updateUserConfig(userConfigResponse.data)
                val coinProductId = ConfigHolder.getRechargeActType()
                // A coin cache refresh is started only for a positive id. Zero or a negative id
                // skips it.
                if (coinProductId > 0) {
                    UserRepository.launchCoinCacheRefresh(coinProductId)
                }
                userConfigResponse.data.cdnDomains?.let {
                    KvStore.putValue(it, "er_avatar_domainsus".substring(17, 19) + "er_avatar_domainsus".substring(0, 17))
                }
                userConfigResponse.data.giftRunwayConfig?.let {
                    viewModel.applyRunwayConfig(it)
                }
                userConfigResponse.data.uniCurrency?.let {
                    AppFlags.setPrice(it.imPrice)
                }
                AppFlags.prefs.putInt(userConfigResponse.data.userLevelEffectSecond, "us" + "er_level_effect_second")
                userConfigResponse.data.liveLimit?.let { aim ->
                    AppFlags.setLiveLimitChat(aim.chat)
                }
                userConfigResponse.data.decorationConfig?.let { viewModel.cacheCarAnim(it)}
                userConfigResponse.data.specialSubConf?.let { viewModel.cacheSpecialSubConf(it) }
                userConfigResponse.data.activities?.let { actList->
                    AppFlags.setSecondStatus(if (actList.liveGiftBag?.staySecond == 0) 35 else actList.liveGiftBag?.staySecond ?:35)
                    AppFlags.setSecondLevel(if (actList.liveGiftBag?.paySecond == 0) 60 else actList.liveGiftBag?.paySecond ?:60)
                }
                userConfigResponse.data.tabConfig?.let {
                    // tabConfig is handled in three separate blocks in this branch: here, the tab
                    // flags below, and the hot sub-tag list near the end.
                    KvStore.putValue(it.gameLobbyShow,"ow_game_lobbysh".substring(13, 15) + "ow_game_lobbysh".substring(0, 13))
                }
                userConfigResponse.data.personalDecorations?.let { viewModel.cachePersonalDecorations(it) }
                userConfigResponse.data.inviteRewardEnable?.let {
                    KvStore.putValue(it, "en_invite_shareop".substring(15, 17) + "en_invite_shareop".substring(0, 15))
                }
                userConfigResponse.data.tabConfig?.let {
                    val oldPartySubTabs = KvStore.getString(StringCodec.decode("rty_sub_tab_listpa"))
                    if(oldPartySubTabs != JsonUtils.toJson(it.partySubTabList)){
                        KvStore.putValue(JsonUtils.toJson(it.partySubTabList),StringCodec.decode("rty_sub_tab_listpa"))
                        EventBus.post(PartyListRefreshEvent())
                    }
                    KvStore.putValue(it.gameTab == 1,StringCodec.decode("ow_game_tabsh"))
                    KvStore.putValue(it.liveTab == 1,StringCodec.decode("ow_live_tabsh"))
                    KvStore.putValue(it.partyTab == 1,StringCodec.decode("ow_party_tabsh"))
                    // The user branch stores two tab flags that the anchor branch does not, and it
                    // skips the moment-publish flag.
                    KvStore.putValue(it.newTabFrame == 1,StringCodec.decode("ow_new_framesh"))
                    KvStore.putValue(it.privateRoomTab == 1,StringCodec.decode("ow_private_room_wallsh"))
                    // 直播主题子标签
                    if (!it.liveSubTagList.isNullOrEmpty()){
                        viewModel.themeSubTabs.replaceAll(it.liveSubTagList)
                    }
                }
                userConfigResponse.data.moneyJar?.let {
                    KvStore.putValue(it.isShowEvbeRoMoneyJar(), "rty_room_show_money_jarpa".substring(23, 25) + "rty_room_show_money_jarpa".substring(0, 23))
                    KvStore.putValue(it.isShowGameRoomMoneyJar(), "me_room_show_money_jarga".substring(22, 24) + "me_room_show_money_jarga".substring(0, 22))
                }
                userConfigResponse.data.gameResources?.let {
                    KvStore.putValue(JsonUtils.toJson(it), "me_minimize_resourcega".substring(20, 22) + "me_minimize_resourcega".substring(0, 20))
                }
                AppFlags.prefs.putInt(userConfigResponse.data.displayLevelThreshold, "di" + "splay_level_threshold")
                // Assigned on every successful fetch: it is false whenever trader is null or
                // showTrader is not true.
                PaymentActivity.autoPayEnabled = userConfigResponse.data.trader?.showTrader == true
                userConfigResponse.data.clientPayConfig?.let {
                    it.newInteraction
                    // resetFlags runs before channelType is assigned from defaultTab.
                    PaymentActivity.resetFlags()
                    PaymentActivity.channelType = it.defaultTab
                    // Stored as true only when showRechargeHistory equals 1.
                    KvStore.putValue(it.showRechargeHistory == 1, "ow_recharge_historysh".substring(19, 21) + "ow_recharge_historysh".substring(0, 19))
                }
                UserManager.setUserConfig(userConfigResponse.data)
                viewModel.cacheRechargePopConfig(userConfigResponse.data.rechargePopConfig)
                userConfigResponse.data.showUseConfig?.let {
                    TaskStatusHolder.taskEnabled = it.isShowSuperWin
                    TaskStatusHolder.companion.value = it.isShowGlobalRank
                }
                userConfigResponse.data.rankUpdateDateConfig?.let { viewModel.setRankUpdateDateConfig(it) }
                userConfigResponse.data.specieLevelList?.let {
                    KvStore.putValue(JsonUtils.toJson(it), "chor_level_listan".substring(15, 17) + "chor_level_listan".substring(0, 15))
                }
                userConfigResponse.data.cashLevelList?.let {
                    KvStore.putValue(JsonUtils.toJson(it), "er_level_listus".substring(13, 15) + "er_level_listus".substring(0, 13))
                }
                userConfigResponse.data.chatRoomConfig?.let {
                    it.globalChatRoomId?.let { id-> ChatRoomJoiner.enterRoom(id) }
                }
                userConfigResponse.data.tabConfig?.let {
                    it.hotSubTagList?.let { hotSubTagList ->
                        Logger2.logDebug(StringCodec.decode("inViewModelMa"), StringCodec.decode("Y_HOT_SUB_TAG_LIST hotSubTagList=KE") + hotSubTagList + StringCodec.decode("tr= s") + JsonUtils.toJson(hotSubTagList))
                        KvStore.putValue(JsonUtils.toJson(hotSubTagList), StringCodec.decode("t_sub_tag_listho"))
                    }
                }
                ContactScope.setCachedContacts(userConfigResponse.data.imFilterList.orEmpty().toSet().toList())
                LevelConfigHelper.loadLevelConfigs()

                // The scene is written onto the data before posting, so subscribers can read it
                // from the config or from the holder.
                userConfigResponse.data.updateScene = scene
                EventBus.post(UserConfigHolder(userConfigResponse.data, scene))
                return
            } else {
                // Only the user branch reports a failed status to analytics. The status is sent as
                // a string.
                EventLogger(StringCodec.decode("t_configge")).apply {
                    putParam(StringCodec.decode("atusst"), userConfigResponse.status.toString())
                    sendDefault()
                }
                Logger2.logError(StringCodec.decode("inViewModelMa"), StringCodec.decode("-tab getUserConfigs status=dq") + userConfigResponse.status)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the coroutine can still be cancelled. Without this,
            // the generic catch below would swallow it.
            throw e
        } catch (e: Exception) {
            // On any other exception, this stores zero under the tab refresh time key. Values
            // already written earlier in the same run are kept.
            AppFlags.prefs.putInt(0, "ke" + "y_tab_refresh_time")
            Logger2.logError(StringCodec.decode("inViewModelMa"), StringCodec.decode("-tab getConfigs e=dq") + e)
            EventLogger(StringCodec.decode("t_configge")).apply {
                // A null exception message is sent as the text "null", because toString is called
                // on the nullable value.
                putParam(StringCodec.decode("rorer"), e.message.toString())
                sendDefault()
            }
        }
    }
}
