/*
 * Abstract base of the profile-edit binding: it keeps the EditProfileModel in mModel and passes
 * the root view and observed-field count on to ViewDataBinding.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.user.edit.EditProfileModel;

public abstract class EditProfileBinding extends ViewDataBinding {
    public EditProfileModel mModel;

    public EditProfileBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }
}
