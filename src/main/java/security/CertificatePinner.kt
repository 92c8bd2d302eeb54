package security

import java.security.cert.X509Certificate

/**
 * Allows the pinning of specific certificates.
 *
 */
interface CertificatePinner {

    /**
     * Returns a certificate for the given one; whether it is the same instance is up to
     * implementors.
     */
    fun pin(certificate: X509Certificate): X509Certificate
}
