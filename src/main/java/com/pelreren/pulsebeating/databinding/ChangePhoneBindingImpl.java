/*
 * Binds the phone-number change screen to a ChangePhoneNumberModel. Seven observed model values,
 * tracked by local slots 0 to 6 and dirty bits 0x1 to 0x40, feed a status TextView, the mobile
 * EditText's text and hint, the verify-code EditText, the verify button's text and enabled state,
 * and the next button's text. Two commands drive the verify and next clicks. setViewModel, a
 * change to an observed value, or invalidateAll sets bits and requests a rebind, after which
 * executeBindings updates only the views those bits select. Only mobile and verifyCode flow back:
 * edits in those two EditTexts are copied into the model by the InverseBindingListeners.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.command.Command;
import app.click.ClickBinder;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.user.edit.ChangePhoneNumberModel;

public class ChangePhoneBindingImpl extends ChangePhoneBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, the same count passed to mapBindings; slot 0 includes layout_toolbar, and
        // its binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {6}, new int[] {R.layout.layout_toolbar});
        // Null means no extra views are mapped by id; every slot comes from the tagged views and
        // the include.
        sViewsWithIds = null;
    }
    /**
     * Included toolbar binding; it is contained in this one, so invalidation, pending checks and
     * execution pass through to it.
     */
    public final LayoutToolbarBinding toolbar;
    public final LinearLayout rootLayout;
    /**
     * Slot 1, a TextView whose text follows viewModel.mobileStr.
     */
    public final TextView mboundView1;
    public final EditText mobileEdit;
    public final EditText verifyCodeEdit;
    /**
     * A TextView that receives text, enabled state and the getCodeClick command.
     */
    public final TextView verifyButton;
    public final Button nextButton;
    // ObservableField<String> viewModel.nextStr
    private static final int VIEWMODEL_NEXTSTR = 0;
    // ObservableField<String> viewModel.mobile
    private static final int VIEWMODEL_MOBILE = 1;
    // ObservableField<String> viewModel.verifyBtnText
    private static final int VIEWMODEL_VERIFYBTNTEXT = 2;
    // ObservableField<String> viewModel.mobileStr
    private static final int VIEWMODEL_MOBILESTR = 3;
    // ObservableBoolean viewModel.verifyBtnEnabled
    private static final int VIEWMODEL_VERIFYBTNENABLED = 4;
    // ObservableField<String> viewModel.mobileHint
    private static final int VIEWMODEL_MOBILEHINT = 5;
    // ObservableField<String> viewModel.verifyCode
    private static final int VIEWMODEL_VERIFYCODE = 6;
    // Inverse Binding Event Handlers
    public InverseBindingListener mobileListener = new InverseBindingListener() {
        // Runs after each edit of mobileEdit and writes the text into viewModel.mobile; with no
        // model or a null field, the edit is not stored. The set comes back as flag 0x2 and
        // rebinds mobileEdit, where setText skips unchanged text, so the round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            String mobileGet = TextViewBindingAdapter.getTextString(mobileEdit);
            // mViewModel is read at each edit, so setViewModel needs no new watcher.
            ChangePhoneNumberModel viewModelMobile = mViewModel;
            // 1) viewModelMobile != null
            // 2) viewModelMobile.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;

            viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
            if (viewModelMobileJavaLangObjectNull) {

                boolean viewModelMobileMobileJavaLangObjectNull = false;
                ObservableField<String> viewModelMobileMobile = viewModelMobile.getMobile();

                viewModelMobileMobileJavaLangObjectNull = (viewModelMobileMobile) != (null);
                if (viewModelMobileMobileJavaLangObjectNull) {


                    viewModelMobileMobile.set(mobileGet);
                }
            }
        }
    };
    public InverseBindingListener verifyCodeListener = new InverseBindingListener() {
        // Same round trip for verifyCodeEdit and viewModel.verifyCode through flag 0x40.
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            String verifyCodeGet = TextViewBindingAdapter.getTextString(verifyCodeEdit);
            ChangePhoneNumberModel viewModelVerifyCode = mViewModel;
            // 1) viewModelVerifyCode != null
            // 2) viewModelVerifyCode.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;

            viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
            if (viewModelVerifyCodeJavaLangObjectNull) {

                boolean viewModelVerifyCodeVerifyCodeJavaLangObjectNull = false;
                ObservableField<String> viewModelVerifyCodeVerifyCode = viewModelVerifyCode.getVerifyCode();

                viewModelVerifyCodeVerifyCodeJavaLangObjectNull = (viewModelVerifyCodeVerifyCode) != (null);
                if (viewModelVerifyCodeVerifyCodeJavaLangObjectNull) {


                    viewModelVerifyCodeVerifyCode.set(verifyCodeGet);
                }
            }
        }
    };


    /**
     * Maps the seven slots under this root and delegates to the array constructor.
     */
    public ChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local observable slots, one per registered model value. This base class holds no
        // views, so every view is taken from the array below.
        super(bindingComponent, root, 7
            );
        // Slot 6 holds the binding of the included toolbar layout, not a view.
        this.toolbar = (com.pelreren.pulsebeating.databinding.LayoutToolbarBinding) bindings[6];
        // Links the toolbar binding so its rebind requests are routed through this binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the same is done for each bound
        // view below.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mobileEdit = (android.widget.EditText) bindings[2];
        this.mobileEdit.setTag(null);
        this.verifyCodeEdit = (android.widget.EditText) bindings[3];
        this.verifyCodeEdit.setTag(null);
        this.verifyButton = (android.widget.TextView) bindings[4];
        this.verifyButton.setTag(null);
        this.nextButton = (android.widget.Button) bindings[5];
        this.nextButton.setTag(null);
        // Tags the root so DataBindingUtil.getBinding can return this binding from the view.
        setRootTag(root);
        // Schedules the first full bind; no view is written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.pelreren.pulsebeating.module.user.edit.ChangePhoneNumberModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets 0x80, which is in every mask except the watcher block, so all
     * seven values and both commands are reread. With null, texts, the hint and the commands
     * become null, and verifyButton is disabled because viewModelVerifyBtnEnabled stays false.
     */
    public void setViewModel(com.pelreren.pulsebeating.module.user.edit.ChangePhoneNumberModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies callbacks on this binding that property 7 changed before requesting the rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case VIEWMODEL_NEXTSTR :
                return onChangeViewModelNextStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case VIEWMODEL_MOBILE :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case VIEWMODEL_VERIFYBTNTEXT :
                return onChangeViewModelVerifyBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case VIEWMODEL_MOBILESTR :
                return onChangeViewModelMobileStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case VIEWMODEL_VERIFYBTNENABLED :
                return onChangeViewModelVerifyBtnEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case VIEWMODEL_MOBILEHINT :
                return onChangeViewModelMobileHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case VIEWMODEL_VERIFYCODE :
                return onChangeViewModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what ObservableField reports for set. The other five ObservableField handlers
     * below follow the same rule, each with its own bit.
     */
    public final boolean onChangeViewModelNextStr(ObservableField<String> ViewModelNextStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMobile(ObservableField<String> ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVerifyBtnText(ObservableField<String> ViewModelVerifyBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMobileStr(ObservableField<String> ViewModelMobileStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean also reports set with fieldId 0; this marks 0x10 for verifyButton's
     * enabled state.
     */
    public final boolean onChangeViewModelVerifyBtnEnabled(ObservableBoolean ViewModelVerifyBtnEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMobileHint(ObservableField<String> ViewModelMobileHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVerifyCode(ObservableField<String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits atomically, so a change made while views are being updated is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNextStrViewModelNextStrGet = null;
        java.lang.String viewModelMobileJavaLangObjectNullViewModelMobileGet = null;
        java.lang.String viewModelVerifyBtnTextJavaLangObjectNullViewModelVerifyBtnTextGet = null;
        java.lang.String viewModelMobileStrViewModelMobileStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNextStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        boolean viewModelVerifyBtnEnabled = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyBtnText = null;
        Command viewModelNextStepClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobileStr = null;
        java.lang.String viewModelMobileHintViewModelMobileHintGet = null;
        androidx.databinding.ObservableBoolean viewModelVerifyBtnEnabledJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobileHint = null;
        com.pelreren.pulsebeating.module.user.edit.ChangePhoneNumberModel viewModel = mViewModel;
        Command viewModelGetCodeClick = null;
        java.lang.String viewModelVerifyCodeJavaLangObjectNullViewModelVerifyCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;

        // 0x1ff covers flags 0 through 8; with none set, every read is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 = nextStr (0x1) + viewModel (0x80) + full (0x100). Example: the model sets
            // nextStr, only 0x1 is dirty, so only this read and the nextButton setText run.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nextStr
                        viewModelNextStr = viewModel.getNextStr();
                    }
                    // Moves slot 0's observation onto the field returned now, dropping any earlier
                    // one; null just unregisters it.
                    updateRegistration(0, viewModelNextStr);


                    if (viewModelNextStr != null) {
                        // read viewModel.nextStr.get()
                        viewModelNextStrViewModelNextStrGet = viewModelNextStr.get();
                    }
            }
            // 0x182 = mobile + model + full; this also runs after each keystroke in mobileEdit,
            // through mobileListener.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.getMobile();
                    }
                    updateRegistration(1, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mobile.get()
                        viewModelMobileJavaLangObjectNullViewModelMobileGet = viewModelMobile.get();
                    }
            }
            // 0x184 = verifyBtnText + model + full.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.verifyBtnText
                        viewModelVerifyBtnText = viewModel.getVerifyBtnText();
                    }
                    updateRegistration(2, viewModelVerifyBtnText);


                    if (viewModelVerifyBtnText != null) {
                        // read viewModel.verifyBtnText.get()
                        viewModelVerifyBtnTextJavaLangObjectNullViewModelVerifyBtnTextGet = viewModelVerifyBtnText.get();
                    }
            }
            // 0x188 = mobileStr + model + full.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mobileStr
                        viewModelMobileStr = viewModel.getMobileStr();
                    }
                    updateRegistration(3, viewModelMobileStr);


                    if (viewModelMobileStr != null) {
                        // read viewModel.mobileStr.get()
                        viewModelMobileStrViewModelMobileStrGet = viewModelMobileStr.get();
                    }
            }
            // 0x190 = verifyBtnEnabled + model + full. With no model or a null ObservableBoolean,
            // viewModelVerifyBtnEnabled keeps its false default and verifyButton is disabled.
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.verifyBtnEnabled
                        viewModelVerifyBtnEnabledJavaLangObjectNull = viewModel.getVerifyBtnEnabled();
                    }
                    updateRegistration(4, viewModelVerifyBtnEnabledJavaLangObjectNull);


                    if (viewModelVerifyBtnEnabledJavaLangObjectNull != null) {
                        // read viewModel.verifyBtnEnabled.get()
                        viewModelVerifyBtnEnabled = viewModelVerifyBtnEnabledJavaLangObjectNull.get();
                    }
            }
            // Both commands depend only on the model reference, so only 0x80 or 0x100 rereads
            // them.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextStepClick
                        viewModelNextStepClick = viewModel.getNextStepClick();
                        // read viewModel.getCodeClick
                        viewModelGetCodeClick = viewModel.getGetCodeClick();
                    }
            }
            // 0x1a0 = mobileHint (0x20) + model + full.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileHint
                        viewModelMobileHint = viewModel.getMobileHint();
                    }
                    updateRegistration(5, viewModelMobileHint);


                    if (viewModelMobileHint != null) {
                        // read viewModel.mobileHint.get()
                        viewModelMobileHintViewModelMobileHintGet = viewModelMobileHint.get();
                    }
            }
            // 0x1c0 = verifyCode (0x40) + model + full.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.getVerifyCode();
                    }
                    updateRegistration(6, viewModelVerifyCode);


                    if (viewModelVerifyCode != null) {
                        // read viewModel.verifyCode.get()
                        viewModelVerifyCodeJavaLangObjectNullViewModelVerifyCodeGet = viewModelVerifyCode.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // Passes the model to the toolbar binding and binds both commands through ClickBinder;
            // a null model passes null commands.
            this.toolbar.setViewModel(viewModel);
            ClickBinder.bindClick(this.verifyButton, viewModelGetCodeClick, false);
            ClickBinder.bindClick(this.nextButton, viewModelNextStepClick, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelMobileStrViewModelMobileStrGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The hint comes from its own value, so typing in mobileEdit (flag 0x2) never changes
            // it.
            this.mobileEdit.setHint(viewModelMobileHintViewModelMobileHintGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.mobileEdit, viewModelMobileJavaLangObjectNullViewModelMobileGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Watchers are attached only on the full pass (0x100). mobileEdit and verifyCodeEdit
            // are the only two-way views, since the other values are just written to views.
            TextViewBindingAdapter.setTextWatcher(this.mobileEdit, null, null, null, mobileListener);
            TextViewBindingAdapter.setTextWatcher(this.verifyCodeEdit, null, null, null, verifyCodeListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.verifyCodeEdit, viewModelVerifyCodeJavaLangObjectNullViewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Text and enabled state of verifyButton have separate bits, so a countdown label
            // change does not reapply the enabled state.
            this.verifyButton.setEnabled(viewModelVerifyBtnEnabled);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.verifyButton, viewModelVerifyBtnTextJavaLangObjectNullViewModelVerifyBtnTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.nextButton, viewModelNextStrViewModelNextStrGet);
        }
        // Runs the toolbar binding's pending bindings after this binding has updated its own
        // views.
        executeBindingsOn(this.toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nextStr
        flag 1 (0x2L): viewModel.mobile
        flag 2 (0x4L): viewModel.verifyBtnText
        flag 3 (0x8L): viewModel.mobileStr
        flag 4 (0x10L): viewModel.verifyBtnEnabled
        flag 5 (0x20L): viewModel.mobileHint
        flag 6 (0x40L): viewModel.verifyCode
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
