/*
 * Keeps the forgot-password screen's views and a ForgetPasswordViewModel in sync in both
 * directions. Each of the model's eight observable fields is registered under a local id, and a
 * change sets that field's bit in dirtyFlags through onFieldChange. setViewModel sets the model
 * bit, and invalidateAll sets the full-refresh bit. executeBindings takes and clears those bits,
 * reads only the model values whose masks match, and pushes them into the views, including a
 * visible or hidden eye icon chosen from each password-switch boolean. Four InverseBindingListener
 * fields copy typed text back into the model, and an included toolbar binding shares the model.
 */
package com.pelreren.pulsebeating.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.ClickBinder;
import app.command.Command;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.user.find.ForgetPasswordViewModel;

public class ForgetBindingImpl extends ForgetBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the views at 1 to 8, and the layout_toolbar binding at 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            0, new String[] {"layout_toolbar"}, new int[] {9}, new int[] {R.layout.layout_toolbar});
        // No view needs an id-based lookup, so no id table is supplied.
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout rootLayout;
    /**
     * Mobile number input, two-way with viewModel.mobile.
     */
    public final EditText mboundView1;
    /**
     * Verify code input, two-way with viewModel.verifyCode.
     */
    public final EditText mboundView2;
    /**
     * Get-code trigger; its text and enabled state follow verifyBtnText and verifyBtnEnabled.
     */
    public final TextView mboundView3;
    /**
     * Eye icon for passwordEdit: a click runs passwordShowSwitchOnClick, and the drawable follows
     * pSwitchObservable.
     */
    public final ImageView mboundView5;
    /**
     * Eye icon for verifyPasswordEdit, driven by pwdVerifyShowSwitchOnClick and
     * pVerifySwitchObservable.
     */
    public final ImageView mboundView7;
    /**
     * Submits through findPwdClick.
     */
    public final Button mboundView8;
    // listeners
    public InverseBindingListener passwordEdittextAttrChanged = new InverseBindingListener() {
        // Copies passwordEdit's text into the model's passWord field on each edit. The model is
        // read from the outer field at call time, so a model swapped in by setViewModel is used
        // without reattaching the watcher.
        @Override
        public void onChange() {
            // Inverse of viewModel.passWord
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
            // viewModel.passWord != null
            boolean viewModelPassWordJavaLangObjectNullviewModelPassWordSetCallbackArg_0 = false;
            // viewModel != null
            boolean viewModelPassWordJavaLangObjectNull = false;
            // viewModel
            ForgetPasswordViewModel viewModel = ForgetBindingImpl.this.viewModel;
            // viewModel.passWord
            androidx.databinding.ObservableField<java.lang.String> viewModelPassWord = null;


            viewModelPassWordJavaLangObjectNull = (viewModel) != (null);
            // Without a model, or without a passWord field, the text stays only in the view.
            if (viewModelPassWordJavaLangObjectNull) {




                viewModelPassWord = viewModel.getPassWord();

                viewModelPassWordJavaLangObjectNullviewModelPassWordSetCallbackArg_0 = (viewModelPassWord) != (null);
                if (viewModelPassWordJavaLangObjectNullviewModelPassWordSetCallbackArg_0) {


                    // The set reaches this binding as local id 3 and marks bit 0x8. The setText
                    // that follows on passwordEdit finds the same text and leaves the view
                    // unchanged, so the edit does not feed back into itself.
                    viewModelPassWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener verifyPasswordEdittextAttrChanged = new InverseBindingListener() {
        // Same flow for verifyPasswordEdit into verifyPassword (local id 1, bit 0x2).
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyPassword
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(verifyPasswordEdit);
            // viewModel
            ForgetPasswordViewModel viewModel = ForgetBindingImpl.this.viewModel;
            // viewModel.verifyPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyPassword = null;
            // viewModel != null
            boolean viewModelVerifyPasswordJavaLangObjectNull = false;
            // viewModel.verifyPassword != null
            boolean viewModelVerifyPasswordJavaLangObjectNullviewModelVerifyPasswordSetCallbackArg_0 = false;


            viewModelVerifyPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelVerifyPasswordJavaLangObjectNull) {




                viewModelVerifyPassword = viewModel.getVerifyPassword();

                viewModelVerifyPasswordJavaLangObjectNullviewModelVerifyPasswordSetCallbackArg_0 = (viewModelVerifyPassword) != (null);
                if (viewModelVerifyPasswordJavaLangObjectNullviewModelVerifyPasswordSetCallbackArg_0) {


                    viewModelVerifyPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener mobileEdittextandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow for mboundView1 into mobile (local id 0, bit 0x1).
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            ForgetPasswordViewModel viewModel = ForgetBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel.mobile
            androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNullviewModelMobileSetCallbackArg_0 = false;


            viewModelMobileJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMobileJavaLangObjectNull) {




                viewModelMobile = viewModel.getMobile();

                viewModelMobileJavaLangObjectNullviewModelMobileSetCallbackArg_0 = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNullviewModelMobileSetCallbackArg_0) {


                    viewModelMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener verifyCodeEdittextandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow for mboundView2 into verifyCode (local id 7, bit 0x80).
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNullviewModelVerifyCodeSetCallbackArg_0 = false;
            // viewModel
            ForgetPasswordViewModel viewModel = ForgetBindingImpl.this.viewModel;
            // viewModel.verifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;


            viewModelVerifyCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelVerifyCodeJavaLangObjectNull) {




                viewModelVerifyCode = viewModel.getVerifyCode();

                viewModelVerifyCodeJavaLangObjectNullviewModelVerifyCodeSetCallbackArg_0 = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNullviewModelVerifyCodeSetCallbackArg_0) {


                    viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-work bits, named in the mapping at the end of the class: 0x1 to 0x80 are the eight
     * observed fields, 0x100 a new model and 0x200 a full refresh. 0x400 to 0x2000 appear only in
     * the local copy inside executeBindings. It starts at -1 until the constructor's invalidateAll
     * sets it to 0x200.
     */
    public long dirtyFlags = -1L;
    /**
     * Included toolbar binding; it gets the same model and is flushed after this binding's views.
     */
    public final LayoutToolbarBinding mboundView0;

    public ForgetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ForgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable fields this binding can watch, local ids 0 to 7. Slots 4
        // and 6 are the two password EditTexts, which are kept in the ForgetBinding base.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            );
        // Clearing the tags removes the markers that mapBindings used to find each view.
        this.passwordEdit.setTag(null);
        this.verifyPasswordEdit.setTag(null);
        this.mboundView0 = (LayoutToolbarBinding) bindings[9];
        // As a contained binding, the toolbar's pending work counts in hasPendingBindings.
        setContainedBinding(this.mboundView0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Called after every view field is assigned, because the pass it schedules touches all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x200, so this single bit
                // refreshes every view and attaches the four text watchers.
                this.dirtyFlags = 0x200L;
        }
        // The toolbar keeps its own flags and must be invalidated separately.
        mboundView0.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when any local bit is set or when the toolbar has work of its
            // own.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one each observable was registered under by updateRegistration in
        // executeBindings; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVerifyBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPSwitchObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPVerifySwitchObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelVerifyBtnEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        // Only field id 0, the id that ObservableField and ObservableBoolean report when set,
        // marks a bit; returning true asks for a rebind. Bit 0x1 matches only mask 0x301, which
        // resets mboundView1's text.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches only mask 0x302, which re-reads verifyPassword and resets
     * verifyPasswordEdit's text.
     */
    public final boolean onChangeViewModelVerifyPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches only mask 0x304, which sets the get-code view's text.
     */
    public final boolean onChangeViewModelVerifyBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches only mask 0x308, which sets passwordEdit's text.
     */
    public final boolean onChangeViewModelPassWord(androidx.databinding.ObservableField<java.lang.String> ViewModelPassWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches only mask 0x310, which picks mboundView5's drawable.
     */
    public final boolean onChangeViewModelPSwitchObservable(androidx.databinding.ObservableBoolean ViewModelPSwitchObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 matches only mask 0x320, which picks mboundView7's drawable.
     */
    public final boolean onChangeViewModelPVerifySwitchObservable(androidx.databinding.ObservableBoolean ViewModelPVerifySwitchObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 matches only mask 0x340, which sets mboundView3's enabled state.
     */
    public final boolean onChangeViewModelVerifyBtnEnabled(androidx.databinding.ObservableBoolean ViewModelVerifyBtnEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 matches only mask 0x380, which sets mboundView2's text.
     */
    public final boolean onChangeViewModelVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 7 binds here, the same id that setViewModel announces with
            // notifyPropertyChanged; other ids return false.
            if (7 == variableId) {
                setViewModel((ForgetPasswordViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(ForgetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x100 is part of every mask, so a new model causes every value to be re-read,
            // every observer to be re-registered, and all clicks and the toolbar to be rebound.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means bits set by changes during this pass wait
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        String viewModelVerifyPasswordGet = null;
        String viewModelPassWordGet = null;
        boolean viewModelVerifyBtnEnabledGet = false;
        String viewModelVerifyCodeGet = null;
        Drawable mboundView5AndroidUserPwdVisibleMboundView5AndroidUserPwdInvisible = null;
        Drawable mboundView7AndroidUserPwdVisibleMboundView7AndroidUserPwdInvisible = null;
        String viewModelVerifyBtnTextGet = null;
        Command viewModelFindPwdClick = null;
        String viewModelMobileGet = null;
        Command viewModelPwdVerifyShowSwitchOnClick = null;
        Command viewModelPasswordShowSwitchOnClick = null;
        Command viewModelGetCodeClick = null;
        // variables
        ForgetPasswordViewModel viewModel = this.viewModel;

        // 0x3ff covers bits 0x1 through 0x200; with none set, no model value is read.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<String> viewModelMobile = null;
                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.getMobile();
                }
                // Registers the current mobile observable under local id 0 even when it is null,
                // replacing whatever was registered under that id before.
                updateRegistration(0, viewModelMobile);

                if (viewModelMobile != null) {
                    // read viewModel.mobile.get()
                    viewModelMobileGet = viewModelMobile.get();
                }
            }
            // The commands come from plain getters rather than observables, so they are refreshed
            // only when the model changes or everything is invalidated (0x300).
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                viewModelPwdVerifyShowSwitchOnClick = viewModel.getPwdVerifyShowSwitchOnClick();
                viewModelPasswordShowSwitchOnClick = viewModel.getPasswordShowSwitchOnClick();
                // read viewModel.findPwdClick
                viewModelFindPwdClick = viewModel.getFindPwdClick();
                // read viewModel.getCodeClick
                viewModelGetCodeClick = viewModel.getGetCodeClick();
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> viewModelVerifyPassword = null;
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
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<String> viewModelVerifyBtnText = null;
                if (viewModel != null) {
                    // read viewModel.verifyBtnText
                    viewModelVerifyBtnText = viewModel.getVerifyBtnText();
                }
                updateRegistration(2, viewModelVerifyBtnText);

                if (viewModelVerifyBtnText != null) {
                    // read viewModel.verifyBtnText.get()
                    viewModelVerifyBtnTextGet = viewModelVerifyBtnText.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> viewModelPassWord = null;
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
            // A null model or field leaves the switch value false, which selects
            // user_pwd_invisible.
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableBoolean viewModelPSwitchObservable = null;
                boolean viewModelPSwitchObservableGet = false;
                if (viewModel != null) {
                    // read viewModel.pSwitchObservable
                    viewModelPSwitchObservable = viewModel.getPSwitchObservable();
                }
                updateRegistration(4, viewModelPSwitchObservable);

                if (viewModelPSwitchObservable != null) {
                    // read viewModel.pSwitchObservable.get()
                    viewModelPSwitchObservableGet = viewModelPSwitchObservable.get();
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    // Records which branch was taken, in the local copy only (0x2000 for true,
                    // 0x1000 for false); these bits are never written back to the field. Example:
                    // pSwitchObservable true gives 0x2000 and the user_pwd_visible drawable for
                    // mboundView5.
                    dirtyFlags |= viewModelPSwitchObservableGet ? 0x2000L : 0x1000L;
                }

                // read viewModel.pSwitchObservable.get() ? @drawable/user_pwd_visible : @drawable/user_pwd_invisible
                mboundView5AndroidUserPwdVisibleMboundView5AndroidUserPwdInvisible = viewModelPSwitchObservableGet ? getDrawableFromResource(mboundView5, R.drawable.user_pwd_visible) : getDrawableFromResource(mboundView5, R.drawable.user_pwd_invisible);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableBoolean viewModelPVerifySwitchObservable = null;
                boolean viewModelPVerifySwitchObservableGet = false;
                if (viewModel != null) {
                    // read viewModel.pVerifySwitchObservable
                    viewModelPVerifySwitchObservable = viewModel.getPVerifySwitchObservable();
                }
                updateRegistration(5, viewModelPVerifySwitchObservable);

                if (viewModelPVerifySwitchObservable != null) {
                    // read viewModel.pVerifySwitchObservable.get()
                    viewModelPVerifySwitchObservableGet = viewModelPVerifySwitchObservable.get();
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    // Same for the verify switch: 0x800 for true and 0x400 for false, picking
                    // mboundView7's drawable.
                    dirtyFlags |= viewModelPVerifySwitchObservableGet ? 0x800L : 0x400L;
                }

                // read viewModel.pVerifySwitchObservable.get() ? @drawable/user_pwd_visible : @drawable/user_pwd_invisible
                mboundView7AndroidUserPwdVisibleMboundView7AndroidUserPwdInvisible = viewModelPVerifySwitchObservableGet ? getDrawableFromResource(mboundView7, R.drawable.user_pwd_visible) : getDrawableFromResource(mboundView7, R.drawable.user_pwd_invisible);
            }
            // A missing model or field leaves verifyBtnEnabled false, so mboundView3 is disabled.
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableBoolean viewModelVerifyBtnEnabled = null;
                if (viewModel != null) {
                    // read viewModel.verifyBtnEnabled
                    viewModelVerifyBtnEnabled = viewModel.getVerifyBtnEnabled();
                }
                updateRegistration(6, viewModelVerifyBtnEnabled);

                if (viewModelVerifyBtnEnabled != null) {
                    // read viewModel.verifyBtnEnabled.get()
                    viewModelVerifyBtnEnabledGet = viewModelVerifyBtnEnabled.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<String> viewModelVerifyCode = null;
                if (viewModel != null) {
                    // read viewModel.verifyCode
                    viewModelVerifyCode = viewModel.getVerifyCode();
                }
                updateRegistration(7, viewModelVerifyCode);

                if (viewModelVerifyCode != null) {
                    // read viewModel.verifyCode.get()
                    viewModelVerifyCodeGet = viewModelVerifyCode.get();
                }
            }
        }

        // Worked example: typing in passwordEdit sets bit 0x8 through its watcher. 0x8 & 0x308 is
        // nonzero, while 0x8 & 0x302, 0x301 and the other masks are zero, so only this setText
        // runs, and it finds the text unchanged.
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPassWordGet);
        }
        // Watchers are attached only on a full refresh; they read the current model on each
        // change, so a new model does not need them reattached.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordEdittextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.verifyPasswordEdit, null, null, null, verifyPasswordEdittextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mobileEdittextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, verifyCodeEdittextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.verifyPasswordEdit, viewModelVerifyPasswordGet);
        }
        // The toolbar's model and all four click bindings depend on the model alone, hence the
        // shared 0x300 mask.
        if ((dirtyFlags & 0x300L) != 0) {
            this.mboundView0.setViewModel(viewModel);
            ClickBinder.bindClick(this.mboundView3, viewModelGetCodeClick, false);
            ClickBinder.bindClick(this.mboundView5, viewModelPasswordShowSwitchOnClick, false);
            ClickBinder.bindClick(this.mboundView7, viewModelPwdVerifyShowSwitchOnClick, false);
            ClickBinder.bindClick(this.mboundView8, viewModelFindPwdClick, false);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelVerifyCodeGet);
        }
        // Uses the same mask under which the enabled value was read above, so a skipped read never
        // applies a default.
        if ((dirtyFlags & 0x340L) != 0) {
            this.mboundView3.setEnabled(viewModelVerifyBtnEnabledGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelVerifyBtnTextGet);
        }
        // The mask matches the one under which the drawable was picked above, so the icon is only
        // set when it was computed in this pass.
        if ((dirtyFlags & 0x310L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5AndroidUserPwdVisibleMboundView5AndroidUserPwdInvisible);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, mboundView7AndroidUserPwdVisibleMboundView7AndroidUserPwdInvisible);
        }
        // Flushes the included toolbar's pending bindings after this binding's views are updated.
        executeBindingsOn(mboundView0);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.verifyPassword
        flag 2 (0x4L): viewModel.verifyBtnText
        flag 3 (0x8L): viewModel.passWord
        flag 4 (0x10L): viewModel.pSwitchObservable
        flag 5 (0x20L): viewModel.pVerifySwitchObservable
        flag 6 (0x40L): viewModel.verifyBtnEnabled
        flag 7 (0x80L): viewModel.verifyCode
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.pVerifySwitchObservable.get() is false
        flag 11 (0x800L): viewModel.pVerifySwitchObservable.get() is true
        flag 12 (0x1000L): viewModel.pSwitchObservable.get() is false
        flag 13 (0x2000L): viewModel.pSwitchObservable.get() is true
    flag mapping end*/
}
