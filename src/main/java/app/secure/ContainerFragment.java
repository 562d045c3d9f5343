package app.secure;

import androidx.fragment.app.Fragment;

public class ContainerFragment extends Fragment {

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
