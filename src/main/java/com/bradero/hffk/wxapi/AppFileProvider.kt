package com.bradero.hffk.wxapi

import androidx.core.content.FileProvider

/**
 * Shares the app's files (update packages, posters) with other apps; its authority is this class's name.
 */
class AppFileProvider : FileProvider()
