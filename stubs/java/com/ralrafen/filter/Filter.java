/*
 * Stand-in for Matisse (the image picker; this project keeps it under the package com.ralrafen),
 * which no registry here serves: written from this app's calls.
 */
package com.ralrafen.filter;

import android.content.Context;

import com.ralrafen.MimeType;
import com.ralrafen.entity.IncapableCause;
import com.ralrafen.entity.Item;

import java.util.Set;

/** A rule a picked item must pass; it applies to the types constraintTypes names. */
public abstract class Filter {

    public abstract Set<MimeType> constraintTypes();

    /** Null when the item passes, else why it does not. */
    public abstract IncapableCause filter(Context context, Item item);

    /** Whether this filter applies to the item's type. */
    public boolean needFiltering(Context context, Item item) {
        for (MimeType type : constraintTypes()) {
            if (type.getKey().equals(item.getMimeType())) {
                return true;
            }
        }
        return false;
    }
}
