/*
 * Stand-in for Matisse (the image picker; this project keeps it under the package com.ralrafen),
 * which no registry here serves: written from this app's calls.
 */
package com.ralrafen;

import java.util.EnumSet;
import java.util.Set;

public final class MimeTypeManager {

    private MimeTypeManager() {
    }

    /** Every image type. */
    public static Set<MimeType> ofImage() {
        return EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF, MimeType.BMP, MimeType.WEBP);
    }
}
