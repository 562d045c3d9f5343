// Stand-in for com.netease.nimlib.util.a_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.util;

public class a_2 {

    // Replaces each element of the array, in place, by what the transformer gives for it.
    public static void a(Object[] objArr, CollectionUtils.Transformer transformer) {
        if (objArr == null || transformer == null) {
            return;
        }
        for (int i = 0; i < objArr.length; i++) {
            objArr[i] = transformer.transform(objArr[i]);
        }
    }

    // The same for an array of strings: the transformer gives each element's new text.
    public static void a(String[] strArr, CollectionUtils.Transformer transformer) {
        if (strArr == null || transformer == null) {
            return;
        }
        for (int i = 0; i < strArr.length; i++) {
            strArr[i] = (String) transformer.transform(strArr[i]);
        }
    }
}
