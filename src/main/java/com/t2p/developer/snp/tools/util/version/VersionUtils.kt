/*
 * Decides whether a client version is at least the server version. It first compares the
 * dot-separated numeric parts before the first hyphen. When those tie, it compares a pre-release
 * tag after the hyphen, made of a name from PREFIX_REGX followed by a number, such as "beta2".
 */
package com.t2p.developer.snp.tools.util.version

object VersionUtils {

    /**
     * Alternation tries the names in order, so "alpha" wins over "a", and each name must start the
     * tag.
     */
    private const val PREFIX_REGX = "^alpha|^a|^beta|^b|^sit|^s|^rc"

    fun isUpToDate(client: String, server: String): Boolean {
        val clientVersion = excludeDesignate(client).split(".")
        val serverVersion = excludeDesignate(server).split(".")
        // Only as many parts as the shorter version are compared, so "1.2" and "1.2.5" tie.
        val count = serverVersion.size.coerceAtMost(clientVersion.size)
        var isEqual = true
        repeat(count) {
            // A part that is not numeric counts as 0.
            val clientVal: Int = clientVersion.getOrNull(it)?.toIntOrNull() ?: 0
            val serverVal: Int = serverVersion.getOrNull(it)?.toIntOrNull() ?: 0
            if (clientVal > serverVal) {
                return true
            } else if (clientVal < (serverVal)) {
                return false
            } else {
                if (clientVal != serverVal) {
                    isEqual = false
                }
            }
        }
        if (isEqual) {
            // On a tie, a client with no tag is up to date. A tagged client needs a server tag
            // with the same name and a number no higher: "1.0-beta3" passes against "1.0-beta2"
            // but fails against "1.0" or "1.0-rc1".
            return if (hasDesignate(client)) {
                val clientDesignate = getDesignate(client)
                if (isValidDesignate(clientDesignate)) {
                    if (hasDesignate(server)) {
                        val serverDesignate = getDesignate(server)
                        if (isValidDesignate(serverDesignate)) {
                            getDesignateName(clientDesignate) == getDesignateName(
                                serverDesignate
                            ) && (getDesignateNumber(clientDesignate) >= getDesignateNumber(
                                serverDesignate
                            ))
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                } else {
                    false
                }
            } else {
                true
            }
        }
        return false
    }

    private fun hasDesignate(version: String?): Boolean {
        // Any hyphen counts as a tag, even if no valid name follows it.
        return version?.contains("-") ?: false
    }

    private fun isValidDesignate(version: String?): Boolean {
        val regex = Regex("($PREFIX_REGX)([0-9]+)")
        return regex.find(version ?: "") != null
    }

    private fun getDesignate(version: String?): String? {
        // This returns only the text between the first and second hyphens. Callers check
        // hasDesignate first, so index 1 exists.
        return version?.split("-")?.get(1)
    }

    private fun excludeDesignate(version: String?): String {
        return version?.split("-")?.get(0) ?: ""
    }

    private fun getDesignateName(designate: String?): String {
        var result = ""
        designate?.let {
            // The lookahead keeps the digits out of the match, so "beta12" gives "beta".
            val regex = Regex("($PREFIX_REGX)(?=[0-9]+)")
            val match = regex.find(it)
            match?.let {
                result = it.value
            }
        }
        return result
    }

    private fun getDesignateNumber(designated: String?): Int {
        var result = 0
        designated?.let {
            // The lookbehind keeps the name out of the match, so "beta12" gives 12. A number too
            // large for Int becomes 0.
            val regex = Regex("(?<=($PREFIX_REGX))([0-9]+)")
            val match = regex.find(it)
            match?.let {
                result = it.value.toIntOrNull() ?: 0
            }
        }
        return result
    }
}
