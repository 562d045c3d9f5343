// draft: generated from the call sites
// Stand-in for com.netease.nimlib.database.sql.Selection of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.database.sql;

public class Selection {

    public Selection(String tableName) {
    }

    public com.netease.nimlib.database.sql.Selection addCondition(com.netease.nimlib.database.sql.Selection.Condition condition) {
        return this;
    }

    public static class Condition {

        public Condition() {
        }

        public Condition(int value) {
        }

        public String[] buildClause(com.netease.nimlib.database.sql.Selection.Condition condition) {
            return null;
        }

        public String[] getArgs() {
            return null;
        }
    }
}
