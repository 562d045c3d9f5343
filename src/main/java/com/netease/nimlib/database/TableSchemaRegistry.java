/*
 * Builds the table definitions for a local SQL database as nine Selection objects, one per table,
 * each holding a chain of numbered Condition steps added in ascending order. Table names and many
 * SQL literals are stored with their last two characters moved to the front. They are restored at
 * call time by cutting at length minus two and putting the two-character tail before the head. The
 * remaining literals are passed through CommonUtils.decode instead. In each step, getArgs returns
 * the statements that declare the table with every column known at that step, plus its indexes,
 * and buildClause returns the statements that add only that step's new columns, or null for a
 * table's first step.
 */
package com.netease.nimlib.database;

import com.netease.nimlib.database.sql.Selection;
import com.netease.nimlib.database.sql.Selection.Condition;
import app.thumbnail.CommonUtils;

/**
 * Has only static methods and no fields, so every call rebuilds its strings, Condition objects and
 * Selection objects from scratch, and there is no shared state or required call order.
 */
public class TableSchemaRegistry {

    // 表名与语句按分割点前后两段互换后拼接得到
    public static String getSuperTeamTableName() {
        // Because % binds tighter than -, this is 10 - (2 % 10) = 10 - 2 = 8. For any end index
        // above 2, the same form always gives two before the end. With an end index of 2 the
        // remainder is 0, the split lands at the end, and nothing moves.
        int split = 10 - 2 % 10;
        String head = "per_teamsu".substring(0, split);
        // Characters 8 to 10 are "su" and the head is "per_team", so the result is "super_team".
        // buildTeamSchema restores the same name from the same literal, so the two must be changed
        // together.
        return "per_teamsu".substring(split, 10).concat(head);
    }

    public static String getTeamTableName() {
        // 4 - 2 % 4 = 2, head "am", tail "te", giving "team". buildLegacyTeamSchema restores this
        // same name. The end index must equal the literal's length: a larger one makes substring
        // throw, and a smaller one silently drops trailing characters.
        int split = 4 - 2 % 4;
        String head = "amte".substring(0, split);
        return "amte".substring(split, 4).concat(head);
    }

    /**
     * Returns a fresh nine-element array on each call, in fixed order: team, tuser, uinfo, friend,
     * user_tag, robot, super_team, super_tuser, sync_cross_process. Each entry is built by its own
     * builder below, and none of them depends on another.
     */
    public static Selection[] getAllSchemas() {
        return new Selection[]{
                // 群表
                buildLegacyTeamSchema(),
                // 群成员表
                buildUserSchema(),
                // 用户个人信息表
                buildProfileSchema(),
                // 好友关系表
                buildFriendSchema(),
                // 用户标签表
                buildUserTagSchema(),
                // 机器人信息表
                buildRobotSchema(),
                // 超大群表
                buildTeamSchema(),
                // 超大群成员表
                buildTeamUserSchema(),
                // 多进程同步表
                buildSyncProcessSchema()
        };
    }

