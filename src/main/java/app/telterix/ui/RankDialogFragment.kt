/*
 * A bottom dialog 502dp tall that shows two GameListFragment rankings in a ViewPager2 with
 * TabLayout tabs, and it is opened through DialogLauncher. The launcher writes the caller's tag
 * into the companion's dialogTag before adding the fragment. Each new instance reads that tag in
 * its field initializers when it builds its two tab fragments, so show must set the tag first.
 * onBeforeInit looks up the views and wires the pager and tabs. onViewReady then attaches the
 * button listeners and relies on those lateinit views already being assigned.
 */
package app.telterix.ui

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.base3.BaseDialogFragment2
import app.config13.ResourceUtils
import app.liveroom.ui.GameListFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import jalsazo.camvideo.live.R
import app.kv.intDpToPx

/**
 * Club rank dialog with two ranking tabs.
 */
class RankDialogFragment : BaseDialogFragment2() {

    /**
     * Shared by all instances, so a later show call overwrites it and only instances created after
     * that call see the new value.
     */
    companion object {
        @kotlin.jvm.JvmField
        var dialogTag: String = ""
    }

    /**
     * Built once per dialog instance at construction, not per pager page. The second argument is
     * assembled from rearranged substrings of a literal.
     */
    @JvmField val firstTabValue: GameListFragment =
        GameListFragment.newInstance(
            dialogTag,
            "eklywe".substring(4, 6) + "eklywe".substring(0, 4)
        )

    val secondTabValue: GameListFragment =
        GameListFragment.newInstance(
            dialogTag,
            "obalgl".substring(4, 6) + "obalgl".substring(0, 4)
        )

    /**
     * Assigned in onBeforeInit, and reading any of these before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewPager: ViewPager2
    lateinit var tabLayout: TabLayout
    lateinit var backButton: ImageView
    lateinit var closeButton: ImageView

    override fun getDialogHeight(): Int {
        return (502).intDpToPx().toInt()
    }

    override fun getDimAmount(): Float {
        return 0.0f
    }

    override fun onViewReady() {
        backButton.setOnClickListener(RankDialogDismissListener(backButton, this))
        closeButton.setOnClickListener(RankRulesClickListener(closeButton, this))
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onBeforeInit() {
        // When contentView is null nothing here runs, and the lateinit views stay unassigned for
        // onViewReady.
        contentView?.also { fragmentView ->
            tabLayout = fragmentView.requireViewById(R.id.hzc)
            backButton = fragmentView.requireViewById(R.id.kx0)
            closeButton = fragmentView.requireViewById(R.id.h64)
            viewPager = fragmentView.requireViewById(R.id.ivi)

            val tabTitles = ArrayList<String>().apply {
                add(ResourceUtils.getString3(R.string.rda))
                add(ResourceUtils.getString3(R.string.rc1))
            }

            // Tab fragments restored from an earlier view or instance are dropped so the pager
            // shows the held tab fragments.
            val staleFragments = childFragmentManager.fragments
            if (staleFragments.isNotEmpty()) {
                val cleanup: FragmentTransaction = childFragmentManager.beginTransaction()
                staleFragments.forEach { cleanup.remove(it) }
                // The removal is committed synchronously, so the adapter created below never sees
                // the old fragments.
                cleanup.commitNowAllowingStateLoss()
            }
            // With saving off, the pager does not save or restore its page fragments when the view
            // is recreated.
            viewPager.isSaveEnabled = false

            val pagerAdapter = TabPagerAdapter(childFragmentManager, lifecycle)
            viewPager.adapter = pagerAdapter
            viewPager.isUserInputEnabled = true

            // Titles are indexed by page position, so the two titles must match the adapter's two
            // pages in order. The true argument makes the tabs follow adapter changes, and the
            // false argument switches pages without smooth scrolling when a tab is tapped.
            val tabLayoutMediator = TabLayoutMediator(
                tabLayout,
                viewPager,
                true,
                false,
                TabConfigurationStrategy { tab, position ->
                    tab.text = tabTitles[position]
                }
            )

            // Must follow setting the adapter, because attach builds the tabs from the adapter's
            // count and throws when no adapter is set.
            tabLayoutMediator.attach()
            viewPager.setCurrentItem(0)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.n9s
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Returns the same two held fragment instances instead of creating new ones. Position 0 is the
     * first tab and position 1 the second, and any other position throws
     * IndexOutOfBoundsException.
     */
    inner class TabPagerAdapter(manager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(manager, lifecycle) {

        private val fragments: List<GameListFragment> by lazy {
            ArrayList<GameListFragment>().apply {
                add(firstTabValue)
                add(secondTabValue)
            }
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    /**
     * Singleton launcher object for showing the rank dialog.
     * Manages single-instance dialog pattern with tag-based lookup.
     */
    object DialogLauncher {

        @JvmStatic
        fun show(activity: FragmentActivity?, tag: String) {
            activity?.apply {
                if (isFinishing || isDestroyed) return
                dialogTag = tag
                val transaction = supportFragmentManager.beginTransaction()
                // The same expression is used for both the lookup and the add, so both use one
                // tag.
                val fragmentTag = FRAGMENT_TAG_PREFIX.substring(16, 18) + FRAGMENT_TAG_PREFIX.substring(0, 16)
                (supportFragmentManager.findFragmentByTag(fragmentTag))?.also { existing ->
                    transaction.show(existing)
                } ?: transaction.add(RankDialogFragment(), fragmentTag)
                // The transaction is scheduled rather than run at once, and it does not throw
                // after state is saved.
                transaction.commitAllowingStateLoss()
            }
        }

        private const val FRAGMENT_TAG_PREFIX = "nsTelteRixDialogFa"
        private const val IMMUTABLE_BACKSTACK_FLAG = 1
    }
}
