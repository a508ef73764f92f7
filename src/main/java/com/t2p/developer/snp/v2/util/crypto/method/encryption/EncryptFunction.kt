/*
 * Lists the supported cipher choices. toString joins algorithm, mode and padding into a Cipher
 * transformation such as AES/GCM/NoPadding, and ivLength is null for the RSA entries.
 */
package com.t2p.developer.snp.v2.util.crypto.method.encryption

enum class EncryptFunction(val algorithm: String, val mode: String, val padding: String, val ivLength: Int?) {
    AES_256_GCM_NO_PADDING("AES", "GCM", "NoPadding", 12),
    AES_256_CBC_PKCS7PADDING("AES", "CBC", "PKCS7Padding", 16),
    RSA_ECB_NO_PADDING("RSA", "ECB", "NoPadding", null),
    RSA_ECB_NO_PKCS1PADDING("RSA", "ECB", "PKCS1Padding", null);

    override fun toString(): String = "$algorithm/$mode/$padding"
}
