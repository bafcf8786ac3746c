/*
 * Extends ApiResult with extra response codes for an expired token and a forced app upgrade.
 */
package com.pelreren.pulsebeating.component.data

import app.result.ApiResult

class ResultCode : ApiResult() {

    companion object {
        //token过期
        const val SUCCESS_CODE_ERROR_TOKEN = 401
        // app强制更新
        const val SUCCESS_CODE_UPGRADE_FOUCE = 426
    }
}
