package com.pelreren.pulsebeating.module.whse

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.network.TokenManager
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.ServerTest
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sets up server state a test needs before the screen under test (an address, a bank card) by
 * posting [data] (a JSON object) to [path] as the logged-in user, the way the app's own calls do.
 */
fun ServerTest.post(path: String, data: String): String {
    val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.setRequestProperty("token", TokenManager.getToken())
    c.outputStream.use { it.write("{\"data\":$data}".toByteArray()) }
    val body = c.inputStream.bufferedReader().readText()
    check(body.contains("\"code\":0")) { body }
    return body
}

/** Adds an address for the logged-in user (their first, so the default). */
fun ServerTest.addAddress() = post("api/user/info/address/create",
    """{"contacts":"张三","phone":"13800000000","detail":"建国路1号","provinceId":0,"cityId":0,"areaId":0}""")

/** Creates a pickup order of [num] fruit [fid] (type 0 now, 1 an appointment at [time]) and returns its id. */
fun ServerTest.createOrder(fid: Int, num: Int, type: Int = 0, time: Long = 0): String {
    val address = Regex("\"id\":(\\d+)").find(post("api/user/info/address/list", "{}"))!!.groupValues[1]
    val body = post("api/carriage/order/list/created",
        """{"fid":$fid,"type":$type,"addressId":$address,"fruitNum":$num,"subscribeTime":$time}""")
    return Regex("\"orderId\":\"([^\"]+)\"").find(body)!!.groupValues[1]
}

/** Every text shown under [v], in layout order. */
fun texts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** Types [password] into the payment password dialog shown last (it submits on the sixth digit). */
fun enterPayPassword(password: String) {
    ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.inputView).setText(password)
}

/** The texts of every dialog now showing. */
fun dialogTexts(): List<String> =
    ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }
