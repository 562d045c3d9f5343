/*
 * Turns pushed team message packets into messages and applies the team notifications among them to
 * locally stored team and member data. The entry method a(a_2) accepts a u packet (one c_2) or a t
 * packet (a list). It can collect read receipts, then converts each packet, saves result.b through
 * MsgDBHelper, and runs every notification through i(message) for member rows and then a(message)
 * for team rows. Afterwards it passes result.b and result.a on, re-reads the team when a
 * notification asked for it, and hands off the receipts.
 */
package com.netease.nimlib.biz.c.l;

import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.nimlib.biz.dispatch.i_2;
import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.team.t;
import com.netease.nimlib.biz.team.u;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.LeaveTeamAttachment;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.netease.nimlib.sdk.team.model.MuteMemberAttachment;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.team.TeamDBHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import collect.ListAccess;

/**
 * 处理下发的群消息，并根据群通知更新本地群及群成员信息
 */
public class l extends i_2 {
    @Override
    public void a(a_2 bizPacket) {
        // sendPacketId stays 0 when the packet has no j(); it is only passed along with each
        // message to report.g below.
        long sendPacketId = 0;
        if (bizPacket.j() != null) {
            sendPacketId = bizPacket.j().p();
        }
        int seqId = bizPacket.s();
        // elapsedRealtime is a monotonic clock since boot, not wall time, so this value only
        // compares with other elapsedRealtime readings.
        long receivePacketTime = SystemClock.elapsedRealtime();
        List<com.netease.nimlib.push.packet.b.c_2> packets = new ArrayList<>();

        // Only u and t packets are handled, and any other a_2 subtype returns before doing
        // anything. A u carries a single c_2, which is wrapped in a one-element list so that both
        // kinds share the code below.
        if (bizPacket instanceof u) {
            packets.add(((u) bizPacket).a());
        } else if (bizPacket instanceof t) {
            packets = ((t) bizPacket).a();
        } else {
            return;
        }

        // 群消息回执
        ArrayList<TeamMessageReceipt> receiptList = null;
        // Receipts are gathered only when enableTeamMsgAck is on and j().j() is 102; otherwise
        // receiptList stays null and the hand-off at the end is skipped.
        if (com.netease.nimlib.c_2.i().enableTeamMsgAck && bizPacket.j() != null && bizPacket.j().j() == 102) {
            receiptList = new ArrayList<>(packets.size());
            for (com.netease.nimlib.push.packet.b.c_2 packet : packets) {
                // Field 112 is read only when present, and a negative value is dropped. Each kept
                // receipt takes fields 1 and 11 of the packet, 0, and the value of field 112.
                if (packet.f(112)) {
                    int unread = packet.d(112);
                    if (unread >= 0) {
                        TeamMessageReceipt receipt = new TeamMessageReceipt(
                                new TeamMsgAckInfo(packet.c(1), packet.c(11), 0, unread));
                        receiptList.add(receipt);
                    }
                }
            }
        }

        // 转换IMMessage
        ArrayList<IMMessageImpl> messages = new ArrayList<>();
        for (com.netease.nimlib.push.packet.b.c_2 packet : packets) {
            // A packet that g.b cannot convert yields null, is logged and skipped, so messages can
            // be shorter than packets and their indexes need not line up.
            IMMessageImpl message = com.netease.nimlib.session.g.b(packet, false);
            if (message == null) {
                // 2 % 36 is 2, so cut is 34 and the logged text is the literal's last two
                // characters followed by its first 34.
                int cut = 36 - 2 % 36;
                String head = "amTalkNotifyHandler toMessage nullTe".substring(0, cut);
                com.netease.nimlib.log.c.b.a.N("amTalkNotifyHandler toMessage nullTe".substring(cut, 36).concat(head));
                continue;
            }

            messages.add(message);
        }

        // 是否为空消息
        if (messages.isEmpty()) {
            return;
        }

        final IMMessageImpl latestMessage = (IMMessageImpl) ListAccess.getFromEnd(messages, 1);
        com.netease.nimlib.session.b.c_2.a().a(latestMessage);

        // result.b is the list that is saved and dispatched, while result.a is handled separately
        // when result.b() holds; both come from j.a over messages and j.g(messages).
        com.netease.nimlib.session.j.a result = com.netease.nimlib.session.j.a(messages, com.netease.nimlib.session.j.g(messages));

        // 批量入库
        MsgDBHelper.saveMessages(result.b);

        // j.b gets the raw packets, including any that failed conversion.
        com.netease.nimlib.session.j.b(packets);

        // 处理相关通知消息
        boolean teamOP = false;
        // For each notification, member-level i(message) runs before team-level a(message).
        // Because teamOP uses |=, one true result in the batch keeps it set.
        for (IMMessageImpl message : messages) {
            if (message.getMsgType() == MsgTypeEnum.notification) {
                com.netease.nimlib.session.j.i(message);

                i(message);
                teamOP |= a(message);
            }
        }

        if (result.a()) {
            // A single ext, the first non-empty field 6 across all packets, is shared by the whole
            // batch.
            final String ext = a(packets);
            for (IMMessageImpl message : result.b) {
                com.netease.nimlib.report.g.a().a(message, sendPacketId, seqId, receivePacketTime);
            }
            com.netease.nimlib.k.b.a(com.netease.nimlib.session.g.a((ArrayList) result.b, ext));
        }

        if (result.b()) {
            com.netease.nimlib.report.g.a().a(result.a, sendPacketId, seqId, receivePacketTime);

            com.netease.nimlib.session.j.f(result.a);
        }

        // The team is looked up only by the first message's session id, so a batch is handled as
        // belonging to one team.
        if (teamOP) {
            com.netease.nimlib.k.b.b(TeamDBHelper.queryTeam(messages.get(0).getSessionId()));
        }

        if (receiptList != null && !receiptList.isEmpty()) {
            // Receipts go to team.h first and then to k.b.d.
            com.netease.nimlib.team.h.c().e(receiptList);
            com.netease.nimlib.k.b.d(receiptList);
        }
    }

