/*
 * Binds a RegisterViewModel to a registration form. The mobile, invitation code, password and
 * verification code inputs are two-way, and a verify-code button takes its text and enabled state
 * from observables. An image switches between two drawables by a boolean, and three views get
 * click commands. Seven observables occupy listener slots 0 to 6, each change sets one dirty bit,
 * and executeBindings re-reads just the expressions whose mask contains a set bit. Four
 * InverseBindingListener fields carry typed text back into their observables, and the included
 * toolbar shares the view model and runs within each pass.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelreren.pulsebeating.R;

/**
 * Concrete binding for the registration layout; the view fields below are the ones the superclass
 * does not hold, all taken from the mapped view array.
 */
public class RegisterBindingImpl extends RegisterBinding   {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine view slots; slot 0 includes the toolbar, whose binding goes to slot 8, and every
        // other view carries an expression, so no id lookup table is supplied.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {8}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with the full-refresh
     * bit 0x100.
     */
    public long mDirtyFlags = -1L;
    /**
     * Binding of the included toolbar layout; it gets the same view model and is executed at the
     * end of each pass.
     */
    public final LayoutToolbarBinding toolbar;
    public final LinearLayout rootLayout;
    public final EditText invitationCodeInput;
    public final EditText mobileInput;
    public final ImageView passwordShowSwitch;
    public final EditText verifyCodeInput;
    public final TextView getCodeButton;
    public final Button registerButton;

