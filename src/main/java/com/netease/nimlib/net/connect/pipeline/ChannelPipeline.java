/*
 * Drives one connection for a ChannelContext. It holds a doubly linked chain of handler contexts
 * between tail and head, an event loop that runs connect and write work, and the future and
 * timeout of an in-flight connect. connect queues a task that refuses a second concurrent attempt,
 * initializes the context, lets the ConnectCallback install handlers, resolves the link's address
 * and asks the outbound handler nearest tail to connect. A pending connect is finished by
 * fireRead, while the timeout task raises an exception toward head, and send posts a WriteTask
 * that hands the message to an outbound handler.
 */
package com.netease.nimlib.net.connect.pipeline;

import android.util.SparseArray;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.net.connect.EventLoop;
import com.netease.nimlib.net.transport.error.ChannelErrors;
import com.netease.nimlib.net.pipeline.handler.InboundHandler;
import com.netease.nimlib.net.pipeline.handler.OutboundHandler;
import com.netease.nimlib.net.pipeline.handler.PipelineHandler;
import com.netease.nimlib.push.linkcache.AddressResolver;
import com.netease.nimlib.push.net.lbs.LbsLink;
import com.netease.nimlib.report.LoginEventManager;
import com.netease.nimlib.report.extension.LbsEventExtension;

import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.util.concurrent.TimeUnit;

public class ChannelPipeline {
    /**
     * These are the two ends of the handler chain. The constructor links them directly (tail.next
     * is head, head.prev is tail), and addHandler inserts each new handler right after tail.
     */
    private HeadContext head;
    private TailContext tail;

    private ChannelContext channelContext;
    private final EventLoop eventLoop;

    /**
     * The future of a connect that is still pending. While it is non-null, a new connect is
     * refused; failConnect and fireRead clear it.
     */
    private ChannelFuture connectFuture;
    /**
     * The pending connect timeout: scheduleConnectTimeout replaces it, and fireRead and shutdown
     * cancel it.
     */
    private TimerTask timeoutTask;

    public ChannelPipeline(ChannelContext channelContext, EventLoop eventLoop) {
        this.channelContext = channelContext;
        this.eventLoop = eventLoop;

        head = new HeadContext(this);
        tail = new TailContext(this);

        head.prev = tail;
        tail.next = head;
    }

    /**
     * This and the other static accessors below are what the anonymous Runnable and TimerTask
     * bodies call to reach the pipeline's fields and private methods.
     */
    public static ChannelContext contextOf(ChannelPipeline channelPipeline) {
        return channelPipeline.channelContext;
    }

    public static TailContext tailOf(ChannelPipeline channelPipeline) {
        return channelPipeline.tail;
    }

    /**
     * Adds OP_READ to the key's interest set if it is missing, keeping the other bits. A null or
     * invalid key means there is nothing to register.
     */
    private void enableRead() {
        try {
            SelectionKey selectionKey = channelContext.getSelectionKey();
            if (selectionKey == null) {
                return;
            }

            if (!selectionKey.isValid()) {
                return;
            }

            int interestOps = selectionKey.interestOps();
            if ((interestOps & SelectionKey.OP_READ) == 0) {
                selectionKey.interestOps(interestOps | SelectionKey.OP_READ);
            }
        } catch (final Exception e) {
            eventLoop.execute(new Runnable() {
                @Override
                public void run() {
                    headOf(ChannelPipeline.this)
                            .fireException(e);
                }
            });

            channelContext.close();
        }
    }

    public ChannelContext getChannelContext() {
        return channelContext;
    }

    public EventLoop getEventLoop() {
        return eventLoop;
    }

    public void closeTransport() {
        // findInbound from head walks the prev links, so the earliest-added inbound handler is the
        // one called.
        HandlerContext context = head.findInbound();
        if (context != null) {
            ((InboundHandler) context.getTransport())
                    .channelInactive();
        }
    }

