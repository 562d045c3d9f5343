/*
 * Shows ranking pages in a ViewPager2 inside a full-width, 428 dp tall dialog at the bottom of the
 * screen, with no dimming. onBeforeInit uses AppUtils.isAllowedInterviewee to choose between one
 * page under a plain title and two pages with tabs. RankPagerAdapter makes the same check in
 * getItemCount, so the tab titles and the page count match. TabLayoutMediator links tabs to pages,
 * TabSelectionListener restyles the tabs, and the update-date line comes from
 * TaskStatusHolder.rankUpdateConfig. onPreCreate logs a show event.
 */
package app.promote;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.analytics4.EventLogger;
import app.base3.BaseDialogFragment2;
import app.draw.AppUtils;
import app.im.sync.BaseFragment;
import app.config11.TaskStatusHolder;
import app.dispatch.TabConfigStrategy;
import app.call.TextResHelper;
import app.kv.ViewUtils;
import static app.ui4.ViewUtils.setGone;
import static app.ui4.ViewUtils.setVisible;

import java.util.ArrayList;

import jalsazo.camvideo.live.lib_commons.model.RankUpdateDateConfig;

public final class RankTabFragment extends BaseDialogFragment2 {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onPreCreate() {
        String head = "owsh".substring(0, 2);
        String action = "owsh".substring(2, 4).concat(head);
        // The event name is the literal's last two characters followed by its first 18; the key
        // and the action are rebuilt in the same way.
        String nameHead = "ve_lucky_gift_rankli".substring(0, 18);
        String eventName = "ve_lucky_gift_rankli".substring(18, 20).concat(nameHead);
        EventLogger event = new EventLogger(eventName);
        String keyHead = "ent_actionev".substring(0, 10);
        event.putParam("ent_actionev".substring(10, 12).concat(keyHead), action);
        EventLogger.send(event, false, 3);
    }

    @Override
    public final int getDialogHeight() {
        // dpToPx returns a float that the cast truncates; for example, 428 dp at density 2.75
        // gives 1177 px.
        return (int) ViewUtils.dpToPx(428);
    }

    @Override
    public final float getDimAmount() {
        // 0 leaves the screen behind undimmed.
        return 0.0F;
    }

    @Override
    public final int getGravity() {
        // 80 is Gravity.BOTTOM.
        return 80;
    }

    @Override
    public final void onBeforeInit() {
        View rootView = getContentView();
        // Without a content view nothing is set up.
        if (rootView != null) {
            TextView titleView = (TextView) rootView.findViewById(jalsazo.camvideo.live.R.id.ie8);
            ViewPager2 pager = (ViewPager2) rootView.findViewById(jalsazo.camvideo.live.R.id.hnd);
            TabLayout tabLayout = (TabLayout) rootView.findViewById(jalsazo.camvideo.live.R.id.hnc);
            TextView updateDateView = (TextView) rootView.findViewById(jalsazo.camvideo.live.R.id.iec);
            ArrayList titles = new ArrayList<>();
            titles.add(TextResHelper.getString(jalsazo.camvideo.live.R.string.rlx));
            // Only one title is kept here and the tabs are hidden; otherwise a second title is
            // added and the tabs are shown.
            if (AppUtils.isAllowedInterviewee()) {
                setGone(tabLayout);
                setVisible(titleView);
            } else {
                setVisible(tabLayout);
                setGone(titleView);
                titles.add(TextResHelper.getString(jalsazo.camvideo.live.R.string.rlq));
            }
            if (tabLayout != null) {
                tabLayout.addOnTabSelectedListener(new TabSelectionListener());
            }
            // The adapter uses the child fragment manager, so its pages belong to this dialog. It
            // has to be set before attach, which throws when the pager has no adapter.
            pager.setAdapter(new RankTabFragment.RankPagerAdapter(getChildFragmentManager(), getLifecycle()));
            pager.setUserInputEnabled(true);
            // With autoRefresh true the tabs are rebuilt when the adapter's data changes; with
            // smoothScroll false a tab tap jumps to its page without animation. TabConfigStrategy
            // labels the tabs from titles.
            new TabLayoutMediator(tabLayout, pager, true, false, new TabConfigStrategy(titles, 4)).attach();
            pager.setCurrentItem(0);
            RankUpdateDateConfig config = TaskStatusHolder.rankUpdateConfig;
            String contentText;
            if (config != null) {
                contentText = config.getContentText();
            } else {
                contentText = null;
            }
            // A missing config or text shows an empty line.
            updateDateView.setText(contentText == null ? "" : contentText);
        }
    }

    @Override
    public final int getLayoutId() {
        return jalsazo.camvideo.live.R.layout.oz9;
    }

    @Override
    public final int getDialogWidth() {
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT.
        return -1;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    public final class RankPagerAdapter extends FragmentStateAdapter {
        @Override
        public final Fragment createFragment(int position) {
            BaseFragment fragment;
            // Position 0 gives PrimaryRankFragment, and any other position, here only 1, gives
            // SecondaryRankFragment.
            if (position == 0) {
                fragment = new PrimaryRankFragment();
            } else {
                fragment = new SecondaryRankFragment();
            }
            return fragment;
        }

        @Override
        public final int getItemCount() {
            // Must agree with the titles list in onBeforeInit, which uses the same check.
            return AppUtils.isAllowedInterviewee() ? 1 : 2;
        }

        public RankPagerAdapter(FragmentManager manager, Lifecycle lifecycle) {
            super(manager, lifecycle);
        }
    }
}
