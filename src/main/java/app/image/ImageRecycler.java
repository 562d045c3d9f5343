/*
 * Frees the drawables of ImageViews to save memory and later reloads them. A view qualifies
 * through its R.id.hwy tag, which is either a RequestHolder with a payload or a RecycleDataTag.
 * recycleImage clears such a view and sets R.id.hwz to true. recoverImage reloads only
 * RequestHolder views through Glide and sets the flag back to false. onPageHidden and onPageShown
 * keep a weakly referenced list of hidden pages while isPageTracking is on, onTrimMemory recycles
 * every view in detachedImages at certain trim levels, and the two child walkers apply recycle or
 * recover across a whole view tree.
 */
package app.image;

import app.download2.BaseRoomBinding;
import app.device3.MemoryManager;
import app.flags.StringAppender;

import android.content.ComponentCallbacks2;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import jalsazo.camvideo.live.R;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * 普通图片资源的回收利用
 */
public final class ImageRecycler {

    public static RecycleCallback callback;

    public static final String logTag;

    /** 页面跟踪是否开启 */
    public static boolean isPageTracking = false;

    public static int recycleTrimLevel = -1;

    /** 已隐藏页面的弱引用，onPageShown 时移除 */
    public static ArrayList<WeakReference<ViewGroup>> hiddenPages = new ArrayList<>();

    /** 待回收 ImageView 的弱引用，recycleAllDetached 时统一回收 */
    public static final ArrayList<WeakReference<ImageView>> detachedImages = new ArrayList<>();

    /**
     * Incremented only when recycleImage returns true; it appears in that method's debug log line.
     */
    public static int recycleCount = 0;

    /**
     * Incremented only when recoverImage returns true; it appears in that method's debug log line.
     */
    public static int recoveryCount = 0;

    public static boolean isEnabled = false;

    static {
        // split is 12 - (2 % 12) = 10, so the tag is the last two characters of the literal moved
        // in front of the first ten.
        int split = 12 - 2 % 12;
        String head = "cycleUtilsRe".substring(0, split);
        logTag = "cycleUtilsRe".substring(split, 12).concat(head);
    }

    /**
     * 页面退出时调用，将页面内弱引用记录
     */
    public synchronized static void onPageHidden(ViewGroup viewGroup) {
        // Nothing is recorded unless isPageTracking has been switched on, and it starts false.
        if (!isPageTracking) return;
        MemoryManager instance = MemoryManager.INSTANCE;
        if (MemoryManager.isEnabled()) {
            Log.d(logTag, "PageHidden:on".substring(11, 13).concat("PageHidden:on".substring(0, 11)) + viewGroup);
        }
        // In this branch the page never enters hiddenPages, so a later onPageShown finds nothing
        // to remove, although it still posts its resetter.
        if (MemoryManager.INSTANCE.getLowMemory()) {
            //低内存时直接交给主线程处理该页面，不再记录
            ViewTagSetter setter = new ViewTagSetter(viewGroup);
            MemoryManager.INSTANCE.getMainHandler().post(setter);
            return;
        } else {
            // Comparing by identity against each referent keeps one entry per view group. Cleared
            // references never match, so they stay in the list until pruning.
            Iterator iterator = hiddenPages.iterator();
            while (iterator.hasNext()) {
                if (((WeakReference) iterator.next()).get() == viewGroup) {
                    //已经存在
                    return;
                }
            }
            ArrayList list = hiddenPages;
            list.add(new WeakReference(viewGroup));
            // Pruning runs only once the list exceeds 100 entries. With 101 entries of which 30
            // were collected, the rebuilt list holds 71. If every referent is still alive nothing
            // shrinks, and the scan repeats on every later add.
            if (hiddenPages.size() > 100) {
                //超过100个页面也没回收，把已经回收的引用清理一下
                ArrayList newPages = new ArrayList();
                Iterator iter2 = hiddenPages.iterator();

                Object item = null;
                while (iter2.hasNext()) {
                    item = iter2.next();
                    WeakReference ref = (WeakReference) item;
                    if ((ViewGroup) ref.get() != null) {
                        newPages.add(ref);
                    }
                }
                // The list is replaced rather than edited in place, which is why hiddenPages is
                // not final.
                hiddenPages = newPages;
            }
        }
    }

