/*
 * Abstract binding that exposes the vipPackageList RecyclerView, set once by the constructor, and
 * holds the DongShopViewModel that DongdongVipShopBindingImpl passes to its toolbar.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreren.pulsebeating.module.whse.shop.DongShopViewModel;

public abstract class DongdongVipShopBinding extends ViewDataBinding {
    public final RecyclerView vipPackageList;
    public DongShopViewModel viewModel;

    public DongdongVipShopBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView vipPackageList) {
        super(bindingComponent, root, localFieldCount);
        this.vipPackageList = vipPackageList;
    }
}