    /**
     * 返回第一个非空的扩展字段
     */
    public String a(List<com.netease.nimlib.push.packet.b.c_2> packets) {
        // If every field 6 is empty, ext ends as the last packet's value (null or empty), and an
        // empty list returns null.
        String ext = null;
        for (com.netease.nimlib.push.packet.b.c_2 packet : packets) {
            ext = packet.c(6);
            if (!TextUtils.isEmpty(ext)) {
                break;
            }
        }
        return ext;
    }

    /**
     * 处理群通知
     *
     * @return 自己被踢出或群被解散时为 true
     */
    public boolean a(IMMessageImpl msg) {
        NotificationAttachment attachment = (NotificationAttachment) msg.getAttachment();
        // A null attachment means no team change and gives false.
        if (attachment == null) {
            return false;
        }

        boolean ok = false;
        // Only DismissTeam and KickMember can return true: DismissTeam always does, and KickMember
        // does only when d finds the current account among the targets. InviteMember and
        // PassTeamApply share c.
        switch (attachment.getType()) {
            case TransferOwner: // 转移群主
                h(msg);
                break;

            case AcceptInvite:  // 接受邀请
                g(msg);
                break;

            case DismissTeam: // 解散群
                ok = true;
                b(msg);
                break;

            case InviteMember: // 邀请成员入群
                c(msg);
                break;

            case KickMember:  // 踢出群成员
                ok = d(msg);
                break;

            case LeaveTeam:  // 成员主动退群
                f(msg);
                break;

            case UpdateTeam:  // 更新群信息
                e(msg);
                break;

            case PassTeamApply: // 通过入群申请
                c(msg);
                break;

            default:
                break;
        }

        return ok;
    }

