/*
 * Holds the feedback binding's FeedBackViewModel field and its content EditText and photo
 * RecyclerView, which the subclass constructor passes in along with the observable slot count.
 */
package com.pelreren.pulsebeating.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreren.pulsebeating.module.mine.feedback.FeedBackViewModel;

public abstract class FeedBackBinding extends ViewDataBinding {
    public FeedBackViewModel mViewModel;
    public final EditText contentEdit;
    public final RecyclerView photoList;

    public FeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText contentEdit
        , RecyclerView photoList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = contentEdit;
        this.photoList = photoList;
    }
}
