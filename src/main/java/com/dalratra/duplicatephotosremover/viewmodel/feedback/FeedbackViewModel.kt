/*
 * Holds four flags, all false at the start, one per improvement option; FeedbackFragment sets each
 * from its row's selected state.
 */
package com.dalratra.duplicatephotosremover.viewmodel.feedback

import androidx.lifecycle.MutableLiveData
import viewmodels.BaseViewModel

/** Which improvements the user asks for on the feedback screen. */
class FeedbackViewModel : BaseViewModel() {
    @JvmField
    val improveDesign = MutableLiveData(false)

    @JvmField
    val improveExperience = MutableLiveData(false)

    @JvmField
    val improveFunctionality = MutableLiveData(false)

    @JvmField
    val improvePerformance = MutableLiveData(false)
}
