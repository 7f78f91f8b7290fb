/*
 * Declares the Retrofit HTTP endpoints the mechanics app calls and builds one shared client for
 * them. Every endpoint except login takes the Authorization value as a plain header argument. The
 * companion object builds that client lazily as a chain: gsonBuilder feeds retrofitBuilder,
 * okHttpBuilder supplies its client, and instance finishes it with the base URL. An interceptor
 * inside that chain adds the Bearer prefix and client identification headers to each request.
 * processErrors decodes a failed response's error body into ErrorsWrapper using the same Gson
 * setup, including its Date adapter.
 */
package co.com.norvenex.autolabmechanics.web

import co.com.norvenex.autolabmechanics.web.model.ContactNumbersWrapper
import co.com.norvenex.autolabmechanics.web.model.DiagramTypeClassificationWrapper
import co.com.norvenex.autolabmechanics.web.model.DiagramVehicleWrapper
import co.com.norvenex.autolabmechanics.web.model.ErrorsWrapper
import co.com.norvenex.autolabmechanics.web.model.FinishChunkRequest
import co.com.norvenex.autolabmechanics.web.model.FinishChunkResponse
import co.com.norvenex.autolabmechanics.web.model.FirebaseTokenRequest
import co.com.norvenex.autolabmechanics.web.model.ImageAnalyzer
import co.com.norvenex.autolabmechanics.web.model.JobRequestResponse
import co.com.norvenex.autolabmechanics.web.model.JobTypeWrapper
import co.com.norvenex.autolabmechanics.web.model.LaborTimeWrapper
import co.com.norvenex.autolabmechanics.web.model.LoginRequest
import co.com.norvenex.autolabmechanics.web.model.LoginResponse
import co.com.norvenex.autolabmechanics.web.model.MasterPartWrapper
import co.com.norvenex.autolabmechanics.web.model.MechanicCommentWrapper
import co.com.norvenex.autolabmechanics.web.model.PartsDiagramWrapper
import co.com.norvenex.autolabmechanics.web.model.PartsPendingDeliveryWrapper
import co.com.norvenex.autolabmechanics.web.model.PauseChunkRequest
import co.com.norvenex.autolabmechanics.web.model.PauseChunkResponse
import co.com.norvenex.autolabmechanics.web.model.QuoteRequest
import co.com.norvenex.autolabmechanics.web.model.ResumeChunkRequest
import co.com.norvenex.autolabmechanics.web.model.ResumeChunkResponse
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunkResponse
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobPhoto
import co.com.norvenex.autolabmechanics.web.model.SendPartsDeliverPartWrapper
import co.com.norvenex.autolabmechanics.web.model.SignFileRequest
import co.com.norvenex.autolabmechanics.web.model.SignFileResponse
import co.com.norvenex.autolabmechanics.web.model.UtilizationResponse
import co.com.norvenex.autolabmechanics.web.model.ValidateVehicleStatusWrapper
import co.com.norvenex.autolabmechanics.web.model.VehicleAppointmentOtherJobs
import co.com.norvenex.autolabmechanics.web.model.VehicleHistoryResponse
import co.com.norvenex.autolabmechanics.web.model.VehicleSystemsWrapper
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.ListRevisionWrapper
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.StartChunkRequest
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.StringResponseKeyS3
import co.com.norvenex.autolabmechanics.web.typeadapter.DateTypeAdapter
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations. Each method only returns an
 * unexecuted Call, so nothing goes over the network until the caller runs execute() or enqueue().
 */
interface WebService {

    /**
     * Login sends no Authorization header, so the interceptor's null branch applies and only the
     * client headers are added.
     */
    @POST("/api/mechanics/login")
    fun login(@Body loginRequest: LoginRequest): Call<LoginResponse>

    @GET("/api/mechanics/attributes")
    fun queryAttributesParts(
        @Header("Authorization") token: String,
        @Query("part_id") part_id: Long
    ): Call<AttributesWithStatusWrapper>

    /**
     * Shares its base path with queryCommentsByType. This one selects comments by a path segment,
     * while that one filters by the comment_type query parameter.
     */
    @GET("/api/mechanics/mechanicComment/{parent_comment_id}")
    fun queryCommentsByParent(
        @Header("Authorization") token: String,
        @Path("parent_comment_id") parentCommentId: Long
    ): Call<MechanicCommentWrapper>

    @GET("/api/mechanics/mechanicComment")
    fun queryCommentsByType(
        @Header("Authorization") token: String,
        @Query("comment_type") comment_type: Int
    ): Call<MechanicCommentWrapper>

