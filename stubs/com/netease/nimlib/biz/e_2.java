// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.e_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

public class e_2 {

    public e_2() {
    }
    private boolean open;

    public void a(int value) {
    }

    public Object b() {
        return null;
    }

    public void b(boolean bValue) {
    }

    public void b(int value) {
    }

    public Object c() {
        return null;
    }

    public void c(int value) {
    }

    public Object d() {
        return null;
    }

    public void d(int value) {
    }

    public Object e() {
        return null;
    }

    public boolean f() {
        return false;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean bValue) {
        this.open = bValue;
    }
}
