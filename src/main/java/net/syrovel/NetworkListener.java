/*
 * Receives network state changes; NetworkChangeCallback calls onAvailable and onLost.
 */
package net.syrovel;

// 网络状态变化监听接口
public interface NetworkListener {

    void onAvailable();
    void onUnavailable();
    void onLost();
}
