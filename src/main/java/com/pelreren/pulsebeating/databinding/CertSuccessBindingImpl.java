/*
 * Binds a certification-success screen: the view model's observable userData supplies real-name
 * and identity text, its goBackClick command is bound to the back button, and the included toolbar
 * gets the same view model. setViewModel and the userData callback OR bits into mDirtyFlags and
 * schedule a rebind; executeBindings takes and clears those bits, re-reads the observable, moves
 * its listener to the current object and updates the affected views before flushing the toolbar.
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
import com.pelreren.pulsebeating.model.vo.bean.UserBean;
import com.pelreren.pulsebeating.module.user.cert.CertSuccessViewModel;

public class CertSuccessBindingImpl extends CertSuccessBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root, two text views, the back button and, at slot 4, the toolbar layout
        // included under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[] {"layout_toolbar"}, new int[] {4}, new int[] {R.layout.layout_toolbar});
        // No view needs lookup by id, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView realNameText;
    @NonNull
    public final TextView identityText;
    @NonNull
    public final Button backButton;

    public CertSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CertSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for userData.
        super(bindingComponent, root, 1
            );
        this.toolbar = (LayoutToolbarBinding) bindings[4];
        setContainedBinding(this.toolbar);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.realNameText = (TextView) bindings[1];
        this.realNameText.setTag(null);
        this.identityText = (TextView) bindings[2];
        this.identityText.setTag(null);
        this.backButton = (Button) bindings[3];
        this.backButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // 0x1: userData, 0x2: viewModel, 0x4: full rebind
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 alone passes both masks in executeBindings, 0x7 and 0x6, so everything is
            // rebound.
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
            setViewModel((CertSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CertSuccessViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model, which passes both masks and rebinds the text, the back
            // command and the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserData((ObservableField<UserBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUserData(ObservableField<UserBean> UserData, int fieldId) {
        // A new UserBean set on the field arrives with field id 0 and sets 0x1, which reaches only
        // the text views; mask 0x6 for the back command excludes it.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userDataGetRealname = null;
        UserBean userDataGet = null;
        CertSuccessViewModel viewModel = this.viewModel;
        ObservableField<UserBean> userData = null;
        String userDataGetIdentity = null;
        Command viewModelGoBackClick = null;


        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userData
                        userData = viewModel.getUserData();
                    }
                    // Keeps listener slot 0 on the current userData object; a null view model
                    // clears the slot.
                    updateRegistration(0, userData);


                    if (userData != null) {
                        // read viewModel.userData.get()
                        userDataGet = userData.get();
                    }


                    // A null field or a null bean leaves both strings null, and the text views are
                    // then set with null.
                    if (userDataGet != null) {
                        // read viewModel.userData.get().realname
                        userDataGetRealname = userDataGet.getRealname();
                        // read viewModel.userData.get().identity
                        userDataGetIdentity = userDataGet.getIdentity();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.goBackClick
            viewModelGoBackClick = (viewModel != null) ? viewModel.getGoBackClick() : null;
        }
        // Toolbar and back button share mask 0x6, so a user-data change alone (0x1 & 0x6 = 0)
        // leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setViewModel(viewModel);
            ClickBinder.bindClick(this.backButton, viewModelGoBackClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.realNameText, userDataGetRealname);
            TextViewBindingAdapter.setText(this.identityText, userDataGetIdentity);
        }
        // Flushes the included toolbar's pending bindings at the end of each pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
