package com.welnetix.baselibrary.util.rsa

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA encryption with a server's public key.
 */
object RSA {

    private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

    /**
     * Encrypts data (UTF-8) with publicKey, an X.509 key in Base64, and returns the cipher text in
     * Base64 on one line. PKCS#1 padding limits data to the key size less 11 bytes.
     */
    fun encrypt(data: String, publicKey: String): String {
        val keySpec = X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))
        val key = KeyFactory.getInstance("RSA").generatePublic(keySpec)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
