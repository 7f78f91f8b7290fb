/*
 * Holds nullable id, testId and name fields, all null until set.
 */
package co.com.norvenex.autolabmechanics.data.database.model

class TestModel{
    var id: Long? = null
    var testId: Long? = null
    var name: String? = null
}
