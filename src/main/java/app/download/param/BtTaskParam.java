/*
 * A TaskParam subclass whose protected constructor passes null for the request, directory and file
 * name. Its toString appends decoded labels with literal nulls, then finishes through closeWith
 * with the base class's text and ')'.
 */
package app.download.param;

import strings.StringDecoder;

import unnamed.StringBuilderUtil;

public final class BtTaskParam extends TaskParam {

    protected BtTaskParam() {
        super(null, null,  null);
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.closeWith(new StringBuilder().append(StringDecoder.decode("TaskParam(taskKey='Bt"))
                .append((String) null)
                .append(StringDecoder.decode(" checkBtFiles=',")).append((Object) null)
                .append(StringDecoder.decode("baseTaskParam=, ")),
                super.toString(), ')');
    }

}