    /**
     * Describes the super_tuser table through three steps numbered 13, 16 and 18. Each later
     * step's column list is the earlier one plus the columns its buildClause adds.
     */
    private static Selection buildTeamUserSchema() {
        // 11 - 2 = 9 for the 11-character literal. Head "per_tuser" plus tail "su" gives
        // "super_tuser".
        int split = 11 - 2 % 11;
        String head = "per_tusersu".substring(0, split);
        String tableName = "per_tusersu".substring(split, 11).concat(head);
        // Each addCondition result is used for the next call and finally returned as this method's
        // Selection, so the whole chain builds one object. The int given to each Condition rises
        // from step to step.
        return new Selection(tableName).addCondition(new Condition(13) {

            @Override
            public String[] buildClause(Condition condition) {
                // This is the table's first step, with no earlier layout to alter. It returns
                // null, not an empty array, which is the same for every first step in this class.
                return null;
            }

            @Override
            public String[] getArgs() {
                // Three literals go through CommonUtils.decode, and the results are returned in
                // this order. The first lists the ten columns up to invitor_accid. The second
                // names a unique index on (tid, account), and the third an index on tid.
                return new String[] {
                        CommonUtils.decode("EATE TABLE IF NOT EXISTS super_tuser(tid Varchar(16) NOT NULL, account Varchar(32) NOT NULL, type Integer, " + "nick Varchar(32), bits Integer, join_time Integer, valid Integer, custom Varchar(32), mute Integer DEFAULT 0, " + "invitor_accid Varchar(32) DEFAULT NULL" + ")CR"),
                        CommonUtils.decode("EATE UNIQUE INDEX IF NOT EXISTS stuser_tid_account_index on super_tuser(tid, account)CR"),
                        CommonUtils.decode("EATE INDEX IF NOT EXISTS stuser_tid_index on super_tuser(tid)CR")
                };
            }
        }).addCondition(new Condition(16) {

            // The same three literals as step 13, except that follow_account_ids Varchar(1024)
            // DEFAULT NULL is added as the last column. This matches what this step's buildClause
            // adds.
            @Override
            public String[] getArgs() {
                return new String[] {
                        CommonUtils.decode("EATE TABLE IF NOT EXISTS super_tuser(tid Varchar(16) NOT NULL, account Varchar(32) NOT NULL, type Integer, " + "nick Varchar(32), bits Integer, join_time Integer, valid Integer, custom Varchar(32), mute Integer DEFAULT 0, " + "invitor_accid Varchar(32) DEFAULT NULL," + "follow_account_ids Varchar(1024) DEFAULT NULL" + ")CR"),
                        CommonUtils.decode("EATE UNIQUE INDEX IF NOT EXISTS stuser_tid_account_index on super_tuser(tid, account)CR"),
                        CommonUtils.decode("EATE INDEX IF NOT EXISTS stuser_tid_index on super_tuser(tid)CR")
                };
            }

            @Override
            public String[] buildClause(Condition condition) {
                String[] statements = new String[1];
                // 80 - 2 = 78. The trailing "AL" moves to the front, so the 80-character literal
                // becomes "ALTER TABLE super_tuser ADD COLUMN follow_account_ids Varchar(1024)
                // DEFAULT NULL".
                int split = 80 - 2 % 80;
                String head = "TER TABLE super_tuser ADD COLUMN follow_account_ids Varchar(1024) DEFAULT NULLAL"
                        .substring(0, split);
                statements[0] = "TER TABLE super_tuser ADD COLUMN follow_account_ids Varchar(1024) DEFAULT NULLAL"
                        .substring(split, 80).concat(head);
                return statements;
            }
        }).addCondition(new Condition(18) {

            // The column list now also carries update_time Integer, placed between invitor_accid
            // and follow_account_ids. The index literals are unchanged from the earlier steps.
            @Override
            public String[] getArgs() {
                return new String[] {
                        CommonUtils.decode("EATE TABLE IF NOT EXISTS super_tuser(tid Varchar(16) NOT NULL, account Varchar(32) NOT NULL, type Integer, " + "nick Varchar(32), bits Integer, join_time Integer, valid Integer, custom Varchar(32), mute Integer DEFAULT 0, " +
                                "invitor_accid Varchar(32) DEFAULT NULL, update_time Integer, follow_account_ids Varchar(1024) DEFAULT NULL)CR"),
                        CommonUtils.decode("EATE UNIQUE INDEX IF NOT EXISTS stuser_tid_account_index on super_tuser(tid, account)CR"),
                        CommonUtils.decode("EATE INDEX IF NOT EXISTS stuser_tid_index on super_tuser(tid)CR")
                };
            }

            @Override
            public String[] buildClause(Condition condition) {
                // The array holds two statements in order: update_time at index 0 and
                // follow_account_ids at index 1. Each is restored with its own split because the
                // literals have different lengths.
                String[] statements = new String[2];
                // 54 - 2 = 52, which turns the literal into "ALTER TABLE super_tuser ADD COLUMN
                // update_time Integer".
                int split = 54 - 2 % 54;
                String head = "TER TABLE super_tuser ADD COLUMN update_time IntegerAL".substring(0, split);
                statements[0] = "TER TABLE super_tuser ADD COLUMN update_time IntegerAL".substring(split, 54).concat(head);
                // 80 - 2 = 78, the same rotation and literal as in step 16's buildClause, so
                // statement 1 is the identical follow_account_ids ALTER.
                int split2 = 80 - 2 % 80;
                String head2 = "TER TABLE super_tuser ADD COLUMN follow_account_ids Varchar(1024) DEFAULT NULLAL"
                        .substring(0, split2);
                statements[1] = "TER TABLE super_tuser ADD COLUMN follow_account_ids Varchar(1024) DEFAULT NULLAL"
                        .substring(split2, 80).concat(head2);
                return statements;
            }
        });
    }

    /**
     * Describes the super_team table in one step, numbered 13. No ALTER statements exist for it in
     * this class.
     */
    private static Selection buildTeamSchema() {
        int split = 10 - 2 % 10;
        String head = "per_teamsu".substring(0, split);
        // Same literal and split as getSuperTeamTableName: 10 - 2 = 8, giving "super_team".
        String tableName = "per_teamsu".substring(split, 10).concat(head);
        return new Selection(tableName).addCondition(new Condition(13) {
            @Override
            public String[] buildClause(Condition condition) {
                // This is the only step, so there are no columns to add, and null is returned.
                return null;
            }

            @Override
            public String[] getArgs() {
                // Apart from the table name, this column literal is the same as the one in the
                // team table's step 9. Its two index literals also reuse the team table's index
                // names, team_id_index and team_valid_type_index.
                return new String[] {
                        CommonUtils.decode("EATE TABLE IF NOT EXISTS super_team(id Varchar(16) NOT NULL PRIMARY KEY, name Varchar(32) " + "NOT NULL, creator Varchar(32) NOT NULL, type Integer, level Integer, " + "valid_flag, Integer, count Integer, member_tt Integer, introduce TEXT, " + "announcement TEXT, dimen Varchar(32), config TEXT,timetag Integer, " + "extension TEXT,create_time Integer, join_mode Integer, member_flag Integer, " + "ext_server TEXT, bits Integer, icon Varchar(1024), be_invite_mode Integer DEFAULT 0, " +
                                "invite_mode Integer DEFAULT 0, update_tinfo_mode Integer DEFAULT 0, update_custom_mode Integer DEFAULT 0, all_mute Integer DEFAULT 0" + ")CR"),
                        CommonUtils.decode("EATE INDEX IF NOT EXISTS team_id_index on super_team(id)CR"),
                        CommonUtils.decode("EATE INDEX IF NOT EXISTS team_valid_type_index on super_team(valid_flag,member_flag,type)CR")
                };
            }
        });
    }

