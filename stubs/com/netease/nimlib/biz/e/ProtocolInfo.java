// Stand-in for com.netease.nimlib.biz.e.ProtocolInfo of the NetEase NIM IM SDK (not served by any
// registry): the annotation that names a response class's command id and its "ser" or "ser#code"
// entries, as ResponseRegistry.register reads them.
package com.netease.nimlib.biz.e;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ProtocolInfo {
    byte cid() default 0;
    String[] serEntries() default {};
}
