/*
 * Base binding for the order creation layout, holding an EditText, a TextView and an
 * OrderCreateViewModel variable. Subclasses pass the two views into the constructor.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.whse.fruit.order.create.OrderCreateViewModel;

public abstract class OrderBinding extends ViewDataBinding {

    // variables
    public OrderCreateViewModel viewModel;
    public final EditText editText;
    public final TextView textView;

    public OrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        EditText editText, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.editText = editText;
        this.textView = textView;

    }

}
