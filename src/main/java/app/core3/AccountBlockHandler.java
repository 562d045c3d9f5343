/*
 * Holds back account-block notices that arrive during a chat and shows them once the user is out
 * of every chat. blockEvent either runs the block check at once or stores the command in
 * pendingBlock. privateEvent and callEndEvent are main-thread EventBus subscribers. They later
 * flush the stored command when no chat is active, then clear it, so a stored notice is checked at
 * most once.
 */
package app.core3;

import app.blockdialog.BlockDialog;
import app.bus.AutoRegister;
import org.greenrobot.eventbus.Subscribe;
import app.callreport.ChatStateManager;
import app.event4.CallEndEvent;
import live.room.model.BooleanHolder;

import jalsazo.camvideo.live.msg.nimsdk.customcmd.AccountBlockCmd;

import org.greenrobot.eventbus.ThreadMode;

@AutoRegister
public final class AccountBlockHandler {
    /**
     * Only the latest command is kept: a second block that arrives during a chat overwrites the
     * first.
     */
    public AccountBlockCmd pendingBlock;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void privateEvent(BooleanHolder event) {
        // Flushes only when the holder's value is false and no chat is active; otherwise the
        // command stays pending.
        if (!event.value && !ChatStateManager.Companion.getInstance().isInAnyChat()) {
            AccountBlockCmd accountBlockCmd = this.pendingBlock;
            if (accountBlockCmd != null) {
                String msg = accountBlockCmd.getMsg();
                // A null message is passed on as an empty string.
                BlockDialog.BlockChecker.checkBlockStatus(msg == null ? "" : msg);
                this.pendingBlock = null;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void callEndEvent(CallEndEvent event) {
        if (!ChatStateManager.Companion.getInstance().isInAnyChat()) {
            AccountBlockCmd accountBlockCmd = this.pendingBlock;
            if (accountBlockCmd != null) {
                String msg = accountBlockCmd.getMsg();
                BlockDialog.BlockChecker.checkBlockStatus(msg == null ? "" : msg);
                this.pendingBlock = null;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void blockEvent(AccountBlockCmd blockCmd) {
        // While in a chat, nothing is shown yet; one of the two handlers above delivers the
        // command later.
        if (ChatStateManager.Companion.getInstance().isInAnyChat()) {
            this.pendingBlock = blockCmd;
        } else {
            BlockDialog.BlockChecker.checkBlockStatus(blockCmd.getMsg());
        }
    }
}
