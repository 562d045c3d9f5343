// Stand-in for com.netease.nimlib.biz.ContactInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The synced contacts are kept in com.netease.nimlib.push.ListenerRegistry beside the other BizListener entries.
package com.netease.nimlib.biz;

public class ContactInfo extends BizListener {

    private String account;

    public ContactInfo() {
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ContactInfo && java.util.Objects.equals(account, ((ContactInfo) o).account);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(account);
    }
}
