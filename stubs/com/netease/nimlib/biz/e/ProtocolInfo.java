// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.e.ProtocolInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ProtocolInfo {
    String cids() default "";
    String command() default "";
    String commandId() default "";
    int serviceId() default 0;
    int sid() default 0;
    int type() default 0;
}