    public void shutdown() {
        HandlerContext context = head.findInbound();
        if (context != null) {
            ((InboundHandler) context.getTransport())
                    .channelActive();
        }
        // Cancelling only sets the task's flag; the scheduled run still happens but skips raising
        // the timeout exception.
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
    }

    public static ChannelFuture connectFutureOf(ChannelPipeline channelPipeline) {
        return channelPipeline.connectFuture;
    }

    public static HeadContext headOf(ChannelPipeline channelPipeline) {
        return channelPipeline.head;
    }

    /**
     * Completes a pending non-blocking connect. finishConnect runs on the transport, then
     * failConnect(null) resolves the stored future as success, and reading is enabled once the
     * transport reports connected. If finishConnect throws, the same future is failed instead.
     */
    public void fireRead() {
        try {
            channelContext.getTransport()
                    .finishConnect();
            failConnect(null);

            if (channelContext.getTransport()
                    .isConnected()) {
                enableRead();
            }
        } catch (Throwable e) {
            failConnect(e);
        } finally {
            // Whatever the outcome, the timeout is cancelled and connectFuture is cleared, so a
            // later connect is not refused as already in progress.
            if (timeoutTask != null) {
                timeoutTask.cancel();
                timeoutTask = null;
            }
            connectFuture = null;
        }
    }

    /**
     * From another thread the work is posted to the loop, so the outbound handler's flush always
     * runs on the event loop with a fresh future.
     */
    public void fireConnect() {
        if (eventLoop.inEventLoop()) {
            OutboundHandler outboundTransport = tail.getOutboundTransport();
            ChannelFuture channelFuture = new ChannelFuture(channelContext);
            outboundTransport.flush(channelFuture);
        } else {
            ChannelErrors.executeSafely(eventLoop, new Runnable() {
                @Override
                public void run() {
                    OutboundHandler outboundTransport = tailOf(ChannelPipeline.this)
                            .getOutboundTransport();
                    ChannelFuture channelFuture = new ChannelFuture(contextOf(ChannelPipeline.this));

                    outboundTransport.flush(channelFuture);
                }
            });
        }
    }

    public static void runInitialize(ChannelPipeline channel, SparseArray<Object> args, ConnectCallback connectCallback,
                                     long connectTimeout, LbsLink link) throws Exception {
        channel.initialize(args, connectCallback, connectTimeout, link);
    }

    public static void fireFailure(ChannelPipeline channel, Throwable cause) {
        channel.fireException(cause);
    }

    public static void connectTo(ChannelPipeline channel, SocketAddress address, ChannelFuture channelFuture,
                                 long channelTimeout, LbsLink.LinkType linkType) {
        channel.doConnect(address, channelFuture, channelTimeout, linkType);
    }

    /**
     * Inserts the handler right after tail. With handlers added A then B, the chain is tail, B, A,
     * head, so outbound searches from tail meet B first and inbound searches from head meet A
     * first.
     */
    public void addHandler(String name, PipelineHandler pipelineHandler) {
        HandlerContext handlerContext = new HandlerNode(this, name, pipelineHandler);
        pipelineHandler.setContext(handlerContext);

        handlerContext.prev = tail;
        handlerContext.next = tail.next;

        tail.next.prev = handlerContext;
        tail.next = handlerContext;
    }

    /**
     * Takes the pending future and clears the field before completing it, so a second call finds
     * nothing and does nothing. A null exception means success; otherwise the exception becomes
     * the cause of a PipelineException.
     */
    private void failConnect(Throwable exception) {
        ChannelFuture channelFuture = connectFuture;
        connectFuture = null;
        if (channelFuture != null) {
            if (exception != null) {
                channelFuture.setFailure(new PipelineException(
                        "rowable in ChannelPipeline fulfillConnectFutureTh".substring(47, 49)
                                .concat("rowable in ChannelPipeline fulfillConnectFutureTh".substring(0, 47)),
                        exception));
            } else {
                channelFuture.setSuccess(null);
            }
        }
    }

