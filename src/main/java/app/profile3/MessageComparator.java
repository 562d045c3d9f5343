package app.profile3;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.session.MsgDBHelperB;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * Comparator whose behaviour is chosen by kind. Kinds 0 and 1 call the delegate as a Function2 and
 * return the int value of its Number result. Any other kind casts the delegate to
 * QueryDirectionEnum and passes it with both operands, as IMMessage, to MsgDBHelperB.d1.
 */
public final class MessageComparator implements Comparator {

    /**
     * The delegate's type must match the kind, or compare throws ClassCastException.
     */
    public final int kind;
    public final Object delegate;

    public MessageComparator(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        int kind = this.kind;
        Object target = this.delegate;
        switch (kind) {
            case 0:
                Function2 comparator = (Function2) target;

                int tag = MeFragment.TAG_LOG;
                // The function must return a non-null Number, because the result is unboxed
                // through Number.intValue.
                return ((Number) comparator.invoke(lhs, rhs)).intValue();
            case 1:
                return ((Number) ((Function2) target).invoke(lhs, rhs)).intValue();
            default: {
                QueryDirectionEnum direction = (QueryDirectionEnum) target;

                return MsgDBHelperB.d1(direction, (IMMessage) lhs, (IMMessage) rhs);
            }
        }
    }
}
