/*
 * Loads coin and VIP product lists, first from a cached copy and then from the network, and
 * publishes each copy to LiveData for the UI. Each copy goes through dispatchProduct or
 * dispatchVipProduct. These either ask the repository to query the products before publishing,
 * through a callback, or post the payload directly. Order creation shares one orderJob slot. A new
 * createOrder or createSimpleOrder call cancels the previous job before launching its own.
 * canCreateOrder uses lastOrder to refuse the same product and pay method within a configured
 * interval.
 */
package app.profile2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.user3.UserManager
import app.base3.ObservableViewModel
import app.config13.ConfigHolder
import app.config13.Logger2
import app.pay.PayRequestParams
import app.pay.PaymentManager
import app.pay.ProductDetails
import app.gift7.PaySuccessReporter
import app.call.TextResHelper
import app.network9.ApiResponse
import com.jalsazo.lib.ralratia.ServiceLocator
import app.text.StringDecoder
import androidx.activity.ComponentActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.ClientPayConfig
import jalsazo.camvideo.live.lib_commons.model.PaymentParamModel
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.lib_commons.model.pay.PayMethod
import jalsazo.camvideo.live.lib_commons.model.pay.PayTypeDetail
import jalsazo.camvideo.live.lib_commons.services.pay.model.Product
import jalsazo.camvideo.live.lib_commons.services.pay.model.ServiceOrderInfo
import unnamed.TextBuilderKt

class PaymentViewModel : ObservableViewModel<Any>() {

    val orderResult: MutableLiveData<Pair<Int, String>> = MutableLiveData<Pair<Int, String>>()
    /**
     * Receives a user-facing error text when a product load fails or the server answers
     * unsuccessfully. It is posted from coroutines, so it is safe to set off the main thread.
     */
    val errorMessage: MutableLiveData<String?> = MutableLiveData<String?>()
    val serviceOrder: MutableLiveData<ServiceOrderInfo?> = MutableLiveData<ServiceOrderInfo?>()
    /**
     * The Boolean is true when the payload came from the cached fetch and false when it came from
     * the network. Observers can therefore receive two emissions per load.
     */
    val productsResult: MutableLiveData<Pair<CoinProductsData, Boolean>> = MutableLiveData<Pair<CoinProductsData, Boolean>>()
    /**
     * Same shape as productsResult, but filled only by the VIP path through dispatchVipProduct.
     */
    val vipProductsResult: MutableLiveData<Pair<CoinProductsData, Boolean>> = MutableLiveData<Pair<CoinProductsData, Boolean>>()
    /**
     * Holds the order tag (product id joined with pay method id) and the epoch millis of the last
     * order canCreateOrder allowed. An empty tag means no order has been recorded yet.
     */
    internal var lastOrder: Pair<String, Long> = Pair("", 0L)
    /**
     * The coroutine of the latest order request. createOrder and createSimpleOrder cancel it
     * before replacing it, so a new order request supersedes the previous one.
     */
    internal var orderJob: Job? = null
    /**
     * Resolved from ServiceLocator on first access and reused afterwards.
     */
    internal val repository: Lazy<PaymentManager> = lazy { ServiceLocator.get(PaymentManager::class.java) }

    fun getRepository(): PaymentManager {
        return repository.value as PaymentManager
    }

    /**
     * Computed once on first access. Later changes to the user's phone are not picked up. When
     * there is no user info, or the phone is null or empty, a fixed ten-digit default is used.
     */
    internal val phoneNumberProvider: Lazy<String> = lazy {
        val userInfo = UserManager.getUserInfo2()
        var value: String? = null
        if (userInfo != null) value = userInfo.phone
        val phone = value
        if (phone == null || phone.length == 0) "77" + "77777777" else phone
    }

