/*
 * Abstract base of the express trade detail binding: it exposes a RecyclerView, a detail
 * LinearLayout, an icon ImageView and an info TextView, and holds the ExpressTradeDetailViewModel
 * in mViewModel.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.module.whse.market.record.detail.ExpressTradeDetailViewModel;

public abstract class ExpressTradeDetailBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout detailLayout;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView infoText;

    public ExpressTradeDetailViewModel mViewModel;

    /**
     * Stores each view it is given from a subclass's binding map in its final field, and passes
     * the observed-field count on to ViewDataBinding.
     */
    public ExpressTradeDetailBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout detailLayout
        , android.widget.ImageView iconImage
        , android.widget.TextView infoText
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.recyclerView = recyclerView;
        this.detailLayout = detailLayout;
        this.iconImage = iconImage;
        this.infoText = infoText;
    }
}
