/*
 * Builds and styles TabLayout tabs whose custom views are inflated from R.layout.ldk, each holding
 * a title TextView (iil), an indicator view (itx) and optional icon, tip and badge children.
 * inflateTabView or setupTab must give a tab its custom view first, because setupTabLayout's
 * listener and setTabBadge find children by id and quietly skip tabs that lack them. On every
 * selection change the listener restyles the title through applyTabStyle, and it can also recolor
 * every tab when the highlight check passes. All color choices pass through
 * isOwnerHiddenModuleEnabled, which checks an empty array and so returns false.
 */
package app.tab.select

import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import app.core4.AppContext
import app.config13.ResourceUtils
import jalsazo.camvideo.live.R
import app.call.TextResHelper
import app.typeface.CustomTypefaceSpan
import app.typeface.TypefaceCache
import app.kv.ViewUtils
import ext.setGoneIfHidden
import app.ui4.ViewUtils.setMargins

object TabUtils {

    /**
     * Setup tab selection/unselection behavior
     */
    fun setupTabLayout(tabLayout: TabLayout?, isOwnerView: Boolean) {
        // A null layout gets no listener and no indicator setup.
        if (tabLayout == null) return

        // Both resource ids are fixed here and captured by the listener, so later changes to the
        // module check do not reach a listener that is already attached.
        val normalColor = getTabTextColor(isOwnerView)
        val selectedColor = getTabSelectedColor(isOwnerView)

        // Every call adds another listener, so calling setupTabLayout twice on one layout styles
        // each selection twice.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabTextView = tab?.customView?.findViewById<TextView>(R.id.iil) ?: return
                // The indicator is only checked for presence: a custom view without R.id.itx ends
                // handling before any styling.
                val tabIndicator = tab.customView?.findViewById<View>(R.id.itx) ?: return
                val layoutEarnTip = tab.customView?.findViewById<ImageView>(R.id.hz8)
                // The label is read before applyTabStyle replaces the text with a trimmed
                // spannable copy.
                val label = tabTextView.text.toString()
                applyTabStyle(tabTextView, true, isOwnerView, normalColor, selectedColor)

                if (tabLayout.tabCount > 0 && isHighlightEnabled(isOwnerView)) {
                    // The range includes tabCount, and getTabAt returns null past the last index,
                    // which hits the break; a tab missing either child also ends the loop for
                    // every later tab.
                    for (i in 0..tabLayout.tabCount) {
                        val t = tabLayout.getTabAt(i)
                        val text =
                            t?.customView?.findViewById<TextView>(R.id.iil) ?: break
                        val ivIcon =
                            t.customView?.findViewById<View>(R.id.itx) ?: break
                        val s = text.text.toString()
                        try {
                            val nickname = label
                            // Example: if the selected label equals the rju string, that tab gets
                            // the lqm background and color fmr and every other tab gets fmx; any
                            // other label gives lqp with normalColor and selectedColor for the
                            // rest.
                            if (nickname == ResourceUtils.getString3(R.string.rju)) {
                                if (s == label) {
                                    ivIcon.setBackgroundResource(R.mipmap.lqm)
                                    text.setTextColor(TextResHelper.getColor(R.color.fmr))
                                } else {
                                    text.setTextColor(TextResHelper.getColor(R.color.fmx))
                                }
                            } else {
                                if (s == label) {
                                    ivIcon.setBackgroundResource(R.mipmap.lqp)
                                    text.setTextColor(TextResHelper.getColor(normalColor))
                                } else {
                                    text.setTextColor(TextResHelper.getColor(selectedColor))
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // Passes true on selection and false in onTabUnselected; tabs without an hz8 child
                // skip this.
                if (layoutEarnTip != null) {
                    layoutEarnTip.setGoneIfHidden(true)
                }
            }

            // Reselecting the current tab leaves its style unchanged.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabTextView = tab?.customView?.findViewById<TextView>(R.id.iil) ?: return
                val tabIndicator = tab.customView?.findViewById<View>(R.id.itx) ?: return
                val layoutEarnTip = tab.customView?.findViewById<ImageView>(R.id.hz8)
                // Unselection only restyles this tab's title; indicator backgrounds set by the
                // highlight loop are not reset here.
                applyTabStyle(tabTextView, false, isOwnerView, normalColor, selectedColor)
                layoutEarnTip?.setGoneIfHidden(false)
            }
        })

        // Indicator color
        try {
            // The drawable is cleared before the color is set, using the same resource
            // getTabTextColor returns; an exception is printed and does not undo the listener
            // added above.
            tabLayout.setSelectedTabIndicator(null)
            tabLayout.setSelectedTabIndicatorColor(
                TextResHelper.getColor(getTabTextColor(isOwnerView))
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Determine tab text color based on whether page is for owner or visitor
     */
    fun getTabTextColor(isOwnerView: Boolean): Int {
        // With the module check false, this returns cjs for both owner and visitor views; fmr is
        // used only for a visitor view with the module enabled.
        return if (isOwnerHiddenModuleEnabled() && !isOwnerView) R.color.fmr else R.color.cjs
    }

    /**
     * Determine tab selected color based on whether page is for owner or visitor
     */
    @JvmStatic
    fun getTabSelectedColor(isOwnerView: Boolean): Int {
        // Same rule as getTabTextColor, but the visitor case with the module enabled uses fmu.
        return if (isOwnerHiddenModuleEnabled() && !isOwnerView) R.color.fmu else R.color.cjs
    }

    /**
     * Whether 28 is among the listed values; the list is empty
     */
    private fun isOwnerHiddenModuleEnabled(): Boolean {
        return 28 in intArrayOf()
    }

    /**
     * Check if highlight module feature is enabled
     */
    fun isHighlightEnabled(isOwnerView: Boolean): Boolean {
        // True only for a visitor view with the module enabled; when true, applyTabStyle leaves
        // text colors to the highlight loop in onTabSelected.
        return isOwnerHiddenModuleEnabled() && !isOwnerView
    }

    /**
     * Set tab with indicator
     */
    @JvmStatic
    fun setupTab(fragment: Fragment, tab: TabLayout.Tab, titleResId: Int, textColor: Int) {
        // Uses the fragment's inflater, with no icon and no extra indicator margin.
        inflateTabView(fragment.layoutInflater, tab, titleResId, false, textColor)
    }

    /**
     * Set tab text with font styles
     */
    fun applyTabStyle(
        textView: TextView,
        selected: Boolean,
        isOwnerView: Boolean,
        selectedColor: Int,
        normalColor: Int
    ) {
        // toString drops spans left by an earlier call, so each call leaves a single typeface span
        // over the trimmed text.
        val originalText = textView.text.toString().trim()
        val spannableString = SpannableString(originalText)

        var color = normalColor
        // The selected tab gets an extra-bold asset font and the others a normal-weight asset
        // font, both loaded through TypefaceCache.
        val boldSpan = if (selected) {
            CustomTypefaceSpan(
                TypefaceCache.loadTypeface(
                    AppContext.application.assets,
                    "" + "nts/Figtree-ExtraBold.ttf"
                )
            )
        } else {
            CustomTypefaceSpan(
                TypefaceCache.loadTypeface(
                    AppContext.application.assets,
                    "" + "nts/font_normal.ttf"
                )
            )
        }
        // SPAN_INCLUSIVE_EXCLUSIVE allows a zero-length span, so an empty title does not throw
        // here.
        spannableString.setSpan(
            boldSpan,
            0,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableString

        try {
            if (selected) {
                color = selectedColor
                if (!isHighlightEnabled(isOwnerView)) {
                    // The color is applied only when highlighting is off, since the highlight loop
                    // sets colors itself.
                    textView.setTextColor(TextResHelper.getColor(color))
                }
                // The float setter takes sp units: 20sp when selected and 18sp otherwise.
                textView.textSize = 20f
            } else {
                color = normalColor
                if (!isHighlightEnabled(isOwnerView)) {
                    textView.setTextColor(TextResHelper.getColor(color))
                }
                textView.textSize = 18f
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun inflateTabView(
        inflater: LayoutInflater,
        tab: TabLayout.Tab,
        titleResId: Int,
        showIcon: Boolean,
        textColor: Int,
        beginMargins: Int = 0
    ) {
        // With a null parent, the layout_* attributes on the layout's root are not applied.
        val selectChatTabView = inflater.inflate(R.layout.ldk, null) ?: return
        val selectChatTabText = selectChatTabView.findViewById<TextView>(R.id.iil) ?: return
        val indicatorLayout = selectChatTabView.findViewById<View>(R.id.itx) ?: return

        if (beginMargins > 0) {
            // beginMargins is in dp and is converted to pixels; for example 12 becomes
            // intDpToPx(12), applied as the indicator's start margin only when it is positive.
            indicatorLayout.setMargins(start = ViewUtils.intDpToPx(beginMargins).toInt())
        }

        try {
            selectChatTabText.text = ResourceUtils.getString3(titleResId)
            selectChatTabText.setTextColor(TextResHelper.getColor(textColor))
            // Without an icon, the title's start margin is set to 0 and the i3v view is hidden;
            // with showIcon true the layout stays as inflated.
            if (!showIcon) {
                (selectChatTabText.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
                    marginStart = 0
                    // Assigning the params back makes the view request a new layout with the
                    // changed margin.
                    selectChatTabText.layoutParams = this
                }
                (selectChatTabView.findViewById<View>(R.id.i3v))?.visibility = View.GONE
            }
            // If any earlier step in the try throws, the tab keeps its previous custom view.
            tab.customView = selectChatTabView
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun setTabBadge(tabLayout: TabLayout, tabIndex: Int, count: Int) {
        // An index out of range returns null here, and the call does nothing.
        val tab = tabLayout.getTabAt(tabIndex) ?: return
        val layoutBadge = tab.customView?.findViewById<TextView>(R.id.iqt)
        // Counts from 1 to 99 show their decimal value, counts above 99 show badgeTail, and zero
        // or negative counts hide the badge; a tab without an iqt child is left unchanged.
        if (count > 0) {
            layoutBadge?.visibility = View.VISIBLE
            layoutBadge?.text = if (count > 99) {
                val badgeTail = ""
                "" + badgeTail
            } else "$count"
        } else {
            layoutBadge?.visibility = View.GONE
        }
    }
}
