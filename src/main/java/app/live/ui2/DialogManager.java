package app.live.ui2;

import app.flags.StringAppender;

import app.live.room.audience.ui.LiveAudienceActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.live.anchorcover.PipUtils;

import app.config13.ActivityStack;

import app.config13.Logger2;

import app.kv.DeviceUtils;

import kotlin.Pair;

public final class DialogManager {
    public static final CopyOnWriteArrayList<Dialog> dialogs = new CopyOnWriteArrayList<Dialog>();
    public static final CopyOnWriteArrayList<Pair<FragmentManager, DialogFragment>> fragmentManagers = new CopyOnWriteArrayList<Pair<FragmentManager, DialogFragment>>();

    /**
     * Null dialogs are ignored, and nothing is shown while the owning activity, direct or wrapped
     * in a ContextThemeWrapper, is in picture-in-picture mode.
     */
    public static void showDialog(Dialog dialog, Function0 function0) {
        if(dialog == null) {
            return;
        }
        try {
            final Context context = dialog.getContext();
            if (context instanceof Activity && PipUtils.isInPipMode((Activity) context)) {
                return;
            }
            // Themed dialogs wrap the activity, so the base context must be checked as well for
            // picture-in-picture.
            if (context instanceof ContextThemeWrapper) {
                Context baseContext = ((ContextThemeWrapper) context).getBaseContext();
                if (baseContext instanceof Activity && PipUtils.isInPipMode((Activity) baseContext)) {
                    return;
                }
            }
            ActivityStack.instance.getClass();
            boolean isLiving = ActivityStack.topActivity instanceof LiveAudienceActivity;
            // Only dialogs opened while that activity type is on top are tracked; the dismiss
            // listener removes just those again.
            if (isLiving) {
                dialogs.add(dialog);
            }
            dialog.setOnDismissListener(new DialogDismissListener(function0, isLiving, dialog));
            // The listener is set even when the context is destroyed and show is skipped, so an
            // untracked-but-listed dialog can remain in the list.
            if (!DeviceUtils.isDestroyed(context)) {
                dialog.show();
            }
        } catch (Exception e) {
            String logTag = Logger2.logTag;
            String head = "s-DialogManagerxh".substring(0, 15);
            Logger2.logError("s-DialogManagerxh".substring(15, 17) + head, String.valueOf(e.getMessage()));
        }
    }

    /**
     * Walks the fragment tree depth first, dismissing showing dialog fragments with state loss
     * allowed so it works after onSaveInstanceState.
     */
    public static void dismissDialogsIn(List list) {
        for (Fragment fragment : (List<Fragment>) list) {
            if (fragment instanceof DialogFragment) {
                DialogFragment dialogFragment = (DialogFragment) fragment;
                Dialog dialog = dialogFragment.getDialog();
                if (dialog != null && dialog.isShowing()) {
                    String logTag = Logger2.logTag;
                    String head = "s-DialogManagerxh".substring(0, 15);
                    String tag = "s-DialogManagerxh".substring(15, 17) + head;
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendSplit("ild=ch", 4, 6, "ild=ch".substring(0, 4), builder);
                    builder.append(fragment);
                    Logger2.logDebug(tag, builder.toString());
                    dialogFragment.dismissAllowingStateLoss();
                    // A dismissed dialog fragment's children are not visited; every other fragment
                    // is recursed into.
                    continue;
                }
            }
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            dismissDialogsIn(childFragmentManager.getFragments());
        }
    }
}
