/*
 * Fills a profile-editing screen from an EditProfileModel. The model's mUser field supplies the
 * avatar image, nickname and numeric code. Three click commands are bound to the avatar, nickname
 * and id rows, and the model goes to the included toolbar binding. The same mUser ObservableField
 * is registered twice, in slot 0 for the avatar and slot 1 for the nickname and code, so each
 * registration has its own dirty bit. setModel and the field callbacks set those bits, and
 * executeBindings clears them under the lock and refreshes only the matching views before running
 * the toolbar bindings.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ImageBinder;
import app.click.ClickBinder;
import app.command.Command;

import com.pelreren.pulsebeating.R;

public class EditProfileBindingImpl extends EditProfileBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root layout is at 0, the rows, image and texts are at 1 to 6, and the
        // layout_toolbar include, hosted by the root, is at 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {7}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout profileLayout;
    public final android.widget.LinearLayout avatarLayout;
    public final android.widget.ImageView avatarImage;
    public final android.widget.LinearLayout nickNameLayout;
    public final android.widget.TextView nickNameText;
    public final android.widget.RelativeLayout idLayout;
    public final android.widget.TextView idText;
    public final com.pelreren.pulsebeating.databinding.LayoutToolbarBinding layoutToolbar;

    // property id cache
    private static final int PROPERTY_ID_MODEL_MUSER = 0;
    /**
     * Both slots observe the object returned by model.getMUser(); having two lets avatar and text
     * updates run on separate bits.
     */
    private static final int PROPERTY_ID_VIEW_MODEL_MUSER = 1;


    // dirty bits: 0x1 mUser (avatar), 0x2 mUser (nickname, code), 0x4 model, 0x8 full rebind
    public long mDirtyFlags = -1L;

    public EditProfileBindingImpl(final DataBindingComponent bindingCx, final View root) {
        this(bindingCx, root, ViewDataBinding.mapBindings(bindingCx, root, 8, sIncludes, sViewsWithIds));
    }
    public EditProfileBindingImpl(final DataBindingComponent bindingCx, final View root, final Object[] bindings) {
        // Two local fields match the two property ids; no view is handed to the base class here.
        super(bindingCx, root, 2
            );
        this.layoutToolbar = (com.pelreren.pulsebeating.databinding.LayoutToolbarBinding) bindings[7];
        setContainedBinding(this.layoutToolbar);
        this.profileLayout = (android.widget.LinearLayout) bindings[0];
        this.profileLayout.setTag(null);
        this.avatarLayout = (android.widget.LinearLayout) bindings[1];
        this.avatarLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nickNameLayout = (android.widget.LinearLayout) bindings[3];
        this.nickNameLayout.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[4];
        this.nickNameText.setTag(null);
        this.idLayout = (android.widget.RelativeLayout) bindings[5];
        this.idLayout.setTag(null);
        this.idText = (android.widget.TextView) bindings[6];
        this.idText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask used in executeBindings, so this bit alone refreshes
                // all views.
                mDirtyFlags = 0x8L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is handled; other ids return false.
        if (7 == variableId) {
            setModel((com.pelreren.pulsebeating.module.user.edit.EditProfileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.pelreren.pulsebeating.module.user.edit.EditProfileModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 makes the next pass re-read mUser for both slots, the three commands and the
            // toolbar model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to the avatar handler and slot 1 to the info handler, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case PROPERTY_ID_MODEL_MUSER: {
                return onChangeUserAvatar((androidx.databinding.ObservableField<com.pelreren.pulsebeating.model.vo.bean.UserBean>) object, fieldId);
            }
            case PROPERTY_ID_VIEW_MODEL_MUSER: {
                return onChangeUserInfo((androidx.databinding.ObservableField<com.pelreren.pulsebeating.model.vo.bean.UserBean>) object, fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeUserInfo(androidx.databinding.ObservableField<com.pelreren.pulsebeating.model.vo.bean.UserBean> ViewModelMUser, int pId) {
        switch (pId) {
            // Only field id 0, the id a whole-value set reports, marks 0x2; other ids report no
            // change.
            case 0: {

                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                        }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeUserAvatar(androidx.databinding.ObservableField<com.pelreren.pulsebeating.model.vo.bean.UserBean> ModelMUser, int pId) {
        switch (pId) {
            // Only field id 0 marks 0x1, which re-runs just the avatar path (mask 0xd).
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelreren.pulsebeating.module.user.edit.EditProfileModel model = this.mModel;
        Command clickAvtar = null;
        Command clickNickName = null;
        java.lang.String viewModelMUserGetNickname = null;
        com.pelreren.pulsebeating.model.vo.bean.UserBean modelMUserGet = null;
        int viewModelMUserGetCode = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeStringOfAndroidxDatabindingViewDataBindingSafeUnboxViewModelMUserGetCode = null;
        Command clickID = null;
        com.pelreren.pulsebeating.model.vo.bean.UserBean viewModelMUserGet = null;
        java.lang.String modelMUserGetAvatar = null;
        androidx.databinding.ObservableField<com.pelreren.pulsebeating.model.vo.bean.UserBean> modelMUser = null;
        androidx.databinding.ObservableField<com.pelreren.pulsebeating.model.vo.bean.UserBean> viewModelMUser = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1 | 0x4 | 0x8, so the avatar path runs on its own slot's change, a new
            // model or a full rebind. A null model, field or user leaves the avatar URL null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.mUser
                        modelMUser = model.getMUser();
                    }
                    updateRegistration(0, modelMUser);


                    if (modelMUser != null) {
                        // read model.mUser.get()
                        modelMUserGet = modelMUser.get();
                    }


                    if (modelMUserGet != null) {
                        // read model.mUser.get().avatar
                        modelMUserGetAvatar = modelMUserGet.getAvatar();
                    }
            }
            // Mask 0xe is 0x2 | 0x4 | 0x8. getMUser() is read again here, so slot 1 is registered
            // on the same field as slot 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.mUser
                        viewModelMUser = model.getMUser();
                    }
                    updateRegistration(1, viewModelMUser);


                    if (viewModelMUser != null) {
                        // read model.mUser.get()
                        viewModelMUserGet = viewModelMUser.get();
                    }


                    // The code is held in an int that starts at 0. With no user, idText shows "0"
                    // rather than being cleared; with a user whose code is 1024, String.valueOf
                    // gives "1024".
                    if (viewModelMUserGet != null) {
                        // read model.mUser.get().code
                        viewModelMUserGetCode = viewModelMUserGet.getCode();
                        // read model.mUser.get().nickname
                        viewModelMUserGetNickname = viewModelMUserGet.getNickname();
                    }


                    // read String.valueOf(model.mUser.get().code)
                    androidxDatabindingViewDataBindingSafeStringOfAndroidxDatabindingViewDataBindingSafeUnboxViewModelMUserGetCode = java.lang.String.valueOf(viewModelMUserGetCode);
            }
            // The commands come from the model itself, not from mUser, so they are re-read only on
            // 0x4 or 0x8. With a null model all three stay null.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (model != null) {
                        // read model.clickAvtar
                        clickAvtar = model.getClickAvtar();
                        // read model.clickID
                        clickID = model.getClickID();
                        // read model.clickNickName
                        clickNickName = model.getClickNickName();
                    }
            }
        }
        // The toolbar model and the three click handlers change together, only on a new model or a
        // full rebind.
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutToolbar.setViewModel(model);
            ClickBinder.bindClick(this.avatarLayout, clickAvtar, false);
            ClickBinder.bindClick(this.nickNameLayout, clickNickName, false);
            ClickBinder.bindClick(this.idLayout, clickID, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This is called with a null URL when the model, the field or the user is missing.
            ImageBinder.loadCenterCropImage(this.avatarImage, modelMUserGetAvatar, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.nickNameText, viewModelMUserGetNickname);
            TextViewBindingAdapter.setText(this.idText, androidxDatabindingViewDataBindingSafeStringOfAndroidxDatabindingViewDataBindingSafeUnboxViewModelMUserGetCode);
        }
        // The included toolbar's pending bindings run after this layout's own views are set.
        ViewDataBinding.executeBindingsOn(layoutToolbar);
    }
}
