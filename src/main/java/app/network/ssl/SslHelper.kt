/*
 * Pairs a TLS socket factory with the same X509 trust manager it was initialised with, so both can
 * be handed on together as one SslParams.
 */
package app.network.ssl

import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object SslHelper {

    class SslParams(val socketFactory: SSLSocketFactory, val trustManager: X509TrustManager)

    /**
     * Trusts the given certificates, or the platform's default trust store when there are none.
     * No client key is loaded: bksFile and password are not read.
     */
    fun createSslContext(certificates: Array<InputStream>?, bksFile: InputStream?, password: String?): SslParams {
        var trustStore: KeyStore? = null
        if (!certificates.isNullOrEmpty()) {
            trustStore = KeyStore.getInstance(KeyStore.getDefaultType())
            // load(null, null) creates an empty store, and entries cannot be added to a KeyStore
            // before it is loaded.
            trustStore.load(null, null)
            val factory = CertificateFactory.getInstance("X.509")
            // Each certificate is stored under its index as the alias, "0", "1" and so on, and its
            // stream is closed after reading.
            certificates.forEachIndexed { index, stream ->
                stream.use { trustStore.setCertificateEntry(index.toString(), factory.generateCertificate(it)) }
            }
        }
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        tmf.init(trustStore)
        /**
         * first throws NoSuchElementException if the factory offers no X509 trust manager.
         */
        val trustManager = tmf.trustManagers.first { it is X509TrustManager } as X509TrustManager
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf(trustManager), null)
        return SslParams(sslContext.socketFactory, trustManager)
    }
}
