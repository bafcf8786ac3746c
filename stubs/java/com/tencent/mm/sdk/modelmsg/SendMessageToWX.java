/*
 * Stand-in for the old WeChat open SDK (com.tencent.mm.sdk), which no registry here serves:
 * written from this app's calls. WeChat sign-in and sharing are not rebuilt; this stand-in lets
 * the code run as on a device without WeChat: the app reports WeChat as not installed and requests
 * are not delivered.
 */
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

public final class SendMessageToWX {

    private SendMessageToWX() {
    }

    /** Share request: a message to a chat or to the timeline. */
    public static class Req extends BaseReq {

        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;

        public WXMediaMessage message;
        public int scene;
    }
}