    @GET("/api/diagramTypeClasifications")
    fun queryDiagramTypes(@Header("Authorization") token: String): Call<DiagramTypeClassificationWrapper>

    /**
     * diagramType and vehicleSystem are nullable because Retrofit leaves out a query parameter
     * whose value is null. Only vehicle_model_type is always sent.
     */
    @GET("/api/app/mechanics/vehicleSystem/diagram")
    fun queryDiagramSystem(
        @Header("Authorization") token: String,
        @Query("diagram_type") diagramType: Int?,
        @Query("vehicle_system") vehicleSystem: Int?,
        @Query("vehicle_model_type") vehicleModelType: Int
    ): Call<DiagramVehicleWrapper>

    @GET("/api/app/mechanics/vehicleSystem/diagram/{id}/parts")
    fun queryPartsDiagram(
        @Header("Authorization") token: String,
        @Path("id") diagramVehicle: Int
    ): Call<PartsDiagramWrapper>

    /**
     * Overloaded by another queryJobTypesWithParts that hits a different endpoint. Kotlin picks by
     * argument list: (token, Long) resolves here and (token, String, Long) resolves to the search
     * variant.
     */
    @GET("/api/mechanics/jobType")
    fun queryJobTypesWithParts(
        @Header("Authorization") token: String,
        @Query("status_id") status_id: Long
    ): Call<JobTypeWrapper>

    @GET("/api/mechanics/jobTypeByStatusPart")
    fun queryJobTypesByStatus(
        @Header("Authorization") token: String,
        @Query("status_id") status_id: Long,
        @Query("scheduler_job_id") scheduler_job_id: Long
    ): Call<JobTypeWrapper>

    @GET("/api/app/masterParts")
    fun queryMasterParts(
        @Header("Authorization") token: String,
        @Query("search") search: String
    ): Call<MasterPartWrapper>

    /**
     * Sends the id under the key scheduler_job, not scheduler_job_id, just as getLaborTime does.
     */
    @GET("/api/app/jobTypeWithParts")
    fun queryJobTypesWithParts(
        @Header("Authorization") token: String,
        @Query("search") search: String,
        @Query("scheduler_job") scheduler_job_id: Long
    ): Call<JobTypeWrapper>

    @GET("/api/app/mechanics/validateVehicleStatus/{scheduler_vehicle_id}")
    fun validateVehicleStatus(
        @Header("Authorization") token: String,
        @Path("scheduler_vehicle_id") schedulerJobId: Long
    ): Call<ValidateVehicleStatusWrapper>

    @GET("/api/app/mechanics/vehicleSystem")
    fun queryVehicleSystem(
        @Header("Authorization") token: String,
        @Query("disabled") disabled: Boolean,
        @Query("system_with_subsystems") systemWithSubsystems: Boolean
    ): Call<VehicleSystemsWrapper>

    @GET("/api/mechanics/calculateLaborTime")
    fun getLaborTime(
        @Header("Authorization") token: String,
        @Query("job_type_name") job_type_name: String,
        @Query("scheduler_job") scheduler_job_id: Long
    ): Call<LaborTimeWrapper>

    @POST("/api/app/mechanics/requestImageAnalyzer")
    fun requestImageAnalyzer(
        @Header("Authorization") token: String,
        @Body request: SchedulerJobPhoto
    ): Call<ImageAnalyzer>

    @POST("/api/app/mechanics/jobRequestSymptoms")
    fun postJobRequestSymptoms(
        @Header("Authorization") token: String,
        @Body quoteRequest: QuoteRequest
    ): Call<Void>

    @POST("/api/app/quoteRequest")
    fun postQuoteRequest(
        @Header("Authorization") token: String,
        @Body quoteRequest: QuoteRequest
    ): Call<Void>

    @POST("/api/mechanics/signFileUpload")
    fun signFileForUpload(
        @Header("Authorization") token: String,
        @Body request: SignFileRequest
    ): Call<SignFileResponse>

    @POST("/api/v2/mechanics/finishAllSchedulerJobChunks/{id}")
    fun finishChunk(
        @Header("Authorization") token: String,
        @Path("id") chunkId: Long,
        @Body request: FinishChunkRequest
    ): Call<FinishChunkResponse>

    /**
     * Shares its URL with the next overload. A call with only token and chunkId resolves to this
     * one, because Kotlin prefers a candidate that needs no default arguments, so json_only is
     * never sent from such a call.
     */
    @GET("/api/v2/app/vehicleRevisions/pendingRevision/{scheduler_job_chunk_id}")
    fun getPendingRevision(
        @Header("Authorization") token: String,
        @Path("scheduler_job_chunk_id") chunkId: Long
    ): Call<ListRevisionWrapper>