    fun loadProducts(activityRef: ComponentActivity, productType: String, params: PayRequestParams) {
        // Anchors never load products; the call returns without launching anything.
        val isAnchor = UserManager.isAnchor()
        if (isAnchor) return
        viewModelScope.launch {
            try {
                // The cached copy is optional. When it is null, only the network copy below is
                // published.
                val cachedData: CoinProductsData? = getRepository().fetchCoinProducts(productType, params)
                val tagConst = "yViewModelPa"
                // Builds the log tag by moving the constant's last two characters to the front.
                // The message on the next line is built the same way.
                val loggerModule = tagConst.substring(10, 12) + tagConst.substring(0, 10)
                val msgConst = "adProduct lo"
                Logger2.logDebug(loggerModule, msgConst.substring(10, 12) + msgConst.substring(0, 10) + cachedData)
                if (cachedData != null) {
                    dispatchProduct(this@PaymentViewModel, activityRef, cachedData, true, params.productInfo)
                }
                // The network fetch runs even when a cached copy was already published, so the
                // fresher list replaces the cached one in observers.
                val networkResponse: ApiResponse<CoinProductsData> = getRepository().fetchCoinProductsAsync(productType, params)
                if (networkResponse.isSuccess) {
                    // If a successful response carries null data, this cast throws and the catch
                    // below reports the generic error.
                    dispatchProduct(this@PaymentViewModel, activityRef, networkResponse.data as CoinProductsData, false, params.productInfo)
                } else {
                    // Prefers the server's message and falls back to the generic string resource.
                    val message = networkResponse.msg ?: TextResHelper.getStringById(R.string.rsf)
                    errorMessage.postValue(message)
                }
            } catch (e: Exception) {
                // Any exception, including one from the cached fetch, produces the generic error.
                // It is also reported to PaySuccessReporter with the endpoint and the exception
                // text.
                errorMessage.postValue(TextResHelper.getStringById(R.string.rsf))
                val fConst = "ins/products_with_pay_typeco"
                // The endpoint name is formed the same way as the log tag: the last two characters
                // of the constant followed by the first twenty-six.
                val endpoint = fConst.substring(26, 28) + fConst.substring(0, 26)
                PaySuccessReporter.reportRequestError(endpoint, e.toString())
            }
        }
    }

    /**
     * Loads the VIP card products the way loadProducts loads coin products (the cached copy, then
     * the network copy), but publishes them to vipProductsResult through dispatchVipProduct.
     */
    fun loadVipProducts(activityRef: ComponentActivity, productType: String, params: PayRequestParams) {
        if (UserManager.isAnchor()) return
        // Unlike loadProducts, nothing is logged about the cached copy and exceptions are not
        // reported to PaySuccessReporter.
        viewModelScope.launch {
            try {
                val cachedData: CoinProductsData? = getRepository().fetchCoinProducts(productType, params)
                if (cachedData != null) {
                    dispatchVipProduct(this@PaymentViewModel, activityRef, cachedData, true, params.productInfo)
                }
                val networkResponse: ApiResponse<CoinProductsData> = getRepository().fetchCoinProductsAsync(productType, params)
                if (networkResponse.isSuccess) {
                    dispatchVipProduct(this@PaymentViewModel, activityRef, networkResponse.data as CoinProductsData, false, params.productInfo)
                } else {
                    errorMessage.postValue(networkResponse.msg ?: TextResHelper.getStringById(R.string.rsf))
                }
            } catch (e: Exception) {
                errorMessage.postValue(TextResHelper.getStringById(R.string.rsf))
            }
        }
    }

    /**
     * Works on the viewModel argument rather than this instance. A null productId becomes an empty
     * string before being passed on.
     */
    internal fun createSimpleOrder(
        viewModel: PaymentViewModel,
        product: Product,
        resultTitle: String,
        payTypeCode: String,
        extraInfo: String,
        targetUid: String,
        orderNote: String,
        payValue: String,
        scene: EventScene,
        sourceTag: String,
    ) {
        val currentViewModel = viewModel
        val productId: String = product.productId ?: ""
        val existingJob = currentViewModel.orderJob
        // Cancels any order still in flight from either order entry point before starting the new
        // one.
        if (existingJob != null) existingJob.cancel(null)
        currentViewModel.orderJob = currentViewModel.viewModelScope.launch {
            vipOrderCoroutine(
                resultTitle,
                targetUid,
                productId,
                currentViewModel,
                "",
                extraInfo,
                payTypeCode,
                sourceTag,
                scene,
                product,
                payValue,
                orderNote,
            )
        }
    }

