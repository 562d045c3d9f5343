/*
 * ViewPager2 adapter showing one PriteFenFragment per recommended video, with the entity and its
 * position placed in the fragment's arguments. Page IDs pack the video URL's hash in the low 32
 * bits and a count of earlier duplicates in the high 32 bits. containsItem unpacks the same
 * layout, so repeated URLs still get distinct, stable IDs.
 */
package app.dordario;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import jalsazo.camvideo.live.lib_commons.model.video.RecoVideoEntity;
import video.flowing.PriteFenFragment;

public final class RecoVideoPagerAdapter extends FragmentStateAdapter {
    /**
     * The constructor never sets this; it must be assigned before the pager calls any method here.
     */
    public ArrayList<RecoVideoEntity> videos;

    public RecoVideoPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final Fragment createFragment(int i) {
        int initialState = PriteFenFragment.NO_VALUE;
        RecoVideoEntity recoVideoEntity = this.videos.get(i);
        PriteFenFragment priteFenFragment = new PriteFenFragment();
        Bundle bundle = new Bundle();
        String substring = "y_datake".substring(0, 6);
        bundle.putSerializable("y_datake".substring(6, 8).concat(substring), recoVideoEntity);
        String substring2 = "y_positionke".substring(0, 10);
        // The page index is passed along with the entity, under keys assembled from substrings at
        // run time.
        bundle.putInt("y_positionke".substring(10, 12).concat(substring2), i);
        priteFenFragment.setArguments(bundle);
        return priteFenFragment;
    }

    @Override
    public final int getItemCount() {
        return this.videos.size();
    }

    @Override
    public final long getItemId(int i) {
        // Item IDs are the URL's hash so pages keep their fragments across list changes; a null
        // URL maps to 0, and the upper half counts earlier items with the same hash.
        String videoUrl = this.videos.get(i).getVideoUrl();
        int hash = videoUrl != null ? videoUrl.hashCode() : 0;
        long seen = 0;
        for (int k = 0; k < i; k++) {
            String otherUrl = this.videos.get(k).getVideoUrl();
            if ((otherUrl != null ? otherUrl.hashCode() : 0) == hash) {
                seen++;
            }
        }
        // Example: URLs A, B, A give the third item seen 1, so its ID is (1 << 32) | A's hash.
        // Masking keeps a negative hash from filling the upper half with ones.
        return (seen << 32) | (hash & 0xFFFFFFFFL);
    }

    @Override
    public final boolean containsItem(long j) {
        Iterator<RecoVideoEntity> it = this.videos.iterator();
        // The count comes from the upper half, and each hash match decrements it. The match where
        // it was already 0 is the item the ID names; for example, seen 1 is found at the second A.
        long seen = j >>> 32;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String videoUrl = it.next().getVideoUrl();
            if ((videoUrl != null ? videoUrl.hashCode() : 0) == (int) j && seen-- == 0) {
                return true;
            }
        }
        return false;
    }
}
