package app.data.local;

import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.AccountInfo;

/**
 * Batch inserts come from BatchInsertDao. This interface adds per-account lookups and deletes
 * keyed by a string.
 */
public interface AccountDao extends BatchInsertDao<AccountInfo> {
    Object deleteAccount(String str, hSE.d1_2<? super hM9.jm> continuation);

    Object getAccount(String str, hSE.d1_2<? super AccountInfo> continuation);

    /**
     * The continuation receives the full list. It may be empty when no account is stored.
     */
    Object getAllAccounts(hSE.d1_2<? super List<AccountInfo>> continuation);

    Object insertAccount(AccountInfo accountInfo, hSE.d1_2<? super hM9.jm> continuation);
}
