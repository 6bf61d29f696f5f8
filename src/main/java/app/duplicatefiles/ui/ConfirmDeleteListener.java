/*
 * Positive-button handler of the delete confirmation dialog: it starts deleting the selected files
 * as a coroutine in the scanning view model's scope, on the main dispatcher.
 */
package app.duplicatefiles.ui;

import android.content.DialogInterface;

import com.dalratra.duplicatephotosremover.view.duplicatefiles.DuplicateFilesFragment;
import com.dalratra.duplicatephotosremover.viewmodel.scanning.ScanningViewModel;

import app.scanning.DeleteFilesJob;

public final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final DuplicateFilesFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ScanningViewModel viewModel = fragment.getScanningViewModel();
        androidx.activity.result.ActivityResultLauncher<androidx.activity.result.IntentSenderRequest> launcher = fragment.launcher;
        // Running in viewModelScope ties the job to the view model rather than to the dialog, and
        // the job is handed the fragment's IntentSender launcher for any result-based request it
        // makes.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteFilesJob(viewModel, launcher, null));
    }

    public ConfirmDeleteListener(DuplicateFilesFragment fragment) {
        this.fragment = fragment;
    }
}
