/*
 * Binds a certification-result screen to a CertResultViewModel. The view model's certDesc text and
 * certError flag drive the icon, the status text and its colour, the description, and the action
 * button's label, background and click command; an included toolbar binding receives the same view
 * model. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the sources
 * whose bits are set, moves listeners to the current observables, writes the matching views and
 * finally flushes the toolbar.
 */
package com.pelreren.pulsebeating.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.command.Command;
import app.click.ClickBinder;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.user.cert.CertResultViewModel;

public class CertResultBindingImpl extends CertResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots cover the root, four bound views, the included toolbar and the refresh
        // layout; the toolbar layout is included under the root (slot 0) and lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0, new String[] {"layout_toolbar"}, new int[] {5}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The refresh layout has no binding expression, so it is found by id into slot 6 and
        // handed to the superclass constructor.
        sViewsWithIds.put(R.id.refreshLayout, 6);
    }
    // views
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final Button actionButton;

    public CertResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a seven-element array by slot index,
        // which the second constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CertResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching registration 0 (certDesc) and
        // registration 1 (certError) made in executeBindings.
        super(bindingComponent, root, 2
            , (SwipeRefreshLayout) bindings[6]
            );
        this.toolbar = (LayoutToolbarBinding) bindings[5];
        // Registering the toolbar as a contained binding ties its rebinds to this binding.
        setContainedBinding(this.toolbar);
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to locate this view, leaving the tag
        // free.
        this.layoutRoot.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.descText = (TextView) bindings[3];
        this.descText.setTag(null);
        this.actionButton = (Button) bindings[4];
        this.actionButton.setTag(null);
        // setRootTag links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }
    // 0x1: certDesc, 0x2: certError, 0x4: viewModel, 0x8: full rebind
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x8 alone passes every mask tested in executeBindings (0xf,
            // 0xd, 0xe, 0xc), so all views are recomputed.
            mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so its own views are refreshed when this binding flushes
        // it at the end of the next pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; the toolbar is checked as well because its
            // pending work is run from executeBindings here.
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
        // Only variable id 7 is recognised; any other id returns false so the caller knows nothing
        // was applied.
        if (7 == variableId) {
            setViewModel((CertResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CertResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside every source mask, so a new view model re-reads certDesc,
            // certError, the click command and rebinds the toolbar.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable 7 changed, then schedules the rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration: 0 for certDesc, 1 for
        // certError; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCertDesc((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCertError((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCertDesc(ObservableField<String> CertDesc, int fieldId) {
        // ObservableField reports a change of its value with field id 0; other ids are ignored,
        // and false tells the caller no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCertError(ObservableBoolean CertError, int fieldId) {
        // Same rule for the error flag; bit 0x2 makes only the error-driven views recompute and
        // leaves descText alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String certDescGet = null;
        boolean certErrorGet = false;
        CertResultViewModel viewModel = this.viewModel;
        ObservableBoolean certError = null;
        ObservableField<String> viewModelCertDesc = null;
        String viewModelCertErrorIsTrue_certApplyResetViewModelCertErrorGetBoolean0CommonBack = null;
        Drawable iconDrawable = null;
        String statusTextString = null;
        int statusTextColor = 0;
        Drawable actionButtonBackground = null;
        Command viewModelGoBackClick = null;
        Command viewModelJumpCertApplyClick = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is certDesc, viewModel or full rebind; for example a certError change alone
            // gives 0x2 & 0xd = 0, so the description is neither re-read nor re-set.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.certDesc
                    viewModelCertDesc = viewModel.getCertDesc();
                }
                // Points listener slot 0 at the current certDesc object, dropping the old one;
                // with a null view model the slot is cleared and certDescGet stays null.
                updateRegistration(0, viewModelCertDesc);


                if (viewModelCertDesc != null) {
                    // read viewModel.certDesc.get()
                    certDescGet = viewModelCertDesc.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.certError
                    certError = viewModel.getCertError();
                }
                // Listener slot 1 follows the current certError; if it is null, certErrorGet stays
                // false and the views get the non-error resources (green, icon_apply,
                // common_back).
                updateRegistration(1, certError);


                if (certError != null) {
                    // read viewModel.certError.get()
                    certErrorGet = certError.get();
                }


                if ((dirtyFlags & 0xeL) != 0) {
                    // mark which click command has to be read below
                    if (certErrorGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Every appearance choice keys on the same boolean: true picks font_red,
                // btn_bg_red, cert_apply_reset, cert_failed and icon_error; false picks the green,
                // back, apply counterparts.
                statusTextColor = (certErrorGet) ? ViewDataBinding.getColorFromResource(statusText, R.color.font_red) : ViewDataBinding.getColorFromResource(statusText, R.color.font_green);
                actionButtonBackground = ViewDataBinding.getDrawableFromResource(actionButton, (certErrorGet) ? R.drawable.btn_bg_red : R.drawable.btn_bg_green);
                viewModelCertErrorIsTrue_certApplyResetViewModelCertErrorGetBoolean0CommonBack = actionButton.getResources().getString((certErrorGet) ? R.string.cert_apply_reset : R.string.common_back);
                statusTextString = (certErrorGet) ? statusText.getResources().getString(R.string.cert_failed) : statusText.getResources().getString(R.string.cert_apply);
                iconDrawable = ViewDataBinding.getDrawableFromResource(icon, (certErrorGet) ? R.drawable.icon_error : R.drawable.icon_apply);
            }
        }


        if ((dirtyFlags & 0x10L) != 0) {
            // read viewModel.goBackClick
            viewModelGoBackClick = (viewModel != null) ? viewModel.getGoBackClick() : null;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // read viewModel.jumpCertApplyClick
            viewModelJumpCertApplyClick = (viewModel != null) ? viewModel.getJumpCertApplyClick() : null;
        }

        if ((dirtyFlags & 0xeL) != 0) {
                // on error the button leads to a new application, otherwise it goes back
                viewModelGoBackClick = ((certErrorGet) ? (viewModelJumpCertApplyClick) : (viewModelGoBackClick));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc means a new view model or a full rebind; the toolbar gets the same view model
            // object, null included.
            this.toolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            this.statusText.setTextColor(statusTextColor);
            TextViewBindingAdapter.setText(this.statusText, statusTextString);
            TextViewBindingAdapter.setText(this.actionButton, viewModelCertErrorIsTrue_certApplyResetViewModelCertErrorGetBoolean0CommonBack);
            ViewBindingAdapter.setBackground(this.actionButton, actionButtonBackground);
            // Bound in the same block as label and background, so the button's text, look and
            // action always come from one certErrorGet value.
            ClickBinder.bindClick(this.actionButton, viewModelGoBackClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.descText, certDescGet);
        }
        // Runs the included toolbar's pending bindings in this same pass so it never lags behind
        // this layout.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
