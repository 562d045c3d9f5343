package app.classes;

import shared.ChatRoomRequest;
import shared.CallScene;
import shared.CommentStats;
import shared.BaseCallFragment;

import common.MapWriter;
import app.callbacks.LevelConfigs;
import common.ChatHeaderBinding;
import app.dialog4.InitiateResponse;
import common.HeartbeatResponse;
import common.InitiateFunGameReply;
import common.ListWriter;
import common.ValueWriter;
import common.BaseFansBinding;
import common.GiftActionResponse;
import common.InitiateRoomRequest;
import common.BaseRoomBinding;
import common.CallHost;
import common.ScopeHolder;
import common.ExperienceCallCoroutine;
import common.DispatcherProvider;
import common.GetRecommendTitleListRequest;
import app.config13.Logger2;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONPathException;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.util.HashMap;

/**
 * 白名单ClassLoader（处理类转发）
 */
public final class WhitelistClassLoader extends ClassLoader {

    /* 白名单中的类 */
    private static final Class<?>[] TARGET_CLASSES = new Class<?>[]{
            jsoncore.JsonParser2.class,
            jsoncore.ParamMap.class,
            jsoncore.JsonValueHolder.class,
            jsoncore.JsonListHolder.class,
            jsoncore.JsonMapHolder.class,
            JSONException.class,
            JSONPathException.class,
            jsoncore.JsonPathHelper.class,
            jsoncore.JsonStreamHelper.class,
            jsoncore.JsonTypeHolder.class,
            jsoncore.JsonFieldHelper.class,
            AudioProfileHolder.class,
            CallAnimHost.class,
            AuditReason.class,
            AuditScene.class,
            ContextProvider.class,
            GiftBatchType.class,
            Logger2.class,
            DispatcherProvider.class,
            InitiateRoomRequest.class,
            ValueWriter.class,
            ScopeHolder.class,
            InitiateResponse.class,
            InitiateFunGameReply.class,
            GetRecommendTitleListRequest.class,
            ExperienceCallCoroutine.class,
            CallHost.class,
            common.FieldWriter.class,
            common.BeanWriter.class,
            LevelConfigs.class,
            ListWriter.class,
            MapWriter.class,
            GiftActionResponse.class,
            BaseFansBinding.class,
            BaseRoomBinding.class,
            HeartbeatResponse.class,
            ChatHeaderBinding.class,
            CallScene.class,
            base.BeanReader.class,
            base.ValueReader.class,
            base.FieldReader.class,
            base.ArrayReader.class,
            base.MapReader.class,
            base.EnumReader.class,
            base.TextReader.class,
            base.NumberReader.class,
            base.DateReader.class,
            base.ObjectReader.class,
            shared.AuditScene.class,
            BaseCallFragment.class,
            shared.CallAnimHost.class,
            shared.TypeCache.class,
            ChatRoomRequest.class,
            common.ChatFragment.class,
            CommentStats.class,
            shared.ContextProvider.class,
    };
    /* 类名 -> Class 引用 */
    public static final HashMap classMap = new HashMap<>();
    /* 定义类时使用的安全域 */
    public static final ProtectionDomain protectionDomain = (ProtectionDomain) AccessController.doPrivileged(new PrivilegedAction<Object>() {
        @Override
        public final Object run() {
            return WhitelistClassLoader.class.getProtectionDomain();
        }
    });

    /* 静态块：初始化 HashMap */
    static {
        for (int i = 0; i < TARGET_CLASSES.length; i++) {
            Class<?> targetClass = TARGET_CLASSES[i];
            String className = targetClass.getName();
            classMap.put(className, targetClass);
        }
    }

    /* 构造器 */
    public WhitelistClassLoader() throws ClassNotFoundException {
        super(resolveParent());
    }

    /* 优先使用能加载 JsonParser2 的上下文 ClassLoader，否则使用 JsonParser2 自身的加载器 */
    private static ClassLoader resolveParent() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader != null) {
            try {
                loader.loadClass(jsoncore.JsonParser2.class.getName());
                return loader;
            } catch (ClassNotFoundException e) {
            }
        }

        return jsoncore.JsonParser2.class.getClassLoader();
    }

    /* 定义类 */
    public final Class defineClassFromBytes(String className, byte[] data, int length) throws ClassFormatError {
        return defineClass(className, data, 0, length, protectionDomain);
    }

    /* 重写 loadClass：优先白名单 HashMap，再交给父类 */
    @Override
    public final Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        Class<?> clazz = (Class<?>) classMap.get(name);
        if (clazz != null) {
            return clazz;
        }

        return super.loadClass(name, resolve);
    }
}
