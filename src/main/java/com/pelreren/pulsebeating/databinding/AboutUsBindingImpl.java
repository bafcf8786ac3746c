/*
 * Keeps the about-us views in step with an AboutUsViewModel: the versionName observable fills two
 * text views through a formatted string resource, and three rows get click commands from the view
 * model. Changes are tracked as bits in mDirtyFlags: 1 for the versionName field, 2 for a new view
 * model and 4 for a full invalidation. The setters and change callbacks set these bits under the
 * object lock, and executeBindings reads and clears them, redoing only the work whose bits are
 * set. The included toolbar binding gets the same view model and is invalidated and executed along
 * with this one.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.command.Command;
import app.click.ClickBinder;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.mine.us.AboutUsViewModel;

public class AboutUsBindingImpl extends AboutUsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight binding slots: 0 to 6 are this layout's own views, and 7 holds the included
        // toolbar, which sits under the view in slot 0.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]
                        {"layout_toolbar"},
                new int[]
                        {7},
                new int[]
                        {R.layout.layout_toolbar}
        );
        sViewsWithIds = null;
    }

    public final LinearLayout contentLayout;

    public final TextView versionText;

    public final LinearLayout versionLayout;

    public final LinearLayout updateVersionLayout;

    public final TextView versionCodeText;

    public final LinearLayout serviceAgreementLayout;

    public final LinearLayout commentUsLayout;

    public final LayoutToolbarBinding toolbar;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * full-invalidate bit 4.
     */
    public long mDirtyFlags = -1L;

    public AboutUsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 8 entries in the slot order set above, and the other
        // constructor casts them by index, so the two must agree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public AboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can register; only slot 0,
        // versionName, is used.
        super(bindingComponent, root, 1);
        this.toolbar = (LayoutToolbarBinding) bindings[7];
        setContainedBinding(this.toolbar);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.versionText = (TextView) bindings[1];
        this.versionText.setTag(null);
        this.versionLayout = (LinearLayout) bindings[2];
        this.versionLayout.setTag(null);
        this.updateVersionLayout = (LinearLayout) bindings[3];
        this.updateVersionLayout.setTag(null);
        this.versionCodeText = (TextView) bindings[4];
        this.versionCodeText.setTag(null);
        this.serviceAgreementLayout = (LinearLayout) bindings[5];
        this.serviceAgreementLayout.setTag(null);
        this.commentUsLayout = (LinearLayout) bindings[6];
        this.commentUsLayout.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind everything, because no change callback has fired yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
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

        synchronized (this) {
            // Bit 4 lies in both masks tested in executeBindings (7 and 6), so the next pass
            // rebinds every view and re-registers versionName.
            mDirtyFlags = 4;
        }

        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // 7 is the variable id this binding answers to for viewModel, and setViewModel notifies
        // under the same id; any other id returns false, so the caller knows the variable was not
        // taken.
        if (7 == variableId) {
            setViewModel((AboutUsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AboutUsViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 reruns both the text and the click bindings, and makes executeBindings
            // register the new view model's versionName in slot 0 in place of the old one.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int id) {

        switch (localFieldId) {
            case 0:
                return onChangeVersionName((ObservableField<String>) object, id);
        }
        return false;
    }

    public final boolean onChangeVersionName(ObservableField<String> versionName, int id) {

        // Property id 0 is the whole-value change that ObservableField.set reports; returning true
        // makes the framework schedule a rebind, and bit 1 limits that rebind to the version
        // texts.
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock means a change that arrives while views are
            // being set marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String versionNameVersionText = null;
        Command updateVersionLayoutBindClickUpdateVersionClick3000 = null;
        Command commentUsLayoutBindClickCommentUsClick3001 = null;
        Command serviceAgreementLayoutBindClickServiceAgreementClick3002 = null;
        AboutUsViewModel viewModel = this.viewModel;
        java.lang.String versionNameVersionCodeText = null;

        if ((dirtyFlags & 7L) != 0) {


            androidx.databinding.ObservableField<java.lang.String> versionName = null;
            if (viewModel != null) {
                versionName = viewModel.getVersionName();
            }

            // Points observable slot 0 at the current field, or clears the slot when viewModel is
            // null, so later set calls on this field come back through onFieldChange.
            updateRegistration(0, versionName);

            java.lang.String versionNameString = null;
            if (versionName != null) {

                versionNameString = versionName.get();
            }

            java.lang.String versionNameVersionCodeTextResourcesGetStringCommonVersionVersionNameString = null;
            // Each text view formats the common_version resource with the version name using its
            // own Resources; with a null view model, versionNameString stays null and is passed to
            // format as it is.
            java.lang.String versionCodeTextResourcesGetStringCommonVersion = versionCodeText.getResources().getString(R.string.common_version);

            versionNameVersionCodeTextResourcesGetStringCommonVersionVersionNameString = java.lang.String.format(versionCodeTextResourcesGetStringCommonVersion, versionNameString);
            java.lang.String versionTextResourcesGetStringCommonVersion = versionText.getResources().getString(R.string.common_version);

            versionNameVersionText = java.lang.String.format(versionTextResourcesGetStringCommonVersion, versionNameString);
            versionNameVersionCodeText = versionNameVersionCodeTextResourcesGetStringCommonVersionVersionNameString;
            // Commands are read only on bit 2 or 4. A versionName change alone (flags = 1) skips
            // this block and the click binding below, so the rows keep their earlier commands.
            if ((dirtyFlags & 6L) != 0) {
                if (viewModel != null) {
                    commentUsLayoutBindClickCommentUsClick3001 = viewModel.getCommentUsClick();
                    updateVersionLayoutBindClickUpdateVersionClick3000 = viewModel.getUpdateVersionClick();
                    serviceAgreementLayoutBindClickServiceAgreementClick3002 = viewModel.getServiceAgreementClick();
                }
            }
        }

        if ((dirtyFlags & 6L) != 0) {
            this.toolbar.setViewModel(viewModel);

            ClickBinder.bindClick(this.updateVersionLayout, updateVersionLayoutBindClickUpdateVersionClick3000, false);
            ClickBinder.bindClick(this.serviceAgreementLayout, serviceAgreementLayoutBindClickServiceAgreementClick3002, false);
            ClickBinder.bindClick(this.commentUsLayout, commentUsLayoutBindClickCommentUsClick3001, false);
        }
        if ((dirtyFlags & 7L) != 0) {

            TextViewBindingAdapter.setText(this.versionText, versionNameVersionText);
            TextViewBindingAdapter.setText(this.versionCodeText, versionNameVersionCodeText);
        }

        // Runs the toolbar's pending bindings right after this layout's, so the view model handed
        // to it above takes effect in the same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
