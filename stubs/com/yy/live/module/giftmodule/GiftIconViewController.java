package com.yy.live.module.giftmodule;

import com.yy.mobile.ui.utils.AbstractViewController;

/** Stand-in for the host app's gift icon on the interaction bar; the host's gift icon view is not rebuilt. */
public class GiftIconViewController extends AbstractViewController {
}
