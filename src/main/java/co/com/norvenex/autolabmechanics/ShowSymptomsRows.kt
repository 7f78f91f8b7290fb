/*
 * Opens SymptomsActivity for a result, carrying a chunk's symptoms in two shapes: a flat
 * parcelable list holding every group's symptoms, and the whole grouped structure as Gson JSON,
 * plus optional rows, the chunk, the ownership flag and the vehicle id.
 */
package co.com.norvenex.autolabmechanics

import android.content.Intent

import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import co.com.norvenex.autolabmechanics.web.model.StructuredSymptom
import co.com.norvenex.autolabmechanics.web.model.SymptomsGroup
import co.com.norvenex.autolabmechanics.web.model.SymptomsRow

import com.google.gson.Gson

internal fun showSymptomsRows(activity: MainActivity, symptomsGroups: List<SymptomsGroup>, rowList: ArrayList<SymptomsRow>, schedulerJobChunk: SchedulerJobChunk, isMine: Boolean) {
        val intent = Intent(activity, SymptomsActivity::class.java)
// flattened rows of all groups
        val flatRows = java.util.ArrayList<StructuredSymptom>()
        for (group in symptomsGroups) flatRows.addAll(group.symptoms)
        // With no symptoms in any group, ARG_SYMPTOMS is left out, so the receiver sees it as
        // missing rather than empty.
        if (!flatRows.isEmpty()) {
            intent.putParcelableArrayListExtra("ARG_SYMPTOMS", flatRows)
        }
// full grouped structure
        intent.putExtra("ARG_GROUPED_SYMPTOMS_JSON", Gson().toJson(symptomsGroups))
        if (rowList.isNotEmpty()) {
            intent.putParcelableArrayListExtra("ARG_ROWS", rowList)
        }
        intent.putExtra("ARG_CHUNK", schedulerJobChunk)
        intent.putExtra("IS_OWN_VEHICLE", isMine)
        // A Long? goes through the Serializable overload, so a null id is allowed.
        intent.putExtra("ARG_SERVER_ID", schedulerJobChunk.schedulerVehicleId)
        // The result comes back to MainActivity tagged with SYMPTOMS_REQUEST_CODE.
        activity.startActivityForResult(intent, MainActivity.SYMPTOMS_REQUEST_CODE)
    }
