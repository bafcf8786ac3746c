/*
 * Binds a HelpViewModel to a layout holding a QR-code ImageView and an included toolbar. The only
 * observed field, qrCode, uses slot 0 and dirty bit 0x1. Replacing the view model sets 0x2, and
 * invalidateAll sets 0x4. executeBindings takes and clears these bits, shows the current bitmap,
 * wires saveQrCode to a long click and then runs the toolbar binding.
 */
package com.pelreren.pulsebeating.databinding;

import app.binding.ImageBinder;
import app.click.ClickBinder;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.command.Command;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.mine.help.HelpViewModel;

public class HelpBindingImpl extends HelpBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root LinearLayout (0), QR ImageView (1) and the included toolbar (2).
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0, new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // No views are looked up by id; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    public final LayoutToolbarBinding toolbar;
    public final LinearLayout rootLayout;
    public final ImageView qrCodeView;
    /**
     * Bits: 0x1 qrCode, 0x2 viewModel, 0x4 full rebind; the constructor's invalidateAll narrows
     * the all-ones start to 0x4.
     */
    public long mDirtyFlags = -1L;

    public HelpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the qrCode ObservableField in registration slot 0.
        super(bindingComponent, root, 1
            );
        this.toolbar = (LayoutToolbarBinding) bindings[2];
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qrCodeView = (ImageView) bindings[1];
        this.qrCodeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HelpViewModel viewModel = this.viewModel;
        // 0x7 = qrCode | viewModel | full rebind; the bitmap is re-read when any of them is set.
        long qrCodeFlags = dirtyFlags & 0x7L;
        // viewModel.saveQrCode
        Command viewModelSaveQrCode = null;
        // viewModel.qrCode.get()
        Bitmap viewModelQrCodeGet;

        if (qrCodeFlags != 0L) {
                ObservableField<Bitmap> viewModelQrCode = null;
                if (viewModel != null) {
                    // read viewModel.qrCode
                    viewModelQrCode = viewModel.getQrCode();
                }
            updateRegistration(0, viewModelQrCode);

                // read viewModel.qrCode.get()
                viewModelQrCodeGet = viewModelQrCode != null ? viewModelQrCode.get() : null;

            // The command is read only for a new model or a full rebind, since a qrCode change
            // alone cannot change it.
            if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
                        // read viewModel.saveQrCode
                        viewModelSaveQrCode = viewModel.getSaveQrCode();
            }
        } else {
            viewModelQrCodeGet = null;
        }

        if ((dirtyFlags & 0x6L) != 0L) {
            this.toolbar.setViewModel(viewModel);
            // Long-pressing the QR image runs saveQrCode; the bound command is null when there is
            // no model.
            ClickBinder.bindLongClick(this.qrCodeView, viewModelSaveQrCode);
        }
        if (qrCodeFlags != 0L) {
            // The bitmap passed here is null when the model, its field or the field's value is
            // null.
            ImageBinder.setBitmap(this.qrCodeView, viewModelQrCodeGet);
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0L) {
                    return true;
                }
        }
            if (toolbar.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x4 is part of both masks, 0x7 and 0x6, so the next pass rebinds everything; the toolbar
        // is invalidated too.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
            toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onQrCodeChanged((ObservableField<Bitmap>) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0, a whole-field change, marks bit 0x1 and returns true so a rebind is
     * scheduled.
     */
    public final boolean onQrCodeChanged(ObservableField<Bitmap> QrCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-read qrCode, re-register slot 0 and rebind both the command
     * and the toolbar.
     */
    public void setViewModel(HelpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.qrCode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
