/*
 * Lists exactly two address kinds, THAIID and HOME, with no extra data.
 */
package com.t2p.developer.snp.service.model

enum class AddressType {
    THAIID, HOME
}
