/*
 * Non-blocking TCP transport over a Java NIO SocketChannel. open creates the channel and applies
 * socket options, and register binds it to a selector with an empty interest set. connect either
 * completes at once or sets OP_CONNECT so the selector loop can call finishConnect later; register
 * must run first because connect and incomplete writes use the stored key. Writes are queued as
 * PendingWrite entries and drained in order by flushPendingWrites. A partial write either asks the
 * selector for OP_WRITE or reposts the flush to the event loop, and close fails every entry still
 * queued.
 */
package com.netease.nimlib.net.transport.socket;

import static java.net.SocketOptions.IP_TOS;
import static java.net.SocketOptions.SO_KEEPALIVE;
import static java.net.SocketOptions.SO_LINGER;
import static java.net.SocketOptions.SO_RCVBUF;
import static java.net.SocketOptions.SO_REUSEADDR;
import static java.net.SocketOptions.SO_SNDBUF;
import static java.net.SocketOptions.TCP_NODELAY;

import android.util.SparseArray;

import com.netease.nimlib.net.connect.Transport;
import com.netease.nimlib.net.transport.error.ChannelErrors;
import com.netease.nimlib.net.connect.pipeline.ChannelFuture;
import com.netease.nimlib.net.connect.pipeline.PipelineException;

import java.io.IOException;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.SelectorProvider;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 基于标准Java Socket的Transport
 */
public class JavaSocketChannel implements Transport<ChannelFuture> {

    private com.netease.nimlib.net.connect.pipeline.ChannelContext channel;
    private SocketChannel socketChannel; //Socket Channel
    private SelectionKey selectionKey; //selector key
    /**
     * True only while flushPendingWrites is draining the queue, so a nested call returns at once
     * instead of walking the same queue a second time.
     */
    private boolean flushing = false;//正在flush中
    /**
     * FIFO queue whose head is the oldest unfinished write; entries leave only when fully written
     * or when close clears the queue.
     */
    private final List<PendingWrite> pendingWrites = new LinkedList<PendingWrite>(); //未完成的写数据队列

    public JavaSocketChannel(com.netease.nimlib.net.connect.pipeline.ChannelContext channel) {
        super();
        this.channel = channel;
    }

    public void open(SparseArray<Object> options, long connectTimeoutMillis) throws Exception {
        // Non-blocking mode is set before the options are applied so that connect and write return
        // immediately; connectTimeoutMillis is not used here.
        socketChannel = SelectorProvider.provider().openSocketChannel();
        socketChannel.configureBlocking(false);
        applyOptions(options);
    }

    @Override
    public boolean isConnected() {
        return socketChannel != null && socketChannel.isOpen() && socketChannel.isConnected();
    }

    public void close() throws IOException {
        // After the socket closes, each queued write is failed with a PipelineException whose
        // cause comes from getCloseReason, which is null if the context still reports connected.
        // The queue is then cleared so a later flush finds nothing to send.
        socketChannel.close();
        for (PendingWrite pendingWrite : pendingWrites) {
            ChannelFuture future = pendingWrite.callback;
            future.setFailure(new PipelineException("rowable in JavaSocket closeTh".substring("rowable in JavaSocket closeTh".length() - 2 % "rowable in JavaSocket closeTh".length()) + "rowable in JavaSocket closeTh".substring(0, "rowable in JavaSocket closeTh".length() - 2 % "rowable in JavaSocket closeTh".length()), ChannelErrors.getCloseReason(channel)));
        }
        pendingWrites.clear();
    }

    @Override
    public void finishConnect() throws Exception {
        // finishConnect returns false while the connection is still pending; here that case raises
        // an Error instead of waiting for another OP_CONNECT.
        boolean success = socketChannel.finishConnect();
        if (!success) {
            throw new Error();
        }
    }

    public void flushPendingWrites() {
        if(flushing) {
            return;
        }

        // The loop stops at the first entry that is not fully written, so a later buffer never
        // reaches the socket before an earlier one.
        flushing = true;
        Iterator<PendingWrite> it = pendingWrites.iterator();
        while (it.hasNext()) {
            PendingWrite item = it.next();
            if (tryWrite(item.buffer, item.callback)) {
                it.remove();
            } else {
                break;
            }
        }
        flushing = false;
    }

    private boolean tryWrite(ByteBuffer buffer, ChannelFuture callback) {
        // An empty buffer completes its future at once without touching the socket.
        if (buffer.remaining() == 0) {
            callback.setSuccess(null);
            return true;
        }

        try {
            // i runs from 9 to 15, so each entry gets at most seven write calls. For example, a
            // buffer the kernel accepts in eight chunks leaves the loop with bytes remaining and
            // takes the yield path below.
            for (int i = 9; i < 16; i ++) {
                int writeCount = socketChannel.write(buffer); //多次尝试将数据写入
                // Zero bytes written means the socket send buffer is full, so the code waits for
                // OP_WRITE instead of retrying in a loop.
                if (writeCount == 0) {
                    onWriteIncomplete(true);
                    return false;
                } else if (buffer.remaining() <= 0) { //写完成
                    callback.setSuccess(null);
                    return true;
                }
            }

            // The socket was still accepting data but the attempts ran out, so the flush is
            // reposted to the event loop and other queued tasks get to run in between.
            onWriteIncomplete(false);
            return false;
        } catch (Throwable error) {
            // A write error is passed to the pipeline as an exception. The entry stays at the head
            // of the queue and its future is not completed here.
            channel.getPipeline().fireException(error);
            return false;
        }
    }

