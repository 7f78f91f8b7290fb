/*
 * Calls the Retrofit service directly against StandIn's server, with no activity involved. A
 * correct login yields a token that lists chunks, while a wrong password or an unknown token gets
 * HTTP 401. The server is started once for the class, before any test, and is not reset between
 * tests.
 */
package co.com.norvenex.autolabmechanics.web

import co.com.norvenex.autolabmechanics.StandIn
import co.com.norvenex.autolabmechanics.web.model.LoginRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebServiceTest {

    @Test
    fun loginThenListsOnlyTheMechanicsChunks() {
        val login = WebService.getInstance().login(LoginRequest("jperez", "taller123")).execute()
        assertTrue(login.isSuccessful)
        val token = login.body()!!.token!!

        val chunks = WebService.getInstance().getChunks(token).execute().body()!!.items!!
        assertTrue(chunks.isNotEmpty())
        // Every chunk must name the logged-in mechanic, so no other mechanic's chunks come back.
        assertTrue(chunks.all { it.mechanicName == "Juan Pérez" })
    }

    @Test
    fun wrongPasswordAndMissingTokenAreRefusedWithTheServerErrors() {
        val login = WebService.getInstance().login(LoginRequest("jperez", "otra-clave")).execute()
        assertEquals(401, login.code())
        // processErrors parses the error body; the test only needs a first error that has a
        // message.
        assertNotNull(WebService.processErrors(login)?.errors?.firstOrNull()?.message)

        // A token that was never issued is refused with the same code.
        assertEquals(401, WebService.getInstance().getChunks("no-token").execute().code())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
