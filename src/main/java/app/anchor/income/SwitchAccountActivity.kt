/*
 * Shows the accounts the user can switch to and applies the one the user picks. Once the activity
 * is set up, an IO coroutine reads the stored accounts and joins the uids and tokens of usable
 * entries into two comma-separated strings. It sends both strings in one account-info request.
 * Each SwitchAccountInfo the request emits goes to the main thread, where ApplyAccountInfo reports
 * the payment identity, logs in and records the outcome as an event. The title and back views come
 * from initConfig and are nullable, so the setup steps that touch them quietly skip them when they
 * are not found.
 */
package app.anchor.income

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.EventLogger
import app.api3.UserApi
import app.base3.BaseActivity
import app.call.TextResHelper
import app.config13.Logger2
import app.control.MediaController
import app.analytics4.EventLogger as EventParams
import app.media.EventParams as EventKeys
import app.flags2.PayManager
import app.lifecycle4.Lifecycle
import app.net9.ApiServiceFactory
import app.notification2.LoginManager
import app.profile2.PlaceholderViewModel
import app.draw.AppUtils
import app.ui4.LoadingDialogHelper
import com.jalsazo.lib.ralratia.ServiceLocator
import app.text.TextCodec
import app.ui3.LoginResultListener
import app.ui3.ShareClickListener
import app.ui3.ChannelCloseHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.database.DatingDataBase
import jalsazo.camvideo.live.lib_commons.model.AccountInfo
import jalsazo.camvideo.live.lib_commons.model.SwitchAccountInfo
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import unnamed.MediaExtractorFactory

/**
 * 切换账号页面
 */
class SwitchAccountActivity : BaseActivity() {

    /**
     * Lazily created, so onPrepareData, which attaches it to the list, and afterInitViews, which
     * sets its click handler, share one instance whichever of them runs first.
     */
    val adapter by lazy { SwitchAccountAdapter() }
    val viewModel : PlaceholderViewModel by viewModels()
    private var backButton : ImageView? = null
    private var titleView : TextView? = null
    /**
     * Set in onPrepareData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var accountList : RecyclerView
    @JvmField var accountService: MediaController? = null
    private var accountListener : LoginResultListener? = null
    private var nimLoginHelper : LoginManager? = null
    /**
     * The DAO is fetched on first use, which is the IO coroutine in setupViews; the !! throws
     * NullPointerException there if the database returns no DAO.
     */
    val accountRepository by lazy {
        DatingDataBase.getInstance().getAccountInfoDao()!!
    }

    override fun isTransparentStatus(): Boolean {
        return true
    }

    override fun afterInitViews() {
        accountService = ServiceLocator.get(MediaController::class.java)
        // The null check stops a second listener from being created if this method runs again, but
        // addListener below is still called on every run.
        if(accountListener == null){
            accountListener = LoginResultListener(this)
        }
        accountService?.addListener(accountListener)
        backButton?.setOnClickListener(ShareClickListener(this, 0))
        adapter.onItemClickListener = ChannelCloseHandler(this, 0)
    }

    override fun getLayoutResId(): Int = R.layout.n6l

    override fun onPrepareData() {
        titleView?.text = TextResHelper.getStringById(R.string.rzo)
        // requireViewById throws IllegalArgumentException when the layout has no view with this
        // id.
        accountList = requireViewById(R.id.hrh)
        accountList.layoutManager = LinearLayoutManager(this)
        accountList.adapter = adapter
    }

    override fun initConfig(rootView: View?) {
        super.initConfig(rootView)
        // A null rootView leaves both views null.
        titleView = rootView?.findViewById(R.id.i_9)
        backButton = rootView?.findViewById(R.id.kv6)
    }

