/*
 * Holds the current user config in a state flow and derives two eagerly shared state flows from it
 * in the root scope: the part-open config, and whether part-open is on. Each assignment to
 * userConfigFlow passes through PartOpenConfigFlow into partOpenConfigFlow, then through
 * PartOpenFlow into partOpenState. The getters read the latest value synchronously and fall back
 * to 0, false or null when any link in the config chain is missing. The recharge setters change
 * the current config object in place, so they assign no new flow value.
 */
package app.config13

import app.draw.AppUtils
import app.flow3.CoroutineScopes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import jalsazo.camvideo.live.lib_commons.model.PartOpenConfig
import jalsazo.camvideo.live.lib_commons.model.UserConfigData
import jalsazo.camvideo.live.lib_commons.model.pay.PayMethod
import app.user3.UserManager

object ConfigHolder {
    @JvmField val userConfigFlow: MutableStateFlow<UserConfigData?> = MutableStateFlow(null)
    val partOpenConfigFlow: StateFlow<PartOpenConfig?> =
        PartOpenConfigFlow(userConfigFlow).stateIn(
            CoroutineScopes.rootScope,
            SharingStarted.Eagerly,
            null
        )

    val partOpenState: StateFlow<Boolean> = PartOpenFlow(partOpenConfigFlow).stateIn(
        CoroutineScopes.rootScope,
        SharingStarted.Eagerly,
        false
    )

    class PartOpenFlow(val flow: StateFlow<PartOpenConfig?>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(PartOpenCollector(collector))
        }

        class PartOpenCollector(val collector: FlowCollector<Boolean>) :
            FlowCollector<PartOpenConfig?> {
            override suspend fun emit(value: PartOpenConfig?) {
                // The == true comparison turns a null config into false, so partOpenState is true
                // only when the flag is true.
                collector.emit(value?.isPartOpen == true)
            }
        }
    }

    class PartOpenConfigFlow(val flow: MutableStateFlow<UserConfigData?>) :
        Flow<PartOpenConfig?> {
        override suspend fun collect(collector: FlowCollector<PartOpenConfig?>) {
            flow.collect(ConfigPartCollector(collector))
        }

        class ConfigPartCollector(val collector: FlowCollector<PartOpenConfig?>) :
            FlowCollector<UserConfigData?> {
            override suspend fun emit(value: UserConfigData?) {
                collector.emit(value?.partOpenConfig)
            }
        }
    }

    @JvmStatic
    fun getUserConfig() = userConfigFlow.value

    fun getRechargeActType(): Int {
        return getUserConfig()?.activities?.rechargeAct?.actType ?: 0
    }

    // Seconds until the low-pay activity's effective time, 0 when none is set.
    fun getLpfrRemainingSec(): Int {
        val effectiveSec = getUserConfig()?.activities?.lpfrAct?.effectiveSec ?: 0L
        if (effectiveSec > 0) {
            // The value is subtracted from currentTimeMillis, so it is read as epoch milliseconds:
            // 90,500 ms ahead gives 90 after truncation, and a time already passed gives a
            // negative count.
            return ((effectiveSec - System.currentTimeMillis()) / 1000).toInt()
        } else {
            return 0
        }
    }

    @JvmStatic
    fun getRechargeActUi(): Int {
        return getUserConfig()?.activities?.rechargeAct?.rechargeActUi ?: 0
    }

    @JvmField var lastToken = ""

    fun setRechargeActCd(cd: Int) {
        getUserConfig()?.activities?.rechargeAct?.rechargeActCd = cd
    }

    fun getRechargeActCd(): Int {
        return getUserConfig()?.activities?.rechargeAct?.rechargeActCd ?: 0
    }

    fun setRechargeActUi(ui: Int){
        getUserConfig()?.activities?.rechargeAct?.rechargeActUi = ui
    }

    // The seat list is read from the anchor config or from the user config, depending on the account.
    @JvmStatic
    fun isCustomerSeat(seatName: String?): Boolean {
        val nickname = seatName ?: return false
        val seat = if (AppUtils.isAllowedInterviewee()) {
            UserManager.anchorConfig?.customerSeatList?.firstOrNull { it == nickname }
        } else {
            getUserConfig()?.customerSeatList?.firstOrNull { it == nickname }
        }
        // The match is the name itself, so an empty seatName gives false even when the list holds
        // an empty entry.
        return !seat.isNullOrEmpty()
    }

    fun hasPayMethod(payMethod: PayMethod): Boolean {
        return getUserConfig()?.activities?.lpfrAct?.payMethods?.any {
            // Both value and type must match, and a missing config, activity or method list gives
            // false.
            it.value == payMethod.value && it.type == payMethod.type
        } == true
    }

    fun updateUserConfig(userConfig: UserConfigData) {
        // updateSec runs before the config is published, so a collector woken by the assignment
        // sees the object only after that call.
        userConfig.activities?.lpfrAct?.updateSec()
        userConfigFlow.value = userConfig
    }
}
