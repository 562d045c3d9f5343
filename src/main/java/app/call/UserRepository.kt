/*
 * Serves the pay screens' product lists and related user state. It fetches coin and VIP product
 * lists from the server and caches their JSON in a memory map, a database table and a key-value
 * store, then reads that JSON back under a timeout. fetchCoinProductsAsync calls the network and,
 * on a successful response with products, passes the data to saveToCache under a key from
 * buildCacheKey. fetchCoinProducts later reads the same key and marks the parsed products as
 * cached. refreshCaches checks both cached lists and the VIP card, launching a background job for
 * any that is missing.
 */
package app.call

import unnamed.ConfigHelper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import app.analytics4.EventLogger
import app.api3.AssetService
import app.api3.VipApi
import app.config10.AppConfigReader
import app.config12.SessionProvider
import app.config13.ConfigHolder
import app.config13.Logger2
import app.event6.EventReporter
import app.gift7.PayScanHelper
import app.gift7.UserActionReporter
import app.kv.KvStore
import app.lifecycle2.ResourceHolder
import com.jalsazo.lib.ralratia.ServiceLocator
import app.net9.ApiServiceFactory
import app.network9.ApiResponse
import app.network9.FormBodyHolder
import app.pay.CoinProductRepository
import app.pay.PayRequestParams
import app.draw.AppUtils.Companion.isAllowedInterviewee
import app.draw.AppUtils.Companion.wrapFlow
import app.settings.AppFlags
import app.text.StringDecoder
import app.ui4.LoadingDialogHelper
import com.bumptech.glide.Glide
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import json.gson.GsonUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.lib_commons.model.TraderModel
import jalsazo.camvideo.live.lib_commons.model.VipCardModel
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData
import jalsazo.camvideo.live.lib_commons.model.pay.PayInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope

/**
 * A single process-wide instance, so memoryCache, payInfoDao and payMethods are shared by every
 * caller of this repository.
 */
object UserRepository : CoinProductRepository {

    /**
     * Maps a cache key to JSON text. It is filled by saveToCache and by database hits in
     * readCachedString, and never cleared here.
     */
    val memoryCache = HashMap<String, String>()
    /**
     * The DAO is built by PayCacheFactory on the first .value access and reused for every database
     * read and write after that.
     */
    val payInfoDao = lazy(PayCacheFactory)


    val vipCard: VipCardModel?
        get() {
            // The card is read and parsed again on every access, with nothing kept in memory. It
            // is null when no string is stored or the parsed object is not a VipCardModel.
            val json = KvStore.getString("pe_vip_cardty".substring(11, 13) + "pe_vip_cardty".substring(0, 11))
            return if (json != null) {
                GsonUtils2.fromJson3(VipCardModel::class.java, json) as? VipCardModel
            } else {
                null
            }
        }


    /**
     * Registers both observers before the request starts, so either outcome reaches onResult: true
     * with the traders on data, or false with null on error.
     */
    @JvmStatic
    fun fetchTraders(
        activity: FragmentActivity,
        showDialog: Boolean,
        onResult: (Boolean, TraderModel?) -> Unit
    ) {
        val service =
            ApiServiceFactory.create2(AssetService::class.java, true, true)
        val request = service.listCashierTraders(FormBodyHolder.getFormBody())
        val requestFlow = wrapFlow(request)
        requestFlow.dataEvents.observe(null) {
            onResult(true, it)
        }
        requestFlow.errorEvents.observe(null) {
            onResult(false, null)
        }
        if (showDialog) {
            LoadingDialogHelper.showLoading(requestFlow, activity)
        }
        // Starts the request inside the activity's lifecycle coroutine scope.
        ResourceHolder.startWith(requestFlow, activity.lifecycle.coroutineScope)
    }

    /**
     * Example: i=3, type "t", note "x" gives "t_3_x"; i=0 and note "" give "t". A zero or negative
     * i adds no number.
     */
    fun buildCacheKey(i: Int, type: String, note: String): String {
        var str = type
        if (i > 0) {
            str += "_$i"
        }
        if (note.isNotEmpty()) {
            str += "_" + note
        }
        return str
    }

