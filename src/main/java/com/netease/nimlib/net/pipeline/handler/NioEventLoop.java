/*
 * Drives a Selector event loop on the thread owned by SingleThreadEventExecutor. Each runLoop pass
 * polls the selector when tasks are queued, or blocks in select() until a key is ready, a wakeup
 * arrives or the next timer is due. It then hands ready keys to the LinkAddressManager attached to
 * each key and runs queued tasks. wakeUpRequested collapses wakeups from other threads into one
 * selector.wakeup per pass, and rebuildSelector replaces a selector that keeps returning early.
 */
package com.netease.nimlib.net.pipeline.handler;

import android.os.SystemClock;

import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.net.connect.pipeline.LinkAddressManager;
import com.netease.nimlib.net.connect.pipeline.PipelineException;

import java.io.IOException;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.spi.SelectorProvider;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NioEventLoop extends SingleThreadEventExecutor {

    private static final String TAG = "f";


    // 是否唤醒
    private final AtomicBoolean wakeUpRequested = new AtomicBoolean();
    private final SelectorProvider selectorProvider = SelectorProvider.provider();
    private Selector selector;

    /**
     * Copy of wakeUpRequested taken as the flag is cleared at the start of each pass; select()
     * stops waiting when it is set.
     */
    private boolean woken;
    /**
     * Cleared before each processSelectedKeys; when true, processSelectedKeysPlain restarts on the
     * selector's current selected keys.
     */
    private boolean selectedKeysDirty;

    public NioEventLoop() {
        selector = openSelector();
    }

    private Selector openSelector() {
        try {
            return this.selectorProvider.openSelector();
        } catch (IOException e) {
            throw new PipelineException("failed to open a new selector", e);
        }
    }

    /**
     * Moves each valid registration to a new selector with the same interest ops and attachment.
     * Called off the loop thread, it reschedules itself as a task so the swap happens on the loop
     * thread; if no new selector can be opened, the old one stays.
     */
    private void rebuildSelector() {
        if (!isInEventLoop()) {
            execute(new Runnable() {
                @Override
                public void run() {
                    rebuildSelector();
                }
            });
            return;
        }

        final Selector oldSelector = selector;
        if (oldSelector == null) {
            return;
        }
        final Selector newSelector;
        try {
            newSelector = openSelector();
        } catch (Exception e) {
            Logger.logVerbose(TAG, "Failed to create a new Selector.", e);
            return;
        }
        // Register all channels to the new Selector.
        for (; ; ) {
            try {
                // A ConcurrentModificationException restarts the whole pass; keys already moved
                // are cancelled, so the isValid check skips them.
                for (SelectionKey key : oldSelector.keys()) {
                    Object attachment = key.attachment();
                    try {
                        if (!key.isValid() || key.channel().keyFor(newSelector) != null) {
                            continue;
                        }

                        int interestOps = key.interestOps();
                        // Cancelling first leaves the channel registered only with the new
                        // selector; a channel that cannot be re-registered is closed instead.
                        key.cancel();
                        SelectionKey newKey = key.channel().register(newSelector, interestOps, attachment);
                        if (attachment instanceof LinkAddressManager) {
                            ((LinkAddressManager) attachment).setSelectionKey(newKey);
                        }
                    } catch (Exception e) {
                        Logger.logVerbose(TAG, "Failed to re-register a Channel to the new Selector.", e);
                        if (attachment instanceof LinkAddressManager) {
                            ((LinkAddressManager) attachment).close();
                        }
                    }
                }
                break;
            } catch (ConcurrentModificationException e) {
                // Probably due to concurrent modification of the key set.
            }
        }
        selector = newSelector;

        try {
            // time to close the old selector as everything else is registered to the new one
            oldSelector.close();
        } catch (Throwable t) {
            Logger.logVerbose(TAG, "Failed to close the old Selector.", t);
        }
    }

    @Override
    public void wakeup(boolean inEventLoop) {
        // Only threads other than the loop thread wake the selector; the compare-and-set turns
        // several calls made before the loop clears the flag into one selector.wakeup.
        if (!inEventLoop && wakeUpRequested.compareAndSet(false, true)) {
            selector.wakeup();
        }
    }

    public Selector getSelector() {
        return selector;
    }


    /**
     * 处理selector中已经准备好的事件的key
     */
    private void processSelectedKeys() {
        processSelectedKeysPlain(selector.selectedKeys());
    }

    @Override
    public void cleanup() {
        try {
            selector.close();
        } catch (IOException e) {
            Logger.logVerbose(TAG, "Failed to close a selector.", e);
        }
    }

    /**
     * 非阻塞地select一次，如有唤醒请求则唤醒selector
     *
     * @throws IOException
     */
    public void selectNow() throws IOException {
        try {
            selector.selectNow();
        } finally {
            // selectNow clears any earlier wakeup, so a pending request is issued again to keep
            // the next blocking select from sleeping.
            if (wakeUpRequested.get()) {
                selector.wakeup();
            }
        }
    }

    /**
     * 关闭所有注册在selector上的channel
     */
    private void closeAttachedChannels() {
        //取出selectorKeys
        Set<SelectionKey> keys = selector.keys();
        //创建一个channel的空列表
        ArrayList<LinkAddressManager> channels = new ArrayList<LinkAddressManager>(keys.size());
        for (SelectionKey k : keys) {
            Object attachment = k.attachment();
            if (attachment instanceof LinkAddressManager) {
                //取出来关联的channel
                channels.add((LinkAddressManager) attachment);
            }
        }
        //关闭每个channel
        for (LinkAddressManager ch : channels) {
            ch.close();
        }
    }

    /**
     * 等待就绪事件，直到有事件、被唤醒、有待执行的任务或超时为止
     *
     * @throws IOException
     */
    private void select() throws IOException {
        Selector selector = this.selector;
        try {

            int selectCnt = 0;
            long currentTimeNanos = SystemClock.elapsedRealtime();
            // Times are elapsedRealtime milliseconds; with now 10000 and the next timer due in 40,
            // the deadline is 10040 and the first select waits 40 ms.
            long selectDeadLineNanos = currentTimeNanos + nextDelayMillis();
            for (; ; ) {
                long timeoutMillis = selectDeadLineNanos - currentTimeNanos;
                // An overdue deadline, such as a negative nextDelayMillis, still gets one
                // non-blocking poll but never a blocking wait.
                if (timeoutMillis <= 0) {
                    if (selectCnt == 0) {
                        //说明timeout非正数了，至少要做一次select呀
                        selector.selectNow();
                    }

                    break;
                }

                //尝试select
                int selectedKeys = selector.select(timeoutMillis);
                selectCnt++;

                // Otherwise select returned early with nothing to do, and the loop waits out the
                // time left until the deadline.
                if (selectedKeys != 0 || woken || wakeUpRequested.get() || hasTasks()) {
                    //说明有实际的事件，或者被主动唤醒了，就不需要继续select了
                    break;
                }
                // Thread.interrupted() also clears the interrupt flag, so the next select is not
                // cut short again; selectCnt 1 skips the warning below.
                if (Thread.interrupted()) {
                    Logger.logWarning(TAG, "Selector.select() returned prematurely because "
                            + "Thread.currentThread().interrupt() was called. Use "
                            + "NioEventLoop.shutdownGracefully() to shutdown the NioEventLoop."
                    );
                    selectCnt = 1;
                    break;
                }

                // 512 empty early returns in a row count as a spinning selector; after the rebuild
                // the local copy is refreshed and selectNow fills the new selector's selected
                // keys.
                if (selectCnt >= 512) {
                    //连续过早返回次数过多，重建selector
                    Logger.logWarning(TAG, "Selector.select() returned prematurely " +
                            selectCnt + " times in a row; rebuilding selector.");
                    rebuildSelector();
                    selector = this.selector;

                    // Select again to populate selectedKeys.
                    selector.selectNow();
                    selectCnt = 1;
                    break;
                }

                currentTimeNanos = SystemClock.elapsedRealtime();
            }

            if (selectCnt > 3) {
                Logger.logWarning(TAG, "Selector.select() returned prematurely " + (selectCnt - 1) + " times in a row.");
            }


        } catch (CancelledKeyException e) {
            String  EXCEPTION_MESSAGE = CancelledKeyException.class.getSimpleName() + " raised by a Selector - JDK bug?";
            Logger.logError2(TAG, EXCEPTION_MESSAGE, e);
            // Harmless exception - log anyway
        }
    }

    @Override
    public void runLoop() {
        // Each pass clears the wakeup flag, selects, handles ready keys, runs timers and tasks,
        // and once shutting down closes every attached channel until confirmShutdown lets it exit.
        for (; ; ) {
            //获取woken状态，并把wake设置成false
            woken = wakeUpRequested.getAndSet(false);

            try {
                if (hasTasks()) {
                    selectNow();
                } else {
                    // select操作，尝试等待epoll_wait的完成
                    select();
                    // While wakeUpRequested stays true, later wakeup calls are suppressed, so the
                    // selector is woken here to keep the next blocking select from missing that
                    // request.
                    if (wakeUpRequested.get()) {
                        selector.wakeup();
                    }
                }

                selectedKeysDirty = false;

                processSelectedKeys();
                runAllTasks();
                if (isShuttingDown()) {
                    closeAttachedChannels();
                    if (confirmShutdown()) {
                        break;
                    }
                }
            } catch (Throwable t) {
                Logger.logVerbose(TAG, "Unexpected exception in the selector loop.", t);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                }
            }
        }
    }

    /**
     * 处理所有准备好的eventkeys
     */
    private void processSelectedKeysPlain(Set<SelectionKey> selectedKeys) {
        // An empty set returns early because the loop calls next() before any hasNext() check.
        if (selectedKeys.isEmpty()) {
            return;
        }


        for (Iterator<SelectionKey> i = selectedKeys.iterator(); ; ) {
            final SelectionKey k = i.next();
            final Object attachment = k.attachment();
            // The selector never clears its selected-key set, so each key is removed as it is
            // taken; otherwise it would be handled again after the next select.
            i.remove();

            //处理key的各个状态
            if (attachment instanceof LinkAddressManager) {
                processKey(k, (LinkAddressManager) attachment);
            }


            if (!i.hasNext()) {
                break;
            }


            // When the set is marked dirty, iteration restarts on a fresh selected-key set and
            // stops if that is empty.
            if (selectedKeysDirty) {
                selectedKeys = selector.selectedKeys();
                if (selectedKeys.isEmpty()) {
                    break;
                } else {
                    i = selectedKeys.iterator();
                }
            }
        }
    }


    /**
     * 处理key的各个状态
     */
    private static void processKey(SelectionKey k, LinkAddressManager ch) {
        if (!k.isValid()) {
            // close the channel if the key is not valid anymore
            ch.close();
            return;
        }

        try {
            //拿出就绪事件类型
            int readyOps = k.readyOps();
            // Zero ready ops are handled as a read too; reading first lets a channel closed by the
            // read skip write and connect handling.
            if ((readyOps & SelectionKey.OP_READ) != 0 || readyOps == 0) {
                ch.read();
                if (!ch.isOpen()) {
                    return;
                }
            }

            if ((readyOps & SelectionKey.OP_WRITE) != 0) {
                ch.getWriter().flush();
            }

            if ((readyOps & SelectionKey.OP_CONNECT) != 0) {
                // OP_CONNECT is dropped from the interest set so the selector stops reporting it
                // once the connect is being finished.
                k.interestOps(k.interestOps() & ~SelectionKey.OP_CONNECT);
                ch.getConnector().finishConnect();
            }
        } catch (CancelledKeyException e) {
            ch.close();
        }
    }

}
