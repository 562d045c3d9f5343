/*
 * Handles the parsed result of a history query made for DynamicMessageLoader, reading the helper,
 * request, parameters and migration request from the loader's fields. On success (no error and
 * code 200), it reverses non-empty results unless the direction is BACKWARD. It then attaches the
 * migration request as the query's payload and passes the messages to the helper's save path. On
 * any other outcome, it completes the migration request itself with messages read from the local
 * database, wrapped in a result whose flag is false.
 */
package com.netease.nimlib.session.reliable;

import com.netease.nimlib.biz.handler.message.HistoryResponseHandler;
import com.netease.nimlib.sdk.msg.model.GetMessageDirectionEnum;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MessageQueryResult;
import com.netease.nimlib.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;

class DynamicMessageLoadCallback extends HistoryResponseHandler.Callback {

    final DynamicMessageLoader loader;

    public DynamicMessageLoadCallback(DynamicMessageLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResult(int code, ArrayList<IMMessageImpl> result, boolean isLastQuery, Throwable error) {
        if (error == null && code == 200) {
            //反序
            if (loader.param.getDirection() != GetMessageDirectionEnum.BACKWARD && CollectionUtils.isNotEmpty(result)) {
                Collections.reverse(result);
            }

            loader.request.setPayload(loader.migrationRequest);

            loader.helper.onSavedMessagesFromServer(loader.request, loader.param, result, loader.migrationRequest);
        } else {
            final MessageQueryResult historyQueryData = new MessageQueryResult(false, loader.helper.queryMessagesFromDatabase(loader.param));
            loader.migrationRequest.setResult(historyQueryData).complete();
        }
    }
}