    /**
     * Returns a new future at once, and all the work runs in one task on the event loop. Each path
     * of that task either completes the future or hands it to doConnect.
     */
    public ChannelFuture connect(final LbsLink link, final SparseArray<Object> args, final ConnectCallback connectCallback, final long connectTimeout) {
        final ChannelFuture channelFuture = new ChannelFuture(channelContext);
        eventLoop.execute(new Runnable() {
            @Override
            public void run() {
                ChannelFuture connectionFuture = connectFutureOf(ChannelPipeline.this);
                Integer code = 0;
                // A non-null connectFuture means an earlier connect is still waiting, so this
                // attempt fails without touching the channel.
                if (connectionFuture != null) {
                    channelFuture.setFailure(new PipelineException(
                            "ready in connection progressAl".substring(28, 30)
                                    .concat("ready in connection progressAl".substring(0, 28))));
                    return;
                }

                try {
                    // Initialization must come before doConnect: it sets up the context and calls
                    // the ConnectCallback, where handlers can be added, and doConnect needs an
                    // outbound handler. On any throwable the context is closed and the future is
                    // failed.
                    runInitialize(ChannelPipeline.this, args, connectCallback, connectTimeout, link);
                } catch (Throwable e) {
                    contextOf(ChannelPipeline.this)
                            .close();

                    channelFuture.setFailure(new PipelineException(
                            "rowable in ChannelPipeline connectTh".substring(34, 36)
                                    .concat("rowable in ChannelPipeline connectTh".substring(0, 34)),
                            e));
                    return;
                }

                // The address is chosen in order. The link's resolved address is reused if
                // present; otherwise a DNS lookup runs with the link's own timeout when the link
                // asks for one; otherwise an InetSocketAddress is built from host and port and
                // resolution is retried if it stays unresolved. Each resolved address is saved
                // back on the link.
                if (link.getResolvedAddress() != null) {
                    connectTo(ChannelPipeline.this, link.getResolvedAddress(), channelFuture, connectTimeout, link.getLinkType());
                } else {
                    Logger.logInfo(CommonUtils.decrypt("annelPipelineCh"), CommonUtils.decrypt("ick connect before dnsqu"));
                    if (link.needsDnsLookup()) {
                        LbsLink address = link;
                        AddressResolver.ResolveResult resolveResult =
                                AddressResolver.resolveWithTimeout(address.host, address.port, address.getTimeout(), TimeUnit.MILLISECONDS, false);
                        InetSocketAddress remoteAddress = resolveResult == null ? null : resolveResult.getAddress();
                        Logger.logInfo(CommonUtils.decrypt("annelPipelineCh"), CommonUtils.decrypt("ick connect after dns:qu") + resolveResult);
                        // A null result or an unresolved address closes the context and fails the
                        // future, and no connect is attempted.
                        if (remoteAddress == null || remoteAddress.isUnresolved()) {
                            contextOf(ChannelPipeline.this).close();
                            channelFuture.setFailure(new PipelineException(String.format(CommonUtils.decrypt("solve dns timeout %sre"), remoteAddress), null));
                        } else {
                            link.setResolvedAddress(remoteAddress);
                            connectTo(ChannelPipeline.this, remoteAddress, channelFuture, connectTimeout, link.getLinkType());
                        }
                    } else {
                        Logger.logInfo(CommonUtils.decrypt("annelPipelineCh"), CommonUtils.decrypt("nnect before dnsco"));
                        LbsLink link1 = link;
                        // The InetSocketAddress(String, int) constructor itself tries to resolve
                        // the host name and marks the address unresolved on failure, which the
                        // check below detects.
                        InetSocketAddress remoteAddress = new InetSocketAddress(link1.host, link1.port);
                        link.setResolvedAddress(remoteAddress);
                        Logger.logInfo(CommonUtils.decrypt("annelPipelineCh"), CommonUtils.decrypt("nnect after dns:co") + remoteAddress);
                        if (remoteAddress.isUnresolved()) {
                            try {
                                // Only for a string that AddressValidator takes as a host name, a
                                // second lookup runs with InetAddress.getByName, and its result
                                // replaces the address.
                                if (AddressValidator.getInstance()
                                        .isHostName(link.host)) {
                                    InetAddress inetAddress = InetAddress.getByName(link.host);
                                    Logger.logInfo(CommonUtils.decrypt("annelPipelineCh"), String.format(CommonUtils.decrypt(" getByName again: %s %s%s"), link, inetAddress, remoteAddress));
                                    remoteAddress = new InetSocketAddress(inetAddress, link.port);
                                    link.setResolvedAddress(remoteAddress);
                                }
                            } catch (Throwable throwable) {
                                String throwableStr = String.format(CommonUtils.decrypt(" Throwable in getByName: %s%s"), link, throwable);
                                Logger.logWarning2(CommonUtils.decrypt("annelPipelineCh"), throwableStr, throwable);
                                LoginEventManager.getInstance()
                                        .postExtension(LbsEventExtension.create(code, CommonUtils.decrypt("SDN"), remoteAddress.toString(), throwableStr, 0L, false));
                                // Reached only after getByName throws. A literal IPv4 or IPv6 host
                                // is parsed into bytes by AddressUtils and wrapped by
                                // InetAddress.getByAddress without any lookup, and each failure is
                                // logged and posted as a login event with code 0.
                                try {
                                    if (AddressValidator.getInstance()
                                            .isIpv4(link.host)) {
                                        InetAddress inetAddress = InetAddress.getByAddress(CommonUtils.decrypt(""), AddressUtils.parseIpv4(link.host));
                                        remoteAddress = new InetSocketAddress(inetAddress, link.port);
                                        link.setResolvedAddress(remoteAddress);
                                    } else if (AddressValidator.getInstance()
                                            .isIpv6(link.host)) {
                                        InetAddress inetAddress = InetAddress.getByAddress(CommonUtils.decrypt(""), AddressUtils.parseIpv6(link.host));
                                        remoteAddress = new InetSocketAddress(inetAddress, link.port);
                                        link.setResolvedAddress(remoteAddress);
                                    }
                                } catch (Throwable throwable1) {
                                    String throwableStr1 = String.format(CommonUtils.decrypt(" Throwable in getByAddress: %s%s"), link, throwable1);
                                    Logger.logWarning2(CommonUtils.decrypt("annelPipelineCh"), throwableStr1, throwable1);
                                    LoginEventManager.getInstance()
                                            .postExtension(LbsEventExtension.create(code, CommonUtils.decrypt("SDN"), remoteAddress.toString(), throwableStr1, 0L, false));
                                }
                            }
                        }
                        // connectTo is called on every path of this branch, including when the
                        // address is still unresolved.
                        connectTo(ChannelPipeline.this, remoteAddress, channelFuture, connectTimeout, link.getLinkType());
                    }
                }
            }
        });
        return channelFuture;
    }

