// Stand-in for com.netease.nimlib.plugin.AutoPlugin of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// Marks a plugin class that the plugin manager loads by itself; read at run time.
package com.netease.nimlib.plugin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AutoPlugin {
}
