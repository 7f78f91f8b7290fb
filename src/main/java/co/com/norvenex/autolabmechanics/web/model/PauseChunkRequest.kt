/*
 * PauseChunkRequest has no properties, so Gson would serialize it as an empty object.
 */
package co.com.norvenex.autolabmechanics.web.model

class PauseChunkRequest
