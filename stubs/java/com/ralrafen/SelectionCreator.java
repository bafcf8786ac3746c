/*
 * Stand-in for Matisse (the image picker; this project keeps it under the package com.ralrafen),
 * which no registry here serves: written from this app's calls. Gathers the pick settings;
 * forResult hands the pick to the system picker (ACTION_GET_CONTENT) for the chosen types, with
 * multiple selection when more than one item may be picked. Crop settings are applied by
 * Matisse.obtainPathResult; the settings of Matisse's own picker screen (theme, grid, capture,
 * image engine, ...) are kept.
 */
package com.ralrafen;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

import com.ralrafen.engine.ImageEngine;
import com.ralrafen.entity.CaptureStrategy;
import com.ralrafen.filter.Filter;
import com.ralrafen.widget.CropImageView;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * Holds each pick setting in a field and, in forResult, stores itself through
 * Matisse.setLastSelection before starting the system picker with the keys of the chosen types.
 * Unlike Matisse, this stub never reads mediaTypeExclusive and never runs the added filters, so
 * nothing here stops images and videos being picked together or stops items a filter would refuse.
 */
public final class SelectionCreator {

    private final Matisse matisse;
    final Set<MimeType> mimeTypes;
    final boolean mediaTypeExclusive;
    int maxSelectable = 1;
    boolean isCrop;
    boolean isCropSaveRectangle;
    CropImageView.Style cropStyle = CropImageView.Style.RECTANGLE;
    int cropOutPutX;
    int cropOutPutY;
    int cropFocusWidth;
    int cropFocusHeight;
    boolean capture;
    CaptureStrategy captureStrategy;
    boolean countable;
    boolean originalEnable;
    boolean statusIsDark;
    int theme;
    int gridExpectedSize;
    int restrictOrientation;
    float thumbnailScale = 0.5f;
    ImageEngine imageEngine;
    final List<Filter> filters = new ArrayList<>();

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes == null || mimeTypes.isEmpty()
                ? EnumSet.allOf(MimeType.class) : EnumSet.copyOf(mimeTypes);
        this.mediaTypeExclusive = mediaTypeExclusive;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator isCrop(boolean isCrop) {
        this.isCrop = isCrop;
        return this;
    }

    public SelectionCreator isCropSaveRectangle(boolean isCropSaveRectangle) {
        this.isCropSaveRectangle = isCropSaveRectangle;
        return this;
    }

    public SelectionCreator cropStyle(CropImageView.Style cropStyle) {
        this.cropStyle = cropStyle;
        return this;
    }

    /** Width in pixels of the cropped image. */
    public SelectionCreator cropOutPutX(int cropOutPutX) {
        this.cropOutPutX = cropOutPutX;
        return this;
    }

    /** Height in pixels of the cropped image. */
    public SelectionCreator cropOutPutY(int cropOutPutY) {
        this.cropOutPutY = cropOutPutY;
        return this;
    }

    public SelectionCreator cropFocusWidth(int cropFocusWidth) {
        this.cropFocusWidth = cropFocusWidth;
        return this;
    }

    public SelectionCreator cropFocusHeight(int cropFocusHeight) {
        this.cropFocusHeight = cropFocusHeight;
        return this;
    }

    public SelectionCreator capture(boolean capture) {
        this.capture = capture;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        this.captureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public SelectionCreator originalEnable(boolean originalEnable) {
        this.originalEnable = originalEnable;
        return this;
    }

    public SelectionCreator setStatusIsDark(boolean statusIsDark) {
        this.statusIsDark = statusIsDark;
        return this;
    }

    public SelectionCreator theme(int theme) {
        this.theme = theme;
        return this;
    }

    public SelectionCreator gridExpectedSize(int gridExpectedSize) {
        this.gridExpectedSize = gridExpectedSize;
        return this;
    }

    public SelectionCreator restrictOrientation(int restrictOrientation) {
        this.restrictOrientation = restrictOrientation;
        return this;
    }

    public SelectionCreator thumbnailScale(float thumbnailScale) {
        this.thumbnailScale = thumbnailScale;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    /** Opens the system picker; its answer comes to the activity's onActivityResult. */
    public void forResult(int requestCode) {
        Activity activity = matisse.getActivity();
        if (activity == null) {
            return;
        }
        boolean images = true;
        boolean videos = true;
        String[] keys = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            keys[i++] = type.getKey();
            images &= type.getKey().startsWith("image/");
            videos &= type.getKey().startsWith("video/");
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(images ? "image/*" : videos ? "video/*" : "*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, keys);
        // The system picker takes no upper bound, so maxSelectable only turns multiple selection
        // on here, unlike Matisse, which stops the pick at that count.
        if (maxSelectable > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Matisse.setLastSelection(this);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.w("Matisse", "no picker for " + intent.getType(), e);
        }
    }
}
