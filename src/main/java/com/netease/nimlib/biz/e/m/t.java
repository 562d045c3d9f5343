/*
 * Reuses l from package g unchanged, under @b_2 value "4".
 */
package com.netease.nimlib.biz.e.m;

import com.netease.nimlib.biz.e.b_2;

@b_2(a = 8, b = "4")
public class t extends com.netease.nimlib.biz.e.g.l {
}