    public void fireException(Throwable t) {
        head.fireException(t);
    }

    /**
     * Write requests are always queued on the event loop, even from the loop itself. They start
     * from tail, so the most recently added outbound handler receives the message.
     */
    public ChannelFuture send(Object message) {
        ChannelFuture channelFuture = new ChannelFuture(channelContext);

        WriteTask writeTask = new WriteTask(tail, message, channelFuture);
        ChannelErrors.executeSafely(eventLoop, writeTask);

        return channelFuture;
    }

    /**
     * Incoming bytes go to the inbound handler found first from head; when there is none, nothing
     * receives the buffer.
     */
    public void fireBuffer(ByteBuffer byteBuffer) {
        HandlerContext handlerContext = head.findInbound();

        if (handlerContext != null) {
            InboundHandler inboundHandler = (InboundHandler) handlerContext.getTransport();
            inboundHandler.channelRead(byteBuffer);
        }
    }


    private void initialize(SparseArray<Object> args, ConnectCallback connectCallback, long connectTimeout,
                            LbsLink link) throws Exception {
        channelContext.initialize(args, connectTimeout);

        connectCallback.onConnected(ChannelPipeline.this, link);
    }

    /**
     * What connect's true result means depends on the link type. For a direct link, true is an
     * immediate connection, so reading is enabled and the future succeeds, while false means
     * pending. For any other link, true means pending and false fails the future. A pending
     * attempt stores the future in connectFuture and arms the timeout.
     */
    private void doConnect(SocketAddress address, ChannelFuture channelFuture, long channelTimeout, LbsLink.LinkType linkType) {
        HandlerContext handlerContext = tail.findOutbound();

        if (handlerContext != null) {
            try {
                OutboundHandler outboundHandler = (OutboundHandler) handlerContext.getTransport();

                boolean isConnect = outboundHandler.connect(address);

                if (linkType.isDirect()) {
                    if (isConnect) {
                        enableRead();
                        channelFuture.setSuccess(null);
                    } else {
                        connectFuture = channelFuture;
                        scheduleConnectTimeout(channelTimeout);
                    }
                } else {
                    if (isConnect) {
                        connectFuture = channelFuture;
                        scheduleConnectTimeout(channelTimeout);
                    } else {
                        channelFuture.setFailure(new PipelineException(String.format(
                                " connect false%s".substring(14, 16).concat(" connect false%s".substring(0, 14)),
                                linkType)));
                    }
                }
            } catch (Exception e) {
                // Any exception from the handler fails this future directly, and connectFuture is
                // not set on that path.
                channelFuture.setFailure(new PipelineException(
                        "rowable in ChannelPipeline doConnectTh".substring(36, 38)
                                .concat("rowable in ChannelPipeline doConnectTh".substring(0, 36)),
                        e));
            }
        }
    }

