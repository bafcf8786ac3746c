/*
 * Abstract base for binding the bank-card screen; it keeps the BankCardViewModel, and its
 * constructor accepts a list view without storing it.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreren.pulsebeating.module.user.manager.bank.BankCardViewModel;

public abstract class BankCardBinding extends ViewDataBinding {

    public BankCardViewModel viewModel;

    public BankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
