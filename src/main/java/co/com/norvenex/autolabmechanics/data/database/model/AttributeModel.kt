package co.com.norvenex.autolabmechanics.data.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.Attribute

/**
 * An attribute of a revision part (table attributes). attributeId is the server id; comment is the
 * mechanic's comment on the attribute.
 */
@Entity(
    tableName = "attributes",
    foreignKeys = [
        ForeignKey(entity = PartModel::class, parentColumns = ["id"], childColumns = ["part_id"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = TestModel::class, parentColumns = ["id"], childColumns = ["test_id"], onDelete = ForeignKey.CASCADE)
    ]
)
class AttributeModel {
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null

    @ColumnInfo(name = "attribute_id")
    var attributeId: Long? = null

    @ColumnInfo(name = "allow_multicheck")
    var allowMulticheck: Boolean? = null

    @ColumnInfo(name = "not_obligatory")
    var notObligatory: Boolean? = null

    var name: String? = null

    var comment: String? = null

    @ColumnInfo(name = "part_id")
    var partId: Long? = null

    @ColumnInfo(name = "test_id")
    var testId: Long? = null

    @ColumnInfo(name = "photo_required")
    var photoRequired: Boolean? = null

    /**
     * attributeId becomes the web id; states are added by the caller.
     */
    fun convertAttributeDatabaseModelToAttributeWebModel(): Attribute {
        val attribute = Attribute()
        attribute.id = attributeId
        attribute.name = name
        attribute.allowMulticheck = allowMulticheck
        attribute.notObligatory = notObligatory
        attribute.photoRequired = photoRequired
        return attribute
    }
}
