/*
 * Reuses ae from package k unchanged, under @b_2 value "2".
 */
package com.netease.nimlib.biz.e.m;

import com.netease.nimlib.biz.e.b_2;
import com.netease.nimlib.biz.e.k.ae;

@b_2(a = 8, b = "2")
public class v extends ae {

}
