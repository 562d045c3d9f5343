/*
 * Reuses n from package k unchanged, differing only in its @b_2 values.
 */
package com.netease.nimlib.biz.e.m;

import com.netease.nimlib.biz.e.b_2;

@b_2(a = 8, b = "23#2")
public class h extends com.netease.nimlib.biz.e.k.n {
}
