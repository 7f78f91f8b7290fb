/*
 * Writes through each DAO and reads back within the same test: a quote with its job request, a
 * photo's unsynced count, a revision template with its step, the device record and an approved
 * vehicle. Ids returned by the inserts tie the rows together, so the second row of each pair is
 * only found through the first one's id.
 */
package co.com.norvenex.autolabmechanics.data

import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.data.database.SchedulerVehicleDatabase
import co.com.norvenex.autolabmechanics.data.database.UniqueIDDatabase
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.RevisionTemplateModel
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerVehicleModel
import co.com.norvenex.autolabmechanics.data.database.model.StepModel
import co.com.norvenex.autolabmechanics.data.database.model.UniqueIDModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Each of the app's Room databases opens through its own getInstance and keeps what its DAO writes.
 * Room refuses the main thread, so the work runs on the IO dispatcher as the app runs it.
 */
@RunWith(RobolectricTestRunner::class)
class DatabasesTest {
    /**
     * Each test gets a fresh class instance under JUnit, so this is read again for every test.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun quoteRequestKeepsItsJobRequests() = runBlocking(Dispatchers.IO) {
        val dao = QuoteRequestDatabase.getInstance(context).quoteRequestDao
        // The insert returns a list of row ids; first() is the new quote's id, and the job request
        // below is tied to the quote through it.
        val quoteId = dao.insertAllQuoteRequest(QuoteRequestModel(null, false, 77L, false, 9L)).first()
        dao.insertJobRequest(JobRequestModel(null, quoteId, "Cambio de frenos", 60, 5, null, "urgente", 5, null, schedulerJobServerId = 77L))

        // Found by scheduler job 77, which both the quote and its job request carry; the relation
        // then gives exactly the one job name.
        val quotes = dao.getQuoteRequestBySchedulerJob(77L)
        assertEquals(1, quotes.size)
        assertEquals(listOf("Cambio de frenos"), quotes[0].jobRequestAndSymptoms!!.map { it.jobRequest!!.jobName })
    }

    @Test
    fun photoStopsCountingAsUnsyncedOnceSynced() = runBlocking(Dispatchers.IO) {
        val dao = SchedulerJobPhotosDatabase.getInstance(context).schedulerJobPhotosDao()
        val id = dao.insert(SchedulerJobPhotoModel(photoUri = "/fotos/1.jpg", schedulerJobId = 40L))
        // A new photo counts as unsynced for job 40.
        assertEquals(1, dao.countNotSyncedPhotosByJob(40L))

        val photo = dao.getSchedulerJobPhotoById(id)
        // Giving it a server id and syncedStatus 1 takes it out of the count, which drops from 1
        // to 0.
        photo.schedulerJobPhotoId = 900L
        photo.syncedStatus = 1
        dao.update(photo)
        assertEquals(0, dao.countNotSyncedPhotosByJob(40L))
    }

    @Test
    fun revisionTemplateComesBackWithItsSteps() = runBlocking(Dispatchers.IO) {
        val dao = VehicleRevisionsDatabase.getInstance(context).vehicleRevisionDao()
        val templateId = dao.insertRevisionTemplate(RevisionTemplateModel().apply {
            revisionId = 3L; vehicleRevisionId = 31L; schedulerJobId = 55L; name = "Frenos"
        })
        // The step's revisionId is the template's row id from the insert, not its revisionId 3;
        // that is why the lookup by templateId finds it.
        dao.insertStep(StepModel().apply { stepId = 8L; name = "Ruedas"; order = 1; revisionId = templateId })

        // getBySchedulerJobId finds the template through its schedulerJobId 55.
        assertEquals(templateId, dao.getBySchedulerJobId(55L)!!.id)
        val withSteps = dao.getRevisionTemplateWithStepsByRevisionId(templateId)
        assertEquals(listOf("Ruedas"), withSteps.steps!!.map { it.step!!.name })
    }

    @Test
    fun smallDatabasesKeepTheDeviceIdAndApprovedVehicles() = runBlocking(Dispatchers.IO) {
        val ids = UniqueIDDatabase.getInstance(context).uniqueIdDao()
        ids.insertUniqueID(UniqueIDModel().apply { uniqueId = "dispositivo-1" })
        ids.setFirebaseTokenSentTo(true)
        assertEquals(true, ids.getUniqueID()!!.firebaseTokenSent)

        val vehicles = SchedulerVehicleDatabase.getInstance(context).schedulerVehicleDao()
        // Nothing is stored yet for server id 12, so null comes back before the insert.
        assertNull(vehicles.getSchedulerVehicleByServerId(12L))
        vehicles.insertSchedulerVehicle(SchedulerVehicleModel(schedulerVehicleServerId = 12L, symptomsApproved = true))
        assertTrue(vehicles.getSchedulerVehicleByServerId(12L)!!.symptomsApproved == true)
    }
}
