/*
 * Static helpers that put a fragment into a container or take it out through a FragmentManager
 * transaction. Both commit with commitAllowingStateLoss, so they may be called after the host's
 * state is saved, though such a change is lost if the host is later restored. Null arguments make
 * them do nothing, and exceptions from the transaction are logged rather than thrown.
 */
package app.kv;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import textutil.RotatedAppender;

public final class FragmentUtils {
  public static void addFragment(FragmentManager fragmentManager, int containerViewId,
                                 Fragment fragment) {
    // 调用重载方法,使用空字符串作为标签
    addFragmentWithTag(fragmentManager, containerViewId, fragment, "");
  }

  /**
   * Uses replace, so any fragment already in the container is removed first. tag must be non-null
   * because its length is read.
   */
  public static void addFragmentWithTag(FragmentManager fragmentManager, int containerViewId,
                                   Fragment fragment, String tag) {
    if (fragmentManager != null && fragment != null) {
      try {
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 未设置标签时使用 Fragment 的类名
        String targetTag = tag.length() == 0 ? fragment.getClass().getSimpleName() : tag;

        transaction.replace(containerViewId, fragment, targetTag);
        transaction.commitAllowingStateLoss();
        return;
      } catch (Exception e) {
        // The log tag comes from swapping two substrings of one literal, and RotatedAppender
        // builds the message the same way before the exception text is added.
        String tagHead = "agmentUtilsFr".substring(0, 11);
        String logTag = "agmentUtilsFr".substring(11, 13).concat(tagHead);
        StringBuilder builder = new StringBuilder();
        RotatedAppender.append("dFragment error ad", 16, 18, "dFragment error ad".substring(0, 16), builder);
        Log.e(logTag, builder.append(e).toString());
      }
    }
  }

  public static void removeFragment(FragmentManager fragmentManager, Fragment fragment) {
    boolean condition = (fragment != null) && (fragmentManager != null);
    // A fragment that is not added is left alone, so a second remove call does nothing.
    if(condition != true || fragment.isAdded() != true) return;

    try {
      androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.remove(fragment);
      transaction.commitAllowingStateLoss();
    } catch (Exception e) {
      String tagHead = "agmentUtilsFr".substring(0, 11);
      String prefixConcat = "agmentUtilsFr".substring(11, 13).concat(tagHead);

      StringBuilder builder = new StringBuilder();
      RotatedAppender.append("moveFragment error re", 19, 21, "moveFragment error re".substring(0, 19), builder);
      String errorMsg = builder.append(e).toString();

      // 记录错误日志
      Log.e(prefixConcat, errorMsg);
    }
  }
}
