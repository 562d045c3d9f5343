/*
 * Contract for anything that can report whether it is currently active; LifecycleSource builds on
 * it.
 */
package app.actions;

/**
 * 活跃源接口 - 表示一个可激活/非激活的状态
 */
public interface ActiveSource {
    boolean isActive();
}
