/*
 * Stand-in for Matisse (the image picker; this project keeps it under the package com.ralrafen),
 * which no registry here serves: written from this app's calls.
 */
package com.ralrafen.entity;

/** Why an item cannot be picked, and how to tell the user (form: 1 toast, 2 dialog, 3 none). */
public class IncapableCause {

    public final int form;
    public final String message;

    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }
}
