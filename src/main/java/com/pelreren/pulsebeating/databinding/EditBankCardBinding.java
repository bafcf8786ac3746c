/*
 * Abstract binding that exposes the cardNumEdit EditText, set once by the constructor, and holds
 * the EditBankCardViewModel that EditBankCardBindingImpl reads from and writes typed text back
 * into.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.user.manager.bank.EditBankCardViewModel;

public abstract class EditBankCardBinding extends ViewDataBinding {
    public final EditText cardNumEdit;
    public EditBankCardViewModel viewModel;

    public EditBankCardBinding(Object bindingComponent, View root, int localFieldCount, EditText cardNumEdit) {
        super(bindingComponent, root, localFieldCount);
        this.cardNumEdit = cardNumEdit;
    }
}
