/*
 * Stand-in for Matisse (the image picker; this project keeps it under the package com.ralrafen),
 * which no registry here serves: written from this app's calls. from(activity).choose(types)
 * starts a pick through the system picker (see SelectionCreator); obtainPathResult turns the
 * picker's answer into file paths the app can upload: a file Uri gives its path, other content is
 * copied into the cache directory. With crop on (isCrop and an output size), a single picked
 * image is cut to the output's aspect ratio around its centre and scaled to the output size.
 */
package com.ralrafen;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    private static Context appContext;
    private static SelectionCreator lastSelection;

    private final WeakReference<Activity> activity;

    private Matisse(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static Matisse from(Activity activity) {
        appContext = activity.getApplicationContext();
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return choose(mimeTypes, true);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    Activity getActivity() {
        return activity.get();
    }

    static void setLastSelection(SelectionCreator selection) {
        lastSelection = selection;
    }

    /** Paths of the items picked (at most maxSelectable of them). */
    public static List<String> obtainPathResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        SelectionCreator spec = lastSelection;
        if (spec != null && spec.maxSelectable > 0 && uris.size() > spec.maxSelectable) {
            uris = uris.subList(0, spec.maxSelectable);
        }
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            String path = toPath(uris.get(i), i);
            if (spec != null && spec.isCrop && spec.cropOutPutX > 0 && spec.cropOutPutY > 0 && uris.size() == 1) {
                path = crop(path, spec.cropOutPutX, spec.cropOutPutY);
            }
            paths.add(path);
        }
        return paths;
    }

    /** A file's own path, or the path of a copy in the cache; the Uri itself if it can't be copied. */
    private static String toPath(Uri uri, int index) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
            return uri.getPath();
        }
        if (appContext == null) {
            return uri.toString();
        }
        ContentResolver resolver = appContext.getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File file = new File(pickDir(), "pick_" + System.currentTimeMillis() + "_" + index
                + (extension != null ? "." + extension : ""));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return uri.toString();
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            file.delete();
            return uri.toString();
        }
        return file.getAbsolutePath();
    }

    /** The image at path cut to width:height around its centre and scaled to width x height. */
    private static String crop(String path, int width, int height) {
        if (appContext == null || !new File(path).isFile()) {
            return path;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return path;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= width
                && bounds.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        Bitmap source = BitmapFactory.decodeFile(path, options);
        if (source == null) {
            return path;
        }
        int cutWidth = source.getWidth();
        int cutHeight = Math.round(cutWidth * (float) height / width);
        if (cutHeight > source.getHeight()) {
            cutHeight = source.getHeight();
            cutWidth = Math.round(cutHeight * (float) width / height);
        }
        Bitmap cut = Bitmap.createBitmap(source, (source.getWidth() - cutWidth) / 2,
                (source.getHeight() - cutHeight) / 2, cutWidth, cutHeight);
        Bitmap scaled = Bitmap.createScaledBitmap(cut, width, height, true);
        File file = new File(pickDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return path;
        } finally {
            source.recycle();
            cut.recycle();
            scaled.recycle();
        }
        return file.getAbsolutePath();
    }

    private static File pickDir() {
        File dir = new File(appContext.getCacheDir(), "matisse");
        dir.mkdirs();
        return dir;
    }
}
