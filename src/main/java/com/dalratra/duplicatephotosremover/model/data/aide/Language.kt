package com.dalratra.duplicatephotosremover.model.data.aide

/** A row of the languages screen: tag is the language tag stored in the preferences. */
data class Language(val tag: String, val displayName: String, val isSelected: Boolean)
