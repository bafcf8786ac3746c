/*
 * Keeps one process-wide in-memory user, read lazily from UserStorage the first time it is needed
 * and written back there by saveUser. A user counts as logged in only when TokenManager has a
 * non-empty token and the nickname is non-empty. logout clears the token, the stored user and the
 * cache together.
 */
package app.account

import app.config.UserStorage
import app.network.TokenManager
import com.pelreren.pulsebeating.model.vo.bean.UserBean

/**
 * 用户信息管理
 */
class AccountManager{
    companion object Holder{
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AccountManager() }
        @JvmStatic
        val instance by lazyInstance
    }
    private var user: UserBean? = null
    /**
     * Once this is set, logoutOnce does nothing until setLoginAttempted(false) clears it.
     */
    private var loginAttempted = false

    /** 保存用户信息  */
    fun saveUser(bean: UserBean?) {
        updateUser(bean, true)
    }

    /** 获取用户信息  */
    fun getUser(): UserBean? {
        // Storage is read only while nothing is cached. If storage has no user, user stays null
        // and null is returned.
        if (user == null) {
            loadUser()
        }
        return user?.clone()
    }

    val nickname: String?
        get() {
            if (user == null) {
                loadUser()
            }
            return user?.nickname
        }

    /** 缓存读取用户信息  */
    fun loadUser(): Boolean {
        return updateUser(UserStorage.instance.fetchUser(), false)
    }

    /** 判断用户是否存在  */
    fun isLoggedIn(): Boolean {
        if (TokenManager.getToken().isEmpty()) {
            return false
        }
        val nickname = this.nickname
        return nickname?.isNotEmpty() ?: false
    }

    fun logoutOnce() {
        // Only the first call made while logged in logs out. Once the flag is set,
        // short-circuiting also skips isLoggedIn.
        if (!loginAttempted && isLoggedIn()) {
            loginAttempted = true
            logout()
        }
    }


    /** 更新用户信息  */
    fun updateUser(bean: UserBean?, cache: Boolean): Boolean {
        // A null bean leaves both the cache and storage untouched and returns false. So loadUser
        // returns false when fetchUser gives null.
        if (bean == null) return false
        // With nothing cached, the bean is taken as it is; otherwise the value returned by
        // updateSelf on the cached user replaces it.
        val latest = if (user == null) bean else user?.updateSelf(bean)
        user = latest
        if (cache) {
            user?.let { UserStorage.instance.saveUser(it) }
        }
        return true
    }

    fun setLoginAttempted(b: Boolean) {
        loginAttempted = b
    }

    /** 用户执行退出登录操作  */
    fun logout() {
        TokenManager.clearToken()
        UserStorage.instance.clearUser()
        user = null
    }
}