    /**
     * Describes the team table through steps 1, 3, 4, 8 and 9. Step 1 restores its SQL by
     * rotation, and later steps mix rotation with CommonUtils.decode.
     */
    private static Selection buildLegacyTeamSchema() {
        int split = 4 - 2 % 4;
        String head = "amte".substring(0, split);
        // 4 - 2 = 2, so "amte" becomes "team".
        String tableName = "amte".substring(split, 4).concat(head);
        return new Selection(tableName).addCondition(new Condition(1) {

            // Builds the step-1 layout: the table statement at index 0 and the id index at index
            // 1.
            @Override
            public String[] getArgs() {
                String[] statements = new String[2];
                // 293 - 2 = 291. The trailing "CR" moves to the front, so statement 0 reads
                // "CREATE TABLE IF NOT EXISTS team(" through "timetag Integer)". The id column is
                // the primary key.
                int split = 293 - 2 % 293;
                String head = "EATE TABLE IF NOT EXISTS team(id Varchar(16) NOT NULL PRIMARY KEY, name Varchar(32) NOT NULL, creator Varchar(32) NOT NULL, type Integer, level Integer, valid_flag, Integer, count Integer, member_tt Integer, introduce TEXT, announcement TEXT, dimen Varchar(32), config TEXT, timetag Integer)CR"
                        .substring(0, split);
                statements[0] = "EATE TABLE IF NOT EXISTS team(id Varchar(16) NOT NULL PRIMARY KEY, name Varchar(32) NOT NULL, creator Varchar(32) NOT NULL, type Integer, level Integer, valid_flag, Integer, count Integer, member_tt Integer, introduce TEXT, announcement TEXT, dimen Varchar(32), config TEXT, timetag Integer)CR"
                        .substring(split, 293).concat(head);
                // 52 - 2 = 50 gives "CREATE INDEX IF NOT EXISTS team_id_index on team(id)". This
                // is the only index at step 1; team_valid_type_index first appears in step 3's
                // literals.
                int split2 = 52 - 2 % 52;
                String head2 = "EATE INDEX IF NOT EXISTS team_id_index on team(id)CR".substring(0, split2);
                statements[1] = "EATE INDEX IF NOT EXISTS team_id_index on team(id)CR".substring(split2, 52).concat(head2);
                return statements;
            }

            @Override
            public String[] buildClause(Condition condition) {
                // This is the first step for team, so null is returned.
                return null;
            }
        }).addCondition(new Condition(3) {
            // Step 3 adds four columns. Each literal passed to CommonUtils.decode names one of
            // them, in the order extension, create_time, join_mode, member_flag. That matches the
            // order they are listed in this step's getArgs.
            @Override
            public String[] buildClause(Condition condition) {
                return new String[] {
                        CommonUtils.decode("TER TABLE team ADD extension TEXTAL"),
                        CommonUtils.decode("TER TABLE team ADD create_time IntegerAL"),
                        CommonUtils.decode("TER TABLE team ADD join_mode IntegerAL"),
                        CommonUtils.decode("TER TABLE team ADD member_flag IntegerAL")
                };
            }

            // This column literal is step 1's list plus the four columns above. Its index literals
            // add team_valid_type_index over (valid_flag, member_flag, type).
            @Override
            public String[] getArgs() {
                return new String[] {
                        CommonUtils.decode("EATE TABLE IF NOT EXISTS team(id Varchar(16) NOT NULL PRIMARY KEY, name Varchar(32) " + "NOT NULL, creator Varchar(32) NOT NULL, type Integer, level Integer, " + "valid_flag, Integer, count Integer, member_tt Integer, introduce TEXT, " + "announcement TEXT, dimen Varchar(32), config TEXT, timetag Integer, " +
                                "extension TEXT, create_time Integer, join_mode Integer, member_flag Integer" + ")CR"),
                        CommonUtils.decode("EATE INDEX IF NOT EXISTS team_id_index on team(id)CR"),
                        CommonUtils.decode("EATE INDEX IF NOT EXISTS team_valid_type_index on team(valid_flag,member_flag,type)CR")
                };
            }
        }).addCondition(new Condition(4) {
            @Override
            public String[] buildClause(Condition condition) {
                String[] statements = new String[2];
                // 36 - 2 = 34 gives "ALTER TABLE team ADD ext_server TEXT".
                int split = 36 - 2 % 36;
                String head = "TER TABLE team ADD ext_server TEXTAL".substring(0, split);
                statements[0] = "TER TABLE team ADD ext_server TEXTAL".substring(split, 36).concat(head);
                // 33 - 2 = 31. The head "TER TABLE team ADD bits Integer" follows the tail "AL",
                // giving "ALTER TABLE team ADD bits Integer".
                int split2 = 33 - 2 % 33;
                String head2 = "TER TABLE team ADD bits IntegerAL".substring(0, split2);
                statements[1] = "TER TABLE team ADD bits IntegerAL".substring(split2, 33).concat(head2);
                return statements;
            }

            // Step 3's columns plus ext_server TEXT and bits Integer, in the same order as this
            // step's two ALTER statements.
            @Override
            public String[] getArgs() {
                return new String[] {
                        CommonUtils.decode("EATE TABLE IF NOT EXISTS team(id Varchar(16) NOT NULL PRIMARY KEY, name Varchar(32) " + "NOT NULL, creator Varchar(32) NOT NULL, type Integer, level Integer, " + "valid_flag, Integer, count Integer, member_tt Integer, introduce TEXT, " + "announcement TEXT, dimen Varchar(32), config TEXT,timetag Integer, " + "extension TEXT,create_time Integer, join_mode Integer, member_flag Integer," +
                                "ext_server TEXT,bits Integer" + ")CR"),
                        CommonUtils.decode("EATE INDEX IF NOT EXISTS team_id_index on team(id)CR"),
                        CommonUtils.decode("EATE INDEX IF NOT EXISTS team_valid_type_index on team(valid_flag,member_flag,type)CR")
                };
            }
        }).addCondition(new Condition(8) {


            // Step 4's columns plus icon Varchar(1024) and four mode columns that each default to
            // 0.
            @Override
            public String[] getArgs() {
                return new String[] {
                        CommonUtils.decode("EATE TABLE IF NOT EXISTS team(id Varchar(16) NOT NULL PRIMARY KEY, name Varchar(32) " + "NOT NULL, creator Varchar(32) NOT NULL, type Integer, level Integer, " + "valid_flag, Integer, count Integer, member_tt Integer, introduce TEXT, " + "announcement TEXT, dimen Varchar(32), config TEXT,timetag Integer, " + "extension TEXT,create_time Integer, join_mode Integer, " +
                                "member_flag Integer, ext_server TEXT, bits Integer, icon Varchar(1024), be_invite_mode Integer DEFAULT 0, " + "invite_mode Integer DEFAULT 0, update_tinfo_mode Integer DEFAULT 0, update_custom_mode Integer DEFAULT 0" + ")CR"),
                        CommonUtils.decode("EATE INDEX IF NOT EXISTS team_id_index on team(id)CR"),
                        CommonUtils.decode("EATE INDEX IF NOT EXISTS team_valid_type_index on team(valid_flag,member_flag,type)CR")
                };
            }

            // Five literals go through CommonUtils.decode, one per column listed in this step's
            // getArgs: icon, be_invite_mode, invite_mode, update_tinfo_mode, update_custom_mode.
            @Override
            public String[] buildClause(Condition condition) {
                return new String[] {
                        CommonUtils.decode("TER TABLE team ADD icon Varchar(1024)AL"),
                        CommonUtils.decode("TER TABLE team ADD be_invite_mode Integer DEFAULT 0AL"),
                        CommonUtils.decode("TER TABLE team ADD invite_mode Integer DEFAULT 0AL"),
                        CommonUtils.decode("TER TABLE team ADD update_tinfo_mode Integer DEFAULT 0AL"),
                        CommonUtils.decode("TER TABLE team ADD update_custom_mode Integer DEFAULT 0AL")
                };
            }
        }).addCondition(new Condition(9) {
            @Override
            public String[] buildClause(Condition condition) {
                String[] statements = new String[1];
                // 47 - 2 = 45 gives "ALTER TABLE team ADD all_mute Integer DEFAULT 0".
                int split = 47 - 2 % 47;
                String head = "TER TABLE team ADD all_mute Integer DEFAULT 0AL".substring(0, split);
                statements[0] = "TER TABLE team ADD all_mute Integer DEFAULT 0AL".substring(split, 47).concat(head);
                return statements;
            }

            // Final team layout: step 8's columns plus all_mute Integer DEFAULT 0, appended last.
            @Override
            public String[] getArgs() {
                return new String[] {
                        CommonUtils.decode("EATE TABLE IF NOT EXISTS team(id Varchar(16) NOT NULL PRIMARY KEY, name Varchar(32) " + "NOT NULL, creator Varchar(32) NOT NULL, type Integer, level Integer, " + "valid_flag, Integer, count Integer, member_tt Integer, introduce TEXT, " + "announcement TEXT, dimen Varchar(32), config TEXT,timetag Integer, " + "extension TEXT,create_time Integer, join_mode Integer, member_flag Integer, " + "ext_server TEXT, bits Integer, icon Varchar(1024), be_invite_mode Integer DEFAULT 0, " +
                                "invite_mode Integer DEFAULT 0, update_tinfo_mode Integer DEFAULT 0, update_custom_mode Integer DEFAULT 0, all_mute Integer DEFAULT 0" + ")CR"),
                        CommonUtils.decode("EATE INDEX IF NOT EXISTS team_id_index on team(id)CR"),
                        CommonUtils.decode("EATE INDEX IF NOT EXISTS team_valid_type_index on team(valid_flag,member_flag,type)CR")
                };
            }
        });
    }

