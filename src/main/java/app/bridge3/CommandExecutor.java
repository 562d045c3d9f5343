package app.bridge3;

import com.jalsazo.lib.js_bridge.biz.model.BaseCommandResponse;

import kotlin.coroutines.Continuation;

import app.bridge.model.CommandResult;

import java.util.Map;

/**
 * Runs a bridge command by name and returns its structured result.
 */
public interface CommandExecutor {
    /**
     * Execute a call operation and return structured result.
     *
     * @param name Command name
     * @param params Request parameters
     * @return CommandResult with status code and payload
     */
    public abstract Object execute(String name, Map<String, ? extends Object> params, Continuation<? super CommandResult<? extends BaseCommandResponse>> continuation);
}
