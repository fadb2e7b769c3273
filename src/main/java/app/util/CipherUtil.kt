package app.util

import android.content.Context
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts what KvStore keeps: AES in ECB mode, so the same text always gives the same cipher
 * text (keys are looked up by their encrypted form), wrapped in Base64.
 */
class CipherUtil private constructor() {

    private val key = SecretKeySpec(
        MessageDigest.getInstance("MD5").digest("com.pelsalio.moyuapp".toByteArray()), "AES"
    )

    /** Null is stored as the empty string. */
    fun encrypt(text: String?): String {
        if (text == null) return ""
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.toByteArray()))
    }

    /** Text that was never encrypted (a caller's default value) comes back as it is. */
    fun decrypt(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        return try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, key)
            String(cipher.doFinal(Base64.getDecoder().decode(text)))
        } catch (e: Exception) {
            text
        }
    }

    companion object {
        private val instance by lazy { CipherUtil() }

        @JvmStatic
        fun getInstance(context: Context?): CipherUtil = instance
    }
}
