/*
 * Each queued intent is handled one at a time on the IntentService worker thread, so the blocking
 * execute call is allowed here. A non-success status writes nothing, and an IOException is only
 * printed.
 */
package com.pelreren.update

import android.app.IntentService
import android.content.Intent
import android.net.Uri

import app.network.RetrofitFactory

import okhttp3.Request

import java.io.File
import java.io.IOException

/**
 * Downloads the file named by the "url" extra into the app's files directory through the app's
 * OkHttp client.
 */
class DownloadService : IntentService("DownloadService") {

    override fun onHandleIntent(intent: Intent?) {
        val url = intent?.getStringExtra("url") ?: return
        // When the url has no last path segment, the file is named update.apk.
        val file = File(filesDir, Uri.parse(url).lastPathSegment ?: "update.apk")
        try {
            RetrofitFactory.createHttpClient(url).newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (response.isSuccessful) {
                    // An existing file of that name is truncated before the body is copied in.
                    response.body()?.byteStream()?.use { input -> file.outputStream().use { input.copyTo(it) } }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