    /**
     * With useDb, a non-empty memory entry wins; otherwise the database is asked. A stored empty
     * string falls through to the database.
     */
    suspend fun readCachedString(key: String, useDb: Boolean): String? {
        if (useDb) {
            val mem = memoryCache[key]
            if (mem != null && mem.isNotEmpty()) {
                Logger2.logInfo("xh" + "s-pay", "lo" + "ad cache key:" + key)
                return mem
            }
            //get from db
            val dbCache = payInfoDao.value.queryPayInfo(key)
            // Copies a database hit into memory so the next read of this key skips the database.
            dbCache?.let { memoryCache[key] = it }
            Logger2.logInfo("xh" + "s-pay", "lo" + "ad cache db key:" + key)
            return dbCache
        }
        // Without useDb only the key-value store is read, and memoryCache is neither read nor
        // filled.
        return KvStore.getString(key)
    }

    /**
     * Fire-and-forget on GlobalScope, so the job is not tied to any screen's lifecycle. It passes
     * i and 5 into PayRequestParams.
     */
    fun launchCoinCacheRefresh(i: Int) {
        val type = "pe_cointy".substring(7, 9) + "pe_cointy".substring(0, 7)
        val params = PayRequestParams(null, i, null, 5)
        GlobalScope.launch(block = CoinProductChecker(type, params, null) as suspend CoroutineScope.() -> Unit)
    }

    override suspend fun fetchCoinProducts(type: String, params: PayRequestParams): CoinProductsData? {
        val key = buildCacheKey(params.quantity, type, params.note)
        // The job that reads the key runs under a 3000 ms limit. A timeout yields null, the same
        // as a cache miss.
        var cached = withTimeoutOrNull(3000L, PendingInputSubmitJob(key, params, null) as suspend CoroutineScope.() -> Any?) as String?

        if ((cached.isNullOrEmpty()) && type == "type_coin" && key.length > 9) {
            val coinType = "pe_cointy".substring(7, 9) + "pe_cointy".substring(0, 7)
            cached = KvStore.getString(coinType)
            EventReporter.sendPaymentEvent(
                "y_act_error_base_datapa".substring(21, 23) + "y_act_error_base_datapa".substring(0, 21),
                null,
                params.productInfo.category,
                key,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                16777202
            )
        }
        // Null or unparsable JSON gives null. Each parsed product gets fromCache = true so callers
        // can tell it from fresh server data.
        val coinProductsData = if (cached != null) {
            (GsonUtils2.fromJson3(CoinProductsData::class.java, cached) as? CoinProductsData)?.also {
                it.coinProducts?.forEach { product -> product.fromCache = true }
            }
        } else {
            null
        }
        return coinProductsData
    }


    override suspend fun fetchCoinProductsAsync(
        type: String,
        params: PayRequestParams
    ): ApiResponse<CoinProductsData> {
        Logger2.logInfo(
            "s-payxh".substring(5, 7) + "s-payxh".substring(0, 5),
            "quest data re".substring(11, 13) + "quest data re".substring(0, 11) + type
        )
        // The proxy, SIM and root flags are sent with the request. When AppFlags.isEggEnabled() is
        // true, the three AppFlags values replace the detected ones.
        var eg = DeviceEnvChecker.isUsingProxy()
        var si = DeviceEnvChecker.hasSimCard()
        var ro = DeviceEnvChecker.isRooted()
        if (AppFlags.isEggEnabled()) {
            eg = AppFlags.isVpEnabled()
            si = AppFlags.isSimEnabled()
            ro = AppFlags.isRoEnabled()
        }
        // Sends 0 when PayScanHelper reports payment ready, and -1 otherwise.
        val paySdk = if (PayScanHelper.isPaymentReady) 0 else -1
        val factors = (ServiceLocator.get(
            SessionProvider::class.java
        ) as SessionProvider).sessionId
        val currentTimeMillis = System.currentTimeMillis()
        val response: ApiResponse<CoinProductsData>
        // Any type other than "type_coin" goes to VipApi. Coin requests go to AssetService, which
        // also receives quantity and note.
        if (type != "type_coin") {
            response = ApiServiceFactory.create2(VipApi::class.java, true, true).getProductsWithPayType(
                eg,
                si,
                ro,
                true,
                factors,
                paySdk,
                PayScanHelper.foundAppsString,
                1
            )
        } else {
            response = ApiServiceFactory.create2(AssetService::class.java, true, true).getCoinProducts(
                true,
                eg,
                si,
                ro,
                factors,
                paySdk,
                true,
                PayScanHelper.foundAppsString,
                params.quantity,
                params.note
            )
        }

        // Only successful responses are logged and their pay methods processed. The duration is
        // sent in seconds, so 1500 ms is sent as "1.5".
        if (response.isSuccess) {
            val data = response.data
            //埋点
            val event = EventLogger(StringDecoder.gO("tion_payac"))
            event.putParam(StringDecoder.gO("b_actionsu"), StringDecoder.gO("quest_netre"))
            event.putParam(StringDecoder.gO("annelch"), factors)
            event.putParam(StringDecoder.gO("b_typesu"), type)
            event.putParam(StringDecoder.gO("gms"), data.reason)
            event.putParam(StringDecoder.gO("ypa"), paySdk.toString())
            event.putParam(StringDecoder.gO("atusst"), response.status.toString())
            event.putParam(StringDecoder.gO("y_appspa"), PayScanHelper.foundAppsString)
            event.putParam(
                StringDecoder.gO("rationdu"),
                ((System.currentTimeMillis() - currentTimeMillis) / 1000.0f).toString()
            )
            event.sendDefault()
            // Preload the icons of the payment methods
            data.payTypeDetail?.payMethods?.forEach { method ->
                Glide.with(DatingApplication.instance).load(method.icon).preload()
                // Entries from earlier responses stay in the map, and a repeated type overwrites
                // its name.
                payMethods[method.type] = method.name
            }
        }

        // Caches only a successful, non-empty list and never when quantity is 100.
        val hasProducts = response.isSuccess && response.data.coinProducts.isNotEmpty()

        if (hasProducts && params.quantity != 100) {
            // The key uses the same formula as fetchCoinProducts, so a later read of the same
            // type, quantity and note finds this entry.
            val key = buildCacheKey(params.quantity, type, params.note)
            saveToCache(key, params.note.isNotEmpty(), response.data)
        }
        return response
    }


