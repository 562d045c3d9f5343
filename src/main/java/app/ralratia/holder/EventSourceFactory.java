package app.ralratia.holder;

/**
 * 它扩展了 provider 接口，提供了获取 EventSource 对象的方法。
 */
public interface EventSourceFactory extends EventSourceProvider {
}
