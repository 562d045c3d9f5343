/*
 * Declares coroutine-style AccountInfo storage: delete or fetch one by a string key, fetch all as
 * a list, and insert one, each through a Continuation, on top of BatchInsertDao.
 */
package app.data.local;

import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.AccountInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AccountDao extends BatchInsertDao<AccountInfo> {
    Object deleteAccount(String str, Continuation<? super Unit> continuation);

    Object getAccount(String str, Continuation<? super AccountInfo> continuation);

    Object getAllAccounts(Continuation<? super List<AccountInfo>> continuation);

    Object insertAccount(AccountInfo accountInfo, Continuation<? super Unit> continuation);
}
