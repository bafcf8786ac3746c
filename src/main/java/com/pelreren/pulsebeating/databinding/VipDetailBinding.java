/*
 * Declares the views of the VIP detail screen, with the slot for its VipDetailViewModel: a title,
 * a progress bar, the VIP avatar, name and validity period, and a record list. The constructor
 * only stores the views it receives and passes the observed local field count on to
 * ViewDataBinding.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreren.pulsebeating.module.mine.vip.VipDetailViewModel;

public abstract class VipDetailBinding extends ViewDataBinding {
  public final TextView title;

  public final ProgressBar progressBar;

  public final ImageView vipAvatar;

  public final TextView vipName;

  public final TextView vipValidPeriod;

  public final RecyclerView vipRecordList;

  public VipDetailViewModel mViewModel;

  public VipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ProgressBar progressBar, ImageView vipAvatar, TextView vipName,
      TextView vipValidPeriod, RecyclerView vipRecordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.progressBar = progressBar;
    this.vipAvatar = vipAvatar;
    this.vipName = vipName;
    this.vipValidPeriod = vipValidPeriod;
    this.vipRecordList = vipRecordList;
  }
}
