/*
 * Marker interface shared by the keyed and unkeyed hashing base classes.
 */
package com.t2p.developer.snp.v2.util.crypto.method.hashing

interface Hashing
