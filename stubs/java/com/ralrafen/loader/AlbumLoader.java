/*
 * Stand-in for Matisse (the image picker; this project keeps it under the package com.ralrafen),
 * which no registry here serves: written from this app's calls.
 */
package com.ralrafen.loader;

public final class AlbumLoader {

    /** Column holding the number of items of an album. */
    public static final String COLUMN_COUNT = "count";

    private AlbumLoader() {
    }
}
