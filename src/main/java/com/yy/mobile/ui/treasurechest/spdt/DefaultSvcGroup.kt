/*
 * Supplies a no-op SVC group implementation for the LAOTIE, MEIPAI and VIVO flavors.
 */
package com.yy.mobile.ui.treasurechest.spdt

import com.unionyy.mobile.spdt.annotation.LAOTIE
import com.unionyy.mobile.spdt.annotation.MEIPAI
import com.unionyy.mobile.spdt.annotation.SpdtActual
import com.unionyy.mobile.spdt.annotation.VIVO

/**
 * Description: 不需要加入svc分组
 * <p>
 */
@SpdtActual([LAOTIE::class, MEIPAI::class, VIVO::class])
class DefaultSvcGroup: SpdtSvcGroup {
    /**
     * Both methods are empty, so callers may call join and leave in any order or repeatedly with
     * no effect.
     */
    override fun joinSvcGroup() {
    }

    override fun leaveSvcGroup() {
    }
}
