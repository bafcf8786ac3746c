/*
 * Holds the auth token in memory and mirrors every save and clear to UserStorage. An empty token
 * counts as not loaded, so getToken rereads storage on every call until it finds one.
 */
package app.network

import app.config.UserStorage

object TokenManager {
    private var token = ""

    fun saveToken(token: String) {
        this.token = token
        UserStorage.instance.saveToken(this.token)
    }

    fun getToken(): String {
        if (token.isEmpty()) fetchToken()
        return token
    }

    fun fetchToken(): String {
        token = UserStorage.instance.fetchToken()
        return token
    }

    fun clearToken() {
        token = ""
        UserStorage.instance.clearToken()
    }
}
