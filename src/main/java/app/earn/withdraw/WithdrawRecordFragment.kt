/*
 * Shows detail records with income and transfer totals for a date range. setupViews reads the user
 * id, loads record types, and starts a fetch whose begin and end dates are both today's date
 * stamp. It then creates the adapter that onPrepareData attaches. onPostInit observes
 * detailRecord, which fills the totals and the list, and statusMessage, which toasts errors and
 * resets queryDate. Both observers dismiss the loading dialog that fetchDetailRecords shows.
 * queryDate, queryLabel and loadingDialog are the state the two paths share.
 */
package app.earn.withdraw

import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalsazo.lib.cloudconfig.core.ConfigManager

import app.base3.BaseActivity
import app.callbacks5.DialogActionClickListener
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.config13.ViewLayoutUtil
import app.device.JsonUtils
import app.platform.PlatformUtils
import app.text.StringDecoder
import app.ui3.ActionClickDispatcher
import app.ui3.ClickDispatcher
import app.ui5.UiUtils
import app.ui6.BuildState
import app.user3.UserManager
import app.wallet.RecordDetailFetch
import app.wallet.WithdrawViewModel


import ui.binding.ScreenBaseBinding
import ui.withdraw.DateRecordAdapter

import java.util.ArrayList

import app.internal.SharedHelpers

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.RecordType
import jalsazo.camvideo.live.lib_commons.model.withdraw.DetailRecordInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WithdrawRecordFragment : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }


    lateinit var viewModel: WithdrawViewModel
    lateinit var adapter: DateRecordAdapter
    /**
     * Stays null when UserManager returns no user properties, and then fetchDetailRecords launches
     * nothing.
     */
    var userId: String? = null
    /**
     * Stays null when both the config parse and the resource parse in loadRecordTypes fail.
     */
    var recordTypes: ArrayList<RecordType>? = null
    /**
     * Built by moving the first character of the literal to the end. queryDate goes back to this
     * value after each status message.
     */
    var defaultQuery = "lal".let { it.substring(1, 3) + it.substring(0, 1) }
    var queryDate = defaultQuery
    /**
     * onPostInit formats contentText with this label. An empty label keeps the text that
     * onPrepareData set.
     */
    var queryLabel = "lAl".let { it.substring(1, 3) + it.substring(0, 1) }

    val loadingDialog: Dialog by lazy { SharedHelpers.g(this) }
    val binding: ScreenBaseBinding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.inflate<ScreenBaseBinding>(layoutInflater, R.layout.n6g, null, false, null)
    }

    /**
     * No layout id is given, because the view comes from createContentView, which returns the
     * inflated binding root.
     */
    override fun getLayoutResId(): Int = 0

    override fun afterInitViews() {
        // The listener is skipped when the layout has no view with this id.
        binding.root.findViewById<View>(R.id.kv6)?.setOnClickListener(ActionClickDispatcher(this, 1))

        binding.headerFirstText.setOnClickListener(
            DialogActionClickListener(this, 1)
        )

        binding.noteText.setOnClickListener(
            ClickDispatcher(
                this, 2
            )
        )

        binding.contentText.setOnClickListener(
            BuildState(
                this, 0
            )
        )
    }

    override fun isTransparentStatus(): Boolean = true

    override fun onPrepareData() {
        val b = binding

        b.bottomRecyclerView.layoutManager = LinearLayoutManager(this)

        b.root.findViewById<TextView>(R.id.i_9)?.setText(R.string.r_h)

        // The two header texts come from separate getDateStamp calls. They match the begin and end
        // dates that setupViews passed to the first fetch.
        val defaultEmpty = UiUtils.getDateStamp()
        b.headerFirstText.text = defaultEmpty
        b.noteText.text = UiUtils.getDateStamp()
        // This uses the same rearranged literal as queryLabel's starting value, so the first
        // detailRecord update, with the label unchanged, writes the same text.
        b.contentText.text = getString(R.string.ryn, "lAl".let { it.substring(1, 3) + it.substring(0, 1) })

        val emptyView =
            ViewLayoutUtil.createEmptyView(this, R.mipmap.lqd, R.string.r_m)
        adapter.setEmptyView(emptyView)
        b.bottomRecyclerView.adapter = adapter
    }

    override fun onPostInit() {
        viewModel.detailRecord.observe(this) { info: DetailRecordInfo? ->
            loadingDialog.dismiss()
            if (info != null) {
                // An empty label leaves the contentText text from onPrepareData in place.
                if (queryLabel.isNotEmpty()) {
                    binding.contentText.text = getString(R.string.ryn, queryLabel)
                }
                // The totals are shown through toString with no number formatting.
                binding.actionText.text = info.incomeTotal.toString()
                binding.extraText.text = info.transferTotal.toString()
                adapter.setNewData(info.dateRecordInfoList)
            }
        }
        viewModel.statusMessage.observe(this) { msg: String? ->
            loadingDialog.dismiss()
            // queryDate is reset on every status message, including a null or empty one.
            queryDate = defaultQuery
            // A null or empty message shows no toast.
            if (!msg.isNullOrEmpty()) {
                ToastUtil.showShort(msg)
            }
        }
    }

    /**
     * Loads the record types from the cloud config, falling back to the
     * default list from the string resources when that fails.
     */
    fun loadRecordTypes(): ArrayList<RecordType>? {
        viewModel.javaClass
        var types: ArrayList<RecordType>? = null
        try {
            // The store key, the namespace and the config key all come from StringDecoder.
            val storeKey = StringDecoder.decode("seba")
            val namespace = StringDecoder.decode("cord_type_listre")
            // When ConfigManager.appInfo is null this throws IllegalStateException. The catch
            // below then parses the resource default.
            checkNotNull(ConfigManager.appInfo) {
                "pl" + "ease call init method first"
            }
            val valueHolder = ConfigManager.getConfig(storeKey, namespace)
            val configKey = StringDecoder.decode("cord_typere")
            // R.string.r9f is both the value passed with configKey here and the default parsed in
            // the catch.
            val fallbackJson = ResourceUtils.getString(R.string.r9f)
            val rawJson = valueHolder.getString(configKey, fallbackJson)
            // Any exception from the lookup, the parse or the cast sends control to the catch
            // block.
            types = JsonUtils.parseList(RecordType::class.java, rawJson) as ArrayList<RecordType>?
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val defaultJson = ResourceUtils.getString(R.string.r9f)
                types = JsonUtils.parseList(RecordType::class.java, defaultJson) as ArrayList<RecordType>?
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
        return types
    }

    /**
     * Shows the loading dialog and, when a user id is known, starts loading the detail records.
     */
    fun fetchDetailRecords(beginDate: String, endDate: String, queryDate: String) {
        loadingDialog.show()
        // RecordDetailFetch takes the query value before the two dates, a different order from
        // this method's parameters.
        val uid = userId ?: return
        val vm = viewModel
        // default context and start mode
        PlatformUtils.getViewModelScope(vm).launch(block = RecordDetailFetch(uid, queryDate, beginDate, endDate, vm, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun createContentView(): View = binding.root

    override fun setupViews() {
        viewModel = ViewModelProvider(
            viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras
        )[WithdrawViewModel::class.java]
        // getUserProperties may return null, and userId is then null.
        val userInfo = UserManager.instance.getUserProperties()
        userId = userInfo?.uid
        recordTypes = loadRecordTypes()

        // The third argument is the record type. At this point queryDate still holds
        // defaultQuery, because nothing has changed it yet.
        fetchDetailRecords(UiUtils.getDateStamp(), UiUtils.getDateStamp(), queryDate)
        // The adapter is created after the fetch is launched, but it must exist before
        // onPrepareData attaches it.
        adapter = DateRecordAdapter()
    }
}
