/*
 * Binds a mobile-change success screen: the view model's observable content fills a text view, its
 * jumpToLogin command is bound to the button, and the included toolbar gets the same view model.
 * setViewModel and content changes OR bits into mDirtyFlags and schedule a rebind; executeBindings
 * takes and clears them, re-reads what changed, moves the content listener to the current
 * observable and ends by flushing the toolbar.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.command.Command;
import app.click.ClickBinder;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.user.edit.ChangeMobileSuccessModel;

public class ChangeMobileSuccesBindingImpl extends ChangeMobileSuccesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root, the text view, the button and, at slot 3, the toolbar included
        // under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0, new String[] {"layout_toolbar"}, new int[] {3}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final Button jumpButton;

    public ChangeMobileSuccesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ChangeMobileSuccesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for content.
        super(bindingComponent, root, 1
            );
        this.toolbar = (LayoutToolbarBinding) bindings[3];
        setContainedBinding(this.toolbar);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        this.jumpButton = (Button) bindings[2];
        this.jumpButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // 0x1: content, 0x2: viewModel, 0x4: full rebind
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 alone passes both masks, 0x7 and 0x6, so everything is rebound.
            mDirtyFlags = 0x4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is handled; other ids return false.
        if (7 == variableId) {
            setViewModel((ChangeMobileSuccessModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChangeMobileSuccessModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes both masks, so a new view model re-reads content and the command and
            // rebinds the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeContent(ObservableField<String> Content, int fieldId) {
        // A content value change arrives with field id 0 and sets 0x1, which updates only the text
        // view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during this pass schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contentGet = null;
        Command viewModelJumpToLogin = null;
        ObservableField<String> content = null;
        ChangeMobileSuccessModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        content = viewModel.getContent();
                    }
                    // Listener slot 0 follows the current content object; a null view model clears
                    // it and the text is set to null.
                    updateRegistration(0, content);


                    if (content != null) {
                        // read viewModel.content.get()
                        contentGet = content.get();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.jumpToLogin
            viewModelJumpToLogin = (viewModel != null) ? viewModel.getJumpToLogin() : null;
        }
        // Rebound only when the view model is replaced or everything is invalidated; a content
        // change alone gives 0x1 & 0x6 = 0 and leaves toolbar and button as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setViewModel(viewModel);
            ClickBinder.bindClick(this.jumpButton, viewModelJumpToLogin, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, contentGet);
        }
        // Flushes the included toolbar's pending bindings at the end of each pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
