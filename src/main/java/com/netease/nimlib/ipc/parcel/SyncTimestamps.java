/*
 * Carries a set of sync markers as plain long values, mostly time tags plus one broadcast message
 * id. refresh fills the fields from Settings2 getters, with some steps gated by SdkContext
 * options. toJson turns them into a JSON string, fromJson builds a new instance from such a
 * string, and toString gives a labelled text dump. toJson and fromJson must decode the same key
 * literal for each field for values to come back into the right fields. Getters expose the current
 * values, and being Serializable the whole instance can also be passed as one object.
 */
package com.netease.nimlib.ipc.parcel;

import android.text.TextUtils;

import strings.StringDecoder;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.biz.Settings2;

import java.io.Serializable;

import org.json.JSONObject;

import unnamed.MediaExtractorFactory;
import unnamed.SizeConverterKt;

/**
 * 同步使用的时间戳(回传)
 */
public class SyncTimestamps implements Serializable {

    /**
     * Every field starts at 0, which is also the fallback fromJson uses for an absent key, so a
     * fresh instance and one read from empty JSON look the same.
     */
    private long userInfoTime = 0L;

    /**
     * Fields carry no validation; negative or zero values pass through toJson and fromJson
     * unchanged.
     */
    private long readMsgTime = 0L;

    private long teamInfoTime = 0L;

    private long noDisturbTime = 0L;

    private long roamingMsgTime = 0L;

    private long muteListTime = 0L;

    private long friendListTime = 0L;

    private long friendInfoTime = 0L;

    private long p2pReadTime = 0L;

    private long teamMemberTime = 0L;

    private long pushConfigTime = 0L;

    private long revokeMsgTime = 0L;

    private long ackListTime = 0L;

    private long robotListTime = 0L;

    /**
     * Stored and serialized like the time fields, as a long under its own key.
     */
    private long broadcastMsgId = 0L;

    private long signallingTime = 0L;

    private long superTeamInfoTime = 0L;

    private long superTeamMemberTime = 0L;

    private long superTeamRoamingTime = 0L;

    private long superTeamRevokeTime = 0L;

    private long superTeamAckTime = 0L;

    private long deleteMsgTime = 0L;

    private long stickTopTime = 0L;

    private long historyDeleteTime = 0L;

    private long p2pModifyTime = 0L;

    private long superTeamModifyTime = 0L;

    private long teamModifyTime = 0L;

    /**
     * Overwrites fields in place, so a later call replaces earlier values, including ones set by
     * fromJson, except where a step is gated by an option flag.
     */
    public void refresh() {
        // userInfo
        this.userInfoTime = Settings2.getUserInfoTimeTag();

        // read
        this.readMsgTime = 0L;

        // team uptm
        this.teamInfoTime = Settings2.getTeamInfoTimeTag();

        // no disturb
        this.noDisturbTime = Settings2.getNoDisturbConfigTimeTag();

        // Set to a constant 0 rather than read from Settings2, as are readMsgTime and
        // superTeamInfoTime, so toJson after refresh writes 0 for these three keys.
        this.roamingMsgTime = 0L;

        // Each unconditional step reads one stored value from a Settings2 getter; no range check
        // is applied here.
        this.muteListTime = Settings2.getRoamingMsgTimeTag();

        this.friendListTime = Settings2.getBlackAndMuteListTimeTag();

        this.friendInfoTime = Settings2.getFriendListTimeTag();

        this.p2pReadTime = Settings2.getFriendInfoTimeTag();

        this.teamMemberTime = Settings2.getP2pSessionMsgReadTimeTag();

        this.pushConfigTime = Settings2.getMyTeamMemberListTimeTag();

        this.revokeMsgTime = Settings2.getDontPushConfigTimeTag();

        this.ackListTime = Settings2.getRevokeMsgTimeTag();

        // getOptions is read at each gated step; when sessionReadAck is off, robotListTime is not
        // reset and keeps whatever it held before, 0 on a new instance.
        if (SdkContext.getOptions().sessionReadAck) {
            this.robotListTime = Settings2.getSessionAckListTimeTag();
        }

        // Runs whether or not sessionReadAck is set, unlike the step above it.
        this.broadcastMsgId = Settings2.getRobotListTimeTag();

        this.signallingTime = Settings2.getLastBroadcastMsgId();

        this.superTeamInfoTime = 0L;

        this.superTeamMemberTime = Settings2.getSuperTeamInfoTimeTag();

        this.superTeamRoamingTime = Settings2.getMySuperTeamMemberListTimeTag();

        this.superTeamRevokeTime = Settings2.getSuperTeamRoamingMsgTimeTag();

        this.superTeamAckTime = Settings2.getSuperTeamRevokeMsgTimeTag();

        // Same sessionReadAck gate as robotListTime; when off, deleteMsgTime keeps its earlier
        // value.
        if (SdkContext.getOptions().sessionReadAck) {
            this.deleteMsgTime = Settings2.getSuperTeamSessionAckListTimeTag();
        }

        this.stickTopTime = Settings2.getDeleteMsgSelfTimeTag();

        //stick top session
        if (SdkContext.getOptions().notifyStickTopSession) {
            // Runs only with notifyStickTopSession set; otherwise historyDeleteTime is left
            // untouched.
            this.historyDeleteTime = Settings2.getStickTopSessionTimeTag();
        }

        // The three steps after the stick-top gate are unconditional again.
        this.p2pModifyTime = Settings2.getSessionHistoryMsgDeleteTimeTag();

        this.superTeamModifyTime = Settings2.getP2pTeamModifyMessageTimeTag();

        this.teamModifyTime = Settings2.getSuperTeamModifyMessageTimeTag();
    }