    /**
     * Describes the tuser table through steps 2, 7, 8, 12, 16 and 18. Each step's column list
     * grows by exactly the columns its buildClause adds.
     */
    private static Selection buildUserSchema() {
        int split = 5 - 2 % 5;
        String head = "sertu".substring(0, split);
        // 5 - 2 = 3. Head "ser" plus tail "tu" gives "tuser".
        String tableName = "sertu".substring(split, 5).concat(head);
        return new Selection(tableName).addCondition(new Condition(2) {

            @Override
            public String[] getArgs() {
                // First layout with six columns, a unique index on (tid, account) and an index on
                // tid, all passed through CommonUtils.decode.
                return new String[] {
                        CommonUtils.decode("EATE TABLE IF NOT EXISTS tuser(tid Varchar(16) NOT NULL, account Varchar(32) NOT NULL, type Integer, " + "nick Varchar(32), bits Integer, join_time Integer " + ")CR"),
                        CommonUtils.decode("EATE UNIQUE INDEX IF NOT EXISTS tuser_tid_account_index on tuser(tid, account)CR"),
                        CommonUtils.decode("EATE INDEX IF NOT EXISTS tuser_tid_index on tuser(tid)CR") };
            }

            @Override
            public String[] buildClause(Condition condition) {
                // This is the first step for tuser, so null is returned.
                return null;
            }
        }).addCondition(new Condition(7) {
            @Override
            public String[] buildClause(Condition condition) {
                String[] statements = new String[1];
                // 52 - 2 = 50 gives "ALTER TABLE tuser ADD COLUMN valid INTEGER default 1".
                int split = 52 - 2 % 52;
                String head = "TER TABLE tuser ADD COLUMN valid INTEGER default 1AL".substring(0, split);
                statements[0] = "TER TABLE tuser ADD COLUMN valid INTEGER default 1AL".substring(split, 52).concat(head);
                return statements;
            }

            @Override
            public String[] getArgs() {
                return new String[] {
                        CommonUtils.decode("EATE TABLE IF NOT EXISTS tuser(tid Varchar(16) NOT NULL, account Varchar(32) NOT NULL, type Integer, " + "nick Varchar(32), bits Integer, join_time Integer, valid Integer" + ")CR"),
                        CommonUtils.decode("EATE UNIQUE INDEX IF NOT EXISTS tuser_tid_account_index on tuser(tid, account)CR"),
                        CommonUtils.decode("EATE INDEX IF NOT EXISTS tuser_tid_index on tuser(tid)CR")
                };
            }
        }).addCondition(new Condition(8) {
            @Override
            public String[] buildClause(Condition condition) {
                // Two statements, custom at index 0 and mute at index 1, matching their order in
                // this step's column list.
                String[] statements = new String[2];
                int split = 49 - 2 % 49;
                String head = "TER TABLE tuser ADD COLUMN custom Varchar(1024)AL".substring(0, split);
                statements[0] = "TER TABLE tuser ADD COLUMN custom Varchar(1024)AL".substring(split, 49).concat(head);
                // 51 - 2 = 49 gives "ALTER TABLE tuser ADD COLUMN mute Integer DEFAULT 0".
                int split2 = 51 - 2 % 51;
                String head2 = "TER TABLE tuser ADD COLUMN mute Integer DEFAULT 0AL".substring(0, split2);
                statements[1] = "TER TABLE tuser ADD COLUMN mute Integer DEFAULT 0AL".substring(split2, 51).concat(head2);
                return statements;
            }

            @Override
            public String[] getArgs() {
                return new String[] {
                        CommonUtils.decode("EATE TABLE IF NOT EXISTS tuser(tid Varchar(16) NOT NULL, account Varchar(32) NOT NULL, type Integer, " + "nick Varchar(32), bits Integer, join_time Integer, valid Integer, custom Varchar(1024), mute Integer DEFAULT 0" + ")CR"),
                        CommonUtils.decode("EATE UNIQUE INDEX IF NOT EXISTS tuser_tid_account_index on tuser(tid, account)CR"),
                        CommonUtils.decode("EATE INDEX IF NOT EXISTS tuser_tid_index on tuser(tid)CR")
                };
            }
        }).addCondition(new Condition(12) {
            @Override
            public String[] buildClause(Condition condition) {
                String[] statements = new String[1];
                // 67 - 2 = 65 gives "ALTER TABLE tuser ADD COLUMN invitor_accid Varchar(32)
                // DEFAULT NULL".
                int split = 67 - 2 % 67;
                String head = "TER TABLE tuser ADD COLUMN invitor_accid Varchar(32) DEFAULT NULLAL".substring(0, split);
                statements[0] = "TER TABLE tuser ADD COLUMN invitor_accid Varchar(32) DEFAULT NULLAL".substring(split, 67).concat(head);
                return statements;
            }

            @Override
            public String[] getArgs() {
                return new String[] {
                        CommonUtils.decode("EATE TABLE IF NOT EXISTS tuser(tid Varchar(16) NOT NULL, account Varchar(32) NOT NULL, type Integer, " + "nick Varchar(32), bits Integer, join_time Integer, valid Integer, custom Varchar(1024), mute Integer DEFAULT 0, " + "invitor_accid Varchar(32) DEFAULT NULL" + ")CR"),
                        CommonUtils.decode("EATE UNIQUE INDEX IF NOT EXISTS tuser_tid_account_index on tuser(tid, account)CR"),
                        CommonUtils.decode("EATE INDEX IF NOT EXISTS tuser_tid_index on tuser(tid)CR")
                };
            }
        }).addCondition(new Condition(16) {
            @Override
            public String[] buildClause(Condition condition) {
                String[] statements = new String[1];
                // 74 - 2 = 72 gives "ALTER TABLE tuser ADD COLUMN follow_account_ids Varchar(1024)
                // DEFAULT NULL".
                int split = 74 - 2 % 74;
                String head = "TER TABLE tuser ADD COLUMN follow_account_ids Varchar(1024) DEFAULT NULLAL".substring(0, split);
                statements[0] = "TER TABLE tuser ADD COLUMN follow_account_ids Varchar(1024) DEFAULT NULLAL".substring(split, 74)
                        .concat(head);
                return statements;
            }

            @Override
            public String[] getArgs() {
                return new String[] {
                        CommonUtils.decode("EATE TABLE IF NOT EXISTS tuser(tid Varchar(16) NOT NULL, account Varchar(32) NOT NULL, type Integer, " + "nick Varchar(32), bits Integer, join_time Integer, valid Integer, custom Varchar(1024), mute Integer DEFAULT 0, " + "invitor_accid Varchar(32) DEFAULT NULL, " + "follow_account_ids Varchar(1024) DEFAULT NULL" + ")CR"),
                        CommonUtils.decode("EATE UNIQUE INDEX IF NOT EXISTS tuser_tid_account_index on tuser(tid, account)CR"),
                        CommonUtils.decode("EATE INDEX IF NOT EXISTS tuser_tid_index on tuser(tid)CR")
                };
            }
        }).addCondition(new Condition(18) {
            @Override
            public String[] buildClause(Condition condition) {
                // Two statements: update_time at index 0 and the follow_account_ids ALTER at index
                // 1, the latter restored from the same literal as step 16.
                String[] statements = new String[2];
                // 48 - 2 = 46 gives "ALTER TABLE tuser ADD COLUMN update_time Integer".
                int split = 48 - 2 % 48;
                String head = "TER TABLE tuser ADD COLUMN update_time IntegerAL".substring(0, split);
                statements[0] = "TER TABLE tuser ADD COLUMN update_time IntegerAL".substring(split, 48).concat(head);
                int split2 = 74 - 2 % 74;
                String head2 = "TER TABLE tuser ADD COLUMN follow_account_ids Varchar(1024) DEFAULT NULLAL"
                        .substring(0, split2);
                statements[1] = "TER TABLE tuser ADD COLUMN follow_account_ids Varchar(1024) DEFAULT NULLAL".substring(split2, 74)
                        .concat(head2);
                return statements;
            }

            @Override
            public String[] getArgs() {
                // Final tuser layout. update_time sits before follow_account_ids here, the same
                // relative order as in super_tuser's step 18.
                return new String[] {
                        CommonUtils.decode("EATE TABLE IF NOT EXISTS tuser(tid Varchar(16) NOT NULL, account Varchar(32) NOT NULL, type Integer, " + "nick Varchar(32), bits Integer, join_time Integer, valid Integer, custom Varchar(1024), mute Integer DEFAULT 0, " +
                                "invitor_accid Varchar(32) DEFAULT NULL, update_time Integer, follow_account_ids Varchar(1024) DEFAULT NULL)CR"),
                        CommonUtils.decode("EATE UNIQUE INDEX IF NOT EXISTS tuser_tid_account_index on tuser(tid, account)CR"),
                        CommonUtils.decode("EATE INDEX IF NOT EXISTS tuser_tid_index on tuser(tid)CR")
                };
            }
        });
    }

