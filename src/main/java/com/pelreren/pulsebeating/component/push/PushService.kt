/*
 * Subclasses JPush's common service without adding or overriding any behavior.
 */
package com.pelreren.pulsebeating.component.push

import cn.jpush.android.service.JCommonService

class PushService : JCommonService()
