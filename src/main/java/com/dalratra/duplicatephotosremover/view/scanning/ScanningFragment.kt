/*
 * Shows the progress of a duplicate scan. It starts the view model's scan with the navigation
 * argument type, copies the duplicate and total counts into text views, and moves to the duplicate
 * files screen when the view model reports completion. Both back paths reset the view model's
 * repository before going up. When the host is MainActivity, a native ad is loaded into the
 * layout's container one second after the view is created.
 */
package com.dalratra.duplicatephotosremover.view.scanning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import fragments.ScanningFragmentArgs
import viewmodels.BaseViewModel
import app.databinding.ScanBinding
import com.dalratra.duplicatephotosremover.R
import com.dalratra.duplicatephotosremover.view.main.MainActivity
import com.dalratra.duplicatephotosremover.viewmodel.scanning.ScanningViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Keep
class ScanningFragment : BaseFragment() {

    private val viewModel: ScanningViewModel by viewModels()
    private val args: ScanningFragmentArgs by navArgs()

    private lateinit var binding: ScanBinding

    override fun getViewModel(): BaseViewModel = viewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is inflated once and kept, so later onCreateView calls return the same root
        // view.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scanning, container, false)
            binding.bindViews()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadNativeAd()

        callBackKeyHandling {
            onBackPressed()
        }

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        viewModel.duplicateCount.observe(viewLifecycleOwner) {
            // A null count leaves the current text in place.
            it?.let { count ->
                binding.duplicatesFound.text = count.toString()
            }
        }

        viewModel.totalFiles.observe(viewLifecycleOwner) {
            it?.let { count ->
                binding.totalFiles.text = count.toString()
            }
        }

        // Navigate to the duplicate files once the scan is complete
        viewModel.isScanComplete.observe(viewLifecycleOwner) { isComplete ->
            if (isComplete == true) {
                // Fires only on an exact true; false or null does nothing.
                findNavController()
                    .navigate(ActionOnlyNavDirections(R.id.action_dest_scanning_to_dest_duplicate_files))
            }
        }



        val type = args.type
        // Called each time the view is created, not only the first time.
        viewModel.startScanning(type)

    }

    /**
     * Both the back button and the system back callback come through here, so either path resets
     * the repository before navigating up.
     */
    private fun onBackPressed() {
        viewModel.repository.reset()
        findNavController()
            .navigateUp()
    }

    private fun loadNativeAd() {
        activity?.let { activity ->
            if (activity is MainActivity) {
                // Launched in the view's lifecycle scope, so the delayed load is cancelled if the
                // view is destroyed within that second.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(1000)
                    activity.appOpenAdManager?.loadNativeAd(
                        1,
                        binding.adUnifiedContainer, {}, {})
                }
            }
        }
    }

}
