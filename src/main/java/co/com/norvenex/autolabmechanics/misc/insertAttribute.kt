package co.com.norvenex.autolabmechanics.misc

import android.content.Context
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.AttributeModel

/**
 * Procedure to insert SOP attributeModel (Quantity, Compatible, Altern, or Other).
 */
fun insertAttribute(context: Context, attributeModel: AttributeModel) : Long
{
    // One attribute per call; storing several means calling once each and keeping each returned
    // Long.
    return VehicleRevisionsDatabase.getInstance(context).vehicleRevisionDao().insertAttribute(attributeModel)
}
