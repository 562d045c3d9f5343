package app.classes;

import com.alibaba.fastjson.parser.deserializer.ExtraTypeProvider;
import com.alibaba.fastjson.parser.deserializer.JavaBeanDeserializer;
import com.alibaba.fastjson.parser.deserializer.FieldDeserializer;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;

import com.alibaba.fastjson.serializer.PropertyPreFilter;
import com.alibaba.fastjson.serializer.NameFilter;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.SerialContext;
import com.alibaba.fastjson.serializer.SerializeFilter;
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.alibaba.fastjson.serializer.SerializeBeanInfo;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.alibaba.fastjson.serializer.SerializeFilterable;
import com.alibaba.fastjson.serializer.ContextObjectSerializer;
import com.alibaba.fastjson.serializer.ContextValueFilter;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.LabelFilter;
import com.alibaba.fastjson.serializer.JavaBeanSerializer;
import com.alibaba.fastjson.serializer.Labels;
import com.alibaba.fastjson.serializer.ObjectSerializer;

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
            com.alibaba.fastjson.JSON.class,
            com.alibaba.fastjson.JSONObject.class,
            com.alibaba.fastjson.JSONArray.class,
            com.alibaba.fastjson.JSONPath.class,
            com.alibaba.fastjson.JSONAware.class,
            JSONException.class,
            JSONPathException.class,
            com.alibaba.fastjson.JSONReader.class,
            com.alibaba.fastjson.JSONStreamAware.class,
            com.alibaba.fastjson.JSONWriter.class,
            com.alibaba.fastjson.TypeReference.class,
            com.alibaba.fastjson.util.FieldInfo.class,
            com.alibaba.fastjson.util.TypeUtils.class,
            com.alibaba.fastjson.util.IOUtils.class,
            com.alibaba.fastjson.util.IdentityHashMap.class,
            com.alibaba.fastjson.util.ParameterizedTypeImpl.class,
            com.alibaba.fastjson.util.JavaBeanInfo.class,
            ObjectSerializer.class,
            JavaBeanSerializer.class,
            SerializeFilterable.class,
            SerializeBeanInfo.class,
            JSONSerializer.class,
            SerializeWriter.class,
            SerializeFilter.class,
            Labels.class,
            LabelFilter.class,
            ContextValueFilter.class,
            com.alibaba.fastjson.serializer.AfterFilter.class,
            com.alibaba.fastjson.serializer.BeforeFilter.class,
            NameFilter.class,
            PropertyFilter.class,
            PropertyPreFilter.class,
            ValueFilter.class,
            SerializerFeature.class,
            ContextObjectSerializer.class,
            SerialContext.class,
            SerializeConfig.class,
            JavaBeanDeserializer.class,
            com.alibaba.fastjson.parser.ParserConfig.class,
            com.alibaba.fastjson.parser.DefaultJSONParser.class,
            com.alibaba.fastjson.parser.JSONLexer.class,
            com.alibaba.fastjson.parser.JSONLexerBase.class,
            com.alibaba.fastjson.parser.ParseContext.class,
            com.alibaba.fastjson.parser.JSONToken.class,
            com.alibaba.fastjson.parser.SymbolTable.class,
            com.alibaba.fastjson.parser.Feature.class,
            com.alibaba.fastjson.parser.JSONScanner.class,
            com.alibaba.fastjson.parser.JSONReaderScanner.class,
            com.alibaba.fastjson.parser.deserializer.AutowiredObjectDeserializer.class,
            ObjectDeserializer.class,
            com.alibaba.fastjson.parser.deserializer.ExtraProcessor.class,
            com.alibaba.fastjson.parser.deserializer.ExtraProcessable.class,
            ExtraTypeProvider.class,
            com.alibaba.fastjson.serializer.BeanContext.class,
            FieldDeserializer.class,
            com.alibaba.fastjson.parser.deserializer.DefaultFieldDeserializer.class,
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

    /* 优先使用能加载 JSON 的上下文 ClassLoader，否则使用 JSON 自身的加载器 */
    private static ClassLoader resolveParent() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader != null) {
            try {
                loader.loadClass(com.alibaba.fastjson.JSON.class.getName());
                return loader;
            } catch (ClassNotFoundException e) {
            }
        }

        return com.alibaba.fastjson.JSON.class.getClassLoader();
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
