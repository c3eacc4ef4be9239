/*
 * Holds the signed-in user in memory, backed by ACache under one key. It copies the user's access
 * token into preferences, where the request interceptor reads it. getUser loads from the cache on
 * first need, or else hands back a new empty UserInfo. setUser, saveUser and clearUser keep
 * memory, cache and token in step.
 */
package com.tordalin.manager

import com.tordalin.base.BaseApplication
import com.tordalin.entity.UserInfo
import com.tordalin.utils.ACache
import com.tordalin.utils.getPreferences

/**
 * 用户管理
 */
object UserManager {

    /**
     * Null until getUser or setUser fills it; clearUser resets it.
     */
    private var mUser: UserInfo? = null
    // Callers read and set UserManager.user as getUser()/setUser(); JVM names keep it apart from them.
    @get:JvmName("user") @set:JvmName("user")
    var user: UserInfo
        get() = getUser()
        set(value) = setUser(value)
    private const val USER_KEY = "user_key"
    private const val USER_LOGIN_CACHE_DATA = "user_login_cache_data"
    fun getUser(): UserInfo {
        // The cache is read twice: once to test for a stored user and once to load it.
        if (mUser == null && ACache.get(BaseApplication.INSTANCE).getAsObject(USER_KEY) != null) {
            mUser = ACache.get(BaseApplication.INSTANCE).getAsObject(USER_KEY) as UserInfo
        }
        if (mUser == null) {
            // This empty user is held in memory but not written to the cache.
            mUser = UserInfo()
        }
        return mUser!!
    }

    fun setUser(user: UserInfo) {
        ACache.get(BaseApplication.INSTANCE).put(USER_KEY, user)
        getPreferences().accessToken = user.accessToken
        this.mUser=user

    }

    fun saveUser(){
        // Persists the in-memory user as it stands, e.g. after fields were changed on the object
        // getUser returned.
        getPreferences().accessToken = mUser?.accessToken
        ACache.get(BaseApplication.INSTANCE).put(USER_KEY, mUser)
    }


    fun clearUser(){
        // Clearing the token here means the interceptor sends an empty accessToken header from now
        // on.
        getPreferences().accessToken = null
        ACache.get(BaseApplication.INSTANCE).remove(USER_KEY)
        mUser = null
    }
}
