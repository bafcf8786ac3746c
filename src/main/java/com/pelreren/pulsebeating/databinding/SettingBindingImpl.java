/*
 * Binds a settings screen with three rows and a log-out button, each handed a Command from
 * SettingViewModel through ClickBinder, below an included toolbar that receives the same model.
 * Nothing here is observable, so only setViewModel and invalidateAll mark mDirtyFlags.
 * executeBindings then rereads all four commands at once. The toolbar binding is invalidated,
 * checked and executed along with this one.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ClickBinder;
import app.command.Command;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.mine.setting.SettingViewModel;

public class SettingBindingImpl extends SettingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: root 0, the rows and button 1 to 4, and layout_toolbar 5; no views are found
        // by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[]{"layout_toolbar"}, new int[]{5}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    // views
    public final LayoutToolbarBinding mboundView00;
    public final LinearLayout mboundView0;
    public final RelativeLayout rlEditProfile;
    public final RelativeLayout rlAccountManage;
    public final RelativeLayout rlClearCache;
    public final Button tvLogOut;
    // dirty flag
    public long mDirtyFlags = -1L;

    public SettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView00 = (LayoutToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView00);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlEditProfile = (RelativeLayout) bindings[1];
        this.rlEditProfile.setTag(null);
        this.rlAccountManage = (RelativeLayout) bindings[2];
        this.rlAccountManage.setTag(null);
        this.rlClearCache = (RelativeLayout) bindings[3];
        this.rlClearCache.setTag(null);
        this.tvLogOut = (Button) bindings[4];
        this.tvLogOut.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate bit and 0x1 comes from setViewModel; either one falls in the
            // 0x3 mask that rebinds everything.
            mDirtyFlags = 0x2L;
        }
        mboundView00.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending bindings keeps this binding pending, since the toolbar's pass
        // runs inside this one's executeBindings.
        if (mboundView00.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Commands stay null when no model is set, so each view is then passed a null command.
        Command viewModelJumpEditProfileClick = null;
        Command viewModelLogOutClick = null;
        SettingViewModel viewModel = mViewModel;
        Command viewModelJumpClearCacheClick = null;
        Command viewModelJumpAcountManageClick = null;

        // Every dirty bit leads to the same full rebind: the toolbar model and all four click
        // bindings are reset together.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelJumpEditProfileClick = viewModel.getJumpEditProfileClick();
            }

            if (viewModel != null) {
                viewModelLogOutClick = viewModel.getLogOutClick();
            }

            if (viewModel != null) {
                viewModelJumpClearCacheClick = viewModel.getJumpClearCacheClick();
            }

            if (viewModel != null) {
                viewModelJumpAcountManageClick = viewModel.getJumpAcountManageClick();
            }
            this.mboundView00.setViewModel(viewModel);
            ClickBinder.bindClick(this.rlEditProfile, viewModelJumpEditProfileClick, false);
            ClickBinder.bindClick(this.rlAccountManage, viewModelJumpAcountManageClick, false);
            ClickBinder.bindClick(this.rlClearCache, viewModelJumpClearCacheClick, false);
            ClickBinder.bindClick(this.tvLogOut, viewModelLogOutClick, false);
        }
        // The toolbar's own pending bindings run last, after it has been given the model above.
        executeBindingsOn(mboundView00);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 is the model variable; other ids are refused with false.
        if (7 == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is enough to trigger the full rebind in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
