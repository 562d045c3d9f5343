// Stand-in for com.netease.nimlib.biz.e.b_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface b_2 {
    int a() default 0;
    String[] b() default {};
}
