/*
 * Runs the repository's deselectAll in one coroutine step that never suspends, on whatever
 * dispatcher launches it. Each launch goes through create, which copies only the view model, and
 * invoke then runs that copy's single step.
 */
package app.scanning;

import com.dalratra.duplicatephotosremover.viewmodel.scanning.ScanningViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Unselects every file. */
public final class UnselectAllJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScanningViewModel viewModel;

    public UnselectAllJob(ScanningViewModel viewModel, Continuation<?> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in at the start is rethrown before any selection is cleared.
        ResultKt.throwOnFailure(result);
        viewModel.repository.deselectAll();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UnselectAllJob(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UnselectAllJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
