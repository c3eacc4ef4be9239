package com.tordalin.testing

import com.tordalin.entity.UserInfo
import com.tordalin.manager.UserManager
import org.junit.After
import org.junit.Before
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * A test against the stand-in server: each test starts on a fresh server with media playable, no toast
 * and no one signed in (the signed-in user is kept in memory across tests of one run); after it the server
 * stops and the user is signed out.
 */
abstract class StubServerTest {
    protected lateinit var server: StubServer

    @Before
    fun startServer() {
        playableMedia()
        server = StubServer.start(0)
        com.tordalin.di.BASE_URL = server.baseUrl()
        UserManager.user = UserInfo()
        ShadowToast.reset()
    }

    @After
    fun stopServer() {
        server.stop()
        UserManager.user = UserInfo()
    }
}