    /**
     * Describes the uinfo table in steps 6 and 17. Both steps restore every statement by rotation
     * and call CommonUtils.decode nowhere.
     */
    private static Selection buildProfileSchema() {
        int split = 5 - 2 % 5;
        String head = "nfoui".substring(0, split);
        // 5 - 2 = 3. Head "nfo" plus tail "ui" gives "uinfo".
        String tableName = "nfoui".substring(split, 5).concat(head);
        return new Selection(tableName).addCondition(new Condition(6) {

            @Override
            public String[] getArgs() {
                String[] statements = new String[2];
                // 346 - 2 = 344 yields a CREATE TABLE uinfo statement with account as the primary
                // key and updatetime LONG DEFAULT 0 as the last column.
                int split = 346 - 2 % 346;
                String head = "EATE TABLE IF NOT EXISTS uinfo(account Varchar(32) PRIMARY KEY NOT NULL, name Varchar(32) NOT NULL, icon Varchar(256) DEFAULT NULL, sign Varchar(256) DEFAULT NULL, gender Integer DEFAULT 0, email Varchar(64) DEFAULT NULL, birth Varchar(16) DEFAULT NULL, mobile Varchar(32) DEFAULT NULL, ex Varchar(1024) DEFAULT NULL, updatetime LONG DEFAULT 0)CR"
                        .substring(0, split);
                statements[0] = "EATE TABLE IF NOT EXISTS uinfo(account Varchar(32) PRIMARY KEY NOT NULL, name Varchar(32) NOT NULL, icon Varchar(256) DEFAULT NULL, sign Varchar(256) DEFAULT NULL, gender Integer DEFAULT 0, email Varchar(64) DEFAULT NULL, birth Varchar(16) DEFAULT NULL, mobile Varchar(32) DEFAULT NULL, ex Varchar(1024) DEFAULT NULL, updatetime LONG DEFAULT 0)CR"
                        .substring(split, 346).concat(head);
                // 87 - 2 = 85 gives "CREATE INDEX IF NOT EXISTS uinfo_account_updatetime_index on
                // uinfo(account, updatetime)". Steps 6 and 17 use this index the same way.
                int split2 = 87 - 2 % 87;
                String head2 = "EATE INDEX IF NOT EXISTS uinfo_account_updatetime_index on uinfo(account, updatetime)CR"
                        .substring(0, split2);
                statements[1] = "EATE INDEX IF NOT EXISTS uinfo_account_updatetime_index on uinfo(account, updatetime)CR"
                        .substring(split2, 87).concat(head2);
                return statements;
            }

            @Override
            public String[] buildClause(Condition condition) {
                // This is the first step for uinfo, so null is returned.
                return null;
            }
        }).addCondition(new Condition(17) {
            @Override
            public String[] buildClause(Condition condition) {
                String[] statements = new String[1];
                // 54 - 2 = 52 gives "ALTER TABLE uinfo ADD COLUMN createtime LONG DEFAULT 0".
                int split = 54 - 2 % 54;
                String head = "TER TABLE uinfo ADD COLUMN createtime LONG DEFAULT 0AL".substring(0, split);
                statements[0] = "TER TABLE uinfo ADD COLUMN createtime LONG DEFAULT 0AL".substring(split, 54).concat(head);
                return statements;
            }

            @Override
            public String[] getArgs() {
                String[] statements = new String[2];
                // 373 - 2 = 371. Here createtime is declared before updatetime, while an ALTER ADD
                // COLUMN places it after the existing columns. Code reading uinfo rows should
                // therefore address columns by name, not by position.
                int split = 373 - 2 % 373;
                String head = "EATE TABLE IF NOT EXISTS uinfo(account Varchar(32) PRIMARY KEY NOT NULL, name Varchar(32) NOT NULL, icon Varchar(256) DEFAULT NULL, sign Varchar(256) DEFAULT NULL, gender Integer DEFAULT 0, email Varchar(64) DEFAULT NULL, birth Varchar(16) DEFAULT NULL, mobile Varchar(32) DEFAULT NULL, ex Varchar(1024) DEFAULT NULL, createtime LONG DEFAULT 0, updatetime LONG DEFAULT 0)CR"
                        .substring(0, split);
                statements[0] = "EATE TABLE IF NOT EXISTS uinfo(account Varchar(32) PRIMARY KEY NOT NULL, name Varchar(32) NOT NULL, icon Varchar(256) DEFAULT NULL, sign Varchar(256) DEFAULT NULL, gender Integer DEFAULT 0, email Varchar(64) DEFAULT NULL, birth Varchar(16) DEFAULT NULL, mobile Varchar(32) DEFAULT NULL, ex Varchar(1024) DEFAULT NULL, createtime LONG DEFAULT 0, updatetime LONG DEFAULT 0)CR"
                        .substring(split, 373).concat(head);
                // Same 87-character index literal and 85 split as step 6, so the index statement
                // is unchanged.
                int split2 = 87 - 2 % 87;
                String head2 = "EATE INDEX IF NOT EXISTS uinfo_account_updatetime_index on uinfo(account, updatetime)CR"
                        .substring(0, split2);
                statements[1] = "EATE INDEX IF NOT EXISTS uinfo_account_updatetime_index on uinfo(account, updatetime)CR"
                        .substring(split2, 87).concat(head2);
                return statements;
            }
        });
    }

