/*
 * A two-step coroutine body. The first step suspends in whenResumed on the fragment's view
 * lifecycle. The second step, reached after that block has run, only checks the result. label
 * records which step comes next, so a resume goes to case 1 instead of starting over.
 */
package app.duplicatefiles.ui;

import androidx.lifecycle.PausingDispatcherKt;

import com.dalratra.duplicatephotosremover.view.duplicatefiles.DuplicateFilesFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Waits until the fragment's view is resumed again (the full-screen ad has closed) and then ends
 * the deletion as RemovedFilesHandler does.
 */
public final class ResumeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DuplicateFilesFragment fragment;
    public int label;

    public ResumeJob(DuplicateFilesFragment fragment, Continuation<?> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is advanced before the suspending call, so the resume that follows lands
                // in case 1.
                label = 1;
                // The block ignores both of its arguments and only runs the handler.
                Function2 finish = (scope, continuation) -> new RemovedFilesHandler(fragment).invoke();
                // getViewLifecycleOwner throws when the fragment has no view, so this job must
                // start while the view exists.
                Object resumed = PausingDispatcherKt.whenResumed(fragment.getViewLifecycleOwner().getLifecycle(), finish, this);
                if (resumed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return resumed;
                }
                // Reached when whenResumed finished without suspending; the job ends here and case
                // 1 never runs.
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ResumeJob(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh copy and runs its first step at once, so every launch starts at
        // label 0 and this instance's label is never advanced.
        return ((ResumeJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