    /** The pay methods of the last product list fetched, by type ("gp", …), with their names. */
    private val payMethods: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    /**
     * Returns a copy, so the caller's map does not change when later responses update payMethods.
     */
    fun getPayMethods(): Map<String, String> = LinkedHashMap(payMethods)

    /**
     * JSON goes to memory first, then a database row is always inserted. The key-value store is
     * written only when saveToDb is false.
     */
    suspend fun saveToCache(key: String, saveToDb: Boolean, value: Any?) {
        try {
            val json = GsonUtils2.toJson2(value)
            memoryCache[key] = json
            Logger2.logInfo(
                StringDecoder.gO("s-payxh"),
                StringDecoder.gO("che success key:ca") + key + StringDecoder.gO("aveToDB:,s") + saveToDb
            )
            val payInfo = PayInfo(key, json)
            payInfoDao.value.insertPayInfo(payInfo)
            if (saveToDb) return
            KvStore.putValue(json, key)
        } catch (e: Exception) {
            Logger2.logInfo(
                StringDecoder.gO("s-payxh"),
                StringDecoder.gO("che error ca") + key
            )
            //埋点
            val event = EventLogger(StringDecoder.gO("tion_payac"))
            event.putParam(StringDecoder.gO("b_actionsu"), StringDecoder.gO("t_json_errorne"))
            event.putParam(StringDecoder.gO("useca"), key + "_" + e.message)
            event.sendDefault()
        }
    }


    suspend fun refreshCaches() {
        val scope = GlobalScope

        // Skips the whole refresh when isAllowedInterviewee() is true.
        if (isAllowedInterviewee()) {
            return
        }
        val type = "pe_cointy".substring(7, 9) + "pe_cointy".substring(0, 7)
        // Each read can wait up to 3 s, so the two list checks may take about 6 s before their
        // jobs launch.
        val coinProductsData =
            fetchCoinProducts(type, PayRequestParams(null, 0, null, 7)) as CoinProductsData?
        if (coinProductsData == null) {
            Logger2.logInfo(StringDecoder.gO("s-payxh"), StringDecoder.gO(" coin cacheno"))
            scope.launch(block = CoinProductChecker(StringDecoder.gO("pe_cointy"), null, null) as suspend CoroutineScope.() -> Unit)
        } else {
            Logger2.logDebug(
                "s-payxh".substring(5, 7) + "s-payxh".substring(0, 5),
                "s coin cache ha".substring(13, 15) + "s coin cache ha".substring(0, 13) + coinProductsData
            )
        }

        val type2 = "pe_vipty".substring(6, 8) + "pe_vipty".substring(0, 6)
        val vipProductData =
            fetchCoinProducts(type2, PayRequestParams(null, 0, null, 7)) as CoinProductsData?
        if (vipProductData == null) {
            Logger2.logInfo(StringDecoder.gO("s-payxh"), StringDecoder.gO(" vip cacheno"))
            scope.launch(block = CoinProductChecker(StringDecoder.gO("pe_vipty"), null, null) as suspend CoroutineScope.() -> Unit)
        } else {
            Logger2.logDebug(
                "s-payxh".substring(5, 7) + "s-payxh".substring(0, 5),
                "s vip cache ha".substring(12, 14) + "s vip cache ha".substring(0, 12) + vipProductData
            )
        }

        // The card is checked last, from the key-value store only, and VipCardCheckJob is launched
        // when nothing is stored.
        if (vipCard == null) {
            Logger2.logInfo(
                "s-payxh".substring(5, 7) + "s-payxh".substring(0, 5),
                " vip card cacheno".substring(15, 17) + " vip card cacheno".substring(0, 15)
            )
            //vip card
            scope.launch(block = VipCardCheckJob(2, null) as suspend CoroutineScope.() -> Unit)
        } else {
            Logger2.logInfo(
                "s-payxh".substring(5, 7) + "s-payxh".substring(0, 5),
                "s vip card cacheha".substring(16, 18) + "s vip card cacheha".substring(0, 16)
            )
        }
    }

