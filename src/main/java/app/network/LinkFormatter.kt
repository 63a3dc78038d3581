/*
 * Trims the link first; leaving % unencoded keeps existing escape sequences from being encoded
 * twice.
 */
package app.network

import android.net.Uri

object LinkFormatter {
    /** Escapes what a URL can't hold as is, keeping its structure. */
    fun format(link: String): String = Uri.encode(link.trim(), ":/?&=#%@+,;")
}