    /**
     * Describes the friend table in steps 5 and 11, with account as the primary key.
     */
    private static Selection buildFriendSchema() {
        int split = 6 - 2 % 6;
        String head = "iendfr".substring(0, split);
        // 6 - 2 = 4. Head "iend" plus tail "fr" gives "friend".
        String tableName = "iendfr".substring(split, 6).concat(head);
        return new Selection(tableName).addCondition(new Condition(5) {

            @Override
            public String[] getArgs() {
                String[] statements = new String[2];
                // 201 - 2 = 199 yields a CREATE TABLE friend statement ending with the updatetime
                // Long column.
                int split = 201 - 2 % 201;
                String head = "EATE TABLE IF NOT EXISTS friend(account Varchar(32) PRIMARY KEY NOT NULL, flag Integer, beflag Integer, source Integer, alias Varchar(32), bits Long, ex Varchar(32), createtime Long, updatetime Long)CR"
                        .substring(0, split);
                statements[0] = "EATE TABLE IF NOT EXISTS friend(account Varchar(32) PRIMARY KEY NOT NULL, flag Integer, beflag Integer, source Integer, alias Varchar(32), bits Long, ex Varchar(32), createtime Long, updatetime Long)CR"
                        .substring(split, 201).concat(head);
                // 66 - 2 = 64 gives "CREATE INDEX IF NOT EXISTS friend_account_index on
                // friend(account)".
                int split2 = 66 - 2 % 66;
                String head2 = "EATE INDEX IF NOT EXISTS friend_account_index on friend(account)CR".substring(0, split2);
                statements[1] = "EATE INDEX IF NOT EXISTS friend_account_index on friend(account)CR".substring(split2, 66)
                        .concat(head2);
                return statements;
            }

            @Override
            public String[] buildClause(Condition condition) {
                // This is the first step for friend, so null is returned.
                return null;
            }

        }).addCondition(new Condition(11) {
            @Override
            public String[] buildClause(Condition condition) {
                String[] statements = new String[1];
                int split = 53 - 2 % 53;
                // 53 - 2 = 51 moves "AL" to the front of the 53-character literal, yielding a
                // statement that adds serverex Varchar(256) to friend. The whitespace is kept
                // exactly as written in the literal.
                String head = "TER  TABLE friend ADD COLUMN serverex Varchar(256) AL".substring(0, split);
                statements[0] = "TER  TABLE friend ADD COLUMN serverex Varchar(256) AL".substring(split, 53).concat(head);
                return statements;
            }

            @Override
            public String[] getArgs() {
                String[] statements = new String[2];
                // 224 - 2 = 222. serverex comes after updatetime, the same position that the
                // step-11 ALTER gives it, so fresh and upgraded tables share one column order.
                int split = 224 - 2 % 224;
                String head = "EATE TABLE IF NOT EXISTS friend(account Varchar(32) PRIMARY KEY NOT NULL, flag Integer, beflag Integer, source Integer, alias Varchar(32), bits Long, ex Varchar(32), createtime Long, updatetime Long ,serverex Varchar(256))CR"
                        .substring(0, split);
                statements[0] = "EATE TABLE IF NOT EXISTS friend(account Varchar(32) PRIMARY KEY NOT NULL, flag Integer, beflag Integer, source Integer, alias Varchar(32), bits Long, ex Varchar(32), createtime Long, updatetime Long ,serverex Varchar(256))CR"
                        .substring(split, 224).concat(head);
                // The same index literal and 64 split as step 5.
                int split2 = 66 - 2 % 66;
                String head2 = "EATE INDEX IF NOT EXISTS friend_account_index on friend(account)CR".substring(0, split2);
                statements[1] = "EATE INDEX IF NOT EXISTS friend_account_index on friend(account)CR".substring(split2, 66)
                        .concat(head2);
                return statements;
            }
        });
    }

