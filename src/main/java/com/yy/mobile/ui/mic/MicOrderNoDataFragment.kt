/*
 * newInstance puts the image resource id under KEY_IMAGE and the text under KEY_TEXT, which may be
 * null, in the fragment's arguments, so both survive recreation.
 */
package com.yy.mobile.ui.mic

import android.os.Bundle
import com.yy.mobile.ui.common.NoDataFragment

/**
 * 麦序为空或非排麦模式时显示的无数据界面
 */
class MicOrderNoDataFragment : NoDataFragment() {
    companion object {
        fun newInstance(resId: Int, text: CharSequence?): MicOrderNoDataFragment {
            val fragment = MicOrderNoDataFragment()
            fragment.arguments = Bundle().apply {
                putInt(KEY_IMAGE, resId)
                putCharSequence(KEY_TEXT, text)
            }
            return fragment
        }
    }
}