    // Throttles repeated order creation for the same product and pay method.
    fun canCreateOrder(productId: String, payMethodId: String): Boolean {
        val cfg = ConfigHolder.getUserConfig()
        if (cfg != null) {
            val clientPayConfig: ClientPayConfig? = cfg.clientPayConfig
            // Throttling applies only when a user config exists and its clientPayConfig has
            // isCreateOrder set to 1. Otherwise the method returns true and lastOrder is left
            // untouched.
            if (clientPayConfig != null && clientPayConfig.isCreateOrder == 1) {
                val orderTag = TextBuilderKt.concatStrings(productId, payMethodId)
                val prev = lastOrder.second
                // Only a repeat of the same product and pay method pair is throttled. A different
                // pair skips the check and becomes the new lastOrder.
                if (lastOrder.first.isNotEmpty() && lastOrder.first == orderTag) {
                    val now = System.currentTimeMillis()
                    val diff = now - prev
                    val cfg2 = ConfigHolder.getUserConfig()
                    val clientPayConfig2: ClientPayConfig? = cfg2?.clientPayConfig
                    // The interval is in seconds and is compared with a millisecond difference. If
                    // the config has disappeared by this second read, the interval becomes 0 and
                    // the order is allowed.
                    val interval = if (cfg2 != null && clientPayConfig2 != null) clientPayConfig2.createOrderInterval else 0
                    // Example: interval 3 and the last order 2500 ms ago gives 2500 < 3000, so the
                    // call returns false. lastOrder is not refreshed, so the window still counts
                    // from the last allowed order.
                    if (diff < interval * 1000) {
                        val loggerModule = StringDecoder.decode("yViewModelPa")
                        val builder = StringBuilder()
                        builder.append(StringDecoder.decode("t allow create tag:no"))
                        builder.append(orderTag)
                            .append(StringDecoder.decode("s:,t"))
                            .append(diff)
                        Logger2.logError(loggerModule, builder.toString())
                        return false
                    }
                }
                val newOrderTag = TextBuilderKt.concatStrings(productId, payMethodId)
                // Only allowed orders are recorded, and they restart the interval.
                lastOrder = Pair(newOrderTag, System.currentTimeMillis())
            }
        }
        return true
    }

    fun startPayment(context: Context, model: PaymentParamModel) {
        val repo = getRepository()
        // Delegates entirely to the repository, which receives the caller's context.
        repo.showPaymentDialog(context, model)
    }

