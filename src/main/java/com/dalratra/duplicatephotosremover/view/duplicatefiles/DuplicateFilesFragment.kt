/*
 * Lists the repository's duplicate groups and reacts to its LiveData: the data list drives the
 * rows and the empty state, and the delete-done flag starts the after-deletion flow. Selection and
 * preview go through handlers that are given this fragment. A deletion the user confirms in the
 * system's request comes back through launcher, which sets that same flag. Leaving by the back
 * button or by the system back key resets the repository before navigating up.
 */
package com.dalratra.duplicatephotosremover.view.duplicatefiles

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.DuplicatesListBinding
import app.duplicatefiles.ui.BackClickListener
import app.duplicatefiles.ui.ContainerAddViewAction
import app.duplicatefiles.ui.DeleteClickListener
import app.duplicatefiles.ui.DuplicateFilesAdapter
import app.duplicatefiles.ui.ItemSelectionHandler
import app.duplicatefiles.ui.MoreMenuClickListener
import app.duplicatefiles.ui.NoOpAction
import app.duplicatefiles.ui.OpenPreviewHandler
import app.duplicatefiles.ui.RemovedFilesHandler
import app.duplicatefiles.ui.ResumeObserverAction
import base.BaseFragment
import com.dalratra.duplicatephotosremover.R
import com.dalratra.duplicatephotosremover.view.main.MainActivity
import com.dalratra.duplicatephotosremover.viewmodel.scanning.ScanningViewModel
import viewmodels.BaseViewModel

/** The scan's duplicate groups: select, delete, rescan and preview. */
class DuplicateFilesFragment : BaseFragment() {

    /**
     * Its repository holds the list, the delete flag and the selection that every handler here
     * works on.
     */
    val scanningViewModel: ScanningViewModel by viewModels()

    lateinit var binding: DuplicatesListBinding

    /** The system's delete request, where the files may not be deleted directly; a grant deletes them. */
    @JvmField
    val launcher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only an OK result sets the flag; a refused or cancelled request leaves the files
                // and the screen as they were.
                scanningViewModel.repository.getDeleteDone().value = true
            }
        }

    override fun getViewModel(): BaseViewModel = scanningViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding must be set here, before onViewCreated and the observers read it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_duplicate_files, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The system back key takes the same path as the back button, so both reset the
        // repository.
        callBackKeyHandling { onBackPressed() }
        binding.backButton.setOnClickListener(BackClickListener(this))
        binding.moreButton.setOnClickListener(MoreMenuClickListener(this))
        binding.deleteLayout.setOnClickListener(DeleteClickListener(this))

        // The handlers receive this fragment, so a row's tap acts on this fragment's view model
        // and repository.
        val adapter = DuplicateFilesAdapter(context, ItemSelectionHandler(this), OpenPreviewHandler(this))
        binding.duplicatesList.adapter = adapter
        val repository = scanningViewModel.repository
        // Observed with the view's lifecycle, so a recreated view subscribes again and receives
        // the current list at once.
        repository.getData().observe(viewLifecycleOwner) { list ->
            binding.dataGroup.isVisible = list.isNotEmpty()
            // An empty list hides the groups and shows the no-data views; the two groups are never
            // visible together.
            binding.noDataGroup.isVisible = list.isEmpty()
            // The repository changes selections in place, so the rows are bound again.
            adapter.submitList(list.toList())
            // The copy gives ListAdapter a new list object to diff. Items mutated in place compare
            // equal to themselves, so this call is what redraws changed selections.
            adapter.notifyDataSetChanged()
        }
        // Null and false are ignored; only true starts the after-deletion flow.
        repository.getDeleteDone().observe(viewLifecycleOwner) { done ->
            if (done == true) onFilesDeleted()
        }

        val activity = activity as? MainActivity
        // Without a MainActivity host or its ads manager, no banner loads. On success
        // ContainerAddViewAction receives the ad view; on failure NoOpAction runs.
        activity?.appOpenAdManager?.let { adsManager ->
            val adView = v4.h_2(requireContext())
            adsManager.loadBannerAd(adView, { ContainerAddViewAction(this, adView).invoke() }, { NoOpAction.INSTANCE.invoke() })
        }
    }

    /** After a deletion the interstitial shows; it ends the flow when dismissed, or at once when it can't show. */
    private fun onFilesDeleted() {
        val activity = activity as? MainActivity
        val adsManager = activity?.appOpenAdManager
        // With no ads manager, the flow ends at once through RemovedFilesHandler.
        if (adsManager == null) {
            RemovedFilesHandler(this).invoke()
            return
        }
        // The first callback runs ResumeObserverAction with the activity; the second runs
        // RemovedFilesHandler.
        adsManager.showInterstitialAd(activity, "InterstitialAd-Delete",
            { ResumeObserverAction(activity, this).invoke() },
            { RemovedFilesHandler(this).invoke() })
    }

    /** The scan is over once the list is left, so the repository starts afresh. */
    fun onBackPressed() {
        // Reset comes first, so the old groups and selection are gone before the previous screen
        // shows.
        scanningViewModel.repository.reset()
        findNavController().navigateUp()
    }
}