    public RegisterBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the view array from mapBindings: indices 1 to 7 are the form views and 8 is the
     * toolbar binding, as the casts below expect.
     */
    public RegisterBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Seven listener slots, matching cases 0 to 6 of onFieldChange; slot 3 of the view array
        // is the password input held by the superclass.
        super(component, root, 7
                , (android.widget.EditText) bindings[3]
        );
        // passwordInput is set by the superclass constructor, so its tag is cleared right after
        // super returns.
        passwordInput.setTag(null);
        this.toolbar = (LayoutToolbarBinding) bindings[8];
        // Routes the toolbar's rebind requests through this binding.
        setContainedBinding(toolbar);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        invitationCodeInput = (EditText) bindings[1];
        invitationCodeInput.setTag(null);
        mobileInput = (EditText) bindings[2];
        mobileInput.setTag(null);
        passwordShowSwitch = (ImageView) bindings[4];
        passwordShowSwitch.setTag(null);
        verifyCodeInput = (EditText) bindings[5];
        verifyCodeInput.setTag(null);
        getCodeButton = (TextView) bindings[6];
        getCodeButton.setTag(null);
        registerButton = (Button) bindings[7];
        registerButton.setTag(null);
        setRootTag(root);
        // A full refresh at creation attaches the four text watchers and fills every view.
        invalidateAll();
    }

    /**
     * Pending if any local bit is set or the toolbar still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
                // Bit 0x100 is in every mask below and is the only bit that installs the text
                // watchers.
                mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only the view model's variable id is handled; other ids return false.
            if (7 == variableId) {
                setViewModel((com.pelreren.pulsebeating.module.user.register.RegisterViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the new view model before raising its bit so the scheduled pass reads it;
     * notifyPropertyChanged tells observers of this binding that the variable changed.
     */
    public void setViewModel(com.pelreren.pulsebeating.module.user.register.RegisterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every field mask, so a new view model re-reads all seven observables,
            // moves each listener slot to the new instances and rebinds the click commands and the
            // toolbar.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        // Slot numbers follow the updateRegistration calls, not the bit order: slot 1 is the
        // verify button text with bit 0x2, slot 2 the invitation code with bit 0x4, and slot 4 the
        // password visibility switch with bit 0x10.
        switch (localFieldID) {
            case 0 :
                return onChangeMobileOrCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldID);
            case 1 :
                return onChangeVerifyBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldID);
            case 2 :
                return onChangeInvitationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldID);
            case 3 :
                return onChangePassWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldID);
            case 4 :
                return onChangePSwitchObservable((androidx.databinding.ObservableBoolean) object, fieldID);
            case 5 :
                return onChangeVerifyBtnEnabled((androidx.databinding.ObservableBoolean) object, fieldID);
            case 6 :
                return onChangeVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldID);
        }
        return false;
    }
    public final boolean onChangeMobileOrCode(androidx.databinding.ObservableField<java.lang.String> MobileOrCode, int fieldID) {
        // Only whole-object changes (field id 0, as sent by ObservableField.set and
        // ObservableBoolean.set) mark a bit; the six handlers below follow the same rule.
        if (fieldID == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInvitationCode(androidx.databinding.ObservableField<java.lang.String> InvitationCode, int fieldID) {
        if (fieldID == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePassWord(androidx.databinding.ObservableField<java.lang.String> PassWord, int fieldID) {
        if (fieldID == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePSwitchObservable(androidx.databinding.ObservableBoolean PSwitchObservable, int fieldID) {
        if (fieldID == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVerifyBtnEnabled(androidx.databinding.ObservableBoolean VerifyBtnEnabled, int fieldID) {
        if (fieldID == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVerifyBtnText(androidx.databinding.ObservableField<java.lang.String> VerifyBtnText, int fieldID) {
        if (fieldID == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVerifyCode(androidx.databinding.ObservableField<java.lang.String> VerifyCode, int fieldID) {
        if (fieldID == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each dirty expression into locals first, then pushes values to views; each write uses
     * the same mask as its read, so the null or false defaults of values that were not re-read are
     * never written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a change that lands during the pass sets a fresh bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean PSwitchObservableGet = false;
        java.lang.String MobileOrCodeGet = null;
        java.lang.String VerifyBtnTextGet = null;
        app.command.Command PasswordShowSwitchOnClick = null;
        androidx.databinding.ObservableBoolean VerifyBtnEnabled = null;
        android.graphics.drawable.Drawable PSwitchObservableIsTrueAndroidUiViewDrawableUserPwdVisibleAndroidUiViewDrawableUserPwdInvisible = null;
        androidx.databinding.ObservableField<java.lang.String> PassWord = null;
        androidx.databinding.ObservableField<java.lang.String> VerifyBtnText = null;
        androidx.databinding.ObservableField<java.lang.String> MobileOrCode = null;
        app.command.Command GetCodeClick = null;
        androidx.databinding.ObservableBoolean PSwitchObservable = null;
        androidx.databinding.ObservableField<java.lang.String> VerifyCode = null;
        java.lang.String PassWordGet = null;
        java.lang.String VerifyCodeGet = null;
        app.command.Command RegisterClick = null;
        java.lang.String InvitationCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> InvitationCode = null;
        boolean VerifyBtnEnabledGet = false;
        com.pelreren.pulsebeating.module.user.register.RegisterViewModel viewModel = this.viewModel;

        // 0x1ff is the union of the nine stored bits, so a pass with nothing dirty skips all
        // reads.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is mobile, view model and full refresh; for example, typing a digit in the
            // mobile input sets 0x1, and only this block and the mobile setText run, because 0x1
            // is in no other mask.
            if ((dirtyFlags & 0x181L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.Mobile
                        MobileOrCode = viewModel.getMobile();
                    }
                    // Moves listener slot 0 to the current mobile observable; passing null when
                    // there is no view model stops listening.
                    updateRegistration(0, MobileOrCode);


                    if (MobileOrCode != null) {
                        // read viewModel.Mobile.get()
                        MobileOrCodeGet = MobileOrCode.get();
                    }
            }
            // The three click commands are plain reads with no listener slot, so they refresh only
            // when the view model changes or on full refresh.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.PasswordShowSwitchOnClick
                        PasswordShowSwitchOnClick = viewModel.getPasswordShowSwitchOnClick();
                    }

                    if (viewModel != null) {
                        // read viewModel.RegisterClick
                        RegisterClick = viewModel.getRegisterClick();
                    }


                    if (viewModel != null) {
                        // read viewModel.GetCodeClick
                        GetCodeClick = viewModel.getGetCodeClick();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.VerifyBtnText
                        VerifyBtnText = viewModel.getVerifyBtnText();
                    }
                    // Slot 1 watches the button text, so changing it in the view model updates the
                    // button without a new view model.
                    updateRegistration(1, VerifyBtnText);


                    if (VerifyBtnText != null) {
                        // read viewModel.VerifyBtnText.get()
                        VerifyBtnTextGet = VerifyBtnText.get();
                    }
            }
            // The remaining field blocks follow the same pattern: read the observable, move its
            // slot, then read its value, leaving null or false when a link is missing.
            if ((dirtyFlags & 0x184L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.InvitationCode
                        InvitationCode = viewModel.getInvitationCode();
                    }
                    updateRegistration(2, InvitationCode);


                    if (InvitationCode != null) {
                        // read viewModel.InvitationCode.get()
                        InvitationCodeGet = InvitationCode.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.PassWord
                        PassWord = viewModel.getPassWord();
                    }
                    updateRegistration(3, PassWord);


                    if (PassWord != null) {
                        // read viewModel.PassWord.get()
                        PassWordGet = PassWord.get();
                    }
            }
            // The visibility boolean stays false when the view model or its observable is null,
            // which selects the invisible-password drawable.
            if ((dirtyFlags & 0x190L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.PSwitchObservable
                        PSwitchObservable = viewModel.getPSwitchObservable();
                    }
                    updateRegistration(4, PSwitchObservable);


                    if (PSwitchObservable != null) {
                        // read viewModel.PSwitchObservable.get()
                        PSwitchObservableGet = PSwitchObservable.get();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(PSwitchObservableGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.PSwitchObservable.get() ? @drawable/user_pwd_visible : @drawable/user_pwd_invisible
                    PSwitchObservableIsTrueAndroidUiViewDrawableUserPwdVisibleAndroidUiViewDrawableUserPwdInvisible = PSwitchObservableGet ? ViewDataBinding.getDrawableFromResource(passwordShowSwitch, R.drawable.user_pwd_visible) : ViewDataBinding.getDrawableFromResource(passwordShowSwitch, R.drawable.user_pwd_invisible);
            }
            // Enabled state stays false with no view model or observable, so the verify-code
            // button is then disabled.
            if ((dirtyFlags & 0x1a0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.VerifyBtnEnabled
                        VerifyBtnEnabled = viewModel.getVerifyBtnEnabled();
                    }
                    updateRegistration(5, VerifyBtnEnabled);


                    if (VerifyBtnEnabled != null) {
                        // read viewModel.VerifyBtnEnabled.get()
                        VerifyBtnEnabledGet = VerifyBtnEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.VerifyCode
                        VerifyCode = viewModel.getVerifyCode();
                    }
                    updateRegistration(6, VerifyCode);


                    if (VerifyCode != null) {
                        // read viewModel.VerifyCode.get()
                        VerifyCodeGet = VerifyCode.get();
                    }
            }
        }
        // The library text setter skips text that already matches, so writing back the user's own
        // input after the inverse listener stored it does not disturb the field.
        if ((dirtyFlags & 0x188L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, PassWordGet);
        }
        // Watchers are attached only under the full-refresh bit, at construction and on any later
        // invalidateAll, and never on an ordinary field change.
        if ((dirtyFlags & 0x100L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , passwordInputandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.invitationCodeInput
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , invitationCodeInputandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileInput
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , mobileInputandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyCodeInput
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , verifyCodeInputandroidTextAttrChanged);
        }
        // The toolbar view model and the click commands are rebound together, only on a new view
        // model or full refresh.
        if ((dirtyFlags & 0x180L) != 0) {

                this.toolbar.setViewModel(viewModel);
                // Each command, null when no view model is set, goes to the click helper for its
                // view.
                app.click.ClickBinder.bindClick(this.passwordShowSwitch, PasswordShowSwitchOnClick, false);
                app.click.ClickBinder.bindClick(this.getCodeButton, GetCodeClick, false);
                app.click.ClickBinder.bindClick(this.registerButton, RegisterClick, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invitationCodeInput, InvitationCodeGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileInput, MobileOrCodeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                // The drawable chosen from the switch boolean replaces the image whenever the
                // switch, the view model or full refresh is dirty.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.passwordShowSwitch, PSwitchObservableIsTrueAndroidUiViewDrawableUserPwdVisibleAndroidUiViewDrawableUserPwdInvisible);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCodeInput, VerifyCodeGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                // The verify-code button's enabled state and text use separate slots and bits
                // (0x20 and 0x2), so either can change alone.
                this.getCodeButton.setEnabled(VerifyBtnEnabledGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getCodeButton, VerifyBtnTextGet);
        }
        // Runs the toolbar's pending bindings in the same pass, after it may have received the
        // view model above.
        executeBindingsOn(toolbar);
    }
    /**
     * Called by the password input's text watcher after an edit; it reads the current text and
     * stores it in the view model's password observable, whose set then marks bit 0x8 and
     * schedules a rebind.
     */
    public androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.PassWord.get()
            //         is viewModel.PassWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel.PassWord != null
            boolean viewModelPassWordJavaLangObjectNull = false;
            // viewModel.PassWord.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> viewModelPassWord = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelreren.pulsebeating.module.user.register.RegisterViewModel viewModel = RegisterBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The text is dropped when there is no view model or its password observable is null;
            // the view keeps showing it, but nothing is stored.
            if (viewModelJavaLangObjectNull) {


                viewModelPassWord = viewModel.getPassWord();

                viewModelPassWordJavaLangObjectNull = (viewModelPassWord) != (null);
                if (viewModelPassWordJavaLangObjectNull) {




                    viewModelPassWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the invitation code input, ending in the invitation code observable and
     * bit 0x4.
     */
    public androidx.databinding.InverseBindingListener invitationCodeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.InvitationCode.get()
            //         is viewModel.InvitationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(invitationCodeInput);
            // viewModel.InvitationCode != null
            boolean viewModelInvitationCodeJavaLangObjectNull = false;
            // viewModel.InvitationCode.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> viewModelInvitationCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelreren.pulsebeating.module.user.register.RegisterViewModel viewModel = RegisterBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvitationCode = viewModel.getInvitationCode();

                viewModelInvitationCodeJavaLangObjectNull = (viewModelInvitationCode) != (null);
                if (viewModelInvitationCodeJavaLangObjectNull) {




                    viewModelInvitationCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the mobile input; the text goes into the observable returned by
     * getMobile, which is listener slot 0 with bit 0x1.
     */
    public androidx.databinding.InverseBindingListener mobileInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Mobile.get()
            //         is viewModel.Mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileInput);
            // viewModel.Mobile.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelreren.pulsebeating.module.user.register.RegisterViewModel viewModel = RegisterBindingImpl.this.viewModel;
            // viewModel.Mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.getMobile();

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    viewModelMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the verification code input, ending in the verify code observable and
     * bit 0x40.
     */
    public androidx.databinding.InverseBindingListener verifyCodeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.VerifyCode.get()
            //         is viewModel.VerifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verifyCodeInput);
            // viewModel.VerifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel.VerifyCode.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelreren.pulsebeating.module.user.register.RegisterViewModel viewModel = RegisterBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyCode = viewModel.getVerifyCode();

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): mobile
        flag 1 (0x2L): verifyBtnText
        flag 2 (0x4L): invitationCode
        flag 3 (0x8L): passWord
        flag 4 (0x10L): pSwitchObservable
        flag 5 (0x20L): verifyBtnEnabled
        flag 6 (0x40L): verifyCode
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): PSwitchObservable.get() is false
        flag 10 (0x400L): PSwitchObservable.get() is true
    flag mapping end*/
}