    /**
     * Returns one JSON object holding every field as a long under a key from StringDecoder.decode;
     * on any exception it prints the stack trace and returns an empty string, which fromJson turns
     * into an all-zero instance.
     */
    public String toJson() {
        try {
            JSONObject self = new JSONObject();

            // user info time tag
            String value = StringDecoder.decode("UserInfoTimeTagmy");
            // fromJson reads this same decoded key back into userInfoTime; both methods pair key
            // and field identically for all 27 fields, so a key or pairing changed in one needs
            // the same change in the other.
            self.put(value, userInfoTime);

            // read time tag
            value = StringDecoder.decode("readMsgTimeTagun");
            // readMsgTime is 0 after refresh, so this entry is 0 unless fromJson filled it.
            self.put(value, readMsgTime);

            // team info time tag
            value = StringDecoder.decode("amInfoTimeTagte");
            self.put(value, teamInfoTime);

            // no disturb config tag
            value = StringDecoder.decode("DisturbConfigTimeTagno");
            self.put(value, noDisturbTime);

            // avchat records time tag
            value = StringDecoder.decode("chatRecordsTimeTagav");
            self.put(value, roamingMsgTime);

            // roaming msg time tag
            value = StringDecoder.decode("amingMsgTimeTagro");
            self.put(value, muteListTime);

            // black & mute list time tag
            value = StringDecoder.decode("ackAndMuteListTimeTagbl");
            self.put(value, friendListTime);

            // friend list time tag
            value = StringDecoder.decode("iendListTimeTagfr");
            self.put(value, friendInfoTime);

            // friend info time tag
            value = StringDecoder.decode("iendInfoTimeTagfr");
            self.put(value, p2pReadTime);

            // p2p-session msg read
            value = StringDecoder.decode("pSessionMsgReadTimeTagp2");
            self.put(value, teamMemberTime);

            // my team member list
            value = StringDecoder.decode("TeamMemberListTimeTagmy");
            self.put(value, pushConfigTime);

            // dont push config
            value = StringDecoder.decode("ntPushConfigTimeTagdo");
            self.put(value, revokeMsgTime);

            // revoke msg tag
            value = StringDecoder.decode("vokeMsgTimeTagre");
            self.put(value, ackListTime);

            // session ack list
            value = StringDecoder.decode("ssionAckListTimeTagse");
            // With sessionReadAck off, robotListTime may still hold a value from before refresh;
            // whatever it holds is written.
            self.put(value, robotListTime);

            // robot list
            value = StringDecoder.decode("botListTimeTagro");
            self.put(value, broadcastMsgId);

            // last broadcast msg id
            value = StringDecoder.decode("stBroadcastMsgIdla");
            self.put(value, signallingTime);

            // signalling msg time
            value = StringDecoder.decode("gnallingMsgTimeTagsi");
            // superTeamInfoTime is likewise 0 after refresh; a nonzero value here can only come
            // from fromJson.
            self.put(value, superTeamInfoTime);

            // super team info time
            value = StringDecoder.decode("perTeamInfoTimeTagsu");
            self.put(value, superTeamMemberTime);

            // super team-member list
            value = StringDecoder.decode("SuperTeamMemberListTimeTagmy");
            self.put(value, superTeamRoamingTime);

            // super team roaming
            value = StringDecoder.decode("perTeamRoamingMsgTimeTagsu");
            self.put(value, superTeamRevokeTime);

            // super team revoke
            value = StringDecoder.decode("perTeamRevokeMsgTimeTagsu");
            self.put(value, superTeamAckTime);

            // super team ack list
            value = StringDecoder.decode("perTeamSessionAckListTimeTagsu");
            // deleteMsgTime depends on sessionReadAck in refresh, so with the flag off this writes
            // the value held before.
            self.put(value, deleteMsgTime);

            //delete msg for self
            value = StringDecoder.decode("leteMsgSelfTimeTagde");
            self.put(value, stickTopTime);

            //stick top session
            value = StringDecoder.decode("ickTopSessionTimeTagst");
            // historyDeleteTime is only refreshed when notifyStickTopSession is set.
            self.put(value, historyDeleteTime);

            //session history msg delete
            value = StringDecoder.decode("ssionHistoryMsgDeleteTimeTagse");
            self.put(value, p2pModifyTime);

            //p2p team modify message
            value = StringDecoder.decode("pTeamModifyMessageTimeTagp2");
            self.put(value, superTeamModifyTime);

            //super team modify message
            value = StringDecoder.decode("perTeamModifyMessageTimeTagsu");
            self.put(value, teamModifyTime);

            // Compact single-line JSON with no indentation.
            return self.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // Empty string, not null, so callers can pass the result straight to fromJson.
            return "";
        }
    }

