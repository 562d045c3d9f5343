/*
 * Loads a fixed list of plugin classes by name through the Context's class loader, keeps each
 * instance in one shared list and fans calls out over that list. A load runs onInit on every
 * listed plugin. startPlugins, destroyPlugins, the handler and parser merges and parseAttachment
 * then walk the same list in load order. One plugin is also kept in fusionStoragePlugin when its
 * name matches and it implements FusionStorageService, so getFusionStoragePlugin returns null
 * until a load finds it.
 */
package com.netease.nimlib.plugin;

import android.content.Context;
import android.text.TextUtils;

import StringDecoder.StringDecoder;

import com.netease.nimlib.biz.fusion.FusionStorageService;
import com.netease.nimlib.biz.handler.BizHandler;
import com.netease.nimlib.biz.packet.BizPacket;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.parser.AttachmentParser;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 插件管理器
 */
public class PluginManager {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking and returns this one
     * object.
     */
    private static PluginManager instance = new PluginManager();

    /**
     * Only loadPlugins appends to it and nothing here clears it; its order follows
     * getPluginClassNames.
     */
    private List<Plugin> plugins = new ArrayList<>(8);

    private FusionStorageService fusionStoragePlugin;

    public static PluginManager getInstance() {
        return instance;
    }

    private List<Plugin> getPlugins() {
        return plugins;
    }

    /**
     * Each name passes through StringDecoder.decode before use. The order here sets the load
     * order, and so which plugin wins on duplicate keys in the merges below.
     */
    private static List<String> getPluginClassNames() {
        List<String> pluginNames = new ArrayList<>(16);
        pluginNames.add(StringDecoder.decode("m.netease.nimlib.qchat.plugin.Pluginco"));
        pluginNames.add(StringDecoder.decode("m.netease.nimlib.chatroom.plugin.Pluginco"));
        pluginNames.add(StringDecoder.decode("m.netease.nimlib.avchat.plugin.Pluginco"));
        pluginNames.add(StringDecoder.decode("m.netease.nimlib.rts.plugin.Pluginco"));
        pluginNames.add(StringDecoder.decode("m.netease.nimlib.fts.plugin.Pluginco"));
        pluginNames.add(StringDecoder.decode("m.netease.nimlib.lucene.plugin.Pluginco"));
        pluginNames.add(StringDecoder.decode("m.netease.nimlib.sf.plugin.Pluginco"));
        pluginNames.add(StringDecoder.decode("m.netease.nimlib.document.plugin.Pluginco"));
        pluginNames.add(StringDecoder.decode("m.netease.nimlib.mixpush.plugin.Pluginco"));
        pluginNames.add(StringDecoder.decode("m.netease.nimlib.avsignalling.plugin.Pluginco"));
        pluginNames.add(StringDecoder.decode("m.netease.nimlib.superteam.plugin.Pluginco"));
        pluginNames.add(StringDecoder.decode("m.netease.nimlib.ysf.plugin.Pluginco"));
        pluginNames.add(StringDecoder.decode("m.netease.nimlib.fusionstorage.plugin.Pluginco"));
        return pluginNames;
    }

    public FusionStorageService getFusionStoragePlugin() {
        return this.fusionStoragePlugin;
    }

    /**
     * Builds a new map on each call and skips plugins that return null. putAll lets a later plugin
     * replace an earlier plugin's handler for the same packet class.
     */
    public Map<Class<? extends BizPacket>, BizHandler> getServiceHandlers() {
        Map<Class<? extends BizPacket>, BizHandler> handlerMap = new HashMap<>();
        for (Plugin plugin : getPlugins()) {
            Map<Class<? extends BizPacket>, BizHandler> serviceHandlers = plugin.getServiceHandlers();
            if (serviceHandlers != null) {
                handlerMap.putAll(serviceHandlers);
            }
        }
        return handlerMap;
    }

