/*
 * Stand-in for the old WeChat open SDK (com.tencent.mm.sdk), which no registry here serves:
 * written from this app's calls. WeChat sign-in and sharing are not rebuilt; this stand-in lets
 * the code run as on a device without WeChat: the app reports WeChat as not installed and requests
 * are not delivered.
 */
package com.tencent.mm.sdk.modelmsg;

/** A shared message: title, description, thumbnail and the shared object. */
public class WXMediaMessage {

    /** What a message carries (a web page, ...). */
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
