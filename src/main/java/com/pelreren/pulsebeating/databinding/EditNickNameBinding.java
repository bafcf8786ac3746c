/*
 * Abstract binding that exposes the nickNameEdit EditText, set once by the constructor, and a
 * field for the EditNickNameModel it is bound to.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.user.edit.EditNickNameModel;

public abstract class EditNickNameBinding extends ViewDataBinding {
    public final EditText nickNameEdit;
    public EditNickNameModel viewModel;

    public EditNickNameBinding(Object bindingComponent, View root, int localFieldCount, EditText nickNameEdit) {
        super(bindingComponent, root, localFieldCount);
        this.nickNameEdit = nickNameEdit;
    }
}
