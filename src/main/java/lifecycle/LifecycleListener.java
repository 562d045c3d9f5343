/*
 * Declares callbacks that mirror Android activity and fragment lifecycle events, plus activity
 * results, permission results, new intents, back presses and view creation. The type parameter T
 * is the payload of the two preview callbacks, so an implementer fixes what a preview result or
 * cancellation carries.
 */
package lifecycle;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.finish.CallState;

public interface LifecycleListener<T> {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onAttach();

    void onBackPressed();

    void onChildFragmentAttached(Fragment fragment);

    void onCreate();

    void onDestroy();

    void onDetach();

    void onFragmentManagerChanged(FragmentActivity host);

    void onNewIntent(Intent intent);

    void onPause();

    void onPermissionsResult(int requestCode, String[] permissions, int[] results);

    void onPreviewCancelled(T callState);

    void onPreviewResult(T callState);

    void onRestart();

    void onResume();

    void onStart();

    void onStop();

    void onViewCreated(View view);
}
