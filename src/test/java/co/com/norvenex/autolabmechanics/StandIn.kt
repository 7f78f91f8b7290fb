package co.com.norvenex.autolabmechanics

import workshop.WorkshopServer

/**
 * The stand-in workshop server, started once on a free port, with the app's setting pointing at it.
 */
object StandIn {
    val server: WorkshopServer by lazy {
        WorkshopServer.start(0).also { System.setProperty("autolab.server", it.url()) }
    }

    fun start(): WorkshopServer = server
}
