/*
 * Subclasses JPush's message receiver without overriding any of its behavior.
 */
package com.pelreren.pulsebeating.component.push

import cn.jpush.android.service.JPushMessageReceiver

class PushMessageReceiver : JPushMessageReceiver()
