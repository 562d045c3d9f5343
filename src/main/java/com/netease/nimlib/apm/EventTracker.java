/*
 * Static entry point for event tracking. Lifecycle calls (init, start, stop, flush) and global
 * parameters are forwarded to the reporter and config held by EventManager. Event models collect
 * extensions through addExtension and mergeModel, which both skip any extension that an existing
 * non-null entry reports as isSame. recordEvent discards a model when the EventFilter singleton
 * accepts it; otherwise it logs the model's map form and passes that map, with the model's
 * priority, to the reporter.
 */
package com.netease.nimlib.apm;

import android.content.Context;

import com.netease.nimlib.apm.event.EventManager;
import com.netease.nimlib.apm.event.filter.IEventFilter;
import com.netease.nimlib.apm.listener.EventListener;
import com.netease.nimlib.apm.model.BaseEventExtension;
import com.netease.nimlib.apm.model.BaseEventModel;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.report.filter.EventFilter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 埋点主功能入口
 *
 */
public class EventTracker {

    private static Map<String, BaseEventModel<? extends BaseEventExtension>> eventModels = new ConcurrentHashMap<>();

    // 事件监听器
    private static EventListener listener = null;

    private static List<String> eventKeys = new LinkedList<>();

    private static final Object LOCK = new Object();


    public static void setListener(EventListener listener) {
        EventTracker.listener = listener;
    }

    public static void start() {
        EventManager.getReporter().start();
    }

    public static void stop() {
        EventManager.getReporter().stop();
    }

    public static void init(Context context) {
        EventManager.getReporter().init(context);
    }

    /**
     * Both maps are handed to the config as given. putExtra and putAllExtra later write into
     * whatever map getExtraParams returns, so they only take effect when that map is non-null.
     */
    public static void setGlobalParams(Map<String, String> cParams, Map<String, Object> eParams) {
        EventManager.getConfig().setCommonParams(cParams);
        EventManager.getConfig().setExtraParams(eParams);
    }

    /**
     * Writes straight into the config's extra map, replacing any value under the same key; when
     * that map is null the value is silently dropped.
     */
    public static void putExtra(String key, Object extra) {
        Map<String, Object> extraDataMap = EventManager.getConfig().getExtraParams();
        if (extraDataMap == null) {
            return;
        }

        extraDataMap.put(key, extra);
    }

    /**
     * Entries are copied one at a time, and existing keys are overwritten. extra is only
     * dereferenced after the null check on the config map, so a null extra throws only when that
     * map exists.
     */
    public static void putAllExtra(Map<String, Object> extra) {
        Map<String, Object> extraDataMap = EventManager.getConfig().getExtraParams();
        if (extraDataMap == null) {
            return;
        }

        Set<String> keys = extra.keySet();
        for (String key : keys) {
            extraDataMap.put(key, extra.get(key));
        }
    }

    public static void addFilter(IEventFilter filter) {
        EventManager.getConfig().addFilter(filter);
    }

    public static void flush() {
        EventManager.getReporter().flush();
    }

    /**
     * 根据isSame去重,然后添加到事件模型的扩展内容中保存
     *
     * @param model     原事件模型
     * @param extension 新事件扩展内容
     */
    public static <T extends BaseEventExtension> void addExtension(BaseEventModel<T> model, T extension) {
        if (model == null) {
            return;
        }

        // A null extension is ignored rather than stored, so the isSame scans below never receive
        // null as an argument.
        if (extension == null) {
            return;
        }

        String label1 = "dateTrackEventExtension eventKey = up";
        // Because % binds tighter than -, split1 is 37 - 2 = 35. The message prefix is the label's
        // last two characters followed by its first 35.
        int split1 = 37 - 2 % 37;
        String head1 = label1.substring(0, split1);
        String prefix = label1.substring(split1, 37).concat(head1);
        String eventKey = model.getEventKey();
        String label2 = "xtension = ,e";
        // Same rotation as above: split2 is 13 - 2 = 11, so the last two characters are moved in
        // front of the first eleven.
        int split2 = 13 - 2 % 13;
        String head2 = label2.substring(0, split2);
        NimLog.info(prefix + eventKey + label2.substring(split2, 13).concat(head2) + extension.toMap());

        // When the model has no list, a new one is attached before anything is added, so additions
        // persist on the model itself.
        List<T> extensions = model.getExtension();
        if (extensions == null) {
            extensions = new ArrayList<>();
            model.setExtension(extensions);
        }

        if (extensions.size() == 0) {
            extensions.add(extension);
        } else {
            // Linear scan that skips null entries and returns on the first isSame match. For
            // example, with [A] and A.isSame(B) true, adding B leaves the list as [A].
            for (BaseEventExtension extensionExist : extensions) {
                if (extensionExist != null && extensionExist.isSame(extension)) {
                    return;
                }
            }

            extensions.add(extension);
        }
    }

