package app.injection;

import android.content.Context;

import app.params.ParameterList;

import app.scope.InstanceScope;

import kotlin.jvm.functions.Function2;

public final class ContextProvider implements Function2<InstanceScope, ParameterList, Context> {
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
    public Context invoke(InstanceScope def, ParameterList params) {
        return this.context;
    }
}
