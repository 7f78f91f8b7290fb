/*
 * Sends a file with its form fields as a multipart POST to a path under a base URL, ignoring any
 * response body. The companion lazily builds the pieces, and `instance` assembles them once into
 * the single proxy that both accessors return.
 */
package co.com.norvenex.autolabmechanics.web

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import java.util.concurrent.TimeUnit

/**
 * Retrofit web service declaration for posting files to the AWS S3 service.
 *
 * Use instance to get a ready to use service.
 */
interface AWSWebService {
    /**
     * Each map entry becomes its own form part, sent alongside the file part named File.
     */
    @Multipart
    @POST("/{path}")
    fun uploadFile(
        @Path("path") path: String, @PartMap params: MutableMap<String, String>, @Part("File") file: RequestBody
    ): Call<Void>

    /**
     * Retrofit omits a part whose value is null, so the token part is only sent when one is given.
     */
    @Multipart
    @POST("/{path}")
    fun uploadFile(
        @Path("path") path: String,
        @Part("signature") signature: RequestBody,
        @Part("key") key: RequestBody,
        @Part("policy") policy: RequestBody,
        @Part("AWSAccessKeyId") awsAccessKeyId: RequestBody,
        @Part("x-amz-security-token") xAwsSecurityToken: RequestBody?,
        @Part("File") file: RequestBody
    ): Call<Void>

    companion object {
        private val gsonBuilder by lazy {
            GsonBuilder()
        }

        // The 180-second write timeout, compared with 30 seconds to connect and 60 to read, bounds
        // how long sending the file body may take.
        private val okHttpBuilder by lazy {
            val builder = OkHttpClient.Builder()
            builder.connectTimeout(
                30L,
                TimeUnit.SECONDS
            )
            builder.writeTimeout(
                180L,
                TimeUnit.SECONDS
            )
            builder.readTimeout(
                60L,
                TimeUnit.SECONDS
            )

            val logging = HttpLoggingInterceptor()
            // NONE logs nothing; traffic is only printed once this level is raised.
            logging.level = HttpLoggingInterceptor.Level.NONE
            builder.addInterceptor(logging)
            builder
        }

        private val retrofitBuilder by lazy {
            val builder = Retrofit.Builder()
            builder.addConverterFactory(
                GsonConverterFactory.create(gsonBuilder.create())
            ).client(okHttpBuilder.build())
            builder
        }

        /**
         * get the AWS service
         */
        @get:JvmName("instance")
        val instance: AWSWebService by lazy {
            // The autolab.server system property, when set, replaces the S3 default; because each
            // endpoint path starts with a slash, only the scheme and host of this URL are kept.
            val BASE_URL = System.getProperty("autolab.server", "https://s3.amazonaws.com")
            val retrofit = retrofitBuilder.baseUrl(BASE_URL).build()
            retrofit.create(AWSWebService::class.java)
        }

        fun getInstance(): AWSWebService = instance
    }
}
