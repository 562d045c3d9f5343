/*
 * Selects LINK_KEEP keep-alive failure events. The map overload matches any LINK_KEEP entry
 * regardless of its content. The model overload matches a LINK_KEEP event unless it holds exactly
 * a SEND_PONG_MISS extension followed by a LINK_PING_PONG one whose state agrees. For that pair,
 * it instead sets on both extensions whether their link ids differ, and returns false.
 */
package com.netease.nimlib.report.netprobe;

import com.netease.nimlib.report.constant.EventType2;
import com.netease.nimlib.report.constant.LinkKeepType;
import com.netease.nimlib.report.extension.EventExtension2;
import com.netease.nimlib.report.model.SendEventModel;
import com.netease.nimlib.report.netprobe.rule.SendRule;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * linkKeep 失败事件规则实现
 */
public class ReceiveRuleImpl implements SendRule {

    @Override
    public boolean matches(Map<String, Object> item) {
        // Only the single entry named on this line is compared; the extensions are not examined.
        if (Objects.equals(item.get("tionac".substring(6 - 2 % 6, 6).concat("tionac".substring(0, 6 - 2 % 6))), String.valueOf(EventType2.LINK_KEEP.getValue()))) {
            return true;
        }
        return false;
    }

    @Override
    public boolean matches(SendEventModel event) {
        // 处理 linkKeep 失败事件数据，对比两条扩展的网络状态与链路信息
        if (Objects.equals(event.getAction(), String.valueOf(EventType2.LINK_KEEP.getValue()))) {
            List<EventExtension2> extension = event.getExtension();
            // Any other shape, such as one or three extensions or the pair in the wrong order,
            // falls through to the true below.
            if (extension != null && extension.size() == 2) {
                EventExtension2 send2pong4Miss = extension.get(0);
                EventExtension2 link2PingPong = extension.get(1);
                if (send2pong4Miss != null && send2pong4Miss.getLinkType() == LinkKeepType.SEND_PONG_MISS.getValue() && link2PingPong != null && link2PingPong.getLinkType() == LinkKeepType.LINK_PING_PONG.getValue()) {
                    String message = link2PingPong.getDescription();
                    // && binds tighter than ||. The pair is therefore handled when the description
                    // equals the literal built here, or when both the net-connect and net-type
                    // values are equal.
                    if (Objects.equals(message, "artbeat-discovered link failureHe".substring(33 - 2 % 33, 33).concat("artbeat-discovered link failureHe".substring(0, 33 - 2 % 33))) ||
                            Objects.equals(send2pong4Miss.getNetConnect(), link2PingPong.getNetConnect()) && Objects.equals(send2pong4Miss.getNetType(), link2PingPong.getNetType())) {
                        // linkChanged is written on both extensions in either case, set to true
                        // only when the link ids differ, and the event then does not match.
                        if (!Objects.equals(send2pong4Miss.getLinkId(), link2PingPong.getLinkId())) {
                            send2pong4Miss.setLinkChanged(true);
                            link2PingPong.setLinkChanged(true);
                            return false;
                        }
                        send2pong4Miss.setLinkChanged(false);
                        link2PingPong.setLinkChanged(false);
                        return false;
                    }
                }
            }
            // A LINK_KEEP event whose pair disagrees on network state and lacks that description
            // matches here.
            return true;
        }
        return false;
    }
}
