/*
 * Abstract base binding for a personal-records screen that keeps the noData ViewStubProxy and a
 * PersonalRecordsViewModel variable. The constructor also receives the RecyclerView and
 * SmartRefreshLayout, but stores only noData.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelreren.pulsebeating.module.whse.funfair.record.PersonalRecordsViewModel;

public abstract class PersonalRecords extends ViewDataBinding {

    // views
    public final ViewStubProxy noData;
    // variables
    public  PersonalRecordsViewModel mViewModel;

    public PersonalRecords(Object bindingComponent, View root_, int localFieldCount
        , ViewStubProxy noData
        , RecyclerView personRecord
        , SmartRefreshLayout smartrefreshlayout) {
        super(bindingComponent, root_, localFieldCount);
        this.noData = noData;
    }
}
