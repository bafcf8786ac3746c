package app.network

import com.pelreren.pulsebeating.PelrerenApplication
import java.io.InputStream

object CertificateLoader {
    fun loadCertificates(baseUrl: String): Array<InputStream>? {
        var certificates: Array<InputStream>? = null
        // No certificate name is configured, so nothing is loaded and null is returned
        var cerName = ""
        if (baseUrl.contains("")) {
            cerName = ""
        }
        if (cerName.isNotEmpty()) {
            certificates = Array(1) { PelrerenApplication.context.assets.open(cerName) }
        }
        return certificates
    }
}
