package com.bradero.hffk.wxapi

import androidx.core.content.FileProvider

/** Shares the app's cached files (posters); its authority is this class's name. */
class AppFileProvider : FileProvider()
