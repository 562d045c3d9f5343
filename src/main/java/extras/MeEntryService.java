package extras;

import androidx.fragment.app.FragmentActivity;

/**
 * The service behind the Me menu's entry with icon R.mipmap.m22, looked up through ServiceLocator:
 * it opens the entry's page from the given activity.
 */
public interface MeEntryService {
    void open(FragmentActivity activity);
}
