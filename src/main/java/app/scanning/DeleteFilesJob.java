/*
 * Wraps one call to the repository's deleteSelected in a coroutine body, so the deletion runs in
 * whatever scope and dispatcher launch it. The body never suspends: its single step does the whole
 * work and returns Unit, so it needs no label. The launcher travels with the job so that the
 * repository can send system confirmation requests to the screen that registered it.
 */
package app.scanning;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.dalratra.duplicatephotosremover.viewmodel.scanning.ScanningViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Deletes the selected files; where the system must ask first, the request goes to launcher. */
public final class DeleteFilesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScanningViewModel viewModel;
    public final ActivityResultLauncher<IntentSenderRequest> launcher;

    public DeleteFilesJob(ScanningViewModel viewModel, ActivityResultLauncher<IntentSenderRequest> launcher, Continuation<?> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.launcher = launcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in at the start is rethrown before any file is touched.
        ResultKt.throwOnFailure(result);
        viewModel.repository.deleteSelected(launcher);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh copy that carries the same view model and launcher; only the
        // completion differs.
        return (Continuation<Unit>) (Continuation) new DeleteFilesJob(viewModel, launcher, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteFilesJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