    /**
     * Describes the user_tag table in a single step, numbered 5. It has account as the primary key
     * plus mute, black and two Long time columns.
     */
    private static Selection buildUserTagSchema() {
        int split = 8 - 2 % 8;
        String head = "er_tagus".substring(0, split);
        // 8 - 2 = 6. Head "er_tag" plus tail "us" gives "user_tag".
        String tableName = "er_tagus".substring(split, 8).concat(head);
        return new Selection(tableName).addCondition(new Condition(5) {

            @Override
            public String[] getArgs() {
                String[] statements = new String[2];
                // 140 - 2 = 138 yields the CREATE TABLE user_tag statement.
                int split = 140 - 2 % 140;
                String head = "EATE TABLE IF NOT EXISTS user_tag(account Varchar(32) PRIMARY KEY NOT NULL, mute Integer, black Integer, createtime Long, updatetime Long)CR"
                        .substring(0, split);
                statements[0] = "EATE TABLE IF NOT EXISTS user_tag(account Varchar(32) PRIMARY KEY NOT NULL, mute Integer, black Integer, createtime Long, updatetime Long)CR"
                        .substring(split, 140).concat(head);
                // 70 - 2 = 68 gives "CREATE INDEX IF NOT EXISTS user_tag_account_index on
                // user_tag(account)".
                int split2 = 70 - 2 % 70;
                String head2 = "EATE INDEX IF NOT EXISTS user_tag_account_index on user_tag(account)CR".substring(0, split2);
                statements[1] = "EATE INDEX IF NOT EXISTS user_tag_account_index on user_tag(account)CR".substring(split2, 70)
                        .concat(head2);
                return statements;
            }

            @Override
            public String[] buildClause(Condition condition) {
                // This is the only step, so null is returned.
                return null;
            }

        });
    }

