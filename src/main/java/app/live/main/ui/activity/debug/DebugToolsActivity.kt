/*
 * Debug screen in which a RecyclerView shows CoverageItem rows from coverageItems through
 * CoverageAdapter, and a back button closes the screen. setupViews fills the list and hands it to
 * the adapter. onPrepareData attaches the adapter, sets its item listener and refreshes it.
 * afterInitViews must create the lateinit viewModel before anything reads it, and it observes both
 * results and errors of the view model's eventChannel. launchPicker opens an image or video picker
 * under request code 1000, and onActivityResult only logs the returned code and URI.
 */
package app.live.main.ui.activity.debug

import app.profile2.AccountInfoViewModel
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base3.BaseActivity
import codec.StringCodec
import coverage.CoverageAdapter
import coverage.CoverageItem
import app.ui.binding.MainLayoutBinding
import event.ErrorObserver
import event.ResultObserver
import app.lists.ViewEventDispatcher
import app.notify.ui.lazyView
import app.dispatch.StringHelper
import app.ui.UiUtils.Companion.hideKeyboard
import jalsazo.camvideo.live.R
import app.config13.Logger2

class DebugToolsActivity : BaseActivity() {
    /**
     * Returns the same layout that binding inflates, but the view actually shown is binding.root
     * from createContentView.
     */
    override fun getLayoutResId(): Int {
        return R.layout.n5h

    }

    override fun afterInitViews() {
        this.viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[AccountInfoViewModel::class.java]
        viewModel.eventChannel.observe(this, ResultObserver.INSTANCE)
        viewModel.eventChannel.error.observe(this, ErrorObserver.INSTANCE)
    }

    override fun onPrepareData() {
        // The title text is the literal with characters 8–9 moved in front of characters 0–7.
        headerView.titleView?.text = "ting LabDa".substring(8, 10) + "ting LabDa".substring(0, 8)
        headerView.backView?.let { it.setOnClickListener(ClickFinishListener(it, this)) }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.itemListener = ViewEventDispatcher(this,0)

        adapter.notifyDataSetChanged()
    }
    /**
     * Hides the soft keyboard and disables the back view before finishing, so repeated taps during
     * the close do nothing. ReenableClickRunnable turns clicks back on after the delay.
     */
    class ClickFinishListener(private val view: ImageView, private val activity: DebugToolsActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentView = view
            currentView.isClickable = false
            val currentActivity = activity
            hideKeyboard(currentActivity)
            currentActivity.finish()
            // 600毫秒后恢复点击
            currentView.postDelayed(ReenableClickRunnable(currentView), 600L)
        }
    }
    class ReenableClickRunnable(val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
    lateinit var viewModel: AccountInfoViewModel

    /**
     * cut is 26 - (2 % 26) = 24 and typeCut is 7 - (2 % 7) = 5, so each string is rebuilt by
     * moving its last two characters to the front. The picker targets external image or video
     * media, and the result comes back to onActivityResult with request code 1000.
     */
    fun launchPicker(isImage: Boolean) {
        val intent = if (isImage) {
            val cut = 26 - 2 % 26
            Intent("droid.intent.action.PICKan".substring(cut, 26) + "droid.intent.action.PICKan".substring(0, cut), MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                val typeCut = 7 - 2 % 7
                type = "age/*im".substring(typeCut, 7) + "age/*im".substring(0, typeCut)
            }
        } else {
            val cut = 26 - 2 % 26
            Intent("droid.intent.action.PICKan".substring(cut, 26) + "droid.intent.action.PICKan".substring(0, cut), MediaStore.Video.Media.EXTERNAL_CONTENT_URI).apply {
                val typeCut = 7 - 2 % 7
                type = "deo/*vi".substring(typeCut, 7) + "deo/*vi".substring(0, typeCut)
            }
        }
        startActivityForResult(intent, 1000, null)
    }

    /**
     * Logs every result, whatever the request or result code. When no intent comes back,
     * data?.data is null and StringBuilder.append writes the text null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val tag = StringCodec.decode("-DatingUpActivitydq")
        val builder = StringBuilder()
        StringHelper.join("questCode=re", builder, requestCode, "ata=,d")
        Logger2.logDebug(tag, builder.append(data?.data).toString())
    }
    @JvmField
    val coverageItems = ArrayList<CoverageItem>()

    override fun createContentView(): View {
        return binding.root
    }

    private val adapter by lazy {
        CoverageAdapter()
    }


    /**
     * Only appends, so each call adds eight more rows. setupViews calls it once before handing the
     * list to the adapter.
     */
    private fun setupItems() {
        coverageItems.add(CoverageItem(StringCodec.decode("ashCr"), 0, 9, StringCodec.decode("row crashth")))
        coverageItems.add(CoverageItem(StringCodec.decode("verage enableco"), 2, 2, StringCodec.decode("verage enableco")))
        coverageItems.add(
            CoverageItem(
                StringCodec.decode("ear local coverage dataCl"),
                0,
                6,
                StringCodec.decode("lete local coverage dataDe")
            )
        )
        coverageItems.add(
            CoverageItem(
                StringCodec.decode("mp and Upload coverage dataDu"),
                0,
                7,
                StringCodec.decode("mp and upload .ec files to remote serverdu")
            )
        )
        coverageItems.add(CoverageItem(StringCodec.decode("verage host urlCo"), 1, 8, StringCodec.decode("verage hostCo")))
        coverageItems.add(CoverageItem(StringCodec.decode("vice WhitelistDe"), 1, 3, StringCodec.decode("d WhiteDi")))
        coverageItems.add(CoverageItem(StringCodec.decode("em web or deeplinkop"), 1, 4, StringCodec.decode("en LinkOp")))
        coverageItems.add(CoverageItem(StringCodec.decode("put uid to open profilein"), 1, 5, StringCodec.decode("er PageUs")))
    }

    override fun setupViews() {
        setupItems()
        adapter.setNewData(coverageItems)
    }


    val binding by lazy {
        DataBindingUtil.inflate<MainLayoutBinding>(
            layoutInflater,
            R.layout.n5h,
            null,
            false
        )
    }

    /**
     * Resolved from binding.footerView on first use. Its titleView and backView are nullable, so
     * onPrepareData reaches them through safe calls.
     */
    val headerView by lazyView { binding.footerView }

}
