package app.duplicatefiles.ui;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.h1_2;
import com.dalratra.duplicatephotosremover.view.duplicatefiles.DuplicateFilesFragment;
import com.dalratra.duplicatephotosremover.viewmodel.scanning.ScanningViewModel;

import app.scanning.DeleteFilesJob;
import h2.q0_2;
import rb.m0_2;

public final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final DuplicateFilesFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int initialValue = DuplicateFilesFragment.INITIAL_VALUE;
        DuplicateFilesFragment fragment = this.fragment;
        jb.i_2.e(fragment, "this$0");
        ScanningViewModel viewModel = fragment.getScanningViewModel();
        androidx.activity.result.c_2<androidx.activity.result.i_2> launcher = fragment.launcher;
        jb.i_2.e(launcher, "launcher");
        q0_2.h(h1_2.j(viewModel), m0_2.b, new DeleteFilesJob(viewModel, launcher, null), 2);
    }

    public ConfirmDeleteListener(DuplicateFilesFragment fragment) {
        this.fragment = fragment;
    }
}
