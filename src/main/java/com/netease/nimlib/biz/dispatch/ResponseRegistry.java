/*
 * Maps packet keys, built from a major and a minor byte, to a response class to instantiate, an
 * optional response code used as scheduling priority, and an optional handler. Subclasses fill
 * these tables in registerAll, which the constructor calls, by passing annotated classes to
 * register. Lookups by packet go through keyOf.
 */
package com.netease.nimlib.biz.dispatch;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.packet.Packet;

/**
 * 响应处理注册基类
 */

public abstract class ResponseRegistry {
    /**
     * 注册素包集合
     */
    private SparseArray<Class<? extends BizPacket>> classes;
    /**
     * 响应映射集合
     */
    private SparseIntArray responseCodes;
    /**
     * 响应Handler
     */
    private SparseArray<BizHandler> handlers;

    public ResponseRegistry() {
        classes = new SparseArray<>();
        responseCodes = new SparseIntArray();
        handlers = new SparseArray<>();
        // At this point a subclass's own field initialisers have not run yet, so its registerAll
        // may only use these tables.
        registerAll();
    }

    /**
     * 将类型+子类型合成为int key
     */
    public static int makeKey(byte major, byte minor) {
        // Major goes into bits 16 and up, minor into the low bits: makeKey(3, 5) = 3 << 16 | 5 =
        // 196613.
        int key = major << 16 | minor;
        return key;
    }

    /**
     * Packet对应的key
     */
    public static int keyOf(Packet packet) {
        return makeKey(packet.getSid(), packet.getCid());
    }

    /**
     * 根据数据包返回业务类
     */
    private Class<? extends BizPacket> findClass(Packet packet) {
        Class<? extends BizPacket> clazz = null;
        if (packet != null && classes != null) {
            clazz = classes.get(keyOf(packet));
        }
        return clazz;
    }

    /**
     * 根据数据包返回消息响应投递类型
     */
    public Integer findResponseCode(Packet packet) {
        Integer type = null;
        if (packet != null && responseCodes != null) {
            // SparseIntArray.get yields 0 for a missing key, so the result is null only for a null
            // packet.
            type = responseCodes.get(keyOf(packet));
        }
        return type;
    }

    /**
     * 通过数据包找到handler
     */
    public BizHandler findHandler(Packet p) {
        BizHandler handler = null;
        if (p != null && handlers != null) {
            handler = handlers.get(keyOf(p));
        }
        return handler;
    }

    /**
     * 创建响应数据包
     */
    public BizPacket createResponse(Packet packet) {
        Class<? extends BizPacket> clazz = findClass(packet);
        if (clazz == null) {
            return null;
        }
        BizPacket response = null;
        try {
            // Needs an accessible no-argument constructor; on failure the warning is logged and
            // null is returned.
            response = clazz.newInstance();
        } catch (InstantiationException e) {
            Logger.logWarning2("sponseFactoryRe".substring(13, 15) + "sponseFactoryRe".substring(0, 13), "wResponse is errorne".substring(18, 20) + "wResponse is errorne".substring(0, 18), e);
        } catch (IllegalAccessException e) {
            Logger.logWarning2("sponseFactoryRe".substring(13, 15) + "sponseFactoryRe".substring(0, 13), "wResponse is errorne".substring(18, 20) + "wResponse is errorne".substring(0, 18), e);
        }
        return response;
    }

    public static ResponseRegistry getInstance(boolean mainProcess) {
        // Each registry is created once, when its Holder class is first used.
        return mainProcess ? DefaultRegistry.Holder.INSTANCE : AltRegistry.Holder.INSTANCE;
    }

    /**
     * 注册所有业务类
     */
    public abstract void registerAll();

    /**
     * 注册业务类
     */
    public void register(Class<? extends BizPacket> clazz, BizHandler handler) {
        // 获取该注解
        ProtocolInfo info = clazz.getAnnotation(ProtocolInfo.class);
        // Classes without ProtocolInfo or with no serEntries register nothing.
        if (info == null) {
            return;
        }

        byte cid = info.cid();
        String[] serArr = info.serEntries();
        if (serArr.length == 0) {
            return;
        }
        for (String ses : serArr) {
            // Each entry is "minor#code" or just "minor"; a minor outside the byte range makes
            // parseByte throw.
            String[] sesCodeArr = ses.split("#");
            if (sesCodeArr.length == 0) {
                continue;
            }
            String serStr = sesCodeArr[0];
            // Example: entry "5#2" with cid 3 gives key 196613 and stores response code 2 for it.
            int key = makeKey(cid, Byte.parseByte(serStr));
            if (sesCodeArr.length >= 2) {
                int value = Integer.parseInt(sesCodeArr[1]);
                responseCodes.append(key, value);
            }
            // A later registration for the same key replaces what is stored there.
            classes.append(key, clazz);
            if (handler != null) {
                handlers.append(key, handler);
            }
        }
    }

    public boolean isRegistered(Packet packet) {
        // Checks only the class table, so a packet with a class but no handler still counts as
        // registered.
        return (packet != null && classes.indexOfKey(keyOf(packet)) >= 0);
    }
}