    /** 页面恢复时调用，移除页面内弱引用记录 */
    public synchronized static void onPageShown(ViewGroup viewGroup) {
        if (!isPageTracking) return;
        MemoryManager instance = MemoryManager.INSTANCE;
        if (MemoryManager.isEnabled()) {
            Log.d(logTag, "PageShown:on".substring(10, 12).concat("PageShown:on".substring(0, 10)) + viewGroup);
        }
        // The resetter is posted to the main handler on every call, even for a page that was never
        // recorded, such as one hidden during low memory.
        ViewTagResetter resetter = new ViewTagResetter(viewGroup);
        Handler mainHandler = MemoryManager.INSTANCE.getMainHandler();
        mainHandler.post(resetter);
        // Only the first entry whose referent is this view group is removed. The loop breaks right
        // after remove, because advancing the iterator after a direct list removal would throw
        // ConcurrentModificationException.
        Iterator it = hiddenPages.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            WeakReference item2 = (WeakReference) item;
            if (item2.get() == viewGroup) {
                hiddenPages.remove(item2);
                break;
            }
        }
    }

    /**
     * Unlike the page methods, this is not synchronized; it only clears the low-memory flag or
     * hands off to recycleAllDetached.
     */
    public static void onTrimMemory(int level) {
        MemoryManager instance = MemoryManager.INSTANCE;
        if (MemoryManager.isEnabled()) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendSlice("TrimMemory:on", 11, 13, "TrimMemory:on".substring(0, 11), builder);
            String msg = builder.append(level).toString();
            Log.d(logTag, msg);
        }

        // With the platform constants, level 5 (RUNNING_MODERATE) clears the low-memory flag, and
        // 15, 60 or 80 recycle all recorded views. Any other level, such as 10, 20 or 40, does
        // nothing.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE) {
            MemoryManager.INSTANCE.setLowMemory(false);
        } else if (level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE
                || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL
                || level == ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            //中低内存，回收所有记录的 ImageView
            recycleAllDetached();
        }
    }

    /** 回收所有记录的 ImageView，完成后清空记录 */
    public static void recycleAllDetached() {
        // Returning on an empty list skips both log lines.
        if (detachedImages.isEmpty()) return;
        MemoryManager instance = MemoryManager.INSTANCE;
        boolean enabled = MemoryManager.isEnabled();
        String msg = "re".concat("cycleAllDetachImageViews!");
        if (enabled) Log.d(logTag, msg);
        int i = 0;
        // Collected references are skipped. i counts only the views whose recycleImage returned
        // true, and it is printed in the closing log.
        for (Object item : detachedImages) {
            WeakReference ref = (WeakReference) item;
            ImageView image = (ImageView) ref.get();
            if (image != null) {
                boolean recycled = recycleImage(image);
                if (recycled) i++;
            }
        }
        MemoryManager instance2 = MemoryManager.INSTANCE;
        if (MemoryManager.isEnabled()) Log.d(logTag, "re".concat("cycleAllDetachImageViews end:") + i);
        // Clearing afterwards drops every entry, including views that could not be recycled, so
        // each recorded view is handled at most once.
        detachedImages.clear();
    }

    /** 回收一个 image view 的图片，回收了返回 true，不需要回收返回 false */
    public static boolean recycleImage(ImageView view) {
        // A view with no drawable is never recycled; it returns false without logging.
        boolean result = false;
        if (view.getDrawable() != null) {
            Object tag = view.getTag(R.id.hwy);
            Object loadModel;
            // A RequestHolder qualifies only if its payload is non-null. One with a null payload
            // falls through to the final branch and is left alone.
            if (tag != null && tag instanceof RequestHolder && (loadModel = ((RequestHolder) tag).payload) != null) {
                MemoryManager instance = MemoryManager.INSTANCE;
                boolean enabled = MemoryManager.isEnabled();
                String logTag = "Im".concat("ageRecycleUtils");
                String msg = "recycle loadModel:" + loadModel + ",  view:" + view;
                if (enabled) Log.i(logTag, msg);
                ImageViewLoader.loadInto(view);
                view.setImageDrawable(null);
                // Setting R.id.hwz to true is what recoverImage checks before it reloads.
                view.setTag(R.id.hwz, true);
                result = true;
            } else if (tag != null && tag instanceof RecycleDataTag) {
                RecycleDataTag data = (RecycleDataTag) tag;
                MemoryManager instance = MemoryManager.INSTANCE;
                if (MemoryManager.isEnabled()) {
                    Log.i("Im".concat("ageRecycleUtils"), "recycle data:" + tag);
                }
                ImageViewLoader.loadInto(view);
                view.setImageDrawable(null);
                view.setTag(R.id.hwz, true);
                result = true;
            } else {
                MemoryManager instance = MemoryManager.INSTANCE;
                if (MemoryManager.isEnabled()) {
                    Log.i("Im".concat("ageRecycleUtils"), "recycle data:" + tag + ", return");
                }
            }
        }
        if (result) {
            recycleCount++;
            MemoryManager instance = MemoryManager.INSTANCE;
            if (MemoryManager.isEnabled()) {
                StringBuilder builder = new StringBuilder();
                StringAppender.appendSlice("cycle:re", 6, 8, "cycle:re".substring(0, 6), builder);
                builder.append(recycleCount);
                StringAppender.appendSlice(", ", 2, 2, ", ".substring(0, 2), builder);
                String msg = builder.append(view.toString()).toString();
                Log.d(logTag, msg);
            }
        }
        return result;
    }

    /** 恢复被回收的图片，只处理带 loadModel 的数据，恢复了返回 true */
    public static boolean recoverImage(ImageView view) {
        // Recovery needs a RequestHolder tag with a non-null payload and R.id.hwz equal to Boolean
        // true. Any other view returns false and is left untouched.
        boolean result = false;
        Object data = view.getTag(R.id.hwy);
        MemoryManager instance = MemoryManager.INSTANCE;
        if (MemoryManager.isEnabled()) {
            String msg = "recovery data:" + data + ", view:" + view;
            Log.i("Im".concat("ageRecycleUtils"), msg);
        }
        if (data != null && data instanceof RecycleDataTag) {
            //此类数据不做恢复
            Object isRecycled = view.getTag(R.id.hwz);
            // Even when the flag is true, nothing is reloaded and R.id.hwz keeps its true value.
            if (isRecycled != null && isRecycled instanceof Boolean && ((Boolean) isRecycled).booleanValue()) {
                RecycleDataTag recycleData = (RecycleDataTag) data;
            }
        } else if (data != null && data instanceof RequestHolder) {
            RequestHolder requestHolder = (RequestHolder) data;
            Object loadModel = requestHolder.payload;
            if (loadModel != null) {
                Object isRecycled = view.getTag(R.id.hwz);
                if (isRecycled != null && isRecycled instanceof Boolean && ((Boolean) isRecycled).booleanValue()) {
                    // result is set before the reload starts, so true means a Glide load was
                    // started, not that the image has arrived.
                    result = true;
                    if (MemoryManager.isEnabled()) {
                        String msg = "recovery loadModel:" + loadModel + ",  image:" + view;
                        Log.i("Im".concat("ageRecycleUtils"), msg);
                    }
                    // There are three reload forms: request options plus a TransitionOptions
                    // extra, request options alone, or the bare payload when no options were
                    // stored. An extra of any other type is ignored.
                    BaseRequestOptions request = requestHolder.request;
                    if (request != null) {
                        Object requestOption = requestHolder.extra;
                        if (requestOption != null && requestOption instanceof TransitionOptions) {
                            // The manager from BaseRoomBinding.findGlideManager is preferred, and
                            // Glide.with(view) is the fallback when it returns null.
                            RequestManager glide2 = BaseRoomBinding.findGlideManager(view);
                            if (glide2 == null) {
                                glide2 = Glide.with(view);
                            }
                            glide2.load(loadModel).apply(request).transition((TransitionOptions) requestOption).into(view);
                            if (MemoryManager.isEnabled()) {
                                Log.i("Im".concat("ageRecycleUtils"), "re".concat("covery transition"));
                            }
                        } else {
                            RequestManager glide = BaseRoomBinding.findGlideManager(view);
                            if (glide == null) {
                                glide = Glide.with(view);
                            }
                            glide.load(loadModel).apply(request).into(view);
                            if (MemoryManager.isEnabled()) {
                                Log.i("Im".concat("ageRecycleUtils"), "re".concat("covery apply"));
                            }
                        }
                        // Resetting R.id.hwz to false keeps a second recoverImage call from
                        // reloading the same view.
                        view.setTag(R.id.hwz, false);
                    } else {
                        RequestManager glide2 = BaseRoomBinding.findGlideManager(view);
                        if (glide2 == null) {
                            glide2 = Glide.with(view);
                        }
                        glide2.load(loadModel).into(view);
                        view.setTag(R.id.hwz, false);
                        if (MemoryManager.isEnabled()) {
                            Log.i("Im".concat("ageRecycleUtils"), "re".concat("covery load"));
                        }
                    }
                }
            }
        }
        if (result) {
            recoveryCount++;
            if (MemoryManager.isEnabled()) {
                StringBuilder builder = new StringBuilder();
                StringAppender.appendSlice("covery:re", 7, 9, "covery:re".substring(0, 7), builder);
                builder.append(recoveryCount);
                StringAppender.appendSlice(", ", 2, 2, ", ".substring(0, 2), builder);
                String msg = builder.append(view).toString();
                Log.d(logTag, msg);
            }
        }
        return result;
    }

    /**
     * recycle viewGroup 内所有已附着窗口的 imageview
     */
    public static void recycleChildImages(ViewGroup viewGroup) {
        // Recursion descends into every nested ViewGroup. Only ImageView leaves attached to a
        // window are recycled, and detached ones are skipped. A null root is ignored.
        if (viewGroup == null) return;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = viewGroup.getChildAt(i);
            if (childView != null) {
                if (childView instanceof ViewGroup) {
                    recycleChildImages((ViewGroup) childView);
                } else if (childView instanceof ImageView) {
                    ImageView imageView = (ImageView) childView;
                    if (childView.isAttachedToWindow()) {
                        recycleImage(imageView);
                    }
                }
            }
        }
    }

    /**
     * recovery viewGroup 内所有已附着窗口的 imageview
     */
    public static void recoverChildImages(ViewGroup viewGroup) {
        // Mirrors recycleChildImages using recoverImage, so only attached views whose
        // RequestHolder tag is marked recycled get reloaded.
        if (viewGroup == null) return;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = viewGroup.getChildAt(i);
            if (childView != null) {
                if (childView instanceof ViewGroup) {
                    recoverChildImages((ViewGroup) childView);
                } else if (childView instanceof ImageView) {
                    ImageView imageView = (ImageView) childView;
                    if (childView.isAttachedToWindow()) {
                        recoverImage(imageView);
                    }
                }
            }
        }
    }

}
