/*
 * Holds the RankingListViewModel variable and the two RecyclerViews, rankingRecycler and
 * tabRecycler, which a concrete binding passes in after mapping its views.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreren.pulsebeating.module.whse.funfair.ranking.RankingListViewModel;

public abstract  class RankingListBinding extends ViewDataBinding {
    public RankingListViewModel mViewModel;
    public final  RecyclerView rankingRecycler;
    public final  RecyclerView tabRecycler;
    public RankingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,  RecyclerView rankingRecycler
        ,  RecyclerView tabRecycler
        ) {
        // The root and the local field count go to ViewDataBinding; mViewModel stays null until a
        // subclass sets it.
        super(_bindingComponent, _root, _localFieldCount);
        this.rankingRecycler = rankingRecycler;
        this.tabRecycler = tabRecycler;
    }
}