    companion object {
        /**
         * logEnabled is the cached-copy flag from loadProducts. A payload is sent to queryProducts
         * only when the repository reports it available and it either comes from the network or
         * its payTypeDetail lists exactly one pay method. Example: a cached payload with two pay
         * methods is posted directly. The network payload for the same products is queried, and
         * ProductsResultHandler posts the result later.
         */
        internal fun dispatchProduct(
            viewModel: PaymentViewModel,
            activityRef: ComponentActivity,
            payload: CoinProductsData,
            logEnabled: Boolean,
            productFilter: ProductDetails,
        ) {
            val repo = viewModel.getRepository()
            val gpAvailable = repo.isProductAvailable(payload)
            Logger2.logInfo(
                StringDecoder.decode("yViewModelPa"),
                StringDecoder.decode("spatchProduct product di") +
                    payload.coinProducts.size +
                    StringDecoder.decode("ache=,c") + logEnabled +
                    StringDecoder.decode("asGp= h") + gpAvailable,
            )
            val detail: PayTypeDetail? = payload.payTypeDetail
            val methods: List<PayMethod>? = detail?.payMethods
            // A missing payTypeDetail or a missing pay method list counts as not single-method.
            val shouldQuery = if (detail != null && methods != null) methods.size == 1 else false
            val canQueryGp = shouldQuery || !logEnabled
            if (canQueryGp && gpAvailable) {
                val repo2 = viewModel.getRepository()
                repo2.queryProducts(activityRef, payload.coinProducts, productFilter, logEnabled, ProductsResultHandler(viewModel, payload, logEnabled))
            } else {
                val loggerModule = StringDecoder.decode("yViewModelPa")
                val builder = StringBuilder()
                builder.append(StringDecoder.decode("rmal pull success cache=no"))
                builder.append(logEnabled)
                Logger2.logDebug(loggerModule, builder.toString())
                // On this branch the payload is published as received, with the same cached flag.
                viewModel.productsResult.postValue(Pair(payload, logEnabled))
            }
        }

        /**
         * Mirrors dispatchProduct, but the query callback is CoinProductsCallback and the direct
         * result goes to vipProductsResult.
         */
        internal fun dispatchVipProduct(
            viewModel: PaymentViewModel,
            activityRef: ComponentActivity,
            payload: CoinProductsData,
            logEnabled: Boolean,
            productFilter: ProductDetails,
        ) {
            val repo = viewModel.getRepository()
            val gpAvailable = repo.isProductAvailable(payload)
            Logger2.logInfo(
                StringDecoder.decode("yViewModelPa"),
                StringDecoder.decode("spatchVipProduct product di") +
                    payload.coinProducts.size +
                    StringDecoder.decode("ache=,c") + logEnabled +
                    StringDecoder.decode("asGp= h") + gpAvailable,
            )
            val detail: PayTypeDetail? = payload.payTypeDetail
            val methods: List<PayMethod>? = detail?.payMethods
            val shouldQuery = if (detail != null && methods != null) methods.size == 1 else false
            val canQueryGp = shouldQuery || !logEnabled
            if (canQueryGp && gpAvailable) {
                val repo2 = viewModel.getRepository()
                repo2.queryProducts(activityRef, payload.coinProducts, productFilter, logEnabled, CoinProductsCallback(viewModel, payload, logEnabled))
            } else {
                val loggerModule = StringDecoder.decode("yViewModelPa")
                val builder = StringBuilder()
                builder.append(StringDecoder.decode("rmal pull success cache=no"))
                builder.append(logEnabled)
                Logger2.logDebug(loggerModule, builder.toString())
                viewModel.vipProductsResult.postValue(Pair(payload, logEnabled))
            }
        }

        /**
         * Static entry point for coin orders. It reads the product's id (null becomes an empty
         * string) and freeCoins up front. It then replaces orderJob with a new coroutine in the
         * given view model's scope.
         */
        @JvmStatic
        internal fun createOrder(
            viewModel: PaymentViewModel,
            product: Product,
            resultTitle: String,
            payTypeCode: String,
            payMethodId: Int,
            extraInfo: String,
            targetUid: String,
            orderNote: String,
            channelCode: String,
            payValue: Int,
            scene: EventScene,
            sourceTag: String,
            eventData: String,
        ) {
            val currentViewModel = viewModel
            val productId: String = product.productId ?: ""
            val freeCoins = product.freeCoins
            val existingJob = currentViewModel.orderJob
            // Cancels the previous order coroutine so only the newest request keeps running.
            if (existingJob != null) existingJob.cancel(null)
            currentViewModel.orderJob = currentViewModel.viewModelScope.launch {
                coinOrderCoroutine(
                    scene,
                    resultTitle,
                    sourceTag,
                    targetUid,
                    productId,
                    currentViewModel,
                    "",
                    extraInfo,
                    freeCoins,
                    0,
                    payTypeCode,
                    payMethodId,
                    payValue,
                    eventData,
                    product,
                    channelCode,
                    orderNote,
                )
            }
        }
    }
}
