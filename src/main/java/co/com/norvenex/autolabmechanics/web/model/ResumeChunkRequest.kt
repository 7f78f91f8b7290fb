/*
 * Declares an empty class with no fields or behavior.
 */
package co.com.norvenex.autolabmechanics.web.model

class ResumeChunkRequest
