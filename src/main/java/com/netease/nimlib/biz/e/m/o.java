/*
 * Inherits all decoding and logging from d unchanged, under its own @b_2 value "111#-1".
 */
package com.netease.nimlib.biz.e.m;

import com.netease.nimlib.biz.e.b_2;

@b_2(a = 8, b = "111#-1")
public class o extends d{
}
