package com.yy.mobile.ui.treasurechest;

import com.yy.mobile.ui.basicchanneltemplate.component.Component;

/**
 * 宝箱组件
 */
public class TreasureChestComponent extends Component {
}
