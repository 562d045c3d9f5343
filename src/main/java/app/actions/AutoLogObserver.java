package app.actions;

/**
 * Lifecycle Observer 接口 - 生命周期回调
 */
public interface AutoLogObserver extends LifecycleListener {
    /**
     * 为 true 时回调投递到主线程 Handler 执行
     */
    boolean isEnabled();
}
