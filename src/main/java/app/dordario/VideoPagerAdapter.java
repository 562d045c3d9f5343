/*
 * Feeds a ViewPager2 with fragments built lazily from factories. addFragment records each page's
 * factory and item id at the same index in two parallel lists, and also adds the id to a set.
 * createFragment runs the factory for a position and keeps the new fragment, and it also adds the
 * id that the constructor's itemIds list holds at that position. getItemId reads the parallel id
 * list, and containsItem checks the set, which ViewPager2 uses to decide whether an existing
 * fragment can be kept.
 */
package app.dordario;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class VideoPagerAdapter extends FragmentStateAdapter {
    public final ArrayList itemIdList;
    /**
     * Ids are only ever added and never removed, so containsItem stays true for any id ever added,
     * even one no longer at any position.
     */
    public final HashSet<Long> itemIdSet;
    /**
     * A separate, caller-owned id list that createFragment reads by position. It may be null or
     * shorter than the page count.
     */
    public final List<Integer> itemIds;
    public final ArrayList fragmentFactories;
    public final ArrayList createdFragments;

    public VideoPagerAdapter(FragmentManager manager, Lifecycle lifecycle, List<Integer> itemIds) {
        super(manager, lifecycle);
        this.itemIds = itemIds;
        this.itemIdList = new ArrayList<>();
        this.fragmentFactories = new ArrayList<>();
        this.itemIdSet = new HashSet<>();
        this.createdFragments = new ArrayList<>();
    }

    @Override
    public final boolean containsItem(long itemId) {
        return this.itemIdSet.contains(itemId);
    }

    @Override
    public final Fragment createFragment(int position) {
        List<Integer> ids = this.itemIds;
        // A null list or a position past its end gives no id, and the set is then left unchanged.
        Integer id = ids != null ? CollectionsKt.getOrNull(ids, position) : null;
        Long itemId = id != null ? Long.valueOf((long) id.intValue()) : null;
        if (itemId != null) {
            this.itemIdSet.add(itemId);
        }
        // Requires a factory at this position, which is true for any position below getItemCount.
        Fragment fragment = (Fragment) ((Function0) this.fragmentFactories.get(position)).invoke();
        this.createdFragments.add(fragment);
        return fragment;
    }

    public final void addFragment(int index, Function0<? extends Fragment> factory, long itemId) {
        this.itemIdSet.add(itemId);
        // Both lists take the same index, so page positions stay aligned. For example,
        // addFragment(0, a, 7) followed by addFragment(0, b, 9) gives position 0 id 9 and position
        // 1 id 7.
        this.itemIdList.add(index, Long.valueOf(itemId));
        this.fragmentFactories.add(index, factory);
    }

    @Override
    public final int getItemCount() {
        return this.fragmentFactories.size();
    }

    @Override
    public final long getItemId(int position) {
        ArrayList ids = this.itemIdList;
        // A position beyond the id list returns 0 instead of throwing.
        return (ids.size() > position ? ids : null) != null ? ((Number) ids.get(position)).longValue() : 0L;
    }
}
