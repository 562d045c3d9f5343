package app.match;

import androidx.viewpager2.widget.ViewPager2;

import app.dordario.UserCardAdapter2;
import app.ui.binding.PromotionPayBindingBase;

/**
 * Watches MatchFragment's card pager: once fewer than 4 cards are left after the shown one, the
 * next users are requested (UserListObserver appends them).
 */
public final class CardPageCallback extends ViewPager2.OnPageChangeCallback {
    public final MatchFragment fragment;
    public final PromotionPayBindingBase binding;

    public CardPageCallback(MatchFragment fragment, PromotionPayBindingBase binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onPageSelected(int position) {
        UserCardAdapter2 adapter = fragment.getPagerAdapter();
        if (adapter == null) {
            return;
        }
        if (adapter.users.size() - position - 1 < 4) {
            fragment.getViewModel().loadUsers();
        }
    }
}