    /**
     * 将新事件模型的属性和扩展合并到原事件模型中
     *
     * @param model 原事件模型
     * @param m     新事件模型
     */
    public static <T extends BaseEventExtension> void mergeModel(BaseEventModel<T> model, BaseEventModel<T> m) {
        // Only model is null-checked; a null m throws at m.getUserId(). userId, action and succeed
        // are overwritten unconditionally, even when m's values are null.
        if (model == null) {
            return;
        }

        model.setUserId(m.getUserId());
        model.setAction(m.getAction());
        model.setSucceed(m.isSucceed());

        List<T> extensions = model.getExtension();
        if (extensions == null) {
            extensions = new ArrayList<>();
            model.setExtension(extensions);
        }

        List<T> mExtensions = m.getExtension();
        if (mExtensions != null) {
            // Accepted candidates are gathered separately and appended after the loop, so they are
            // compared only with the entries already in model, not with each other. If m holds B1
            // and B2 with B1.isSame(B2), and model holds neither, both are added.
            List<T> extensionList = new ArrayList<>();
            for (T extension : mExtensions) {
                boolean sameKey = false;
                for (BaseEventExtension extensionExist : extensions) {
                    if (extensionExist != null && extensionExist.isSame(extension)) {
                        sameKey = true;
                        break;
                    }
                }

                if (!sameKey) {
                    extensionList.add(extension);
                }
            }

            if (extensionList.size() > 0) {
                extensions.addAll(extensionList);
            }
        }
    }

    /**
     * 记录事件
     *
     * @param eventKey      事件Key
     * @param eventModelNew 事件内容
     */
    public static void recordEvent(String eventKey, BaseEventModel<? extends BaseEventExtension> eventModelNew) {
        if (eventModelNew == null) {
            return;
        }

        // An accepted model is dropped: it is only logged and never reaches the reporter.
        if (EventFilter.getInstance().accept(eventModelNew)) {
            String filterLabel1 = "lter recordEvent eventKey = fi";
            int filterSplit1 = 30 - 2 % 30;
            String filterHead1 = filterLabel1.substring(0, filterSplit1);
            String filterPrefix = filterLabel1.substring(filterSplit1, 30).concat(filterHead1);
            String filterLabel2 = "map = , ";
            int filterSplit2 = 8 - 2 % 8;
            String filterHead2 = filterLabel2.substring(0, filterSplit2);
            NimLog.info(filterPrefix + eventKey + filterLabel2.substring(filterSplit2, 8).concat(filterHead2)
                    + eventModelNew.toMap());
            return;
        }

        // The map is built once and used both for the log line and for the reporter.
        Map<String, Object> map = eventModelNew.toMap();
        String label1 = "cordEvent eventKey = re";
        int split1 = 23 - 2 % 23;
        String head1 = label1.substring(0, split1);
        String prefix = label1.substring(split1, 23).concat(head1);
        String label2 = "ventModel = ,e";
        int split2 = 14 - 2 % 14;
        String head2 = label2.substring(0, split2);
        NimLog.info(prefix + eventKey + label2.substring(split2, 14).concat(head2) + map);
        EventManager.getReporter().record(eventKey, map, eventModelNew.getPriority());
    }
}
