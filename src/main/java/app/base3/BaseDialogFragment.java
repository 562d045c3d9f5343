package app.base3;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.callreport.ChatStateManager;
import app.callreport.FromPageTracker;
import app.config13.Logger2;
import app.dispatch.StringHelper;
import app.permission.PermissionHelper;

/**
 * Base dialog with setup steps in this order: initViews and onLayoutReady after the view exists,
 * then setupData and setupListeners in onActivityCreated.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public View rootView;
    /**
     * When true, onDestroy clears FromPageTracker.source unless the chat state holder reports
     * active.
     */
    public boolean resetTokenOnDestroy = true;
    /**
     * When false, the dialog window opens and closes without its window animations.
     */
    public boolean enableAnimation = true;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void setupData();

    public abstract void setupListeners();

    /**
     * A non-null view returned here takes the place of the getLayoutId inflation.
     */
    public View createCustomView() {
        return null;
    }

    public void onLayoutReady() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app.bus.EventBus.instance.register(this);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View customView = createCustomView();
        if (customView == null) {
            // This uses the two-argument inflate, which attaches to viewGroup whenever viewGroup
            // is non-null.
            customView = layoutInflater.inflate(getLayoutId(), viewGroup);
        }
        this.rootView = customView;
        return customView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!enableAnimation && getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setWindowAnimations(0);
        }
        initViews();
        onLayoutReady();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupData();
        setupListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        app.bus.EventBus.instance.unregister(this);
        if (this.resetTokenOnDestroy) {
            ChatStateManager chatStateManager = ChatStateManager.instance;
            // The source name is kept while the chat state holder is active.
            if (!ChatStateManager.ChatStateHolder.getInstance().isAvChatting().get()) {
                // Cleared to the empty string, not to null.
                FromPageTracker.source = "";
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Results are forwarded only when the subclass implements PermissionCallbacks.
        if (this instanceof PermissionHelper.PermissionCallbacks) {
            PermissionHelper.onRequestPermissionsResult(i, strArr, iArr, this);
        }
    }

    @Override
    public final void show(FragmentManager paramFragmentManager, String paramString) {
        // isInPictureInPictureMode requires API 26, so older devices always show the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Activity activity = getActivity();
            // The dialog is not shown while the activity is in picture-in-picture mode
            if (activity != null && activity.isInPictureInPictureMode()) {
                String logTag = Logger2.logTag;
                String str = "seDialogFragmentBa".substring(0, 16);
                String str2 = "seDialogFragmentBa".substring(16, 18).concat(str);
                StringHelper.logSubstring("tivity in pip modeac", 18, 20, "tivity in pip modeac".substring(0, 18), str2);
                return;
            }
        }
        super.show(paramFragmentManager, paramString);
    }
}
