/*
 * Keeps red dot entries keyed by uniqId in a concurrent map and mirrors each change into a state
 * flow as a copied snapshot. addRedDot also posts a RedDotEvent that carries the live map, while
 * removeRedDot updates only the flow. Lookups read the map directly.
 */
package app.config13;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.bus.EventBus;
import app.event4.RedDotEvent;

import jalsazo.camvideo.live.lib_commons.model.reddot.RedDotData;
import kotlin.collections.MapsKt;

/**
 * 红点数据中心化状态管理器
 */
public final class RedDotStore {
    // 使用线程安全的数据结构
    public static final ConcurrentHashMap<String, RedDotData> redDots = new ConcurrentHashMap<>();
    /**
     * This flow holds copies made with toMap, so collectors never see the live map change under
     * them; it starts out empty.
     */
    public static final MutableStateFlow<Map<String, RedDotData>> redDotsFlow = 
        StateFlowKt.MutableStateFlow(MapsKt.<String, RedDotData>emptyMap());
    
    // 获取红点数据
    public static boolean hasRedDot(String uniqId) {
        // A null uniqId makes ConcurrentHashMap.get throw NullPointerException.
        return redDots.get(uniqId) != null;
    }
    
    // 增加红点
    public static void addRedDot(RedDotData redDotData) {
        if (redDotData == null) return;
        
        String uniqId = redDotData.getUniqId();
        // Entries without a uniqId are dropped, because the concurrent map rejects null keys;
        // adding the same uniqId again replaces the stored data and still publishes.
        if (uniqId != null) {
            redDots.put(uniqId, redDotData);
            redDotsFlow.setValue(MapsKt.toMap(redDots));
            // The event receives the live map, not the snapshot, so later changes show through it.
            EventBus.post(new RedDotEvent(redDots));
        }
    }
    
    // 移除红点
    public static void removeRedDot(String uniqId) {
        // Unlike addRedDot, no event is posted here; a null uniqId throws NullPointerException
        // from remove.
        redDots.remove(uniqId);
        redDotsFlow.setValue(MapsKt.toMap(redDots));
    }
    
    // 检查是否有任务红点
    public static boolean hasTaskRedDot() {
        String s = "_taskme".substring(0, 5);
        return hasRedDot("_taskme".substring(5, 7).concat(s));
    }
    
    // 检查是否有主播任务红点
    public static boolean hasAnchorRedDot() {
        String s = "_anchor_taskme".substring(0, 12);
        return hasRedDot("_anchor_taskme".substring(12, 14).concat(s));
    }
    
}
