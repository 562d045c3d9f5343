/*
 * Holds e.a.a in the static field a_3, which g reads for most of its fallbacks.
 */
package com.netease.nimlib.f;

public final class f {

    public static final e.a a_3 = e.a.a;
}
