package app.injection;

import android.content.Context;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

public final class ContextProvider implements Function2<Scope, ParametersHolder, Context> {
    public final Context context;

    /**
     * Constructs a provider that returns the context regardless of the definition or parameter list.
     */
    public ContextProvider(Context context) {
        this.context = context;
    }

    /**
     * Every call returns the instance captured at construction, never a new one.
     */
    @Override
    public Context invoke(Scope def, ParametersHolder params) {
        return this.context;
    }
}
