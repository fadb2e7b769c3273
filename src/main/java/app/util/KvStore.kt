/*
 * Keeps app settings in one multi-process MMKV instance under the app's internal files directory.
 * Most public methods run the key through encrypt, which hands it to CipherUtil, and then call the
 * untyped put or a private typed getter. String values are also encrypted on write and decrypted
 * on read, while Int, Long and Boolean values are stored as they are under the encrypted key. The
 * reflective put(context, object) is the exception: it writes plain field names as keys, so the
 * encrypting read methods, which look up encrypted keys, do not reach those entries.
 */
package app.util

import android.content.Context
import com.blankj.utilcode.util.PathUtils
import com.tencent.mmkv.MMKV
import java.util.HashMap

/**
 * Multi-process MMKV store. The context-taking methods encrypt keys (and string values)
 * with [CipherUtil] before storing them.
 */
object KvStore {
    /**
     * Opened lazily on first access, after the object's init block has already set MMKV's root
     * directory.
     */
    private val kv: MMKV by lazy { MMKV.mmkvWithID("InterProcessKV", MMKV.MULTI_PROCESS_MODE) }

    /**
     * Runs when the object is first initialized, before any method can touch kv, so
     * MMKV.initialize always comes before mmkvWithID.
     */
    init {
        MMKV.initialize(PathUtils.getInternalAppFilesPath())
    }

    @JvmStatic
    fun clear(context: Context?) {
        // Wipes every entry in this MMKV instance, not only keys written through this class; the
        // context is not used.
        kv.clear()
    }

    @JvmStatic
    fun clean(context: Context?, key: String?) {
        // Does the same as remove: it deletes the entry stored under the encrypted form of the
        // key.
        kv.remove(encrypt(context, key))
    }

    fun put(
        key: String,
        `object`: Any?
    ) {
        // Only String, Boolean, Int, Long and Float are stored. Any other value, such as a Double,
        // a nested object or null, is dropped without an error, so put("a", 1.0) writes nothing.
        if (`object` is String) {
            kv.putString(key, `object`)
        } else if (`object` is Boolean) {
            kv.putBoolean(key, `object`)
        } else if (`object` is Int) {
            kv.putInt(key, `object`)
        } else if (`object` is Long) {
            kv.putLong(key, `object`)
        } else if (`object` is Float) {
            kv.putFloat(key, `object`)
        }
    }

