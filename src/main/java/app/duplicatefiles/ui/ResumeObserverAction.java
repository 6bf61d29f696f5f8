package app.duplicatefiles.ui;

import com.dalratra.duplicatephotosremover.view.duplicatefiles.DuplicateFilesFragment;
import com.dalratra.duplicatephotosremover.view.main.MainActivity;

import h2.q0_2;

public final class ResumeObserverAction extends jb.j_2 implements ib.a_2 {
    public final androidx.fragment.app.s_2 activity;
    public final DuplicateFilesFragment fragment;

    public ResumeObserverAction(androidx.fragment.app.s_2 activity, DuplicateFilesFragment fragment) {
        super(0);
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * Fails unless the host activity is a MainActivity. The ad flag is set before ResumeJob is
     * launched against the view lifecycle owner.
     */
    @Override
    public final Object b() {
        ((MainActivity) this.activity).isShowingAd = true;
        DuplicateFilesFragment fragment = this.fragment;
        androidx.lifecycle.p viewLifecycleOwner = fragment.getViewLifecycleOwner();
        jb.i_2.d(viewLifecycleOwner, "viewLifecycleOwner");
        q0_2.h(androidx.activity.p.g(viewLifecycleOwner), null, new ResumeJob(fragment, null), 3);
        return za.j_2.a;
    }
}
