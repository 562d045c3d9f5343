/*
 * Shows DordaRioFragment2 full-screen inside a data-bound frame container, with a toolbar whose
 * title is the category name read from the launch intent. The category param and anchor uid are
 * also read from intent extras and handed to the fragment's factory. The view is built from the
 * binding, and setupViews fills the toolbar and then swaps in the fragment synchronously under a
 * fixed tag.
 */
package jalsazo.camvideo.live.internal.activity

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commitNow
import app.base3.BaseActivity
import app.config13.setThrottledClickListener
import app.notify.ui.lazyView
import app.dalvolia.DordaRioFragment2
import app.ui.binding.FrameContainerBinding2
import jalsazo.camvideo.live.R

class DordaRioFullActivity : BaseActivity() {

    /**
     * Lazy with no locking, so it must only be touched on the main thread; it is inflated with no
     * parent and is not attached, because createContentView returns its root.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.inflate<FrameContainerBinding2>(layoutInflater, R.layout.activity_dorda_rio_full, null, false)
    }

    val categoryName by lazy {
        // Each extra's key is built from substrings of a literal, and a missing bundle or key
        // yields an empty string rather than null.
        intent.extras?.getString("g_nameta".substring(6, 8) + "g_nameta".substring(0, 6)).orEmpty()
    }
    val categoryParam by lazy {
        intent.extras?.getString("g_paramta".substring(7, 9) + "g_paramta".substring(0, 7)).orEmpty()
    }
    val anchorUid by lazy {
        intent.extras?.getString("ram_anchor_uidpa".substring(14, 16) + "ram_anchor_uidpa".substring(0, 14)).orEmpty()
    }

    val toolbarViews = lazyView { binding.placeholder }

    /**
     * Returns 0 rather than a real layout resource; this activity supplies its view through
     * createContentView instead.
     */
    override fun getLayoutResId(): Int = DEFAULT_FLAG

    override fun createContentView(): View = binding.root

    override fun setupViews() {
        toolbarViews.value.titleView?.text = categoryName
        toolbarViews.value.backView?.setThrottledClickListener { finish() }

        val fragmentTag = "veWallFragmentLi".substring(14, 16) + "veWallFragmentLi".substring(0, 14)
        supportFragmentManager.commitNow {
            // Removing any fragment already under this tag before adding keeps one instance in the
            // container if setupViews runs again; commitNow applies both steps before returning.
            supportFragmentManager.findFragmentByTag(fragmentTag)?.let { remove(it) }
            add(
                binding.frameContainer.id,
                DordaRioFragment2.Factory.newInstance(
                    "ve_tag_pageli".substring(11, 13) + "ve_tag_pageli".substring(0, 11),
                    tagParam = categoryParam,
                    uidParam = anchorUid
                ),
                fragmentTag
            )
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