    /**
     * 处理入群通知，保存通知中的群信息
     */
    public void c(IMMessageImpl msg) {
        // Any failure while parsing or reading the JSON is caught and logged, and in that case no
        // team is stored.
        String data = msg.getAttachStr(false);
        try {
            JSONObject obj = new JSONObject(data);
            // 2 % 4 is 2, so the key is the literal's last two characters followed by its first
            // two; infoCut below works the same way and comes to 3.
            int dataCut = 4 - 2 % 4;
            String dataHead = "tada".substring(0, dataCut);
            JSONObject nfo = obj.getJSONObject("tada".substring(dataCut, 4).concat(dataHead));
            int infoCut = 5 - 2 % 5;
            String infoHead = "nfoti".substring(0, infoCut);
            com.netease.nimlib.team.d team = com.netease.nimlib.team.d.a(com.netease.nimlib.team.c_2.b(nfo.getJSONObject(
                    "nfoti".substring(infoCut, 5).concat(infoHead))));
            // Before storing, the parsed team gets f(1) and the message time through b.
            team.f(1);
            team.b(msg.getTime());
            com.netease.nimlib.team.c_2.a(team);
        } catch (Exception e) {
            int tagCut = 4 - 2 % 4;
            String tagHead = "amte".substring(0, tagCut);
            String tag = "amte".substring(tagCut, 4).concat(tagHead);
            int textCut = 32 - 2 % 32;
            String textHead = "ve team info by notify error: sa".substring(0, textCut);
            com.netease.nimlib.log.c.b.a.d(tag,
                    "ve team info by notify error: sa".substring(textCut, 32).concat(textHead) + e.getMessage());
        }
    }

    /**
     * 处理踢出通知
     *
     * @return 自己是否被踢出
     */
    public boolean d(IMMessageImpl msg) {
        String sessionId = msg.getSessionId();
        MemberChangeAttachment attachment = (MemberChangeAttachment) msg.getAttachment();

        // Each target is compared with c_2.s(). On the first match the team and session are
        // handled and true returns at once, without touching the member count.
        for (String memberId : attachment.getTargets()) {
            if (memberId.equals(com.netease.nimlib.c_2.s())) {
                com.netease.nimlib.team.c_2.a(sessionId, false, false);
                com.netease.nimlib.session.b.c_2.a().c(sessionId, SessionTypeEnum.Team);
                return true;
            }
        }

        // Otherwise the stored count drops by the number of targets, so 10 members with 3 kicked
        // becomes 7. Nothing is written if the team is not stored locally.
        com.netease.nimlib.team.d team = TeamDBHelper.queryTeam(sessionId);
        if (team != null) {
            team.d(team.getMemberCount() - attachment.getTargets().size());
            team.b(msg.getTime());
            com.netease.nimlib.team.c_2.a(team);
        }

        return false;
    }

    /**
     * 处理解散通知
     */
    public void b(IMMessageImpl msg) {
        String sessionId = msg.getSessionId();
        // The dismiss path passes true to c_2.a where the kick path passes false; both then call
        // c(...) on the team session.
        com.netease.nimlib.team.c_2.a(sessionId, true, false);
        com.netease.nimlib.session.b.c_2.a().c(sessionId, SessionTypeEnum.Team);
    }

    /**
     * 处理群信息变更
     */
    public void e(IMMessageImpl msg) {
        // Unlike c, the parsed object goes straight to c_2.a with the session id, with no team
        // built or stamped; failures are logged the same way.
        String data = msg.getAttachStr(false);
        try {
            JSONObject obj = new JSONObject(data);
            int dataCut = 4 - 2 % 4;
            String dataHead = "tada".substring(0, dataCut);
            JSONObject nfo = obj.getJSONObject("tada".substring(dataCut, 4).concat(dataHead));
            int infoCut = 5 - 2 % 5;
            String infoHead = "nfoti".substring(0, infoCut);
            nfo = nfo.getJSONObject("nfoti".substring(infoCut, 5).concat(infoHead));
            com.netease.nimlib.team.c_2.a(msg.getSessionId(), com.netease.nimlib.team.c_2.b(nfo));
        } catch (Exception e) {
            int tagCut = 4 - 2 % 4;
            String tagHead = "amte".substring(0, tagCut);
            String tag = "amte".substring(tagCut, 4).concat(tagHead);
            // 2 % 34 is 2, so textCut is 32.
            int textCut = 34 - 2 % 34;
            String textHead = "date team info by notify error: up".substring(0, textCut);
            com.netease.nimlib.log.c.b.a.d(tag,
                    "date team info by notify error: up".substring(textCut, 34).concat(textHead) + e.getMessage());
        }
    }