    /**
     * json_only is sent only when a non-null value is passed explicitly; null is left out of the
     * query.
     */
    @GET("/api/v2/app/vehicleRevisions/pendingRevision/{scheduler_job_chunk_id}")
    fun getPendingRevision(
        @Header("Authorization") token: String,
        @Path("scheduler_job_chunk_id") chunkId: Long,
        @Query("json_only") jsonOnly: Boolean? = null
    ): Call<ListRevisionWrapper>

    @GET("/api/app/mechanics/planAndHistory/{scheduler_job_chunk_id}")
    fun getPlanAndHistory(
        @Header("Authorization") token: String,
        @Path("scheduler_job_chunk_id") chunkId: Long
    ): Call<VehicleAppointmentOtherJobs>

    /**
     * A POST to the same path that saveVehicleRevision sends a PUT to. It returns a
     * StringResponseKeyS3 rather than saving anything from a body.
     */
    @POST("/api/v3/app/vehicleRevisions/{id}")
    fun getVehicleRevisionKeyS3(
        @Header("Authorization") token: String,
        @Path("id") vehicleRevisionId: Long
    ): Call<StringResponseKeyS3>

    /**
     * Only the Gson converter is registered, so this String body is serialized as a JSON string
     * literal, quoted and escaped, not sent as raw text.
     */
    @PUT("/api/v3/app/vehicleRevisions/{id}")
    fun saveVehicleRevision(
        @Header("Authorization") token: String,
        @Path("id") vehicleRevisionId: Long,
        @Body request: String
    ): Call<Void>

    /**
     * Reads the same resource that updatePartStatus writes with a PUT on the identical path.
     */
    @GET("/api/partStatus/partsPendingDelivery/{scheduler_job_id}")
    fun getPartsPendingDelivery(
        @Header("Authorization") token: String,
        @Path("scheduler_job_id") schedulerJobId: Long
    ): Call<PartsPendingDeliveryWrapper>

    @PUT("/api/partStatus/partsPendingDelivery/{scheduler_job_id}")
    fun updatePartStatus(
        @Header("Authorization") token: String,
        @Path("scheduler_job_id") schedulerJobId: Long,
        @Body request: SendPartsDeliverPartWrapper
    ): Call<Void>

    @POST("/api/app/firebaseToken")
    fun postNewFirebaseToken(
        @Header("Authorization") token: String,
        @Body request: FirebaseTokenRequest
    ): Call<Void>

    /**
     * Every filter defaults to null and is left out when null, so getJobRequests(token) sends no
     * query parameters at all.
     */
    @GET("/api/v2/mechanics/jobRequests")
    fun getJobRequests(
        @Header("Authorization") token: String,
        @Query("mechanic_id") mechanicId: Long? = null,
        @Query("quote_request_id") quoteRequestId: Long? = null,
        @Query("scheduler_vehicle_id") schedulerVehicleId: Long? = null
    ): Call<JobRequestResponse>

    /**
     * Returns a ListRevisionWrapper, the same type as getPendingRevision. mechanic_id is added to
     * the URL only when it is non-null.
     */
    @POST("/api/v3/mechanics/startSchedulerJobChunk/{id}")
    fun startChunk(
        @Header("Authorization") token: String,
        @Path("id") chunkId: Long,
        @Body request: StartChunkRequest,
        @Query("mechanic_id") mechanicId: Long? = null
    ): Call<ListRevisionWrapper>

    @POST("/api/v3/mechanics/pauseSchedulerJobChunk/{id}")
    fun pauseChunk(
        @Header("Authorization") token: String,
        @Path("id") chunkId: Long,
        @Body request: PauseChunkRequest
    ): Call<PauseChunkResponse>

    @POST("/api/v3/mechanics/resumeSchedulerJobChunk/{id}")
    fun resumeChunk(
        @Header("Authorization") token: String,
        @Path("id") chunkId: Long,
        @Body request: ResumeChunkRequest
    ): Call<ResumeChunkResponse>

    /**
     * With both filters left as null, the request carries no query string.
     */
    @GET("/api/v2/mechanics/schedulerJobChunks")
    fun getChunks(
        @Header("Authorization") token: String,
        @Query("mechanic_id") mechanicId: Long? = null,
        @Query("all_shop_mechanics") allShopMechanics: Boolean? = null
    ): Call<SchedulerJobChunkResponse>

    @GET("/api/app/mechanics/vehicleHistory/{scheduler_vehicle_id}")
    fun getVehicleHistory(
        @Header("Authorization") token: String,
        @Path("scheduler_vehicle_id") schedulerVehicleId: Long
    ): Call<VehicleHistoryResponse>

