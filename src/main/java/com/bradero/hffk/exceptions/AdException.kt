/*
 * Wraps an ad failure as a ClientException whose message reads "adType:message".
 */
package com.bradero.hffk.exceptions

import com.mivono.data_core.exceptions.ClientException

class AdException(adType: String, override var code: Int, message: String?) :
    ClientException(code, "$adType:$message") {
}