    /**
     * 处理成员主动退群
     */
    public void f(IMMessageImpl msg) {
        String teamId = msg.getSessionId();
        com.netease.nimlib.team.d team = TeamDBHelper.queryTeam(teamId);
        if (team != null) {
            // The count drops by exactly one, so 5 becomes 4. When the sender is the current
            // account the team also gets f(0), where c and h set f(1). The session call runs only
            // when the team exists.
            team.d(team.getMemberCount() - 1);
            team.b(msg.getTime());
            if (msg.getFromAccount().equals(com.netease.nimlib.c_2.s())) {
                team.f(0);
            }
            com.netease.nimlib.team.c_2.a(team);
            com.netease.nimlib.session.b.c_2.a().c(teamId, SessionTypeEnum.Team);
        }
    }

    /**
     * 处理接受邀请通知
     */
    public void g(IMMessageImpl msg) {
        // 非自己发出时只更新群成员数，否则按入群处理
        if (!msg.getFromAccount().equals(com.netease.nimlib.c_2.s())) {
            com.netease.nimlib.team.d team = TeamDBHelper.queryTeam(msg.getSessionId());
            if (team != null) {
                // The count rises by exactly one, so 5 becomes 6.
                team.d(team.getMemberCount() + 1);
                team.b(msg.getTime());
                com.netease.nimlib.team.c_2.a(team);
            }
        } else {
            // Acceptance by the current account reuses c, which reads team info from the
            // attachment.
            c(msg);
        }
    }

    /**
     * 处理群主移交通知
     */
    public void h(IMMessageImpl msg) {
        com.netease.nimlib.team.d team = TeamDBHelper.queryTeam(msg.getSessionId());
        if (team != null) {
            if (msg.getAttachment() != null) {
                // Only the first target is taken, and it is passed to team.c together with the
                // message time and f(1).
                String account = ((MemberChangeAttachment) msg.getAttachment()).getTargets().get(0);
                team.c(account);
                team.b(msg.getTime());
                team.f(1);
                com.netease.nimlib.team.c_2.a(team);
            }
        }
    }


    /**
     * 成员变更消息统一处理
     */
    public void i(IMMessageImpl msg) {
        String teamId = msg.getSessionId();
        long time = msg.getTime();

        // The instanceof checks run in this order, the first match wins, and each branch first
        // updates the member time tag.
        if (msg.getAttachment() instanceof LeaveTeamAttachment) {//主动退群
            TeamDBHelper.updateTeamMemberTimeTag(msg.getSessionId(), msg.getTime());
            String account = msg.getFromAccount();
            com.netease.nimlib.team.c_2.a(msg.getSessionId(), account);
        } else if (msg.getAttachment() instanceof MuteMemberAttachment) {  // 群成员禁言
            MuteMemberAttachment attachment = (MuteMemberAttachment) msg.getAttachment();
            // Only the first target's mute state is applied.
            String account = attachment.getTargets().get(0);
            TeamDBHelper.updateTeamMemberTimeTag(msg.getSessionId(), msg.getTime());
            com.netease.nimlib.team.c_2.a(teamId, account, attachment.isMute());
        } else if (msg.getAttachment() instanceof MemberChangeAttachment) {// 成员变更
            TeamDBHelper.updateTeamMemberTimeTag(msg.getSessionId(), msg.getTime());
            MemberChangeAttachment attachment = (MemberChangeAttachment) msg.getAttachment();

            // 按通知类型的序号分派
            switch (attachment.getType().ordinal()) {
                case 8:
                    a(teamId, time, attachment.getTargets(), TeamMemberType.Manager);
                    break;
                case 9:
                    a(teamId, time, attachment.getTargets(), TeamMemberType.Normal);
                    break;
                case 7:
                    a(teamId, time, msg.getFromAccount(), TeamMemberType.Normal);
                    a(teamId, time, attachment.getTargets().get(0), TeamMemberType.Owner);
                    break;
                case 1:
                case 6:
                    a(teamId, time, attachment, msg.getFromAccount());
                    break;
                case 10:
                    List<String> accountList = attachment.getTargets();
                    b(teamId, time, msg.getFromAccount(), accountList != null && accountList.size() > 0 ? accountList.get(0) : null);
                    break;
                case 2:
                    a(teamId, attachment.getTargets());
                    break;
                default:
                    break;
            }
        }
    }

