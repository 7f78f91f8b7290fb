package co.com.norvenex.autolabmechanics.web.model

/**
 * Groups structured symptoms and audio file paths under one title; both lists default to empty.
 */
data class SymptomsGroup(
    val title: String,
    val symptoms: List<StructuredSymptom> = emptyList(),
    val audioFiles: List<String> = emptyList(),
)
