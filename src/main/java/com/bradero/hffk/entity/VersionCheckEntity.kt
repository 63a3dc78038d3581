package com.bradero.hffk.entity

import com.mivono.data_core.model.BaseBean

data class VersionCheckEntity(
    var version: String? = null,
    var desc: String? = null,
    var downloadUrl: String? = null
) : BaseBean()
