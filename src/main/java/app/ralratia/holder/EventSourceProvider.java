package app.ralratia.holder;

/**
 * 提供 EventSource 对象的接口
 */
interface EventSourceProvider {
    /**
     * 获取 EventSource 对象
     */
    EventSource getEventSource();
}