    /** Stores the fields declared by the object's class under their plain (unencrypted) names. */
    @JvmStatic
    fun put(context: Context?, `object`: Any?) {
        try {
            // A null object returns at once. declaredFields covers private and static fields of
            // that class only, not inherited ones.
            val fields = (`object` ?: return).javaClass.declaredFields
            for (field in fields) {
                val name = field.name
                // Skips the CREATOR field that Parcelable classes declare, since put would drop
                // that object anyway.
                if ("CREATOR" != name) {
                    // Needed so that private fields can be read.
                    field.isAccessible = true
                    put(name, field.get(`object`))
                }
            }
        } catch (e: IllegalAccessException) {
            // An exception stops the loop, so fields written before the failing one stay stored.
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun put(context: Context?, map: HashMap<String?, String?>) {
        for (key in map.keys) {
            // Both keys and values are encrypted, so every entry is stored as an encrypted String
            // and can be read back with readString or get.
            val k = encrypt(context, key)
            val v = encrypt(context, map[key])
            put(k, v)
        }
    }

    @JvmStatic
    fun write(context: Context?, key: String?, `object`: Int) {
        val k = encrypt(context, key)
        // The int itself is stored unencrypted; only the key goes through CipherUtil.
        put(k, `object`)
    }

    @JvmStatic
    fun write(context: Context?, key: String?, `object`: String?) {
        val k = encrypt(context, key)
        // Does the same as put(context, key, String).
        val v = encrypt(context, `object`)
        put(k, v)
    }

    @JvmStatic
    fun write(context: Context?, key: String?, `object`: Boolean) {
        val k = encrypt(context, key)
        put(k, `object`)
    }

    @JvmStatic
    fun write(context: Context?, key: String?, `object`: Long) {
        val k = encrypt(context, key)
        put(k, `object`)
    }

    @JvmStatic
    fun put(context: Context?, key: String?, `object`: String?) {
        val k = encrypt(context, key)
        val v = encrypt(context, `object`)
        put(k, v)
    }

    @JvmStatic
    fun remove(context: Context?, key: String?) {
        kv.remove(encrypt(context, key))
    }

    @JvmStatic
    fun readBoolean(context: Context?, key: String?): Boolean {
        val k = encrypt(context, key)
        // A missing key returns false.
        return getBoolean(k, false)
    }

    @JvmStatic
    fun readInt(context: Context?, key: String?): Int {
        val k = encrypt(context, key)
        return getInt(k, 0)
    }

    @JvmStatic
    fun readLong(context: Context?, key: String?): Long {
        val k = encrypt(context, key)
        return getLong(k, 0)
    }

    @JvmStatic
    fun readString(context: Context?, key: String?): String? {
        val defaultValue: String? = null
        val k = encrypt(context, key)
        val value = getString(k, defaultValue)
        // decrypt runs only on a value that is actually stored, so a missing key returns null
        // without calling CipherUtil.
        return if (null != value) decrypt(context, value) else defaultValue
    }

    @JvmStatic
    fun readBoolean(context: Context?, key: String?, defaultValue: Boolean): Boolean {
        val k = encrypt(context, key)
        return getBoolean(k, defaultValue)
    }

    @JvmStatic
    fun readInt(context: Context?, key: String?, defaultValue: Int): Int {
        val k = encrypt(context, key)
        return getInt(k, defaultValue)
    }

    @JvmStatic
    fun readLong(context: Context?, key: String?, defaultValue: Long): Long {
        val k = encrypt(context, key)
        return getLong(k, defaultValue)
    }

    @JvmStatic
    fun readString(context: Context?, key: String?, defV: String): String {
        var value = defV
        val k = encrypt(context, key)
        // null is passed instead of defV, so a missing key is detected and defV is returned
        // without being decrypted.
        val result = getString(k, null)
        if (null != result) {
            value = decrypt(context, result)
        }
        return value
    }

    @JvmStatic
    fun get(context: Context?, key: String?, defaultValue: String?): String? {
        val k = encrypt(context, key)
        val result = getString(k, null)
        return if (null != result) decrypt(context, result) else defaultValue
    }

    const val newVersionTagKey: kotlin.String = "NEW_VERSION_TAG"

    const val userTokenKey: kotlin.String = "USER_TOKEN"


    const val refreshTokenKey: kotlin.String = "refreshToken"


    const val hideMoneyKey: kotlin.String = "HIDE_MONEY"

    const val firstInstallKey: kotlin.String = "IS_FIRST_INSTALL"

    const val agreeYcxyKey: kotlin.String = "AGREE_YCXY"

    const val guideNiuniuActivityKey: kotlin.String = "GUIDE_NIUNIU_ACTIVITY"



    const val guideNiuniuMeFragmentKey: kotlin.String = "GUIDE_NIUNIU_MEFRAGMENT"


    const val userPhoneNumKey: kotlin.String = "USER_PHONR_NUM"


    const val myCityNameKey: kotlin.String = "myCityName"


    const val myCgsCityNameKey: kotlin.String = "myCgsCityName"


    const val myCityIdKey: kotlin.String = "myCityID"

    const val agreeAgreementKey: kotlin.String = "isAgreeAgreement"

    const val logoutKey: kotlin.String = "logout"


    const val userInfoKey: kotlin.String = "user_info"


    const val committeeIdInfoKey: kotlin.String = "COMMITTEEID_INFO_FOR_SEARCH_YC_SHOP"


    const val appDataKey: kotlin.String = "app_data"


    const val userCardNameKey: kotlin.String = "USER_CARD_NAME"


    const val userCardIdKey: kotlin.String = "USER_CARD_ID"


    const val locationFlagKey: kotlin.String = "locationFlag"


    const val shareCodeKey: kotlin.String = "SHARE_CODE"


    const val fleiBusIdKey: kotlin.String = "FLEI_BUSID"
    /**
     * Unlike the const key names above, this is a var and can be reassigned at runtime.
     */
    var MASK_SAMPLE = "mask_sample"

    private fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return kv.getBoolean(key, defaultValue)
    }

    private fun getFloat(key: String, defaultValue: Float = 0.0f): Float {
        return kv.getFloat(key, defaultValue)
    }

    private fun getInt(key: String, defaultValue: Int = 0): Int {
        return kv.getInt(key, defaultValue)
    }

    private fun getLong(key: String, defaultValue: Long = 0L): Long {
        return kv.getLong(key, defaultValue)
    }

    private fun getString(key: String, defaultValue: String? = null): String? {
        return kv.getString(key, defaultValue)
    }

    private fun encrypt(
        context: Context?,
        key: String?
    ): String {
        // Looks up a CipherUtil instance through getInstance on every call, using the context the
        // public method received.
        return CipherUtil.getInstance(context).encrypt(key)
    }

    private fun decrypt(
        context: Context?,
        value: String
    ): String {
        return CipherUtil.getInstance(context).decrypt(value)
    }
}
