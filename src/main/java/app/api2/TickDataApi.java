package app.api2;

import kotlin.Unit;

import mQq.aA_2;
import mQq.jc;
import mQq.lV_2;

/**
 * Tick-data upload endpoint; the body and two named form fields are sent together.
 */
public interface TickDataApi {

    @aA_2
    @jc
    mK5.av<Unit> fetchTickData(@lV_2 String body, @mQq.b2("tickdata") String tickData, @mQq.b2("tickbat") String batchSize);
}
