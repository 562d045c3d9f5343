/*
 * Gson model for a transaction parameter reply with two message fields, a status, a tid, the
 * merchant order id and a pay status. Only resMsg, status, tid and payStatus have getters, and
 * markSuccess sets status to 1.
 */
package app.pay.model;

import app.format.FieldAppender;
import app.text.StringDecoder;

import com.google.gson.annotations.SerializedName;

import unnamed.ToStringParts;

public final class TranParamResponse {

    @SerializedName("res_msg")
    private String resMsg;
    @SerializedName("msg")
    private String msg;
    @SerializedName("status")
    private int status;
    @SerializedName("tid")
    private String tid;
    @SerializedName("m_order_id")
    private String mOrderId;
    @SerializedName("pay_status")
    private int payStatus;

    public void markSuccess() {
        status = 1;
    }

    public String getResMsg() {
        return resMsg;
    }

    public int getStatus() {
        return status;
    }

    public String getTid() {
        return tid;
    }

    public int getPayStatus() {
        return payStatus;
    }

    @Override
    public String toString() {
        // Fields are written in the order mOrderId, payStatus, tid, msg, status, resMsg. Each
        // call's label string names the field that follows it.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("ndTranParamResponse{mOrderId='Se"));
        FieldAppender.appendQuoted(builder, mOrderId, '\'', "payStatus=, ");
        ToStringParts.appendInt(builder, payStatus, "tid=', ");
        FieldAppender.appendQuoted(builder, tid, '\'', "msg=', ");
        FieldAppender.appendQuoted(builder, msg, '\'', "status=, ");
        // status is appended directly, followed by a closing quote and the decoded label for the
        // last field. resMsg is then written and the output closed with a brace.
        return ToStringParts.finish(
                builder.append(status).append('\'').append(StringDecoder.decode("res_msg=, ")), resMsg, '}');
    }
}
