/*
 * Stores the login token and the user object through SharedPrefs under the keys token_data and
 * user_data, through one lazily created shared instance; save, fetch and clear come in pairs per
 * key.
 */
package app.config

import app.share.wechat.SharedPrefs
import com.pelreren.pulsebeating.model.vo.bean.UserBean

class UserStorage {

    companion object {
        /**
         * SYNCHRONIZED lazy init gives concurrent first callers the same single instance.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UserStorage()
        }
    }

    fun saveToken(token: String) {
        SharedPrefs.put("token_data", token)
    }

    /**
     * An empty string when no token is stored.
     */
    fun fetchToken(): String {
        return SharedPrefs.getString("token_data")
    }

    fun clearToken() {
        SharedPrefs.remove("token_data")
    }

    fun saveUser(user: UserBean) {
        SharedPrefs.put("user_data", user)
    }

    fun fetchUser(): UserBean? {
        return SharedPrefs.getObject("user_data", UserBean::class.java)
    }

    fun clearUser() {
        SharedPrefs.remove("user_data")
    }
}
