/*
 * Holds two shared static values: a log tag built by joining two slices of one string in swapped
 * order, and an untyped pending list.
 */
package app.call9;

import java.util.ArrayList;

import app.config13.Logger;

public final class CallRepoHolder {
   public static final Logger.LogTag callKey$delegate = new Logger.LogTag("erCallRepoUs".substring(10, 12).concat("erCallRepoUs".substring(0, 10)));
   public static final ArrayList pendingList = new ArrayList<>();
}
