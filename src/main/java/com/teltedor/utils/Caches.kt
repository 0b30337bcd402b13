/*
 * Keeps the login session (tokens, user id, phone, profile) and a few app flags in the MMKV store
 * with ID "caches", so they survive restarts. Every property reads or writes that store on each
 * access, and nothing is held in fields. Session strings pass through putString and getString, so
 * null is saved as an empty string, and an empty or absent value reads back as null. The profile
 * is stored as Gson JSON, and text that fails to parse reads as null. clear() ends the session by
 * blanking those keys and resetting showDialag, leaving isHomeShow and isAgreementGranted as they
 * were.
 */
package com.teltedor.utils

import com.google.gson.Gson
import com.teltedor.model.UserInfo
import com.tencent.mmkv.MMKV

/**
 * Description: 会话与设置缓存 (MMKV 持久化, 重启后仍在)
 */
object Caches {

    /**
     * These strings are the keys in the store, so renaming one makes values saved under the old
     * key unreadable.
     */
    private const val KEY_ACCESS_TOKEN = "accessToken"
    private const val KEY_REFRESH_TOKEN = "refreshToken"
    private const val KEY_USER_ID = "userId"
    private const val KEY_USER_PHONE = "userPhone"
    private const val KEY_USER_INFO = "userInfo"
    private const val KEY_HOME_SHOW = "isHomeShow"
    private const val KEY_AGREEMENT = "isAgreementGranted"
    private const val KEY_SHOW_DIALOG = "showDialag"

    /**
     * MMKV has to be initialized before the first property here is touched.
     */
    private val kv: MMKV
        get() = MMKV.mmkvWithID("caches")

    private val gson = Gson()

    private fun getString(key: String): String? = kv.decodeString(key, "").takeUnless { it.isNullOrEmpty() }

    private fun putString(key: String, value: String?) {
        kv.encode(key, value ?: "")
    }

    /** 登录 token */
    @get:JvmName("accessToken")
    var accessToken: String?
        get() = getString(KEY_ACCESS_TOKEN)
        set(value) = putString(KEY_ACCESS_TOKEN, value)

    fun getAccessToken(): String? = accessToken

    /** 刷新 token */
    var refreshToken: String?
        get() = getString(KEY_REFRESH_TOKEN)
        set(value) = putString(KEY_REFRESH_TOKEN, value)

    /** 用户 id */
    @get:JvmName("userId")
    var userId: String?
        get() = getString(KEY_USER_ID)
        set(value) = putString(KEY_USER_ID, value)

    fun getUserId(): String? = userId

    /** 登录手机号 */
    var userPhone: String?
        get() = getString(KEY_USER_PHONE)
        set(value) = putString(KEY_USER_PHONE, value)

    /** 用户资料 */
    var userInfo: UserInfo?
        get() = getString(KEY_USER_INFO)?.let { runCatching { gson.fromJson(it, UserInfo::class.java) }.getOrNull() }
        set(value) = putString(KEY_USER_INFO, value?.let { gson.toJson(it) })

    /** 首页权限说明是否已显示: "0" 未显示, "1" 已显示 */
    var isHomeShow: String
        get() = kv.decodeString(KEY_HOME_SHOW, "0") ?: "0"
        set(value) {
            kv.encode(KEY_HOME_SHOW, value)
        }

    /** 是否已同意隐私协议 */
    var isAgreementGranted: Boolean
        get() = kv.decodeBool(KEY_AGREEMENT, false)
        set(value) {
            kv.encode(KEY_AGREEMENT, value)
        }

    /** 登录后首页是否弹出提示 */
    var showDialag: Boolean
        get() = kv.decodeBool(KEY_SHOW_DIALOG, false)
        set(value) {
            kv.encode(KEY_SHOW_DIALOG, value)
        }

    /** 退出登录: 清除会话数据 (保留协议同意等设置) */
    fun clear() {
        accessToken = null
        refreshToken = null
        userId = null
        userPhone = null
        userInfo = null
        showDialag = false
    }
}
