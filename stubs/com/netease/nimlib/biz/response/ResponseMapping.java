// Stand-in for com.netease.nimlib.biz.response.ResponseMapping of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.response;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ResponseMapping {
    String[] commands() default {};
    int service() default 0;
}
