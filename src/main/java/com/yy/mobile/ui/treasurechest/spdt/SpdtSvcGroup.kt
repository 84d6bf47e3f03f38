/*
 * Contract that each channel implements to join and leave the svc group.
 */
package com.yy.mobile.ui.treasurechest.spdt

/**
 * Description: 处理svc分组事务，各渠道各自实现
 * <p>
 */
interface SpdtSvcGroup {
    fun joinSvcGroup()

    fun leaveSvcGroup()
}
