/*
 * Keeps a job's estimated labor time, in minutes, in step with two text fields and gates the save
 * button. On each edit it finds the matching entry among the adapter's added services or their
 * children, writes the combined total there, then asks the adapter whether the selectable jobs are
 * valid.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.text.Editable
import android.text.TextWatcher
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.web.model.JobType
import com.google.android.material.textfield.TextInputEditText

class LaborHoursTextWatcher(
    private val job: JobType,
    private val adapter: NewQuoteRequestRecyclerAdapter,
    private val textInputHour: TextInputEditText,
    private val holder: NewQuoteRequestRecyclerAdapter.ViewHolder,
    ): TextWatcher  {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Starts from the captured job; any added service or child with the same id replaces it,
        // and if several match, the last one visited wins.
        var theJob = job;
        adapter._addedServices?.forEach { addedJob ->
            if(addedJob.id == theJob.id){
                theJob = addedJob
            }else if (!addedJob.children.isNullOrEmpty()){
                addedJob.children?.forEach{childJob ->
                    if(childJob.id == theJob.id){
                        theJob = childJob
                    }
                }
            }
        }
        if(theJob.estimatedLaborTime==null)theJob.estimatedLaborTime=0
        // The watched text counts as minutes and textInputHour's value as hours; blank or
        // non-numeric text counts as 0, so "30" with "2" stores 30 + 2*60 = 150.
        theJob.estimatedLaborTime = (s?.toString()?.toIntOrNull() ?: 0) + (textInputHour.text.toString().toIntOrNull() ?: 0)*60


        if (adapter.validSelectableJobs()) {
            holder.laborTimeBinding?.saveButton?.setBackgroundResource(R.color.greenNorvenex)
            holder.laborTimeBinding?.saveButton?.isEnabled = true
        } else {
            holder.laborTimeBinding?.saveButton?.setBackgroundResource(R.color.materialGreenA700)
            holder.laborTimeBinding?.saveButton?.isEnabled = false
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
