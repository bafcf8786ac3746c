/*
 * Base type for the fruit details binding. It holds the FruitDetailsVieModel variable and the
 * fruit-number text view; of the two TextView arguments, only fruitNumView is kept in a field.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.whse.fruit.details.FruitDetailsVieModel;

public abstract class FruitDetailsBinding extends ViewDataBinding {

    public FruitDetailsVieModel viewModel;
    public final android.widget.TextView fruitNumView;

    public FruitDetailsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tv1
        , android.widget.TextView fruitNumView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.fruitNumView = fruitNumView;
    }
}
