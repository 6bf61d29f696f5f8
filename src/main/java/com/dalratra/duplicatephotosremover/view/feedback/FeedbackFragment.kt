/*
 * Binds four option rows to FeedbackViewModel's LiveData flags and hands this fragment to the
 * layout through setFragment. Each row toggles its own selected state and copies it into its flag,
 * so the view model holds what the rows show.
 */
package com.dalratra.duplicatephotosremover.view.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.FeedbackBinding
import base.BaseFragment
import com.dalratra.duplicatephotosremover.R
import com.dalratra.duplicatephotosremover.viewmodel.feedback.FeedbackViewModel
import viewmodels.BaseViewModel

/** The feedback form; FeedbackFragmentBindingImpl checks it and hands it to an e-mail app. */
class FeedbackFragment : BaseFragment() {

    val feedbackViewModel: FeedbackViewModel by viewModels()

    lateinit var binding: FeedbackBinding

    override fun getViewModel(): BaseViewModel = feedbackViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false)
        binding.setFragment(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pairs each option row with its flag: option1 through option4 map to design, experience,
        // functionality and performance.
        val options = mapOf(
            binding.option1 to feedbackViewModel.improveDesign,
            binding.option2 to feedbackViewModel.improveExperience,
            binding.option3 to feedbackViewModel.improveFunctionality,
            binding.option4 to feedbackViewModel.improvePerformance
        )
        for ((option, chosen) in options) {
            option.rootLayout.setOnClickListener {
                // The row's selected state is what gets toggled, and the flag follows it, so a row
                // tapped twice ends unselected and false.
                it.isSelected = !it.isSelected
                chosen.value = it.isSelected
            }
        }
        // The nested toolbar's back button only navigates up.
        binding.selectableItem.backButton.setOnClickListener { findNavController().navigateUp() }
    }
}
