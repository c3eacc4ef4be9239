package com.tordalin.testing

import com.tordalin.utils.getPreferences
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import stubserver.StubServer

/** The stand-in server in-process, with a visitor signed in as the app keeps it (token in the preferences). */
class StubSession {
    val server: StubServer = StubServer.start(0)
    val token: String

    init {
        com.tordalin.di.BASE_URL = server.baseUrl()
        token = post("User/PostLookAround", JSONObject().put("equipmentId", "test-device")).getJSONObject("Data").getString("AccessToken")
        getPreferences().accessToken = token
    }

    /** What the server answers to [path] for this user: the whole envelope {Status, Message, Data}. */
    fun post(path: String, body: JSONObject = JSONObject()): JSONObject {
        val request = Request.Builder().url(server.baseUrl() + path).header("accessToken", getPreferences().accessToken ?: "")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    fun stop() = server.stop()
}

/** A test with its own [StubSession]: started, with media playable, before each test and stopped after it. */
abstract class StubSessionTest {
    protected lateinit var session: StubSession

    @Before
    fun startSession() {
        playableMedia()
        session = StubSession()
    }

    @After
    fun stopSession() = session.stop()
}
