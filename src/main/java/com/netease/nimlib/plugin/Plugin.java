package com.netease.nimlib.plugin;

import android.content.Context;

import com.netease.nimlib.biz.handler.BizHandler;
import com.netease.nimlib.biz.packet.BizPacket;
import com.netease.nimlib.parser.AttachmentParser;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.Map;

import org.json.JSONObject;

/**
 * 插件
 */
public interface Plugin {

    /**
     * 初始化插件
     * @param context ApplicationContext
     */
    void onInit(Context context);

    /**
     * 启动插件
     */
    void onStart(Context context);

    /**
     * 停止插件
     */
    void onStop(Context context);

    /**
     * 获取服务处理器
     * @return 处理器映射
     */
    Map<Class<? extends BizPacket>, BizHandler> getServiceHandlers();

    /**
     * 获取附带消息解析器
     * @return  解析器映射
     */
    Map<Class<?>, Class<? extends AttachmentParser>> getAttachmentParsers();

    /**
     * 解析附带消息
     * @param type 类型
     * @param object 内容
     * @return 消息
     */
    MsgAttachment parseAttachment(int type, JSONObject object);

}
