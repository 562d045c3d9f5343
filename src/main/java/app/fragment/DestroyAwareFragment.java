/*
 * Fragment base whose onDestroy only calls the superclass, so it adds no behavior of its own.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public class DestroyAwareFragment extends Fragment {
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