    /**
     * Same merge as getServiceHandlers: later plugins override earlier ones per key, null maps are
     * skipped, and each call returns a new map.
     */
    public Map<Class<?>, Class<? extends AttachmentParser>> getAttachmentParsers() {
        Map<Class<?>, Class<? extends AttachmentParser>> parserMap = new HashMap<>();
        for (Plugin plugin : getPlugins()) {
            Map<Class<?>, Class<? extends AttachmentParser>> attachmentParsers = plugin.getAttachmentParsers();
            if (attachmentParsers != null) {
                parserMap.putAll(attachmentParsers);
            }
        }
        return parserMap;
    }

    private void initPlugins(Context context) {
        for (Plugin plugin : getPlugins()) {
            plugin.onInit(context);
        }
    }

    /**
     * 初始化插件管理器
     *
     * @param context 上下文
     */
    public void init(Context context) {
        loadPlugins(context, false);
    }

    /**
     * 启动所有插件
     */
    public void startPlugins(Context context) {
        // Calls onStart in load order; an exception from one plugin stops the loop, so the plugins
        // after it are not started.
        for (Plugin plugin : getPlugins()) {
            plugin.onStart(context);
        }
    }

    public void loadPlugins(Context context, boolean onlyAutoPlugin) {
        List<String> pluginNames = getPluginClassNames();
        if (pluginNames == null || pluginNames.size() == 0) {
            return;
        }

        for (String className : pluginNames) {
            try {
                Class<?> pluginClazz = context.getClassLoader().loadClass(className);
                AutoPlugin autoPluginAnnotation = pluginClazz.getAnnotation(AutoPlugin.class);
                if ((onlyAutoPlugin && autoPluginAnnotation == null) || !Plugin.class.isAssignableFrom(pluginClazz)) {
                    continue;
                }
                Logger.logInfo(StringDecoder.decode("uginLoaderPl"), StringDecoder.decode("ugin [pl") + className + StringDecoder.decode("found] "));

                try {
                    Plugin pluginInstance = (Plugin) pluginClazz.newInstance();
                    plugins.add(pluginInstance);

                    // Compares against the same decoded name as the last entry of
                    // getPluginClassNames. The instanceof check leaves fusionStoragePlugin null
                    // when that class does not implement FusionStorageService.
                    if (TextUtils.equals(StringDecoder.decode("m.netease.nimlib.fusionstorage.plugin.Pluginco"), className)) {
                        Plugin plugin = pluginInstance;
                        if (plugin instanceof FusionStorageService) {
                            fusionStoragePlugin = (FusionStorageService) plugin;
                            Logger.logInfo(StringDecoder.decode("uginLoaderPl"), StringDecoder.decode("SPlugin [FC") + fusionStoragePlugin + StringDecoder.decode("found] "));
                        }
                    }
                } catch (Throwable t) {
                    Logger.logWarning2("uginLoaderPl".substring(10, 12).concat("uginLoaderPl".substring(0, 10)),
                            "able to load plugin un".substring(20, 22).concat("able to load plugin un".substring(0, 20)) + pluginClazz.getName(), t);
                }
            } catch (Throwable ignored) {

            }
        }

        // 初始化插件
        initPlugins(context);
    }

    public void loadAnnotatedPlugins(Context context) {
        loadPlugins(context, true);
    }

    /**
     * 停止所有插件
     */
    public void destroyPlugins(Context context) {
        // Same order and exception behaviour as startPlugins, but calls onStop.
        for (Plugin plugin : getPlugins()) {
            plugin.onStop(context);
        }
    }

    /**
     * 解析消息附件
     *
     * @param messageType 消息类型
     * @param attachStr   消息附件
     * @return 消息附件
     */
    public MsgAttachment parseAttachment(int messageType, String attachStr) {
        // Text messages return null before any JSON parsing, so plugins never see them.
        if (messageType == MsgTypeEnum.text.getValue()) {
            return null;
        }
        JSONObject attachmentJsonObject = JsonUtil.parseJsonObject(attachStr);

        // The JSON is parsed once and shared by all plugins. The first non-null attachment wins,
        // and null comes back when no plugin claims the type.
        for (Plugin plugin : getPlugins()) {
            MsgAttachment attachment = plugin.parseAttachment(messageType, attachmentJsonObject);
            if (attachment != null) {
                return attachment;
            }
        }
        return null;
    }
}