    /**
     * Starts with a decoded prefix literal, then hands each field in declaration order to
     * MediaExtractorFactory.appendField with a label literal, and ends with
     * SizeConverterKt.appendAndBuild, which receives teamModifyTime and the closing brace and
     * returns the finished string.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("ncTimeTagData{myUserInfoTimeTag=Sy"));
        // Each call receives the shared StringBuilder, one field value and a label literal; field
        // order matches toJson.
        MediaExtractorFactory.appendField(sb, userInfoTime, "unreadMsgTimeTag=, ");
        MediaExtractorFactory.appendField(sb, readMsgTime, "teamInfoTimeTag=, ");
        MediaExtractorFactory.appendField(sb, teamInfoTime, "noDisturbConfigTimeTag=, ");
        MediaExtractorFactory.appendField(sb, noDisturbTime, "avchatRecordsTimeTag=, ");
        MediaExtractorFactory.appendField(sb, roamingMsgTime, "roamingMsgTimeTag=, ");
        MediaExtractorFactory.appendField(sb, muteListTime, "blackAndMuteListTimeTag=, ");
        MediaExtractorFactory.appendField(sb, friendListTime, "friendListTimeTag=, ");
        MediaExtractorFactory.appendField(sb, friendInfoTime, "friendInfoTimeTag=, ");
        MediaExtractorFactory.appendField(sb, p2pReadTime, "p2pSessionMsgReadTimeTag=, ");
        MediaExtractorFactory.appendField(sb, teamMemberTime, "myTeamMemberListTimeTag=, ");
        MediaExtractorFactory.appendField(sb, pushConfigTime, "dontPushConfigTimeTag=, ");
        MediaExtractorFactory.appendField(sb, revokeMsgTime, "revokeMsgTimeTag=, ");
        MediaExtractorFactory.appendField(sb, ackListTime, "sessionAckListTimeTag=, ");
        MediaExtractorFactory.appendField(sb, robotListTime, "robotListTimeTag=, ");
        MediaExtractorFactory.appendField(sb, broadcastMsgId, "lastBroadcastMsgId=, ");
        MediaExtractorFactory.appendField(sb, signallingTime, "signallingMsgTimeTag=, ");
        MediaExtractorFactory.appendField(sb, superTeamInfoTime, "superTeamInfoTimeTag=, ");
        MediaExtractorFactory.appendField(sb, superTeamMemberTime, "mySuperTeamMemberListTimeTag=, ");
        MediaExtractorFactory.appendField(sb, superTeamRoamingTime, "superTeamRoamingMsgTimeTag=, ");
        MediaExtractorFactory.appendField(sb, superTeamRevokeTime, "superTeamRevokeMsgTimeTag=, ");
        MediaExtractorFactory.appendField(sb, superTeamAckTime, "superTeamSessionAckListTimeTag=, ");
        MediaExtractorFactory.appendField(sb, deleteMsgTime, "deleteMsgSelfTimeTag=, ");
        MediaExtractorFactory.appendField(sb, stickTopTime, "stickTopSessionTimeTag=, ");
        MediaExtractorFactory.appendField(sb, historyDeleteTime, "sessionHistoryMsgDeleteTimeTag=, ");
        MediaExtractorFactory.appendField(sb, p2pModifyTime, "p2pTeamModifyMessageTimeTag=, ");
        MediaExtractorFactory.appendField(sb, superTeamModifyTime, "superTeamModifyMessageTimeTag=, ");
        // The only call whose result is returned; teamModifyTime goes here instead of to
        // appendField.
        return SizeConverterKt.appendAndBuild(sb, teamModifyTime, '}');
    }

    /**
     * Always returns a new non-null instance; null or empty text skips parsing and yields all
     * zeros.
     */
    public static SyncTimestamps fromJson(String json) {
        SyncTimestamps st = new SyncTimestamps();
        // TextUtils.isEmpty covers both null and "", so the empty string from a failed toJson
        // lands here.
        if (TextUtils.isEmpty(json)) {
            return st;
        }

        try {
            // Throws JSONException for text that is not a JSON object; the catch below then
            // returns the instance with every field still 0.
            JSONObject self = new JSONObject(json);

            // user info time tag
            String value = StringDecoder.decode("UserInfoTimeTagmy");
            // optLong returns the fallback 0 when the key is missing or its value cannot be read
            // as a number, and converts numeric strings such as "123".
            st.userInfoTime = self.optLong(value, 0);

            // read time tag
            value = StringDecoder.decode("readMsgTimeTagun");
            st.readMsgTime = self.optLong(value, 0);

            // team info time tag
            value = StringDecoder.decode("amInfoTimeTagte");
            st.teamInfoTime = self.optLong(value, 0);

            // no disturb config tag
            value = StringDecoder.decode("DisturbConfigTimeTagno");
            st.noDisturbTime = self.optLong(value, 0);

            // avchat records time tag
            value = StringDecoder.decode("chatRecordsTimeTagav");
            // Keys missing from partial JSON leave the matching field at 0 rather than failing the
            // whole read.
            st.roamingMsgTime = self.optLong(value, 0);

            // roaming msg time tag
            value = StringDecoder.decode("amingMsgTimeTagro");
            st.muteListTime = self.optLong(value, 0);

            // black & mute list time tag
            value = StringDecoder.decode("ackAndMuteListTimeTagbl");
            st.friendListTime = self.optLong(value, 0);

            // friend list time tag
            value = StringDecoder.decode("iendListTimeTagfr");
            st.friendInfoTime = self.optLong(value, 0);

            // friend info time tag
            value = StringDecoder.decode("iendInfoTimeTagfr");
            st.p2pReadTime = self.optLong(value, 0);

            // p2p-session msg read
            value = StringDecoder.decode("pSessionMsgReadTimeTagp2");
            st.teamMemberTime = self.optLong(value, 0);

            // my team member list
            value = StringDecoder.decode("TeamMemberListTimeTagmy");
            st.pushConfigTime = self.optLong(value, 0);

            // dont push config
            value = StringDecoder.decode("ntPushConfigTimeTagdo");
            st.revokeMsgTime = self.optLong(value, 0);

            // revoke msg tag
            value = StringDecoder.decode("vokeMsgTimeTagre");
            st.ackListTime = self.optLong(value, 0);

            // session ack list
            value = StringDecoder.decode("ssionAckListTimeTagse");
            st.robotListTime = self.optLong(value, 0);

            // robot list
            value = StringDecoder.decode("botListTimeTagro");
            // Read with optLong like the time tags, so a broadcast id stored as a numeric string
            // is still accepted.
            st.broadcastMsgId = self.optLong(value, 0);

            // last broadcast msg id
            value = StringDecoder.decode("stBroadcastMsgIdla");
            st.signallingTime = self.optLong(value, 0);

            // signalling msg time
            value = StringDecoder.decode("gnallingMsgTimeTagsi");
            st.superTeamInfoTime = self.optLong(value, 0);

            // super team info time
            value = StringDecoder.decode("perTeamInfoTimeTagsu");
            st.superTeamMemberTime = self.optLong(value, 0);

            // super team-member list
            value = StringDecoder.decode("SuperTeamMemberListTimeTagmy");
            st.superTeamRoamingTime = self.optLong(value, 0);

            // super team roaming
            value = StringDecoder.decode("perTeamRoamingMsgTimeTagsu");
            st.superTeamRevokeTime = self.optLong(value, 0);

            // super team revoke
            value = StringDecoder.decode("perTeamRevokeMsgTimeTagsu");
            st.superTeamAckTime = self.optLong(value, 0);

            // super team ack list
            value = StringDecoder.decode("perTeamSessionAckListTimeTagsu");
            st.deleteMsgTime = self.optLong(value, 0);

            //delete msg for self
            value = StringDecoder.decode("leteMsgSelfTimeTagde");
            st.stickTopTime = self.optLong(value, 0);

            //stick top session
            value = StringDecoder.decode("ickTopSessionTimeTagst");
            st.historyDeleteTime = self.optLong(value, 0);

            //session history msg delete
            value = StringDecoder.decode("ssionHistoryMsgDeleteTimeTagse");
            st.p2pModifyTime = self.optLong(value, 0);

            //p2p team modify message
            value = StringDecoder.decode("pTeamModifyMessageTimeTagp2");
            st.superTeamModifyTime = self.optLong(value, 0);

            //super team modify message
            value = StringDecoder.decode("perTeamModifyMessageTimeTagsu");
            // Last key; it mirrors the final put in toJson.
            st.teamModifyTime = self.optLong(value, 0);

        } catch (Exception e) {
            // Errors are printed, not rethrown; fields read before the failure keep their values
            // and later ones stay 0.
            e.printStackTrace();
        }

        return st;
    }

