/*
 * Pairs an optional state with its optional list of part-status comments; both start null until
 * set.
 */
package co.com.norvenex.autolabmechanics.data.database.model

class StateWithComments{
    var state: StateModel? = null
    var comments: List<CommentPartStatusModel>? = null
}
