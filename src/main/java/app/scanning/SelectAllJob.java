/*
 * Runs the repository's selectDuplicates as a single non-suspending coroutine step, on whatever
 * dispatcher the caller launches it with. create makes a fresh copy with the same view model for
 * every launch, and invoke runs that copy's one step at once.
 */
package app.scanning;

import com.dalratra.duplicatephotosremover.viewmodel.scanning.ScanningViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Selects every file but the first of each group. */
public final class SelectAllJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScanningViewModel viewModel;

    public SelectAllJob(ScanningViewModel viewModel, Continuation<?> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown before the selection changes.
        ResultKt.throwOnFailure(result);
        viewModel.repository.selectDuplicates();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Only the completion differs between copies; no step state needs copying.
        return (Continuation<Unit>) (Continuation) new SelectAllJob(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectAllJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
