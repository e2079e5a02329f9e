/*
 * Declares a named subclass of JPush's JCommonService that adds no behaviour.
 */
package com.sz.android.remind.push;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
    // 自定义service的名字，不使用默认的JCommonService
}
