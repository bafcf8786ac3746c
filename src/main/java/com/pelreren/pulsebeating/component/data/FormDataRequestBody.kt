package com.pelreren.pulsebeating.component.data

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * The multipart parts of an upload: the file in part "file", the module name in part "module".
 */
class FormDataRequestBody(val file: File, val module: String) {
    fun toPartList(): ArrayList<MultipartBody.Part> {
        val body = RequestBody.create(MediaType.parse("image/*"), file)
        return arrayListOf(
            MultipartBody.Part.createFormData("file", file.name, body),
            MultipartBody.Part.createFormData("module", module)
        )
    }
}
