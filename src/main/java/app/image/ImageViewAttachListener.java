/*
 * Drives image recycling from ImageView attach and detach events, using ImageRecycler's shared
 * switch, trim level and list of detached views. On detach, the image is either recycled at once
 * or a weak reference to the view is queued. On attach, the image is recovered and that queued
 * reference is removed. Views that are not ImageViews, and any event while recycling is disabled,
 * are ignored, and exceptions are logged rather than thrown.
 */
package app.image;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.device3.MemoryManager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class ImageViewAttachListener implements View.OnAttachStateChangeListener {
  @Override
  public final void onViewAttachedToWindow(View view) {
    try {
      if (ImageRecycler.isEnabled && view instanceof ImageView) {
        ImageRecycler.recoverImage((ImageView) view);
        ArrayList<WeakReference<ImageView>> detachedImages = ImageRecycler.detachedImages;
        if (!detachedImages.isEmpty()) {
          Iterator<WeakReference<ImageView>> iterator = detachedImages.iterator();
          Reference reference;
          // Drop the pending reference that points to this view, if any.
          do {
            if (!iterator.hasNext()) {
              return;
            }

            reference = iterator.next();
          } while (reference.get() != view);
          // Only the first reference to this view is removed; WeakReference compares by identity.
          ImageRecycler.detachedImages.remove(reference);
        }
      }
    } catch (Exception e) {
      String logTag = ImageRecycler.logTag;
      int split = 26 - 2 % 26;
      String message = "ViewAttachedToWindow, e:on".substring(split, 26).concat("ViewAttachedToWindow, e:on".substring(0, split)) + e.getMessage();
      Log.e(logTag, message, e);
    }

  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    try {
      if (ImageRecycler.isEnabled && view instanceof ImageView) {
        int trimLevel = ImageRecycler.recycleTrimLevel;
        // Level 3 recycles at once; level 1 recycles only when MemoryManager reports low memory
        // and otherwise queues; level 2 always queues; any other level does nothing.
        if (trimLevel == 3) {
          ImageRecycler.recycleImage((ImageView) view);
        } else if (trimLevel == 1 || trimLevel == 2) {
          MemoryManager memoryManager = MemoryManager.INSTANCE;
          if (memoryManager.getLowMemory() && ImageRecycler.recycleTrimLevel == 1) {
            ImageRecycler.recycleImage((ImageView) view);
          } else {
            ImageRecycler.detachedImages.add(new WeakReference((ImageView) view));
          }
        }
      }
    } catch (Exception e) {
      String logTag = ImageRecycler.logTag;
      int split = 28 - 2 % 28;
      String message = "ViewDetachedFromWindow, e:on".substring(split, 28).concat("ViewDetachedFromWindow, e:on".substring(0, split)) + e.getMessage();
      Log.e(logTag, message, e);
    }

  }
}
