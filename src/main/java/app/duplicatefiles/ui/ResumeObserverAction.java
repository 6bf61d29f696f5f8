/*
 * Zero-argument callback that marks the host activity as showing an ad, then starts ResumeJob for
 * the fragment in the coroutine scope of the fragment's view lifecycle.
 */
package app.duplicatefiles.ui;

import com.dalratra.duplicatephotosremover.view.duplicatefiles.DuplicateFilesFragment;
import com.dalratra.duplicatephotosremover.view.main.MainActivity;


public final class ResumeObserverAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final androidx.fragment.app.FragmentActivity activity;
    public final DuplicateFilesFragment fragment;

    public ResumeObserverAction(androidx.fragment.app.FragmentActivity activity, DuplicateFilesFragment fragment) {
        super(0);
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ((MainActivity) this.activity).isShowingAd = true;
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Using the view lifecycle's scope cancels the job when the fragment's view is destroyed;
        // getViewLifecycleOwner throws if no view exists yet.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResumeJob(fragment, null));
        return kotlin.Unit.INSTANCE;
    }
}
