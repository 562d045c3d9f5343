/*
 * Runs a coin purchase panel inside a call screen, with a two-column product grid plus balance and
 * rate labels. Construction wires the views and gets activity-scoped PaymentViewModel and
 * CoinBalanceHolder instances. It then registers observers for balance and product results and
 * starts the product load, whose results fill the grid. show() opens a fresh session id, reports
 * the showing, reveals the panel and refreshes the balance. The close button hides the panel
 * again, and each step sends a payment event carrying the current session id and the scene derived
 * from the call type.
 */
package app.call5

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import activityresult.DelegatingListener
import app.call.UserRepository
import app.call8.CoinBalanceHolder
import app.call8.CoinsUpdateJob
import app.callreport.RecentValueLog
import app.config11.CallType
import app.config13.Logger
import app.event6.EventReporter
import app.gift7.PayLauncher
import app.pay.PayRequestParams
import app.pay.ProductDetails
import app.profile2.PaymentViewModel
import app.strings.StringDecoder
import app.internal.SharedHelpers
import app.user3.UserManager
import androidx.activity.ComponentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.lib_commons.services.pay.model.Product

/**
 * Holds a coin purchase panel inside a call screen; the root view's context must be an
 * ComponentActivity, or construction fails on the cast.
 */
class CoinPurchaseView(
    userId: String,
    val root: View,
    @JvmField val callMode: CallType,
    @JvmField val sessionSource: String?,
    val onVisibilityChanged: (Boolean) -> Unit
) : View.OnClickListener {

    /**
     * Serves as the lifecycle owner for both observers and as the ViewModelStoreOwner, so the view
     * models live as long as the activity rather than this panel.
     */
    @JvmField val activity = root.context as ComponentActivity
    /**
     * Both labels are nullable lookups, so a layout without them makes the balance observer update
     * nothing instead of failing.
     */
    private val coinsText: TextView? = root.findViewById(R.id.ihj)
    private val rateText: TextView? = root.findViewById(R.id.ihi)
    /**
     * Created on first access, which happens while init attaches it to the grid.
     */
    private val productAdapter by lazy { CoinProductAdapter() }
    /**
     * Has the form "<currentTimeMillis>_<uid>", so 5000 ms and uid "abc" give "5000_abc"; it is
     * renewed on every show().
     */
    @JvmField var sessionId: String
    @JvmField val coinViewModel: PaymentViewModel
    val payViewModel: CoinBalanceHolder
    /**
     * Holds the whole CoinProductsData from the latest product result, not a single product the
     * user picked.
     */
    @JvmField var selectedProduct: CoinProductsData? = null

    /** Optional post-load callback invoked after products are rendered. */
    var onProductsLoaded: ((CoinProductsData) -> Unit)? = null

    /** True until the first product load completes -- used for analytics. */
    private var firstLoad = true

    init {
        // The close button is the only view whose clicks reach onClick.
        root.findViewById<ImageView>(R.id.ku0)?.setOnClickListener(this)
        root.findViewById<RecyclerView>(R.id.hw2)?.apply {
            layoutManager = GridLayoutManager(activity, 2)
            adapter = productAdapter
        }
        // Grid item clicks are handed to a DelegatingListener built around this panel.
        productAdapter.onItemClickListener = DelegatingListener(this)

        sessionId = "${System.currentTimeMillis()}_${UserManager.instance.getUid()}"
        // ViewModelProvider on the activity returns the same instances to every panel built in
        // that activity, so state set here is shared with them.
        coinViewModel = ViewModelProvider(activity).get(PaymentViewModel::class.java)
        payViewModel = ViewModelProvider(activity).get(CoinBalanceHolder::class.java)
        // Set before any observer or load is started, so the balance holder knows the user from
        // the start.
        payViewModel.userId = userId
        SharedHelpers.g(activity, false, 62)

        // Runs on every balance emission while the activity's lifecycle lets the observer receive
        // updates.
        payViewModel.observable.observe(activity) {
            Logger.info(
                StringDecoder.decode("llPayUICa"),
                StringDecoder.decode("date coins & rate dataup")
            )
            coinsText?.text = activity.getString(R.string.mzf, it.coins.toString())
            // A rate is shown only when positive; zero or a negative rate puts the StringDecoder
            // result in the label instead.
            rateText?.text = if (it.rate > 0) {
                activity.getString(R.string.mze, it.rate.toString())
            } else {
                StringDecoder.decode("")
            }
        }

        // The second component of the result is ignored; only the products data is used.
        coinViewModel.productsResult.observe(activity) { (products, _) ->
            val selectedMode = { getScene().name }
            val currentSessionId = sessionId
            // Read before firstLoad is cleared below, so the first result reports "true" and every
            // later one "false".
            val isFirst = firstLoad.toString()
            val payMethod = products.payMethod()
            EventReporter.sendPaymentEvent(
                StringDecoder.decode("y_windowpa"),
                StringDecoder.decode("y_window_product_sucpa"),
                selectedMode(),
                StringDecoder.decode("pe_cointy"),
                currentSessionId,
                isFirst,
                payMethod,
                null, null, null, null, null, null, null, null, null, null, null, null,
                StringDecoder.decode("ll_pageca"),
                null, null, null, null,
                16252800
            )
            firstLoad = false
            selectedProduct = products
            // Replaces the grid contents with the new list, so repeated results do not append.
            productAdapter.setNewData(products.coinProducts)
            // Called only after the adapter has the new data, so the callback sees the rendered
            // products.
            onProductsLoaded?.invoke(products)
        }

        // Started once during construction; its outcome reaches the panel only through the
        // productsResult observer registered above.
        coinViewModel.loadProducts(
            activityRef = activity,
            productType = "ty" + "pe_coin",
            params = PayRequestParams(
                ProductDetails(
                    sessionId,
                    "ca" + "ll_page",
                    null,
                    12
                ),
                0,
                null,
                6
            )
        )
    }

    /**
     * Called each time the panel opens; the new session id groups this showing's events, including
     * the later close event.
     */
    fun show() {
        sessionId = "${System.currentTimeMillis()}_${UserManager.instance.getUid()}"
        EventReporter.sendPaymentEvent(
            StringDecoder.decode("y_windowpa"),
            StringDecoder.decode("y_window_showpa"),
            getScene().name,
            StringDecoder.decode("pe_cointy"),
            sessionId,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            StringDecoder.decode("ll_pageca"),
            null, null, null, null,
            16252896
        )
        EventReporter.sendNewItemViewEvent()
        root.visibility = View.VISIBLE
        // Tells the owner about the visibility change right after the root is made visible.
        onVisibilityChanged(true)
        // Launched in the balance holder's viewModelScope, so the refresh keeps running after the
        // panel is hidden and stops only when that view model is cleared.
        payViewModel.viewModelScope.launch(
            block = CoinsUpdateJob(payViewModel, null) as suspend CoroutineScope.() -> Unit
        )
        RecentValueLog.record(10)
        UserRepository.recordDialogOpen(getScene().name)
    }

    /**
     * Only CallType.AUDIO maps to AudioCalling; every other call type is reported as VideoCalling.
     */
    fun getScene(): EventScene {
        return if (callMode == CallType.AUDIO) {
            EventScene.AudioCalling
        } else {
            EventScene.VideoCalling
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.ku0) {
            EventReporter.sendPaymentEvent(
                StringDecoder.decode("y_windowpa"),
                StringDecoder.decode("y_window_closepa"),
                getScene().name,
                StringDecoder.decode("pe_cointy"),
                sessionId,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                StringDecoder.decode("ll_pageca"),
                null, null, null, null,
                16252896
            )
            // GONE also frees the panel's layout space, and the owner hears false right after.
            root.visibility = View.GONE
            onVisibilityChanged(false)
        }
    }

    class CoinProductAdapter : BaseQuickAdapter<Product?, BaseViewHolder>(R.layout.l3a) {
        override fun convert(holder: BaseViewHolder?, item: Product?) {
            // Null items or holders leave the row unbound rather than failing.
            item ?: return
            holder ?: return
            holder.setText(R.id.i9v, item.displayCoins.toString())
            // The SKU price string wins when present; otherwise symbol and amount are joined, so
            // "$" and 4.99 give "$4.99".
            holder.setText(
                R.id.ih0,
                item.skuPrice ?: "${item.unitSymbol}${item.originPayAmount}"
            )
        }
    }

    companion object {
        fun clearStaticState() {
            Logger.info(
                "llPayUICa".substring(7, 9) + "llPayUICa".substring(0, 7),
                "Destroyon".substring(7, 9) + "Destroyon".substring(0, 7)
            )
            // payInProgress is static state shared across panels, so clearing it here affects
            // every instance, not just one.
            PayLauncher.payInProgress.set(false)
        }
    }
}