    @GET("/api/mechanics/utilization")
    fun getUtilization(
        @Header("Authorization") token: String
    ): Call<UtilizationResponse>

    @GET("/api/mechanics/contactNumbers")
    fun getContactNumbers(
        @Header("Authorization") token: String,
        @Query("app_type") appType: Long
    ): Call<ContactNumbersWrapper>

    /**
     * The same SchedulerJobPhoto type serves as this request body and as the returned value, and
     * it is also the body of requestImageAnalyzer.
     */
    @POST("/api/mechanics/schedulerJobPhotos")
    fun saveUploadedFile(
        @Header("Authorization") token: String,
        @Body request: SchedulerJobPhoto,
        @Query("mechanic_id") mechanicId: Long? = null
    ): Call<SchedulerJobPhoto>

    companion object {
        // The property's Java getter would otherwise be named getInstance(), which clashes on the
        // JVM with the explicit getInstance() function below. Renaming the getter to instance()
        // lets both exist.
        @get:JvmName("instance")
        val instance: WebService by lazy {
            retrofitBuilder
                .baseUrl(System.getProperty("autolab.server", "https://core.workshop.example/"))
                .build()
                .create(WebService::class.java)
        }

        // Returns the same lazily built object as instance.
        fun getInstance(): WebService = instance

        // The Date adapter registered here applies to every model the converter parses, and to
        // error bodies in processErrors, which calls create() again each time.
        private val gsonBuilder: GsonBuilder by lazy {
            GsonBuilder().apply {
                registerTypeAdapter(Date::class.java, DateTypeAdapter())
            }
        }

        // Connecting may take up to 30 seconds, while reading and writing may each take up to 120
        // seconds. Application interceptors run in the order they are added, so the header
        // interceptor acts before the logging one.
        private val okHttpBuilder: OkHttpClient.Builder by lazy {
            OkHttpClient.Builder().apply {
                connectTimeout(30, TimeUnit.SECONDS)
                readTimeout(120, TimeUnit.SECONDS)
                writeTimeout(120, TimeUnit.SECONDS)
                addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                        val request = chain.request()

                        // Prefix the Authorization header with "Bearer" when it is missing
                        val builder = request.newBuilder().apply {
                            // When the header is absent, removeHeader changes nothing. When
                            // present, the check is for "Bearer" anywhere in the value: "abc123"
                            // becomes "Bearer abc123", while "Bearer abc123" is left as is.
                            val authHeader: String? = request.header("Authorization")
                            if (authHeader == null) removeHeader("Authorization")
                            else if (!authHeader.contains("Bearer")) header("Authorization", "Bearer $authHeader")
                        }

                        // addHeader appends rather than replaces, so a request that already
                        // carries Client-Id or client_version would end up with two values.
                        val request2 = builder.addHeader(
                            "Client-Id",
                            "co.com.norvenex.autolabmechanics"
                        ).addHeader(
                            "client_version",
                            "1.1.20260304"
                        ).build()

                        // Passes the rewritten request, not the original one, down the chain.
                        return chain.proceed(request2)
                    }
                })
                // Added after the header interceptor, so it would see the final headers, including
                // the Authorization value.
                val interceptor = HttpLoggingInterceptor()
                // At NONE it logs nothing; raising the level to HEADERS or BODY would print every
                // request's headers.
                interceptor.level = HttpLoggingInterceptor.Level.NONE

                addInterceptor(interceptor)
            }
        }

        // okHttpBuilder.build() runs once here, so every call made through instance shares one
        // OkHttpClient with its timeouts and interceptors.
        private val retrofitBuilder: Retrofit.Builder by lazy {
            Retrofit.Builder().apply {
                addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                client(okHttpBuilder.build())
            }
        }

        // Reading the error body consumes it, so call this at most once per response. An
        // IOException from string() propagates to the caller.
        @Throws(IOException::class)
        fun <T : Any> processErrors(response: Response<T>): ErrorsWrapper? {
            try {
                // errorBody() is null for successful responses, and in that case the method falls
                // through to return null.
                response.errorBody()?.let { resp ->
                    val valueResponse = resp.string()
                    // string() returns a non-null String, so this let block always runs.
                    valueResponse?.let {
                        val stringResp = gsonBuilder.create().fromJson(
                            it,
                            ErrorsWrapper::class.java
                        )
                        // This return exits processErrors itself, because let is inline and allows
                        // a non-local return from the lambda.
                        return stringResp
                    }
                }
            } catch (e: JsonSyntaxException) {
                // malformed error body: return null
            }
            // Reached when there is no error body or when the body is not valid JSON for
            // ErrorsWrapper.
            return null
        }
    }
}