    private void scheduleConnectTimeout(long timeout) {
        // The previous task is cancelled before it is replaced, so only the newest timeout can
        // raise the exception.
        if (timeoutTask != null) {
            timeoutTask.cancel();
        }

        timeoutTask = new TimerTask(timeout) {
            @Override
            public void run() {
                // The task only raises a ConnectException through fireException toward the head
                // context; connectFuture is not completed here.
                if (!isCancelled()) {
                    fireFailure(ChannelPipeline.this, new ConnectException(
                            "nnect timeoutco".substring(13, 15).concat("nnect timeoutco".substring(0, 13))));
                }
            }
        };

        eventLoop.schedule(timeoutTask);
    }

    /**
     * A Runnable that carries one send request to the event loop. Its fields are nulled after
     * running, so the finished task no longer references the message or the future.
     */
    public class WriteTask implements Runnable {

        private HandlerContext context;
        private Object message;
        private ChannelFuture future;

        public WriteTask(HandlerContext context, Object message, ChannelFuture future) {
            this.context = context;
            this.message = message;
            this.future = future;
        }

        public void write(HandlerContext context, Object message, ChannelFuture future) {
            boolean isConnected = contextOf(ChannelPipeline.this).getTransport()
                    .isConnected();
            // A write to a disconnected transport fails at once, with the close reason that
            // ChannelErrors reports as its cause.
            if (!isConnected) {
                Exception exception = ChannelErrors.getCloseReason(contextOf(ChannelPipeline.this));
                future.setFailure(new PipelineException(
                        "rowable in ChannelPipeline writeTh".substring(32, 34)
                                .concat("rowable in ChannelPipeline writeTh".substring(0, 32)),
                        exception));
                return;
            }
            // The search starts from the given context (tail for send), so the message reaches the
            // first outbound handler after it.
            OutboundHandler outboundTransport = context.getOutboundTransport();
            if (outboundTransport != null) {
                outboundTransport.write(message, future);
            }
        }

        @Override
        public final void run() {
            try {
                write(context, message, future);
            } finally {
                this.context = null;
                this.message = null;
                this.future = null;
            }
        }
    }
}