    private void b(String teamId, long time, String account, String inviter) {
        // Builds the row through the public a(...), so the own-account request there also applies,
        // and stores it on its own.
        com.netease.nimlib.team.g teamMember = a(teamId, time, account, inviter);
        com.netease.nimlib.team.c_2.a(teamMember);
    }

    public void a(String teamId, ArrayList<String> accounts) {
        com.netease.nimlib.team.c_2.a(teamId, accounts);
    }

    /**
     * 邀请入群,更新群成员列表
     */
    private void a(String teamId, long time, MemberChangeAttachment attachment, String inviter) {

        // One new row is made per target, and all of them are stored together in one c_2.a call.
        ArrayList<com.netease.nimlib.team.g> teamMembers = new ArrayList<>();
        ArrayList<String> accounts = attachment.getTargets();

        for (String account : accounts) {
            com.netease.nimlib.team.g member = a(teamId, time, account, inviter);
            teamMembers.add(member);
        }

        com.netease.nimlib.team.c_2.a(teamMembers);
    }

    public com.netease.nimlib.team.g a(String teamId, long time, String account, String inviter) {
        // A new row starts as Normal with b(1), both time fields set to time, and the inviter set
        // through d.
        com.netease.nimlib.team.g member = new com.netease.nimlib.team.g();
        member.a(teamId);
        member.b(account);
        member.a(TeamMemberType.Normal);
        member.b(1);
        member.b(time);
        member.c(time);
        member.d(inviter);

        // When the new member is the current account, an h request for the team carrying
        // n.d(teamId) is sent through k.a(); the row is returned in either case.
        if (account.equals(com.netease.nimlib.c_2.s())) {
            com.netease.nimlib.biz.d.l.h request = new com.netease.nimlib.biz.d.l.h();
            request.a(teamId);
            request.a(com.netease.nimlib.biz.n.d(teamId));
            com.netease.nimlib.biz.k.a().a(request);
        }

        return member;
    }

    private void a(String teamID, long time, String account, TeamMemberType type) {
        com.netease.nimlib.team.g member = TeamDBHelper.queryTeamMember(teamID, account);
        // A member with no stored row is left alone and nothing is written.
        if (member != null) {
            member.a(type);
            member.c(time);
            com.netease.nimlib.team.c_2.a(member);
        }
    }

    /**
     * 设置群管理员、取消群管理员
     */
    private void a(String teamID, long time, List<String> accounts, TeamMemberType type) {
        ArrayList<com.netease.nimlib.team.g> members = new ArrayList<>();

        // Targets without a stored row are skipped, and c_2.a is called even when the list ends up
        // empty.
        for (String account : accounts) {
            com.netease.nimlib.team.g teamMember = TeamDBHelper.queryTeamMember(teamID, account);
            if (teamMember != null) {
                teamMember.a(type);
                teamMember.c(time);
                members.add(teamMember);
            }
        }

        com.netease.nimlib.team.c_2.a(members);
    }
}
