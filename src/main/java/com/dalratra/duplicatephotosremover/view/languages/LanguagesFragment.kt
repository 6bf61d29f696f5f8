/*
 * Builds one Language row per entry of the language_tags and language_names arrays and marks each
 * row whose tag equals the stored language. LanguageAdapter binds the rows and reports a tap
 * through onChosen, which stores the tag, applies it to the activity's and the application's
 * resources, and navigates back. No view model takes part; Preferences is read and written
 * directly.
 */
package com.dalratra.duplicatephotosremover.view.languages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import app.base.BaseListAdapter
import app.base.BaseViewHolder
import app.databinding.AbstractLanguageBinding
import app.databinding.LanguagesBinding
import base.BaseFragment
import com.dalratra.duplicatephotosremover.R
import com.dalratra.duplicatephotosremover.model.data.aide.Language
import prefs.Preferences
import viewmodels.BaseViewModel

/** The languages of the app's resources, the stored one marked; a tap stores and applies it. */
class LanguagesFragment : BaseFragment() {

    private lateinit var binding: LanguagesBinding

    override fun getViewModel(): BaseViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_languages, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val preferences = Preferences(requireContext())
        // The two arrays are parallel: index i pairs tags[i] with names[i], so names needs at
        // least as many entries as tags.
        val tags = resources.getStringArray(R.array.language_tags)
        val names = resources.getStringArray(R.array.language_names)
        val adapter = LanguageAdapter(layoutInflater) { language ->
            preferences.language = language.tag
            preferences.applyLanguage(requireActivity())
            findNavController().navigateUp()
        }
        binding.rvLanguages.adapter = adapter
        // preferences.language is read once per row, and isSelected is true wherever tags[it]
        // equals it, so a stored tag that appears once in the array marks exactly one row.
        adapter.submitList(tags.indices.map { Language(tags[it], names[it], tags[it] == preferences.language) })
        binding.toolbar.backButton.setOnClickListener { findNavController().navigateUp() }
    }

    private class LanguageAdapter(
        private val inflater: LayoutInflater,
        private val onChosen: (Language) -> Unit
    ) : BaseListAdapter<AbstractLanguageBinding, Language, BaseViewHolder<AbstractLanguageBinding>>(
        object : DiffUtil.ItemCallback<Language>() {
            /**
             * A row's identity is its tag alone.
             */
            override fun areItemsTheSame(oldItem: Language, newItem: Language) = oldItem.tag == newItem.tag
            /**
             * Data class equality covers isSelected, so a row whose mark changes is rebound.
             */
            override fun areContentsTheSame(oldItem: Language, newItem: Language) = oldItem == newItem
        }
    ) {
        override fun createHolder(binding: AbstractLanguageBinding) =
            object : BaseViewHolder<AbstractLanguageBinding>(binding) {
                override fun bind(position: Int) {
                    // The language is read at bind time and captured by the click listener, so a
                    // tap reports the row as it was last bound.
                    val language = getItem(position)
                    binding.setLanguage(language)
                    binding.executePendingBindings()
                    itemView.setOnClickListener { onChosen(language) }
                }
            }

        override fun getInflater() = inflater

        override fun getLayoutId(viewType: Int) = R.layout.item_language
    }
}
