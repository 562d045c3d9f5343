/*
 * Runtime-retained type annotation carrying one ServiceName, readable by reflection.
 */
package app.network9;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 声明 retrofit 接口所属的服务。
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceBinding {

    /**
     * It has no default value, so every use must name a ServiceName explicitly.
     */
    ServiceName service();
}
