package com.selvatix.hotel

import android.content.Context
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import com.selvatix.apiserver.ApiServer
import java.net.ServerSocket
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import org.junit.rules.ExternalResource

/**
 * Test rule: starts the backend stand-in (stubs/api-server) on a free loopback port with fresh seed data and,
 * just before App.onCreate builds the Retrofit clients, stores its address in the app's base-URL setting
 * (SharedPreferencesManager's URL_BASE_DEFAULT_DEBUG in MY_SHARED_PREF). The App must be created after the rule
 * has run: annotate the test class with @LazyApplication(LazyLoad.ON).
 */
class StandInServer : ExternalResource() {
    lateinit var server: ApiServer

    // Held here: the monitor keeps only a weak reference to it.
    private val pointAppAtServer = ApplicationLifecycleCallback { app, stage ->
        if (stage == ApplicationStage.PRE_ON_CREATE) {
            app.getSharedPreferences("MY_SHARED_PREF", Context.MODE_PRIVATE).edit()
                .putString("URL_BASE_DEFAULT_DEBUG", server.url).commit()
        }
    }

    override fun before() {
        server = ApiServer.start(0)
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(pointAppAtServer)
    }

    private var lost: ServerSocket? = null

    /**
     * Stops the stand-in and plays, at its address, a network that loses each connection once the request is sent
     * (it reads the request's head and closes without an answer). Returns the heads that arrive, one a request.
     */
    fun loseConnections(): List<String> {
        val port = URI(server.url).port
        server.stop()
        val heads = CopyOnWriteArrayList<String>()
        val socket = ServerSocket(port).also { lost = it }
        thread(isDaemon = true) {
            runCatching {
                while (true) socket.accept().use { c ->
                    heads += c.getInputStream().bufferedReader().lineSequence().takeWhile { it.isNotEmpty() }.joinToString("\n")
                }
            }
        }
        return heads
    }

    override fun after() {
        server.stop()
        lost?.close()
    }
}
