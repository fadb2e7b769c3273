package com.pelsalio.moyuapp.utils

import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.pelsalio.moyuapp.bean.base.httpbean.AgreementBean

/** The app's small settings, kept in shared preferences. */
object SpUtils {
    private val sp: SPUtils get() = SPUtils.getInstance("moyu")

    @JvmStatic
    fun put(key: String, value: String?) {
        sp.put(key, value)
    }

    @JvmStatic
    fun getString(key: String, defaultValue: String): String = sp.getString(key, defaultValue)

    /** The agreement links saved under "agreement" (JSON), null until saved. */
    @JvmStatic
    fun getAgreementBean(): AgreementBean? = Gson().fromJson(sp.getString("agreement", null), AgreementBean::class.java)
}
