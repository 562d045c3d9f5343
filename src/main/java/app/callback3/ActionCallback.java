/*
 * Reports an action, given by an integer type, on one view-model item.
 */
package app.callback3;

import fuai.ViewModelBase;

/**
 * 动作回调接口
 */
public interface ActionCallback {
    void onAction(ViewModelBase item, int actionType);
}
