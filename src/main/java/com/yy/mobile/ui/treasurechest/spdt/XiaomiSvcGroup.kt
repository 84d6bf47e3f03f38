/*
 * Records only whether the Xiaomi flavor has joined; repeated joins or leaves just set the same
 * value again.
 */
package com.yy.mobile.ui.treasurechest.spdt

import com.unionyy.mobile.spdt.annotation.SpdtActual
import com.unionyy.mobile.spdt.annotation.XIAOMI

/**
 * Description: 小米渠道需要加入svc分组，记录是否已加入
 * <p>
 */
@SpdtActual([XIAOMI::class])
class XiaomiSvcGroup : SpdtSvcGroup {
    var isJoined: Boolean = false
        /**
         * Readable from anywhere, but changed only by join and leave.
         */
        private set

    override fun joinSvcGroup() {
        isJoined = true
    }

    override fun leaveSvcGroup() {
        isJoined = false
    }
}
