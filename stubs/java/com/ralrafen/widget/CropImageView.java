/*
 * Stand-in for Matisse (the image picker; this project keeps it under the package com.ralrafen),
 * which no registry here serves: written from this app's calls.
 * Only the crop style the callers pass is here; the crop itself is done by Matisse.obtainPathResult.
 */
package com.ralrafen.widget;

public final class CropImageView {

    private CropImageView() {
    }

    /** Shape of the crop. */
    public enum Style {
        RECTANGLE,
        CIRCLE
    }
}