    public SelectionKey register(Selector selector, com.netease.nimlib.net.connect.pipeline.ChannelContext channel) throws ClosedChannelException {
        // Registers with an empty interest set and the channel context as attachment. The key is
        // kept because doConnect and onWriteIncomplete change its interest ops later.
        return (selectionKey = socketChannel.register(selector, 0, channel));
    }

    @Override
    public boolean connect(SocketAddress address) throws Exception {
        return doConnect(address);
    }

    /**
     * 检查Socket是否已经打开
     */
    public boolean isOpen() {
        return socketChannel != null && socketChannel.isOpen();
    }

    /**
     * 从Socket通道中读数据
     *
     * @param target
     * @return
     * @throws IOException
     */
    public int read(ByteBuffer target) throws IOException {
        return socketChannel.read(target);
    }

    @Override
    public void write(ByteBuffer message, ChannelFuture callback) {
        pendingWrites.add(new PendingWrite(message, callback));
        flushPendingWrites();
    }

    public boolean doConnect(SocketAddress address) throws Exception {
        try {
            // A non-blocking connect normally returns false; OP_CONNECT then makes the selector
            // report when the handshake completes, which is the point to call finishConnect.
            boolean connected = socketChannel.connect(address);
            if (!connected) {
                selectionKey.interestOps(SelectionKey.OP_CONNECT);
            }
            return connected;
        } catch (Throwable error){
            // On any failure the channel is closed before rethrowing so no half-open socket
            // remains. An IOException from that close is ignored so the original error propagates.
            try {
                socketChannel.close();
            } catch (IOException ignore) {}

            throw error;
        }
    }

    private void applyOptions(SparseArray<Object> options) throws SocketException {
        // Options are applied in the SparseArray's ascending key order.
        for (int i = 0; i < options.size(); i ++) {
            int key = options.keyAt(i);
            Object value = options.valueAt(i);
            applyOption(key, value);
        }
    }

    /**
     * 根据给定的Socket选项配置底层Socket
     *
     * @param option socket选项
     * @param value 具体参数
     * @throws SocketException
     */
    private <T> boolean applyOption(int option, Object value) throws SocketException {
        // Keys are compared with java.net.SocketOptions ids and values are cast to Integer or
        // Boolean, so a mismatched value type throws ClassCastException. Unknown keys are ignored,
        // and the result is true in every case.
        if (option == SO_RCVBUF) {
            socketChannel.socket().setReceiveBufferSize((Integer) value);
        } else if (option == SO_SNDBUF) {
            socketChannel.socket().setSendBufferSize((Integer) value);
        } else if (option == TCP_NODELAY) {
            socketChannel.socket().setTcpNoDelay((Boolean) value);
        } else if (option == SO_KEEPALIVE) {
            socketChannel.socket().setKeepAlive((Boolean) value);
        } else if (option == SO_REUSEADDR) {
            socketChannel.socket().setReuseAddress((Boolean)value);
        } else if (option == SO_LINGER) {
            // A positive value enables linger with that many seconds and zero or less disables it.
            // For example, 5 gives setSoLinger(true, 5) and 0 gives setSoLinger(false, 0).
            int linger = (Integer) value;
            socketChannel.socket().setSoLinger(linger > 0, linger);
        } else if (option == IP_TOS) {
            socketChannel.socket().setTrafficClass((Integer) value);
        }
        return true;
    }

    /**
     * interestOps replaces the key's whole interest set, so setting OP_WRITE drops any other
     * interest that was registered before.
     */
    private void onWriteIncomplete(boolean waitWritable) {
        if(waitWritable) {
            //interest high
            selectionKey.interestOps(SelectionKey.OP_WRITE);
        } else {
            //yield
            this.channel.getEventLoop().execute(new Runnable() {
                @Override
                public void run() {
                    flushPendingWrites();
                }
            });
        }
    }

    /**
     * 检查是否正在Flush缓存中数据到Socket
     */
    public boolean isFlushing() {
        return flushing;
    }

    /**
     * Pairs a buffer with the future completed when its remaining bytes reach zero. Successful
     * writes advance the buffer's position, so a partial write resumes where it stopped on the
     * next flush.
     */
    public static class PendingWrite {

        ByteBuffer buffer;
        ChannelFuture callback;

        public PendingWrite(ByteBuffer buffer, ChannelFuture callback) {
            super();
            this.buffer = buffer;
            this.callback = callback;
        }
    }
}
