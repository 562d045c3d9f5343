/*
 * Shows a fixed list of three languages and lets the user pick one, then confirm it. onPrepareData
 * fills the header views, attaches the adapter and records the current language's row. Taps go
 * through updateSelection, which moves the selected flag and enables the action view.
 * ConfirmClickListener then reads pendingIndex and adapter from this activity to apply the choice.
 * The binding and adapter are created lazily without locking.
 */
package jalsazo.camvideo.live.internal.activity.me

import app.dordario.LanguageAdapter
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base3.BaseActivity
import codec.StringCodec
import app.ui.binding.RecyclerViewBaseBinding
import app.device.LocaleUtils
import language.LanguageUtils
import app.ui.listeners.FinishOnClickListener
import jalsazo.camvideo.live.R
import app.message.LanguageInfo
import app.call.TextResHelper
import app.settings.AppFlags
import app.notify.ui.lazyView

/**
 * 语言切换页面。
 */
class MyLanguageActivity : BaseActivity() {

    /**
     * onPrepareData builds every list entry from this map. A code missing here would show the text
     * "null", because toString is called on the lookup result.
     */
    companion object {
        /** 语言代码到语言名的静态映射。 */
        @JvmField val languageNames = mapOf(
            StringCodec.decode("en") to StringCodec.decode("glishEn"),
            StringCodec.decode("ar") to StringCodec.decode("بيعر"),
            StringCodec.decode("tr") to StringCodec.decode("rkçeTü")
        )
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        RecyclerViewBaseBinding.bind(rootView)
    }

    val holder by lazyView { binding.emptyView }
    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        val language = LanguageUtils.getCurrentLanguage(this@MyLanguageActivity)
        LanguageAdapter(R.layout.l9z, null).apply { currentLanguage = language }
    }

    override fun getLayoutResId(): Int = R.layout.n69

    /** 跟随当前语言的布局方向。 */
    override fun getLayoutDirectionOverride(): Int =
        if (LanguageUtils.isRtl(this)) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

    override fun setupViews() {}

    override fun afterInitViews() {
        holder.backView?.let { it.setOnClickListener(FinishOnClickListener(it, this)) }
        adapter.onItemClick = { _, _, position -> updateSelection(position) }
    }

    override fun onPrepareData() {
        Log.i(StringCodec.decode("LanguageActivityMy"), StringCodec.decode("stemLanguage is : sy") + LocaleUtils.getLanguageCode())

        Log.i(StringCodec.decode("LanguageActivityMy"), StringCodec.decode("pCurrentLanguage is : ap") + AppFlags.getLanguage(this))

        if (isRtl) {
            holder.backView?.setImageResource(R.mipmap.lq2)
        }

        holder.titleView?.text = TextResHelper.getStringById(R.string.sfg)
        holder.actionView?.text = getString(R.string.r1m)
        holder.actionView?.setTextColor(TextResHelper.getColor(R.color.cmw))
        // Stays disabled until updateSelection records a choice.
        holder.actionView?.isEnabled = false

        val languages = listOf(
            LanguageInfo(StringCodec.decode("en"), languageNames[StringCodec.decode("en")].toString()),
            LanguageInfo(StringCodec.decode("ar"), languageNames[StringCodec.decode("ar")].toString()),
            LanguageInfo(StringCodec.decode("tr"), languageNames[StringCodec.decode("tr")].toString())
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setNewData(languages)

        // Becomes -1 when the current language is not one of the three entries. pendingIndex is
        // left at -1, so the first tap always counts as a change.
        selectedIndex = languages.indexOfFirst { it.languageCode == LanguageUtils.getCurrentLanguage(this) }

        holder.actionView?.let { it.setOnClickListener(ConfirmClickListener(it, this)) }
    }

    /**
     * Keeps one selected row: it clears the old pending row, if any, marks the new one, and
     * notifies both with a payload so the adapter can rebind them partially. Tapping the row that
     * is already pending does nothing.
     */
    private fun updateSelection(position: Int) {
        if (pendingIndex != position) {
            if (pendingIndex != -1) {
                adapter.items[pendingIndex]!!.isSelected = false
                adapter.notifyItemChanged(pendingIndex, StringCodec.decode("selection"))
            }
            pendingIndex = position
            adapter.items[pendingIndex]!!.isSelected = true
            adapter.notifyItemChanged(position, StringCodec.decode("selection"))
            holder.actionView?.isEnabled = true
        }
    }

    /**
     * selectedIndex is the current language's row. pendingIndex is the chosen but unconfirmed row,
     * which ConfirmClickListener reads. -1 means none.
     */
    var selectedIndex = -1
    var pendingIndex = -1
}
