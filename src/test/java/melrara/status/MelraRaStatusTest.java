package melrara.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.squareup.wire.ProtoAdapter;

import org.junit.Test;

import okio.Buffer;

/**
 * A room's pick-me status read from the server's bytes: the app's status adapter turns each
 * wire value back into its stage, and refuses a value that names no stage.
 */
public class MelraRaStatusTest {

    @Test
    public void eachStatusReadsBackAsTheSameStage() throws Exception {
        for (MelraRaStatus status : MelraRaStatus.values()) {
            byte[] bytes = MelraRaStatus.ADAPTER.encode(status);
            assertEquals(status, MelraRaStatus.ADAPTER.decode(bytes));
        }
    }

    @Test
    public void aValueThatNamesNoStageIsRefused() {
        byte[] bytes = new Buffer().writeByte(7).readByteArray();
        assertThrows(ProtoAdapter.EnumConstantNotFoundException.class, () -> MelraRaStatus.ADAPTER.decode(bytes));
    }
}
