/*
 * Declares the PublishBuyViewModel variable and the two EditTexts shared by every implementation,
 * which pass in the views they have already mapped.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.whse.market.buy.PublishBuyViewModel;

public abstract  class PublishBuyBinding extends ViewDataBinding {
    public PublishBuyViewModel mViewModel;
    public final  EditText expressNumEdit;
    public final  EditText peerPriceEdit;
    public PublishBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,  EditText peerPriceEdit
        ,  EditText expressNumEdit
        ) {
        // Parameters arrive peer price first and quantity second, the reverse of the field order.
        super(_bindingComponent, _root, _localFieldCount);
        this.peerPriceEdit = peerPriceEdit;
        this.expressNumEdit = expressNumEdit;
    }
}
