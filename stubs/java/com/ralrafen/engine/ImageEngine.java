/*
 * Stand-in for Matisse (the image picker; this project keeps it under the package com.ralrafen),
 * which no registry here serves: written from this app's calls.
 */
package com.ralrafen.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/** Loads pictures into image views for the picker. */
public interface ImageEngine {

    void init(Context context);

    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);
}