    fun recordDialogOpen(s: String) {
        val reader = AppConfigReader.INSTANCE
        // The new count is one above the value readIntSetting returns. It is stored back and then
        // reported.
        val openCount = reader.readIntSetting() + 1
        //每次弹窗次数加1
        reader.put(openCount, "ch" + "arge_dialog_number_of_opens")

        UserActionReporter.reportDialogOpen(openCount)

        Logger2.logInfo(
            StringDecoder.gO("s-payxh"),
            StringDecoder.gO("datePayOpenTime openCount=up") + openCount + StringDecoder.gO("rom= f") + s
        )
        val event = EventLogger(StringDecoder.gO("y_open_timepa"))
        event.putParam(StringDecoder.gO("omfr"), s)
        event.putParam(StringDecoder.gO("untco"), openCount.toString())
        event.sendDefault()

        val activities = ConfigHolder.getUserConfig()?.activities
        val lpfrAct = activities?.lpfrAct?.also {
            Logger2.logDebug("xh" + "s-ClientConfig", "is" + "ConditionsFirstLowPrices " + it)
        }
        // True only when the user config, its activities and lpfrAct all exist and actActive is 0.
        // A missing config gives false.
        val isConditionsFirstLowPrices: Boolean = (lpfrAct?.actActive == 0)
        // Re-read after the put above, so the logged and compared value is whatever is stored now.
        val openCount2 = reader.readIntSetting()
        // getInt is given 5 as its default for the threshold key.
        val configOpenCount = ConfigHelper.logAndCreateConfig(
            "pl",
            "ease call init method first",
            ConfigManager.appInfo,
            StringDecoder.gO("nction_pay2fu"),
            StringDecoder.gO("y_charge_open_countpa")
        ).getInt(StringDecoder.gO("en_countop"), 5)

        Logger2.logInfo(
            StringDecoder.gO("s-payxh"),
            StringDecoder.gO("dateLowCharge isConditionsFirstLowPrices: up") +
                    isConditionsFirstLowPrices + StringDecoder.gO("penCount= o") + openCount2 +
                    StringDecoder.gO("onfigOpenCount= c") + configOpenCount
        )
        val event1 = EventLogger(StringDecoder.gO("w_charge_conditionlo"))
        event1.putParam(StringDecoder.gO("en_countop"), openCount2.toString())
        event1.putParam(StringDecoder.gO("nfig_open_countco"), configOpenCount.toString())
        event1.putParam(
            StringDecoder.gO("t_activeac"),
            ConfigHolder.getUserConfig()?.activities?.lpfrAct?.actActive.toString()
        )
        event1.sendDefault()

        // Uses >=, so with a threshold of 5 the fifth open and every later open each launch the
        // job. Each launch creates a new MainScope that nothing here cancels.
        if (isConditionsFirstLowPrices) {
            if (openCount2 >= configOpenCount) {
                MainScope().launch(Dispatchers.IO, block = LowPriceChargeJob(2, null) as suspend CoroutineScope.() -> Unit)
            }
            Logger2.logInfo(
                StringDecoder.gO("s-payxh"),
                StringDecoder.gO("dateLowCharge openCount=up") + openCount2 +
                        StringDecoder.gO("onfigOpenCount=,c") + configOpenCount
            )
        }
    }


}
