/*
 * Runs two-way binding between the login form and a LoginViewModel. Four observables from the view
 * model are watched at slots 0 to 3: account name, password, password switch and service check.
 * Their changes, and a new view model, only set bits in mDirtyFlags and request a rebind;
 * executeBindings later pushes the values and seven click commands to the views. In the other
 * direction, three InverseBindingListeners copy what the user types or checks back into those same
 * observables. The service-check flag also enables the login button and picks its background.
 */
package com.pelreren.pulsebeating.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.command.Command;
import app.click.ClickBinder;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.user.login.LoginViewModel;

public class LoginBindingImpl extends LoginBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra table of views found by
     * id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout rootLayout;
    /**
     * These views are held only in this class; LoginBinding exposes just the two text fields and
     * the switch icon.
     */
    public final ImageView closeImg;
    public final ImageView weChatLoginImg;
    public final CheckBox serviceCheckBox;
    public final TextView serviceAgreementText;
    public final Button loginButton;
    public final TextView registerText;
    public final TextView forgetPwdText;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener accountNameListener = new androidx.databinding.InverseBindingListener(){
        // Called on each etAccount text change once executeBindings has attached this listener;
        // the text is stored only if both the view model and its account field exist, otherwise it
        // stays in the view alone.
        @Override
        public void onChange() {
            // Inverse of viewModel.AccountName.get()
            //         is viewModel.AccountName.set((java.lang.String))
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAccount);
            com.pelreren.pulsebeating.module.user.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.AccountName != null
            boolean viewModelAccountNameJavaLangObjectNull = false;
            // viewModel.AccountName
            androidx.databinding.ObservableField<java.lang.String> viewModelAccountName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccountName = viewModel.getAccountName();

                viewModelAccountNameJavaLangObjectNull = (viewModelAccountName) != (null);
                if (viewModelAccountNameJavaLangObjectNull) {




                    // Setting the field can fire onChangeAccountName, which marks bit 0x1 for the
                    // next pass.
                    viewModelAccountName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the account listener for etPassword and the passWord field, with the same two null
     * checks before the typed text is stored.
     */
    public androidx.databinding.InverseBindingListener passWordListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewModel.passWord.get()
            //         is viewModel.passWord.set((java.lang.String))
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            com.pelreren.pulsebeating.module.user.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passWord
            androidx.databinding.ObservableField<java.lang.String> viewModelPassWord = null;
            // viewModel.passWord != null
            boolean viewModelPassWordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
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
     * Writes the checkbox state into mServiceCheckStatus; that change sets bit 0x8, which re-runs
     * the 0x38 block that enables or disables the login button and swaps its background.
     */
    public androidx.databinding.InverseBindingListener serviceCheckListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewModel.mServiceCheckStatus.get()
            //         is viewModel.mServiceCheckStatus.set((boolean))
            boolean callbackArg_0 = serviceCheckBox.isChecked();
            // viewModel.mServiceCheckStatus != null
            boolean viewModelServiceCheckStatusJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mServiceCheckStatus
            androidx.databinding.ObservableBoolean viewModelServiceCheckStatus = null;
            com.pelreren.pulsebeating.module.user.login.LoginViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelServiceCheckStatus = viewModel.getMServiceCheckStatus();

                viewModelServiceCheckStatusJavaLangObjectNull = (viewModelServiceCheckStatus) != (null);
                if (viewModelServiceCheckStatusJavaLangObjectNull) {




                    viewModelServiceCheckStatus.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit map: 0x1 account name, 0x2 password, 0x4 password switch, 0x8 service check, 0x10 view
     * model, 0x20 full invalidate. The constructor's invalidateAll replaces the starting -1 with
     * 0x20.
     */
    public long mDirtyFlags = -1L;

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 11 views under root, indexed from rootLayout at 0 to weChatLoginImg
        // at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots, one per view-model observable; by array index the text fields sit
        // at 2 and 3 and the switch icon at 4.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        this.ivPwdSwitch.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeImg = (android.widget.ImageView) bindings[1];
        this.closeImg.setTag(null);
        this.weChatLoginImg = (android.widget.ImageView) bindings[10];
        this.weChatLoginImg.setTag(null);
        this.serviceCheckBox = (android.widget.CheckBox) bindings[5];
        this.serviceCheckBox.setTag(null);
        this.serviceAgreementText = (android.widget.TextView) bindings[6];
        this.serviceAgreementText.setTag(null);
        this.loginButton = (android.widget.Button) bindings[7];
        this.loginButton.setTag(null);
        this.registerText = (android.widget.TextView) bindings[8];
        this.registerText.setTag(null);
        this.forgetPwdText = (android.widget.TextView) bindings[9];
        this.forgetPwdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask and is the only bit that installs the three inverse
                // listeners, so they are attached on the first bind and again after any later
                // invalidateAll.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.pelreren.pulsebeating.module.user.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.pelreren.pulsebeating.module.user.login.LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 reaches every value block but not the listener block, since the listeners read
            // mViewModel each time they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls in executeBindings: 0 account name, 1
        // password, 2 password switch, 3 service check.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePassWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePSwitchObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeServiceCheckStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * All four change handlers share one rule: fieldId 0, a change of the observable's value, sets
     * that slot's bit and returns true, and any other id returns false. This one sets 0x4, which
     * redraws the switch icon.
     */
    public final boolean onChangePSwitchObservable(androidx.databinding.ObservableBoolean PSwitchObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, so the next pass re-reads the password into etPassword.
     */
    public final boolean onChangePassWord(androidx.databinding.ObservableField<java.lang.String> PassWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x1, so the next pass re-reads the account name into etAccount.
     */
    public final boolean onChangeAccountName(androidx.databinding.ObservableField<java.lang.String> AccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, so the next pass refreshes the checkbox, the login button's enabled state and its
     * background.
     */
    public final boolean onChangeServiceCheckStatus(androidx.databinding.ObservableBoolean ServiceCheckStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means bits set while views are being written
            // trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        String accountNameGet;
        Command viewModelPasswordShowSwitchOnClick;
        String passWordGet;
        Drawable pwdSwitchDrawable;
        Drawable loginButtonBackground;
        Command viewModelLoginClick;
        Command viewModelRegisterClick;
        Command viewModelForgetPwdClick;
        Command viewModelGotoServiceAgreement;
        Command viewModelWeChatLoginClick;
        Command viewModelCloseClick;
        boolean serviceCheckStatusGet;

        // 0x3f covers all six bits; when none is set, each local keeps its null or false default
        // and no view is written.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelAccountName;
                if (viewModel != null) {
                    viewModelAccountName = viewModel.getAccountName();
                } else {
                    viewModelAccountName = null;
                }
                // Re-registering slot 0 on each pass follows whichever account field the current
                // view model returns; a null view model registers null, leaving the slot with no
                // observed field.
                updateRegistration(0, viewModelAccountName);
                if (viewModelAccountName != null) {
                    accountNameGet = viewModelAccountName.get();
                } else {
                    accountNameGet = null;
                }
            } else {
                accountNameGet = null;
            }
            // The seven click commands come only from the view model, so mask 0x30 reads them on a
            // view-model change or a full invalidate, never on a field change.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelPasswordShowSwitchOnClick = viewModel.getPasswordShowSwitchOnClick();
                viewModelLoginClick = viewModel.getLoginClick();
                viewModelRegisterClick = viewModel.getRegisterClick();
                viewModelForgetPwdClick = viewModel.getForgetPwdClick();
                viewModelGotoServiceAgreement = viewModel.getGotoServiceAgreement();
                viewModelWeChatLoginClick = viewModel.getWeChatLoginClick();
                viewModelCloseClick = viewModel.getCloseClick();
            } else {
                viewModelPasswordShowSwitchOnClick = null;
                viewModelLoginClick = null;
                viewModelRegisterClick = null;
                viewModelForgetPwdClick = null;
                viewModelGotoServiceAgreement = null;
                viewModelWeChatLoginClick = null;
                viewModelCloseClick = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelPassWord;
                if (viewModel != null) {
                    viewModelPassWord = viewModel.getPassWord();
                } else {
                    viewModelPassWord = null;
                }
                updateRegistration(1, viewModelPassWord);
                if (viewModelPassWord != null) {
                    passWordGet = viewModelPassWord.get();
                } else {
                    passWordGet = null;
                }
            } else {
                passWordGet = null;
            }
            // Example: the switch becoming true sets 0x4, which matches 0x34, so the icon becomes
            // user_pwd_visible; false or a missing observable gives user_pwd_invisible.
            long pSwitchFlags = dirtyFlags & 0x34L;
            if (pSwitchFlags != 0) {
                ObservableBoolean viewModelPSwitchObservable;
                if (viewModel != null) {
                    viewModelPSwitchObservable = viewModel.getPSwitchObservable();
                } else {
                    viewModelPSwitchObservable = null;
                }
                updateRegistration(2, viewModelPSwitchObservable);
                boolean pSwitchObservableGet;
                if (viewModelPSwitchObservable != null) {
                    pSwitchObservableGet = viewModelPSwitchObservable.get();
                } else {
                    pSwitchObservableGet = false;
                }
                if (pSwitchFlags != 0) {
                    dirtyFlags |= pSwitchObservableGet ? 0x200L : 0x100L;
                }
                pwdSwitchDrawable = getDrawableFromResource(this.ivPwdSwitch,
                        pSwitchObservableGet ? R.drawable.user_pwd_visible : R.drawable.user_pwd_invisible);
            } else {
                pwdSwitchDrawable = null;
            }
            long serviceCheckFlags = dirtyFlags & 0x38L;
            if (serviceCheckFlags != 0) {
                ObservableBoolean viewModelServiceCheckStatus;
                if (viewModel != null) {
                    viewModelServiceCheckStatus = viewModel.getMServiceCheckStatus();
                } else {
                    viewModelServiceCheckStatus = null;
                }
                updateRegistration(3, viewModelServiceCheckStatus);
                if (viewModelServiceCheckStatus != null) {
                    serviceCheckStatusGet = viewModelServiceCheckStatus.get();
                } else {
                    serviceCheckStatusGet = false;
                }
                if (serviceCheckFlags != 0) {
                    dirtyFlags |= serviceCheckStatusGet ? 0x80L : 0x40L;
                }
                // A checked box gives btn_bg_green; an unchecked box or a missing observable gives
                // btn_bg_gray.
                loginButtonBackground = getDrawableFromResource(this.loginButton,
                        serviceCheckStatusGet ? R.drawable.btn_bg_green : R.drawable.btn_bg_gray);
            } else {
                loginButtonBackground = null;
                // This false is never applied, because the 0x38 write block runs only when the
                // branch above was taken.
                serviceCheckStatusGet = false;
            }
        } else {
            viewModelCloseClick = null;
            accountNameGet = null;
            viewModelPasswordShowSwitchOnClick = null;
            passWordGet = null;
            pwdSwitchDrawable = null;
            viewModelWeChatLoginClick = null;
            viewModelGotoServiceAgreement = null;
            viewModelLoginClick = null;
            viewModelRegisterClick = null;
            viewModelForgetPwdClick = null;
            loginButtonBackground = null;
            serviceCheckStatusGet = false;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs for the account bit, the view-model bit or a full invalidate; a null value is
            // passed through as is.
            TextViewBindingAdapter.setText(this.etAccount, accountNameGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the change listener is supplied; the three text-watcher callbacks are null, so
            // typing leads only to the write-back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.etAccount, null, null, null, accountNameListener);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, passWordListener);
            CompoundButtonBindingAdapter.setListeners(this.serviceCheckBox, null, serviceCheckListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, passWordGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivPwdSwitch, pwdSwitchDrawable);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With a null view model, each of the seven views is handed a null command.
            ClickBinder.bindClick(this.ivPwdSwitch, viewModelPasswordShowSwitchOnClick, false);
            ClickBinder.bindClick(this.closeImg, viewModelCloseClick, false);
            ClickBinder.bindClick(this.weChatLoginImg, viewModelWeChatLoginClick, false);
            ClickBinder.bindClick(this.serviceAgreementText, viewModelGotoServiceAgreement, false);
            ClickBinder.bindClick(this.loginButton, viewModelLoginClick, false);
            ClickBinder.bindClick(this.registerText, viewModelRegisterClick, false);
            ClickBinder.bindClick(this.forgetPwdText, viewModelForgetPwdClick, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.serviceCheckBox, serviceCheckStatusGet);
            // The login button is enabled exactly when the service box is checked, and its
            // background follows the same flag.
            this.loginButton.setEnabled(serviceCheckStatusGet);
            ViewBindingAdapter.setBackground(this.loginButton, loginButtonBackground);
        }
    }
}
