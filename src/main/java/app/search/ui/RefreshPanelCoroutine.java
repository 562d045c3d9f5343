/*
 * Runs as a coroutine body holding the SearchActivity it acts on. create copies that reference
 * into a new instance, and invoke creates one and runs invokeSuspend right away. The body has no
 * suspension point, so it does all its view changes in one pass on whatever dispatcher started it
 * and returns Unit.
 */
package app.search.ui;

import app.ui.binding.SearchBarBaseBinding;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import app.ui4.ViewUtils;

/**
 * Switches the search screen back to its panel view by showing rootLayout and hiding listView.
 */
public final class RefreshPanelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Needs a non-null binding by the time the coroutine runs, because invokeSuspend reads its
     * views.
     */
    public final SearchActivity viewModel;

    public RefreshPanelCoroutine(SearchActivity searchActivity, Continuation<? super RefreshPanelCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = searchActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RefreshPanelCoroutine(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshPanelCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result given at start, before any view is touched.
        ResultKt.throwOnFailure(data);

        SearchActivity searchActivity = viewModel;
        SearchBarBaseBinding searchBarBaseBinding = searchActivity.binding;
        // The binding must already be set: if it is null, the conditional still yields null and
        // reading rootLayout throws NullPointerException.
        ViewUtils.setVisible((searchBarBaseBinding == null ? null : searchBarBaseBinding).rootLayout);
        SearchBarBaseBinding searchBarBaseBinding2 = searchActivity.binding;
        ViewUtils.setGone((searchBarBaseBinding2 != null ? searchBarBaseBinding2 : null).listView);
        return Unit.INSTANCE;
    }
}
