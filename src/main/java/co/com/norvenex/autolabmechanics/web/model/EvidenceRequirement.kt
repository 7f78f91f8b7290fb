/*
 * Says whether a photo, a video, both or neither must be supplied.
 */
package co.com.norvenex.autolabmechanics.web.model

data class EvidenceRequirement(val requiresPhoto: Boolean, val requiresVideo: Boolean)