    /**
     * Getters return the field as last set by refresh or fromJson, 0 if neither set it.
     */
    public long getUserInfoTime() {
        return userInfoTime;
    }

    public long getReadMsgTime() {
        return readMsgTime;
    }

    public long getTeamInfoTime() {
        return teamInfoTime;
    }

    public long getNoDisturbTime() {
        return noDisturbTime;
    }

    /**
     * Always 0 after refresh; nonzero only when read by fromJson.
     */
    public long getRoamingMsgTime() {
        return roamingMsgTime;
    }

    public long getMuteListTime() {
        return muteListTime;
    }

    public long getFriendListTime() {
        return friendListTime;
    }

    public long getFriendInfoTime() {
        return friendInfoTime;
    }

    public long getP2pReadTime() {
        return p2pReadTime;
    }

    public long getTeamMemberTime() {
        return teamMemberTime;
    }

    public long getPushConfigTime() {
        return pushConfigTime;
    }

    public long getRevokeMsgTime() {
        return revokeMsgTime;
    }

    public long getAckListTime() {
        return ackListTime;
    }

    public long getRobotListTime() {
        return robotListTime;
    }

    public long getBroadcastMsgId() {
        return broadcastMsgId;
    }

    public long getSignallingTime() {
        return signallingTime;
    }

    /**
     * 0 after refresh, since refresh writes a fixed 0 to this field.
     */
    public long getSuperTeamInfoTime() {
        return superTeamInfoTime;
    }

    public long getSuperTeamMemberTime() {
        return superTeamMemberTime;
    }

    public long getSuperTeamRoamingTime() {
        return superTeamRoamingTime;
    }

    public long getSuperTeamRevokeTime() {
        return superTeamRevokeTime;
    }

    public long getSuperTeamAckTime() {
        return superTeamAckTime;
    }

    public long getDeleteMsgTime() {
        return deleteMsgTime;
    }

    public long getStickTopTime() {
        return stickTopTime;
    }

    public long getHistoryDeleteTime() {
        return historyDeleteTime;
    }

    public long getP2pModifyTime() {
        return p2pModifyTime;
    }

    public long getSuperTeamModifyTime() {
        return superTeamModifyTime;
    }

    /**
     * teamModifyTime is also the value passed to appendAndBuild at the end of toString.
     */
    public long getTeamModifyTime() {
        return teamModifyTime;
    }
}
