package app.filter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.util.Base64;

import com.jalsazo.lib.ralratia.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.net6.MessagePacket;
import kotlin.Unit;
import net.renvanix.RequestEngine;

/**
 * A push frame as the RPC client receives it (RequestEngine.bindListeners, as SignalDispatcher
 * subscribes): [content type][control length, 4 bytes little endian][control][body]. The notify
 * reaches the first listener with its body.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageCodecTest {

    @Test
    public void aNotifyWithAOneByteBodyReachesItsListener() {
        // Protobuf control: msg_type 2 (notify), seqid 7; then a body of one byte.
        byte[] frame = {0, 4, 0, 0, 0, 0x08, 0x02, 0x28, 0x07, 0x2A};
        List<MessagePacket> received = new ArrayList<>();
        List<Object> errors = new ArrayList<>();

        ServiceLocator.get(RequestEngine.class).bindListeners(Base64.encodeToString(frame, Base64.NO_WRAP),
                packet -> { received.add((MessagePacket) packet); return Unit.INSTANCE; },
                error -> { errors.add(error); return Unit.INSTANCE; });

        assertEquals(List.of(), errors);
        assertEquals(1, received.size());
        assertEquals(7L, received.get(0).getSeqId());
        assertArrayEquals(new byte[]{0x2A}, received.get(0).getPayload());
    }
}
