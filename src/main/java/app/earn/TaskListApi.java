/*
 * Suspend-style call that takes a list of currency types and completes with a Result2 holding a
 * list of BalanceInfo.
 */
package app.earn;

import app.user2.CurrencyType;
import app.user2.BalanceInfo;

import kotlin.coroutines.Continuation;

import java.util.List;

import app.paging.Result2;

public interface TaskListApi {
    Object fetchTasks(List<? extends CurrencyType> list, Continuation<? super Result2<? extends List<BalanceInfo>>> continuation2);
}
