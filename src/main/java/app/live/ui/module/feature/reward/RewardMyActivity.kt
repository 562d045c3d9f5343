package app.live.ui.module.feature.reward

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import bundles.BundleArgs
import app.base3.BaseActivity
import app.ui.binding.CardBinding
import click.ClickDispatcher
import common.CommonUtils
import app.config11.TaskStatusHolder
import app.dailytask.ui2.DailyTaskFragment
import extras.IntentUtils
import app.image3.ImageLoader
import listener.CaptionClickListener
import app.kv.ViewUtils

class RewardMyActivity : BaseActivity() {
    companion object {
        const val ZERO = 0
    }

    /**
     * Inflated on the first getBinding call with no locking, so only touch it from the main
     * thread.
     */
    private val binding: Lazy<CardBinding> =
        lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.inflate<CardBinding>(
                getLayoutInflater(), jalsazo.camvideo.live.R.layout.n6i, null, false, null
            )
        }
    /**
     * Empty string when the activity has no intent or the extra lookup yields null.
     */
    private val sourceFrom: Lazy<String> = lazy {
        getIntent()?.let {
            IntentUtils.getIntentExtra(
                "sk_fromta", 7, 9, "sk_fromta".substring(0, 7), it
            )
        } ?: ""
    }

    /**
     * The content view comes from createContentView, which returns the binding root, not from a
     * layout id.
     */
    override fun getLayoutResId(): Int = ZERO

    override fun afterInitViews() {
        getBinding().iconView.setOnClickListener(ClickDispatcher(this, 1))
        getBinding().captionView.setOnClickListener(CaptionClickListener(getBinding().captionView, this))
    }

    override fun isTransparentStatus(): Boolean = true

    override fun setupViews() = Unit

    override fun onPrepareData() {
        getBinding().titleView.setText(jalsazo.camvideo.live.R.string.sps)
        ImageLoader.loadFile(
            this, getBinding().badgeView,
            defaultPlaceHolder = jalsazo.camvideo.live.R.mipmap.mts
        )
        // The image and caption use the same condition, so they are shown or hidden together.
        ViewUtils.setGoneIfHidden(
            getBinding().badgeView,
            TaskStatusHolder.rankUpdateInterval != ZERO
        )
        ViewUtils.setGoneIfHidden(
            getBinding().captionView,
            TaskStatusHolder.rankUpdateInterval != ZERO
        )
        val supportFragmentManager: FragmentManager = getSupportFragmentManager()
        val transaction = supportFragmentManager.beginTransaction()
        val value = sourceFrom.value
        // The argument value is assembled from two reordered substrings
        val head = "_rewardmy".substring(0, 7)
        val rotated = "_rewardmy".substring(7, 9) + head
        val fragment: Fragment = DailyTaskFragment()
        val bundle = Bundle()
        BundleArgs.putStrings("omfr", bundle, value, "enesc", rotated)
        // The key is stored with a null value.
        bundle.putString(CommonUtils.decodeText("ve_idli"), null)
        fragment.arguments = bundle
        transaction.replace(jalsazo.camvideo.live.R.id.i23, fragment, null)
        transaction.commitNow()
    }

    fun getBinding(): CardBinding = binding.value

    override fun isTranslucentNavigation(): Boolean = true

    override fun createContentView(): View = getBinding().root
}
