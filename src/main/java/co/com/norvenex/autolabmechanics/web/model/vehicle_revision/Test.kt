/*
 * A named test that Gson maps from JSON, that passes between Android components as a Parcelable,
 * and that converts into a TestModel for the database. The Parcel constructor must read id and
 * then name, the same order writeToParcel writes them.
 */
package co.com.norvenex.autolabmechanics.web.model.vehicle_revision

import android.os.Parcel
import android.os.Parcelable
import co.com.norvenex.autolabmechanics.data.database.model.TestModel
import com.google.gson.annotations.SerializedName

class Test() : Parcelable {
    @SerializedName("id")
    var id: Long? = null

    @SerializedName("name")
    var name: String? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Copies id into testId and name into name; a null in either stays null.
     */
    fun convertTestWebModelToTestDatabaseModel(): TestModel {
        var testModel: TestModel = TestModel()
        testModel.testId = this.id
        testModel.name = this.name
        return testModel
    }

    companion object CREATOR : Parcelable.Creator<Test> {
        override fun createFromParcel(parcel: Parcel): Test {
            return Test(parcel)
        }

        override fun newArray(size: Int): Array<Test?> {
            return arrayOfNulls(size)
        }
    }
}
