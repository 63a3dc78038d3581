/*
 * A version check result: the new version, its description, its download link and whether the
 * update is forced.
 */
package com.bradero.hffk.entity

import com.mivono.data_core.model.BaseBean

data class VersionCheckEntity(
    var version: String? = null,
    var desc: String? = null,
    var downloadUrl: String? = null,
    /** 强制更新：不更新就不能继续使用 */
    var force: Boolean = false
) : BaseBean()
