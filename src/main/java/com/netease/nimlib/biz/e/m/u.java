/*
 * Reuses ad from package k unchanged, listed under two @b_2 values, "3#1" and "102#1".
 */
package com.netease.nimlib.biz.e.m;

import com.netease.nimlib.biz.e.b_2;
import com.netease.nimlib.biz.e.k.ad;

@b_2(a = 8, b = {"3#1", "102#1"})
public class u extends ad {
}
