/*
 * Collects feedback made of an email, a name and the attachments of the items listed in a recycler
 * view, and sends them to UploadViewModel2.uploadFiled as a JSON map. The view model's LiveData
 * fields drive the screen through handler objects that afterInitViews registers, while
 * onPrepareData fills the list with a single footer item. Launcher.start chooses between opening
 * this native form and opening a web page built from feedbackPath, whose query gains extra parts
 * for a logged-out user in the login scene.
 */
package app.anchor.income

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base3.BaseActivity
import app.telnerix.ui.WebPageActivity
import text.CollectionAppender
import app.config13.ToastUtil
import app.device.JsonUtils
import app.draw.AppUtils
import app.layoutitem.SimpleLayoutItem
import app.dordario.ContentImageAdapter
import app.locale.CallMessageHelper
import app.profile2.UploadViewModel2
import app.ui.binding.FormBindingBase
import app.ui3.ActivityCloseClickListener
import app.ui3.DismissDialogResultHandler
import app.ui3.DispatchingListener
import app.ui3.LoginResultHandler
import app.ui3.StatusResultHandler
import app.ui3.TextCounterWatcher
import app.user3.UserManager
import app.extras.IntentExtras
import strings.StringDecoder
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.ContentData
import java.net.URLEncoder
import unnamed.logAppended

class FeedbackActivity : BaseActivity() {
    /**
     * Inflated on first access, which is the first createContentView or view access, so every
     * later use shares this one view tree.
     */
    private val binding: FormBindingBase by lazy {
        FormBindingBase.inflate(layoutInflater)
    }
    val viewModel: UploadViewModel2 by lazy {
        ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[UploadViewModel2::class.java]
    }

    val adapter: ContentImageAdapter by lazy { ContentImageAdapter() }
    val contextLazy by lazy { app.internal.SharedHelpers.g(this, false, 62) }


    override fun getLayoutResId(): Int = 0

    /**
     * LiveData observers are bound to this activity as lifecycle owner, so they stop receiving
     * updates once it is destroyed.
     */
    override fun afterInitViews() {
        binding.iconView.setOnClickListener(ActivityCloseClickListener(binding.iconView,this))
        adapter.setOnItemClickListener(DispatchingListener(this, 0))
        viewModel.contentData.observe(this, StatusResultHandler(this))
        viewModel.loadingFlag.observe(this, LoginResultHandler(this))
        viewModel.uploadingFlag.observe(this, DismissDialogResultHandler(this))
        binding.emailField.addTextChangedListener(TextCounterWatcher(binding))
    }

    override fun onPrepareData() {
        // The adapter is attached before the footer is added, so the footer shows in the list
        // straight away.
        binding.recyclerView.adapter = adapter
        adapter.layoutItem = SimpleLayoutItem()
        val data: ContentData = ContentData()
        data.isFooter = true
        adapter.addData(data)
    }

    /**
     * Supplies the binding root as the screen's content view, paired with the 0 returned as the
     * layout resource id.
     */
    override fun createContentView(): View {
        return binding.root
    }

    override fun setupViews() {
        binding.subtitleView.setOnClickListener {
            // Turning clickability off blocks repeated taps while a submission is being built, and
            // both exit paths restore it after 600 ms.
            binding.subtitleView.isClickable = false
            // Falls back to a fixed scene value when the intent carries no such extra.
            val scene: String = IntentExtras.readStringExtra("enesc", 3, 5, "enesc".substring(0, 3), intent)
                ?: ("rmalno".substring(4, 6) + "rmalno".substring(0, 4))
            val email = binding.emailField.text
            if (email == null || email.isEmpty()) {
                ToastUtil.showShort(getString(R.string.sk5))
                binding.subtitleView.postDelayed({ binding.subtitleView.isClickable = true }, 600)
                return@setOnClickListener
            }
            // Only items with an attachment count, so the footer item added in onPrepareData and an
            // item with an empty attachment list add no key.
            val indices = (adapter.data as List<ContentData>).filter { !it.attachment.isNullOrEmpty() }
            val urls = indices.map { it.attachment?.get(0) }.map {  URLEncoder.encode(it?.url, "UTF-8") }
            val map = HashMap<String?, String?>()
            // Keys are the positions in the filtered list, so two attached items give keys "0" and
            // "1" for the first attachment of each, and the scene key is added next to them.
            urls.forEachIndexed { index, url ->
                map[index.toString()] = url
            }
            map[StringDecoder.decode("enesc")] = scene
            val json = JsonUtils.toJson(map)
            logAppended("bmit map : su", StringBuilder(), json, StringDecoder.decode("edbackFe"))
            // The email and name are read from the fields at the moment of the tap, so edits made
            // after it are not included.
            viewModel.uploadFiled(binding.emailField.text.toString(), json, binding.nameField.text.toString())
            binding.subtitleView.postDelayed({ binding.subtitleView.isClickable = true }, 600)
        }
    }

    object Launcher {
        /**
         * JvmField makes this a plain static field, and because it is a var, reassigning it
         * changes the URL for every later start call.
         */
        @JvmField
        var feedbackPath = "eedback/f".substring(7, 9) + "eedback/f".substring(0, 7)
        @JvmStatic
        fun start(context: Context, scene: String) {
            val userManager = UserManager
            // Picks the screen: when this is false the native form opens, otherwise a web page
            // does. A set UserManager flag sends the user to the web page unless
            // AppUtils.isAllowedInterviewee() holds. Otherwise both CallMessageHelper checks must be
            // false, and a logged-in user must also fail isAllowedInterviewee().
            val yesIt = (userManager.isFlagSet() && !AppUtils.isAllowedInterviewee()) || (if (userManager.isLoggedIn()) !CallMessageHelper.checkReviewVersion() && !CallMessageHelper.checkIspRisk() && !AppUtils.isAllowedInterviewee() else !CallMessageHelper.checkReviewVersion() && !CallMessageHelper.checkIspRisk())
            if (!yesIt) {
                val intent = Intent(context, FeedbackActivity::class.java)
                intent.putExtra("sc" + "ene", scene)
                context.startActivity(intent)
                return
            }
            // Otherwise the feedback page is opened in the web page screen
            val webUrl = CollectionAppender.build(StringBuilder(), feedbackPath)
            val tag = if (28 in intArrayOf(5, 6, 18, 22, 15, 28, 32, 33, 35, 37, 38, 41, 47, 50, 51, 56)) "da" + "rk" else "li" + "ght"
            val loginCode = StringDecoder.decode("4")
            // Only the literal scene "login" for a user who is not logged in adds the two extra
            // URL parts below, and any other scene gets just the theme part.
            val isLoginScene = scene == "login" && !userManager.isLoggedIn()
            val builder = StringBuilder(webUrl)
            if (isLoginScene) {
                builder.append(StringDecoder.decode("ppealForm/a"))
            }
            builder.append(StringDecoder.decode("heme=?t") + tag)
            if (isLoginScene) {
                builder.append(StringDecoder.decode("id=&c") + loginCode)
            }
            val webUrl1 = builder.toString()
            logAppended("artWebActivity webUrl:st", StringBuilder(), webUrl1, StringDecoder.decode("edbackFe"))
            // The URL is logged before launch, so the log holds the exact address that is opened.
            WebPageActivity.Launcher.start(context, webUrl1, false)
        }
    }
}
