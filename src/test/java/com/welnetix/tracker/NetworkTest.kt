/*
 * Tests the app's network layer without any screens. One test runs a real login and device-list
 * request against a freshly started TrackerServer. Another swaps that server for a bare HttpServer
 * on the same address, so getResult can be fed fixed envelopes one at a time. The last is a round
 * trip through RSA.encrypt and the JDK's own RSA decryption.
 */
package com.welnetix.tracker

import com.sun.net.httpserver.HttpServer
import com.welnetix.baselibrary.network.exception.NetworkErrorCodeException
import com.welnetix.baselibrary.network.exception.NetworkException
import com.welnetix.baselibrary.util.Utils
import com.welnetix.baselibrary.util.rsa.RSA
import com.welnetix.tracker.retrofit2.NetworkApi
import com.welnetix.tracker.util.Util
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import trackerserver.TrackerServer
import java.net.InetSocketAddress
import java.net.URI
import java.security.KeyPairGenerator
import java.util.Base64
import javax.crypto.Cipher

/** The network layer as the app calls it: NetworkApi's signed requests, getResult's reading of the envelope, RSA. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    @Test
    fun signedGetAndFormPostAreAnsweredAndErrorCodesFail() = runBlocking {
        // Starts the server at BuildConfig.BASE_URL with its data file's state, so the demo
        // account and its two devices are present.
        AppDriver.startServer()
        val app = RuntimeEnvironment.getApplication()
        // Requests are signed with this key, so it must be set before the first call, as
        // AppDriver.signRequests does for screen tests.
        Utils.SECRET_KEY = Util.getMetadata(app, "com.welnetix.metadata.http.request.key")
        // form POST, signed over the encoded fields ("demo%40example.com"); the password goes as its MD5, as LoginV2Activity sends it
        val user = NetworkApi.login(AppDriver.DEMO_EMAIL, Utils.get32Md5Value(AppDriver.DEMO_PASSWORD)).getOrThrow()
        // Run on the login result as the app runs it after a successful login, before the
        // device-list call that follows.
        Util.dealLoginSuccessData(app, user)
        // GET, signed over the query sorted by name
        assertEquals(listOf("PT0001", "PT0002"), NetworkApi.getDeviceList(user.userId, 0).getOrThrow().map { it.deviceOutId })
        // Unlike the first login, this password is sent raw rather than as its MD5. The server
        // rejects it with code 503, and the call fails with a NetworkErrorCodeException carrying
        // that code instead of returning a user.
        val wrongPassword = NetworkApi.login(AppDriver.DEMO_EMAIL, "wrong").exceptionOrNull() as NetworkErrorCodeException
        assertEquals(503, wrongPassword.code)
    }

    /**
     * Every call here is deleteMessage, whose result is read only from the envelope the bare
     * server returns.
     */
    @Test
    fun getResultReadsFixedEnvelopes() {
        // Frees the port: HttpServer.create on the same host and port would fail to bind while
        // TrackerServer still held it.
        TrackerServer.stop()
        // Read by the handler on every request, so setting it just before a call decides that
        // call's answer.
        var reply = ""
        val url = URI(BuildConfig.BASE_URL)
        val server = HttpServer.create(InetSocketAddress(url.host, url.port), 0)
        // Any path is answered 200 with the current reply, so request signing and paths are not
        // checked in this test.
        server.createContext("/") { ex ->
            val body = reply.toByteArray()
            // The length is the byte count, not the character count. For example, 支付成功 is 4
            // characters but 12 UTF-8 bytes, so using the string length would cut the body short.
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // A local blocking helper, because this test method does not run inside runBlocking.
            fun answer(envelope: String) = runBlocking {
                reply = envelope
                NetworkApi.deleteMessage("1")
            }
            // Envelopes with code 200 and string data yield that string. With null data, the
            // result is the code as a string.
            assertEquals("ok", answer("""{"code":200,"message":"success","data":"ok"}""").getOrThrow())
            assertEquals("200", answer("""{"code":200,"message":"success","data":null}""").getOrThrow())
            // Envelopes with no data field come back as "1" or "2" depending on their message.
            assertEquals("1", answer("""{"code":200,"message":"支付成功"}""").getOrThrow())
            assertEquals("2", answer("""{"code":500,"message":"支付失败"}""").getOrThrow())
            // Code 500 with any other message fails with the envelope's code. A body that is not
            // an envelope fails with code 601.
            assertEquals(500, (answer("""{"code":500,"message":"error"}""").exceptionOrNull() as NetworkErrorCodeException).code)
            assertEquals(601, (answer("not an envelope").exceptionOrNull() as NetworkException).code)
        } finally {
            // Stopped in finally so that a failed assertion does not leave the port bound for the
            // next test.
            server.stop(0)
        }
    }

    @Test
    fun rsaOutputDecryptsWithTheMatchingPrivateKey() {
        // A fresh key pair keeps the test independent of any key the app ships with.
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
        val card = """{"month":"12","year":"30","cvc":"123","cardName":"Demo","cardnum":"4242424242424242"}"""
        // The public key goes in as Base64 of its X.509 encoding, and the result comes back as
        // Base64 text.
        val sent = RSA.encrypt(card, Base64.getEncoder().encodeToString(keys.public.encoded))
        // A 2048-bit key under PKCS#1 v1.5 takes at most 256 − 11 = 245 bytes per block, and the
        // card JSON is well under that, so a single doFinal decrypts it all.
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, keys.private) }
        assertEquals(card, String(cipher.doFinal(Base64.getDecoder().decode(sent))))
    }
}
