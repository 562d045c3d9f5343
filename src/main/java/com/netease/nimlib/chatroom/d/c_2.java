/*
 * Reads no fields from the packet reader. Its decode method only builds the two banner strings
 * shown, passes each to the b_2 log's J method, and then returns null.
 */
package com.netease.nimlib.chatroom.d;

@com.netease.nimlib.biz.e.b_2(a = 13, b = "35")
public class c_2 extends com.netease.nimlib.biz.e.a_2 {
    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        // rotates each banner text by two characters before logging it
        String str1 = "********** ChatRoomMsgAckResponse begin ******************";
        String str2 = str1.substring(0, 58 - (2 % 58));
        com.netease.nimlib.log.b_2.J(str1.substring(58 - (2 % 58), 58).concat(str2)
        );
        str1 = "********** ChatRoomMsgAckResponse end ******************";
        str2 = str1.substring(0, 56 - (2 % 56));
        com.netease.nimlib.log.b_2.J(str1.substring(56 - (2 % 56), 56).concat(str2)
        );
        return null;
    }
}
