/*
 * Stand-in for Matisse (the image picker; this project keeps it under the package com.ralrafen),
 * which no registry here serves: written from this app's calls.
 */
package com.ralrafen;

/** Media types a pick may be limited to; key is the MIME type. */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp"),
    MPEG("video/mpeg"),
    MP4("video/mp4"),
    QUICKTIME("video/quicktime"),
    THREEGPP("video/3gpp"),
    THREEGPP2("video/3gpp2"),
    MKV("video/x-matroska"),
    WEBM("video/webm"),
    TS("video/mp2ts"),
    AVI("video/avi");

    private final String key;

    MimeType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