    /**
     * Describes the robot table in a single step, numbered 10.
     */
    private static Selection buildRobotSchema() {
        int split = 5 - 2 % 5;
        String head = "botro".substring(0, split);
        // 5 - 2 = 3. Head "bot" plus tail "ro" gives "robot".
        String tableName = "botro".substring(split, 5).concat(head);
        return new Selection(tableName).addCondition(new Condition(10) {

            @Override
            public String[] getArgs() {
                String[] statements = new String[2];
                // 255 - 2 = 253 yields a CREATE TABLE robot statement. account is the primary key,
                // and botid is the last column, defaulting to NULL.
                int split = 255 - 2 % 255;
                String head = "EATE TABLE IF NOT EXISTS robot(account Varchar(32) PRIMARY KEY NOT NULL, name Varchar(32) DEFAULT NULL, icon Varchar(256) DEFAULT NULL, intro Varchar(256) DEFAULT NULL, createtime LONG DEFAULT 0, updatetime LONG DEFAULT 0,botid Varchar(32) DEFAULT NULL)CR"
                        .substring(0, split);
                statements[0] = "EATE TABLE IF NOT EXISTS robot(account Varchar(32) PRIMARY KEY NOT NULL, name Varchar(32) DEFAULT NULL, icon Varchar(256) DEFAULT NULL, intro Varchar(256) DEFAULT NULL, createtime LONG DEFAULT 0, updatetime LONG DEFAULT 0,botid Varchar(32) DEFAULT NULL)CR"
                        .substring(split, 255).concat(head);
                // 77 - 2 = 75 gives "CREATE INDEX IF NOT EXISTS robot_account_botid_index on
                // robot(account, botid)".
                int split2 = 77 - 2 % 77;
                String head2 = "EATE INDEX IF NOT EXISTS robot_account_botid_index on robot(account, botid)CR"
                        .substring(0, split2);
                statements[1] = "EATE INDEX IF NOT EXISTS robot_account_botid_index on robot(account, botid)CR"
                        .substring(split2, 77).concat(head2);
                return statements;

            }

            @Override
            public String[] buildClause(Condition condition) {
                // This is the only step, so null is returned.
                return null;
            }
        });
    }

    /**
     * Describes the sync_cross_process key-value table in a single step, numbered 14.
     */
    private static Selection buildSyncProcessSchema() {
        int split = 18 - 2 % 18;
        String head = "nc_cross_processsy".substring(0, split);
        // 18 - 2 = 16. Head "nc_cross_process" plus tail "sy" gives "sync_cross_process".
        String tableName = "nc_cross_processsy".substring(split, 18).concat(head);
        return new Selection(tableName).addCondition(new Condition(14) {

            @Override
            public String[] getArgs() {
                String[] statements = new String[2];
                // 110 - 2 = 108 yields a CREATE TABLE sync_cross_process statement. key
                // Varchar(64) is the primary key, and long_value is a LONG defaulting to 0.
                int split = 110 - 2 % 110;
                String head = "EATE TABLE IF NOT EXISTS sync_cross_process(key Varchar(64) PRIMARY KEY NOT NULL, long_value LONG DEFAULT 0)CR"
                        .substring(0, split);
                statements[0] = "EATE TABLE IF NOT EXISTS sync_cross_process(key Varchar(64) PRIMARY KEY NOT NULL, long_value LONG DEFAULT 0)CR"
                        .substring(split, 110).concat(head);
                // 82 - 2 = 80 gives "CREATE INDEX IF NOT EXISTS sync_cross_process_key_index on
                // sync_cross_process(key)".
                int split2 = 82 - 2 % 82;
                String head2 = "EATE INDEX IF NOT EXISTS sync_cross_process_key_index on sync_cross_process(key)CR"
                        .substring(0, split2);
                statements[1] = "EATE INDEX IF NOT EXISTS sync_cross_process_key_index on sync_cross_process(key)CR"
                        .substring(split2, 82).concat(head2);
                return statements;
            }

            @Override
            public String[] buildClause(Condition condition) {
                // This is the only step, so null is returned, matching every other first step in
                // this class.
                return null;
            }
        });
    }
}
