/*
 * Handles a click by posting a live-share request event on the shared RxBus and then sending a
 * statistics event tagged with the logged-in user's id; the clicked view is ignored.
 */
package com.yy.mobile.ui.richtop.endorsement

import android.view.View
import com.yy.mobile.RxBus
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.plugin.main.events.IBasicFunctionClient_onRequestLiveShare_EventArgs
import com.yymobile.core.CoreFactory
import com.yymobile.core.statistic.IHiidoStatisticCore

internal object EndorsementFooterClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        RxBus.getDefault().post(IBasicFunctionClient_onRequestLiveShare_EventArgs())
        // If the statistics core is not available, the null-checked call skips reporting, but the
        // share event above has already been posted.
        CoreFactory.getCore(IHiidoStatisticCore::class.java)
            ?.sendEventStatistic(LoginUtil.getUid(), "51052", "0004")
    }
}
