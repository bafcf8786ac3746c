/*
 * Abstract base of the express-sell binding: it exposes the expressBuyNum and expressBuyPeerPrice
 * EditTexts and holds the PublishViewModel that the implementation binds to.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.whse.market.publish.PublishViewModel;

public abstract class ExpressSellBinding extends ViewDataBinding {
    public final android.widget.EditText expressBuyNumEdit;
    public final android.widget.EditText expressBuyPeerPriceEdit;

    public PublishViewModel mViewModel;

    /**
     * The subclass passes in the two EditTexts it takes from its mapBindings array, and they are
     * stored once in final fields.
     */
    public ExpressSellBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.EditText expressBuyNumEdit
        , android.widget.EditText expressBuyPeerPriceEdit
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.expressBuyNumEdit = expressBuyNumEdit;
        this.expressBuyPeerPriceEdit = expressBuyPeerPriceEdit;
    }
}
