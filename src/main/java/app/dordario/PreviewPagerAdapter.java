/*
 * ViewPager2 adapter that shows one PreviewVideoFragment per preview item. Page identity comes
 * from the hash of each item's media URL: getItemId produces it and containsItem checks it against
 * the current list. That pairing lets FragmentStateAdapter tell whether a kept fragment still
 * belongs to an item.
 */
package app.dordario;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import jalsazo.camvideo.live.lib_commons.model.PreviewMediaData;
import app.profile3.PreviewVideoFragment;

public final class PreviewPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<PreviewMediaData> previews;
    /**
     * Forwarded unchanged to every fragment this adapter creates.
     */
    public final boolean showOperation;

    public PreviewPagerAdapter(FragmentActivity activity, ArrayList<PreviewMediaData> arrayList, boolean z) {
        super(activity);
        this.previews = arrayList;
        this.showOperation = z;
    }

    @Override
    public final boolean containsItem(long j) {
        Iterator<PreviewMediaData> it = this.previews.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String mediaUrl = it.next().getMediaUrl();
            // The int hash widens to long the same way as in getItemId, so a negative hash such as
            // -5 matches an ID of -5L; a null URL matches 0.
            if ((mediaUrl != null ? mediaUrl.hashCode() : 0) == j) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Fragment createFragment(int i) {
        int initialState = PreviewVideoFragment.initialState;
        PreviewMediaData previewMediaData = this.previews.get(i);
        PreviewVideoFragment previewVideoFragment = new PreviewVideoFragment();
        // The item is stored as a Serializable and the flag as a boolean, under keys assembled
        // from substrings at run time.
        Bundle bundle = new Bundle();
        String substring = "y_content_datake".substring(0, 14);
        bundle.putSerializable("y_content_datake".substring(14, 16).concat(substring), previewMediaData);
        String substring2 = "y_show_operationke".substring(0, 16);
        bundle.putBoolean("y_show_operationke".substring(16, 18).concat(substring2), this.showOperation);
        previewVideoFragment.setArguments(bundle);
        return previewVideoFragment;
    }

    @Override
    public final int getItemCount() {
        return this.previews.size();
    }

    @Override
    public final long getItemId(int i) {
        String mediaUrl = this.previews.get(i).getMediaUrl();
        return mediaUrl != null ? (long) mediaUrl.hashCode() : 0;
    }
}
