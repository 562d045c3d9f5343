/*
 * Registers an IpuTranStrategy in the inherited extras map under the IPU tran type key when
 * clear() runs, and returns a fixed label.
 */
package app.ipu.register;

import app.ipu.task.IpuTranStrategy;
import app.payment.api.TranBase;

import com.renvero.yapsdk.yap.model.TranOdr;

/**
 * Registers the IPU tran strategy.
 */

public final class IpuRegistrar extends TranBase {

    @Override
    public void clear() {
        extras.put(TranOdr.TRAN_TYPE.IPU, new IpuTranStrategy());
    }

    @Override
    public String getLabel() {
        // 2 % 2 is 0, so the index is 2: the first substring is all of "in", the second is empty,
        // and the label is "in".
        int deleteSplitIndex = 2 - 2 % 2;
        StringBuilder stringBuilder = new StringBuilder("in".substring(0, deleteSplitIndex));
        stringBuilder.append("in".substring(deleteSplitIndex, 2));
        return stringBuilder.toString();
    }

}
