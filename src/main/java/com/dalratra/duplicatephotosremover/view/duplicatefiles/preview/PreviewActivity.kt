/*
 * Reads the MediaStoreFile passed in its intent, shows the file's name as the title and loads its
 * uri into the photo view through Glide; the back button finishes the activity.
 */
package com.dalratra.duplicatephotosremover.view.duplicatefiles.preview

import androidx.databinding.DataBindingUtil
import app.databinding.PhotoViewerBinding
import base.BaseActivity
import com.bumptech.glide.Glide
import com.dalratra.duplicatephotosremover.R
import com.dalratra.duplicatephotosremover.model.data.aide.MediaStoreFile
import viewmodels.BaseViewModel

/** Shows one file of the duplicates list: its name and the photo. */
class PreviewActivity : BaseActivity() {

    lateinit var binding: PhotoViewerBinding

    override fun initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview)
        // The extra's key is the string resource R.string.file, so the sender must use the same
        // key. A missing extra gives null, which leaves the title empty.
        @Suppress("DEPRECATION")
        val file = intent.getParcelableExtra<MediaStoreFile>(getString(R.string.file))
        binding.titleView.text = file?.name
        Glide.with(this).load(file?.uri).into(binding.photo)
        binding.backButton.setOnClickListener { finish() }
    }

    override fun getViewModel(): BaseViewModel? = null
}
