package com.dalratra.duplicatephotosremover.model.data.aide

/** An app of the marketplace card, read from assets/apps.json; icon names a drawable. */
data class App(
    val name: String,
    val packageName: String,
    val shortDescription: String,
    val icon: String
)