    override fun setupViews() {
        // The coroutine belongs to the activity's lifecycle, and the database read runs off the
        // main thread.
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            val allInfo: List<AccountInfo> = accountRepository.getAllAccounts()
            // 拼接有效账号的 uid 与 token，以逗号分隔
            val uidBuilder = StringBuilder()
            val tokenBuilder = StringBuilder()
            allInfo.forEach { account ->
                if (account.uid.isNotEmpty() && account.accessToken.isNotEmpty()) {
                    // The separator is added before every included entry except the first
                    // included one.
                    if (uidBuilder.isNotEmpty()) {
                        uidBuilder.append(",")
                        tokenBuilder.append(",")
                    }
                    uidBuilder.append(account.uid)
                    tokenBuilder.append(account.accessToken)
                }
            }
            // When no account qualifies, both strings are empty and the request is still made.
            val (uids, tokens) = Pair(uidBuilder.toString(), tokenBuilder.toString())
            val accountViewModel = viewModel
            val resource = AppUtils.wrapFlow(
                ApiServiceFactory.create2(UserApi::class.java, true, true)
                    .getAccountInfoList(uids, tokens)
            )
            LoadingDialogHelper.resetLoading(resource)
            // The request runs in the view model's scope, not in this lifecycle coroutine.
            resource.startIn(accountViewModel.viewModelScope, CoroutineStart.DEFAULT)
            resource.dataEvents.observe(null) { item: SwitchAccountInfo ->
                // The list goes into the adapter on the main thread (ApplyAccountInfo).
                MainScope().launch(block = ApplyAccountInfo(this@SwitchAccountActivity, item, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    /**
     * 启动支付服务
     */
    private fun startPaymentService(info: UserInfo) {
        Logger2.logTag
        Logger2.logInfo("Pob118nP60fh08Lk5nb1n", "Switch account success, do pay report start")
        val mid = info.mid
        val uid = info.uid
        // The payment report needs a non-empty mid and a non-empty uid, and the Lifecycle service
        // below is started either way.
        if(!mid.isNullOrEmpty() && uid.length > 0){
            Logger2.logDebug("Pob118nP60fh08Lk5nb1n", "Switch account, do pay report suc")
            PayManager().apply {
                useNpay = false
                initPayService().onPaymentResult(mid, uid, true)
            }
        }
        ServiceLocator.get(Lifecycle::class.java).start()
    }

    /**
     * Reports payment first, then logs in with a login helper that is created once and reused.
     * Only a code equal to 200 counts as success; any other code, or null, takes the error branch,
     * which also sends the code as a string, "null" included.
     */
    suspend fun ApplyAccountInfo(info: UserInfo) {
        startPaymentService(info)
        if(nimLoginHelper == null){
            nimLoginHelper = LoginManager()
        }
        // A null login result leaves imCode null, which fails the comparison below.
        val imCode = (nimLoginHelper?.login(info, true) as Int?)?.toShort()
        if(imCode == 200.toShort()){
            Logger2.logTag
            logSwitchEvent(
                MediaExtractorFactory.logAndReturn("itch account, nim login sucSw", "Pob118nP60fh08Lk5nb1n", "sultre"),
                desc = TextCodec.decode("m login successni")
            )
        }else{
            Logger2.logTag
            Logger2.logError("Pob118nP60fh08Lk5nb1n", TextCodec.decode("m login error code=ni") + imCode)
            EventLogger(TextCodec.decode("tion_nim_loginac")).apply {
                putParam(
                    EventKeys.putAndGetKey("itchsw", this, TextCodec.decode("b_actionsu"), "deco"),
                    imCode.toString()
                )
            }.sendDefault()
            logSwitchEvent(TextCodec.decode("sultre"), desc = TextCodec.decode("m login errorni"))
        }
    }

    /**
     * Builds one event from the action type, uid and description and sends it only after all of
     * them are set; uid and desc default to empty strings.
     */
    fun logSwitchEvent(type : String,
                               uid : String = "",
                               desc : String = ""
    ){
        EventLogger(TextCodec.decode("itch_accountsw")).apply {
            EventParams.putParams("b_actionsu", this, type, "itch_uidsw", uid)
            putParam(TextCodec.decode("itch_resultsw"), desc)
        }.sendDefault()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        accountListener = null
        accountService?.destroy()
    }
}
