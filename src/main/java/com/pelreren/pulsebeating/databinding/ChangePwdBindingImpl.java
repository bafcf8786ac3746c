/*
 * Keeps the change-password screen's views in step with a ChangePasswordViewModel: three password
 * edits, three visibility-toggle icons, a submit button and an included toolbar. Changes are
 * recorded as bits in mDirtyFlags by setViewModel, invalidateAll or the observable callbacks
 * routed through onFieldChange. requestRebind then leads to executeBindings, which takes and
 * clears those bits and updates only the views whose mask overlaps them. Text typed into the edits
 * flows the other way, through the three inverse listeners, which write into the view model's
 * observable fields. The included toolbar binding gets the same view model and is refreshed in the
 * same pass.
 */
package com.pelreren.pulsebeating.databinding;

import app.click.ClickBinder;
import app.command.Command;
import android.view.View;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.user.edit.ChangePasswordViewModel;

public class ChangePwdBindingImpl extends ChangePwdBinding {

    /**
     * Describes one include: slot 0, the root, includes layout_toolbar, and its binding goes into
     * slot 8 of the nine slots that mapBindings fills.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0, new String[] {"layout_toolbar"}, new int[] {8}, new int[] {R.layout.layout_toolbar});
        // Null, so no slot is filled by looking up a plain view id.
        sViewsWithIds = null;
    }
    // views
    public final com.pelreren.pulsebeating.databinding.LayoutToolbarBinding mboundView01;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView pwdOldShowSwitch;
    public final android.widget.ImageView passwordShowSwitch;
    public final android.widget.ImageView pwdVerifyShowSwitch;
    public final android.widget.Button changePwdButton;
    // listeners
    public androidx.databinding.InverseBindingListener oldPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassWord.get()
            //         is viewModel.oldPassWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPwdEdit);
            // localize variables for thread safety
            // viewModel
            ChangePasswordViewModel viewModel1 = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPassWord
            androidx.databinding.ObservableField<java.lang.String> viewModelOldPassWord = null;
            // viewModel.oldPassWord != null
            boolean viewModelOldPassWordJavaLangObjectNull = false;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelOldPassWord = viewModel1.getOldPassWord();

                viewModelOldPassWordJavaLangObjectNull = (viewModelOldPassWord) != (null);
                if (viewModelOldPassWordJavaLangObjectNull) {
                    viewModelOldPassWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the old-password listener, for newPwdEdit and viewModel.passWord, which is
     * registered in slot 3.
     */
    public androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passWord.get()
            //         is viewModel.passWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPwdEdit);
            // localize variables for thread safety
            // viewModel.passWord
            androidx.databinding.ObservableField<java.lang.String> viewModelPassWord = null;
            // viewModel.passWord != null
            boolean viewModelPassWordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChangePasswordViewModel viewModel1 = mViewModel;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassWord = viewModel1.getPassWord();

