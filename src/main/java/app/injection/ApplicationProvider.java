package app.injection;

import android.app.Application;
import android.content.Context;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

public final class ApplicationProvider implements Function2<Scope, ParametersHolder, Application> {
    public final Context context;

    /**
     * Constructs a provider that returns the application regardless of the definition or parameter list.
     */
    public ApplicationProvider(Context context) {
        this.context = context;
    }

    @Override
    public Application invoke(Scope def, ParametersHolder params) {
        // Throws ClassCastException unless the stored context is an Application. The definition
        // and parameters are never read.
        return (Application) this.context;
    }
}
