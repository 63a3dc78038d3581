package com.bradero.hffk.common.component

import com.bradero.hffk.business.market.fakeshell.MineAgreementActivity

/** The web page activity: a title and a URL from the extras, shown in a WebView. */
typealias WebActivity = MineAgreementActivity