                viewModelPassWordJavaLangObjectNull = (viewModelPassWord) != (null);
                if (viewModelPassWordJavaLangObjectNull) {
                    viewModelPassWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for repeatPwdEdit and viewModel.verifyPassword, which is registered in slot 1.
     */
    public androidx.databinding.InverseBindingListener verifyPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyPassword.get()
            //         is viewModel.verifyPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(repeatPwdEdit);
            // localize variables for thread safety
            // viewModel.verifyPassword != null
            boolean viewModelVerifyPasswordJavaLangObjectNull = false;
            // viewModel
            ChangePasswordViewModel viewModel1 = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyPassword = null;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelVerifyPassword = viewModel1.getVerifyPassword();

                viewModelVerifyPasswordJavaLangObjectNull = (viewModelVerifyPassword) != (null);
                if (viewModelVerifyPasswordJavaLangObjectNull) {
                    viewModelVerifyPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags of pending bindings
    public long mDirtyFlags = -1;

    /**
     * Builds the nine-slot array from the inflated root. The slots are: 0 root layout, 1
     * old-password edit, 2 its switch icon, 3 new-password edit, 4 its icon, 5 repeat edit, 6 its
     * icon, 7 button, 8 toolbar.
     */
    public ChangePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ChangePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching local ids 0 to 5 used by
        // updateRegistration and onFieldChange. The three edits from slots 1, 3 and 5 are handed
        // to the parent class, which holds them as oldPwdEdit, newPwdEdit and repeatPwdEdit.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            );
        // Clears the tag that mapBindings read to find each view, which leaves the view's tag
        // free.
        this.oldPwdEdit.setTag(null);
        this.newPwdEdit.setTag(null);
        this.repeatPwdEdit.setTag(null);
        this.mboundView01 = (com.pelreren.pulsebeating.databinding.LayoutToolbarBinding) bindings[8];
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar are routed through this one.
        setContainedBinding(this.mboundView01);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pwdOldShowSwitch = (android.widget.ImageView) bindings[2];
        this.pwdOldShowSwitch.setTag(null);
        this.passwordShowSwitch = (android.widget.ImageView) bindings[4];
        this.passwordShowSwitch.setTag(null);
        this.pwdVerifyShowSwitch = (android.widget.ImageView) bindings[6];
        this.pwdVerifyShowSwitch.setTag(null);
        this.changePwdButton = (android.widget.Button) bindings[7];
        this.changePwdButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty for the first pass; no view is written until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 oldPassWord, 0x2 verifyPassword, 0x4 pOldSwitchObservable,
     * 0x8 passWord, 0x10 pSwitchObservable, 0x20 pVerifySwitchObservable, 0x40 new view model and
     * 0x80 full rebind. The code assigns here rather than ORing, because 0x80 alone already
     * overlaps every mask tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or the included toolbar still has bits waiting to be
     * applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 7, which this binding routes to setViewModel. Any other id returns
     * false and changes nothing. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.pelreren.pulsebeating.module.user.edit.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of every view-model mask in executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0,
     * 0xe0 and 0xc0). So the next pass re-reads all six observables and the four commands from the
     * new model. Only the text watchers, which are tied to 0x80, are left alone.
     */
    public void setViewModel(com.pelreren.pulsebeating.module.user.edit.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the slot given to that call: 0 oldPassWord, 1 verifyPassword, 2
     * pOldSwitchObservable, 3 passWord, 4 pSwitchObservable, 5 pVerifySwitchObservable. A return
     * of true makes the binding request a rebind; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPOldSwitchObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPassWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPSwitchObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPVerifySwitchObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, which executeBindings fills with viewModel.oldPassWord. Only fieldId 0, the
     * id an observable reports when its whole value is set, adds bit 0x1; any other id is ignored
     * and returns false.
     */
    public final boolean onChangeViewModel(androidx.databinding.ObservableField<java.lang.String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, verifyPassword: a whole-value change adds bit 0x2.
     */
    public final boolean onChangeViewModelVerifyPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the old-password visibility flag: adds bit 0x4.
     */
    public final boolean onChangeViewModelPOldSwitchObservable(androidx.databinding.ObservableBoolean ViewModelPOldSwitchObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, passWord: adds bit 0x8.
     */
    public final boolean onChangeViewModelPassWord(androidx.databinding.ObservableField<java.lang.String> ViewModelPassWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the new-password visibility flag: adds bit 0x10.
     */
    public final boolean onChangeViewModelPSwitchObservable(androidx.databinding.ObservableBoolean ViewModelPSwitchObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the repeat-password visibility flag: adds bit 0x20.
     */
    public final boolean onChangeViewModelPVerifySwitchObservable(androidx.databinding.ObservableBoolean ViewModelPVerifySwitchObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock, so a change that arrives during this pass sets
     * fresh bits for a later pass instead of being lost. Each block re-reads one observable only
     * when its mask overlaps those bits. For example, showing the old password sets
     * pOldSwitchObservable to true, and onFieldChange(2, ..., 0) adds 0x4. Here 0x4 & 0xc4 is
     * non-zero, while 0x4 & 0xc1, 0xc2, 0xc8, 0xd0 and 0xe0 are all zero, so only the first icon
     * is redrawn, with user_pwd_visible.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOldPassWordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyPassword = null;
        android.graphics.drawable.Drawable viewModelPOldSwitchObservableBooleanGetDrawablePwdOldShowSwitchAndroidDrawableUserPwdVisiblePwdOldShowSwitchAndroidDrawableUserPwdInvisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassWord = null;
        android.graphics.drawable.Drawable viewModelPSwitchObservableBooleanGetDrawablePasswordShowSwitchAndroidDrawableUserPwdVisiblePasswordShowSwitchAndroidDrawableUserPwdInvisible = null;
        android.graphics.drawable.Drawable viewModelPVerifySwitchObservableBooleanGetDrawablePwdVerifyShowSwitchAndroidDrawableUserPwdVisiblePwdVerifyShowSwitchAndroidDrawableUserPwdInvisible = null;
        androidx.databinding.ObservableBoolean viewModelPSwitchObservable = null;
        Command viewModelPwdVerifyShowSwitchOnClick = null;
        boolean viewModelPOldSwitchObservableGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPassWord = null;
        java.lang.String viewModelVerifyPasswordGet = null;
        Command viewModelChangePwdClick = null;
        boolean viewModelPVerifySwitchObservableGet = false;
        androidx.databinding.ObservableBoolean viewModelPVerifySwitchObservable = null;
        boolean viewModelPSwitchObservableBooleanGetDrawablePasswordShowSwitchAndroidDrawableUserPwdVisiblePasswordShowSwitchAndroidDrawableUserPwdInvisibleViewModelPSwitchObservableGet = false;
        androidx.databinding.ObservableBoolean viewModelPOldSwitchObservable = null;
        java.lang.String viewModelPassWordGet = null;
        Command viewModelPwdOldShowSwitchOnClick = null;
        Command viewModelPasswordShowSwitchOnClick = null;
        // Read once, so every block in this pass works from the same model even if setViewModel
        // replaces the field meanwhile.
        com.pelreren.pulsebeating.module.user.edit.ChangePasswordViewModel viewModel = this.mViewModel;

        // 0xff covers every bit that mDirtyFlags can hold, so the read phase is skipped only when
        // nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc1 means a full rebind (0x80), a new view model (0x40) or a change to
                // oldPassWord (0x1).
                if ((dirtyFlags & 0xc1L) != 0) {

                        // read viewModel.oldPassWord
                        viewModelOldPassWord = null;
                    if (viewModel != null) {
                        // read viewModel.oldPassWord
                        viewModelOldPassWord = viewModel.getOldPassWord();
                    }
                    // Moves slot 0's listener onto the current field. With a null model or field
                    // this only drops the old registration, and the edit is then given null text.
                    updateRegistration(0, viewModelOldPassWord);


                    if (viewModelOldPassWord != null) {
                        // read viewModel.oldPassWord.get()
                        viewModelOldPassWordGet = viewModelOldPassWord.get();
                    }
                }
                // 0xc2 means verifyPassword changed (0x2), or a full or view-model rebind.
                if ((dirtyFlags & 0xc2L) != 0) {

                        // read viewModel.verifyPassword
                        viewModelVerifyPassword = null;
                    if (viewModel != null) {
                        // read viewModel.verifyPassword
                        viewModelVerifyPassword = viewModel.getVerifyPassword();
                    }
                    updateRegistration(1, viewModelVerifyPassword);


                    if (viewModelVerifyPassword != null) {
                        // read viewModel.verifyPassword.get()
                        viewModelVerifyPasswordGet = viewModelVerifyPassword.get();
                    }
                }
                // 0xc4 covers the old-password visibility flag. A null model or field leaves the
                // boolean false, which selects user_pwd_invisible.
                if ((dirtyFlags & 0xc4L) != 0) {

                        // read viewModel.pOldSwitchObservable
                        viewModelPOldSwitchObservable = null;
                    if (viewModel != null) {
                        // read viewModel.pOldSwitchObservable
                        viewModelPOldSwitchObservable = viewModel.getPOldSwitchObservable();
                    }
                    updateRegistration(2, viewModelPOldSwitchObservable);


                    if (viewModelPOldSwitchObservable != null) {
                        // read viewModel.pOldSwitchObservable.get()
                        viewModelPOldSwitchObservableGet = viewModelPOldSwitchObservable.get();
                    }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelPOldSwitchObservableGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.pOldSwitchObservable.get() ? @drawable/user_pwd_visible : @drawable/user_pwd_invisible
                    viewModelPOldSwitchObservableBooleanGetDrawablePwdOldShowSwitchAndroidDrawableUserPwdVisiblePwdOldShowSwitchAndroidDrawableUserPwdInvisible = viewModelPOldSwitchObservableGet ? getDrawableFromResource(pwdOldShowSwitch, R.drawable.user_pwd_visible) : getDrawableFromResource(pwdOldShowSwitch, R.drawable.user_pwd_invisible);
                }
                // 0xc8 means passWord changed (0x8), or a full or view-model rebind.
                if ((dirtyFlags & 0xc8L) != 0) {

                        // read viewModel.passWord
                        viewModelPassWord = null;
                    if (viewModel != null) {
                        // read viewModel.passWord
                        viewModelPassWord = viewModel.getPassWord();
                    }
                    updateRegistration(3, viewModelPassWord);


                    if (viewModelPassWord != null) {
                        // read viewModel.passWord.get()
                        viewModelPassWordGet = viewModelPassWord.get();
                    }
                }
                // 0xd0 covers pSwitchObservable (0x10). It makes the same visible/invisible icon
                // choice as above, for the new-password icon.
                if ((dirtyFlags & 0xd0L) != 0) {

                        // read viewModel.pSwitchObservable
                        viewModelPSwitchObservable = null;
                    if (viewModel != null) {
                        // read viewModel.pSwitchObservable
                        viewModelPSwitchObservable = viewModel.getPSwitchObservable();
                    }
                    updateRegistration(4, viewModelPSwitchObservable);


                    if (viewModelPSwitchObservable != null) {
                        // read viewModel.pSwitchObservable.get()
                        viewModelPSwitchObservableBooleanGetDrawablePasswordShowSwitchAndroidDrawableUserPwdVisiblePasswordShowSwitchAndroidDrawableUserPwdInvisibleViewModelPSwitchObservableGet = viewModelPSwitchObservable.get();
                    }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelPSwitchObservableBooleanGetDrawablePasswordShowSwitchAndroidDrawableUserPwdVisiblePasswordShowSwitchAndroidDrawableUserPwdInvisibleViewModelPSwitchObservableGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.pSwitchObservable.get() ? @drawable/user_pwd_visible : @drawable/user_pwd_invisible
                    viewModelPSwitchObservableBooleanGetDrawablePasswordShowSwitchAndroidDrawableUserPwdVisiblePasswordShowSwitchAndroidDrawableUserPwdInvisible = viewModelPSwitchObservableBooleanGetDrawablePasswordShowSwitchAndroidDrawableUserPwdVisiblePasswordShowSwitchAndroidDrawableUserPwdInvisibleViewModelPSwitchObservableGet ? getDrawableFromResource(this.passwordShowSwitch, R.drawable.user_pwd_visible) : getDrawableFromResource(this.passwordShowSwitch, R.drawable.user_pwd_invisible);
                }
                // 0xe0 covers pVerifySwitchObservable (0x20), for the repeat-password icon; false
                // or a missing field gives user_pwd_invisible.
                if ((dirtyFlags & 0xe0L) != 0) {

                        // read viewModel.pVerifySwitchObservable
                        viewModelPVerifySwitchObservable = null;
                    if (viewModel != null) {
                        // read viewModel.pVerifySwitchObservable
                        viewModelPVerifySwitchObservable = viewModel.getPVerifySwitchObservable();
                    }
                    updateRegistration(5, viewModelPVerifySwitchObservable);


                    if (viewModelPVerifySwitchObservable != null) {
                        // read viewModel.pVerifySwitchObservable.get()
                        viewModelPVerifySwitchObservableGet = viewModelPVerifySwitchObservable.get();
                    }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelPVerifySwitchObservableGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.pVerifySwitchObservable.get() ? @drawable/user_pwd_visible : @drawable/user_pwd_invisible
                    viewModelPVerifySwitchObservableBooleanGetDrawablePwdVerifyShowSwitchAndroidDrawableUserPwdVisiblePwdVerifyShowSwitchAndroidDrawableUserPwdInvisible = viewModelPVerifySwitchObservableGet ? getDrawableFromResource(pwdVerifyShowSwitch, R.drawable.user_pwd_visible) : getDrawableFromResource(pwdVerifyShowSwitch, R.drawable.user_pwd_invisible);
                }
        }
        // The four click commands are read with plain getters and are not registered as
        // observables. So they are re-read only on a full rebind or a new view model (0xc0), and a
        // null model leaves all four null.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.changePwdClick
                    viewModelChangePwdClick = viewModel.getChangePwdClick();
                    // read viewModel.pwdVerifyShowSwitchOnClick
                    viewModelPwdVerifyShowSwitchOnClick = viewModel.getPwdVerifyShowSwitchOnClick();
                    // read viewModel.passwordShowSwitchOnClick
                    viewModelPasswordShowSwitchOnClick = viewModel.getPasswordShowSwitchOnClick();
                    // read viewModel.pwdOldShowSwitchOnClick
                    viewModelPwdOldShowSwitchOnClick = viewModel.getPwdOldShowSwitchOnClick();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPwdEdit, viewModelOldPassWordGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The watchers are attached only on the full-rebind bit 0x80. The listeners read
            // mViewModel on each change, so a later setViewModel needs no re-attach.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPwdEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPwdEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.repeatPwdEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPwdEdit, viewModelPassWordGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatPwdEdit, viewModelVerifyPasswordGet);
        }
        // The toolbar's model and the click commands are bound on the same 0xc0 bits that read the
        // commands above.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView01.setViewModel(viewModel);
            ClickBinder.bindClick(this.pwdOldShowSwitch, viewModelPwdOldShowSwitchOnClick, false);
            ClickBinder.bindClick(this.passwordShowSwitch, viewModelPasswordShowSwitchOnClick, false);
            ClickBinder.bindClick(this.pwdVerifyShowSwitch, viewModelPwdVerifyShowSwitchOnClick, false);
            ClickBinder.bindClick(this.changePwdButton, viewModelChangePwdClick, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pwdOldShowSwitch, viewModelPOldSwitchObservableBooleanGetDrawablePwdOldShowSwitchAndroidDrawableUserPwdVisiblePwdOldShowSwitchAndroidDrawableUserPwdInvisible);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.passwordShowSwitch, viewModelPSwitchObservableBooleanGetDrawablePasswordShowSwitchAndroidDrawableUserPwdVisiblePasswordShowSwitchAndroidDrawableUserPwdInvisible);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pwdVerifyShowSwitch, viewModelPVerifySwitchObservableBooleanGetDrawablePwdVerifyShowSwitchAndroidDrawableUserPwdVisiblePwdVerifyShowSwitchAndroidDrawableUserPwdInvisible);
        }
        // Runs the toolbar's pending bindings in this same pass, after it has been given the view
        // model above.
        executeBindingsOn(mboundView01);
    }
}
