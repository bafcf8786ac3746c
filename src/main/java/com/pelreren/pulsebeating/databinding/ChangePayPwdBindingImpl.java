/*
 * Keeps the pay-password change screen's three EditTexts and confirm button in step with a
 * ChangePayPwdModel, in both directions. In the model-to-view direction, setViewModel or a change
 * to one of the three observed ObservableField<String> values sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes those bits, reads only the values they select and
 * pushes them into the views. In the view-to-model direction, text watchers attached on a full
 * rebind call the InverseBindingListeners, which copy typed text back into the matching field. The
 * included toolbar binding is invalidated, given the same model and executed together with this
 * one.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.command.Command;
import app.click.ClickBinder;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.user.edit.ChangePayPwdModel;

public class ChangePayPwdBindingImpl extends ChangePayPwdBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots, the same count passed to mapBindings; slot 0 (the root) includes
        // layout_toolbar, and its binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {5}, new int[] {R.layout.layout_toolbar});
        // Null means no extra views are mapped by id, so all six slots come from the tagged views
        // and the include.
        sViewsWithIds = null;
    }
    /**
     * Binding for the included toolbar layout; it is registered as a contained binding so that
     * invalidateAll, hasPendingBindings and executeBindings reach it.
     */
    public final LayoutToolbarBinding mboundView1;
    public final LinearLayout rootLayout;
    /**
     * The base class holds newPwdEdit and repeatPwdEdit; these two views are reachable only
     * through this subclass.
     */
    public final EditText oldPwdEdit;
    public final Button confirmButton;
    // ObservableField<String> viewModel.newpayPwd
    private static final int VIEWMODEL_NEWPAYPWD = 0;
    // ObservableField<String> viewModel.oldpayPwd
    private static final int VIEWMODEL_OLDPAYPWD = 1;
    // ObservableField<String> viewModel.repaynewPwd
    private static final int VIEWMODEL_REPAYNEWPWD = 2;
    // Inverse Binding Event Handlers
    public InverseBindingListener newPwdListener = new InverseBindingListener() {
        // Runs after each edit of newPwdEdit and copies its text into viewModel.newpayPwd. With no
        // model, or a model that returns a null field, the edit is not stored and the model keeps
        // its old value.
        @Override
        public void onChange() {
            // Inverse of viewModel.newpayPwd.get()
            String newpayPwdGet = TextViewBindingAdapter.getTextString(newPwdEdit);
            // mViewModel is read at each edit, so a model swapped in by setViewModel is used
            // without reattaching the watcher.
            ChangePayPwdModel viewModelNewpayPwd = mViewModel;
            // 1) viewModelNewpayPwd != null
            // 2) viewModelNewpayPwd.newpayPwd != null
            boolean viewModelNewpayPwdJavaLangObjectNull = false;

            viewModelNewpayPwdJavaLangObjectNull = (viewModelNewpayPwd) != (null);
            if (viewModelNewpayPwdJavaLangObjectNull) {

                boolean viewModelNewpayPwdNewpayPwdJavaLangObjectNull = false;
                ObservableField<String> viewModelNewpayPwdNewpayPwd = viewModelNewpayPwd.getNewpayPwd();

                viewModelNewpayPwdNewpayPwdJavaLangObjectNull = (viewModelNewpayPwdNewpayPwd) != (null);
                if (viewModelNewpayPwdNewpayPwdJavaLangObjectNull) {


                    // set notifies observers, which comes back through onFieldChange as flag 0x1
                    // and rebinds newPwdEdit; TextViewBindingAdapter.setText leaves the view alone
                    // when the text is unchanged, so the round trip does not loop.
                    viewModelNewpayPwdNewpayPwd.set(newpayPwdGet);
                }
            }
        }
    };
    public InverseBindingListener oldPwdListener = new InverseBindingListener() {
        // Same round trip as newPwdListener, for oldPwdEdit and viewModel.oldpayPwd through flag
        // 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldpayPwd.get()
            String oldpayPwdGet = TextViewBindingAdapter.getTextString(oldPwdEdit);
            ChangePayPwdModel viewModelOldpayPwd = mViewModel;
            // 1) viewModelOldpayPwd != null
            // 2) viewModelOldpayPwd.oldpayPwd != null
            boolean viewModelOldpayPwdJavaLangObjectNull = false;

            viewModelOldpayPwdJavaLangObjectNull = (viewModelOldpayPwd) != (null);
            if (viewModelOldpayPwdJavaLangObjectNull) {

                boolean viewModelOldpayPwdOldpayPwdJavaLangObjectNull = false;
                ObservableField<String> viewModelOldpayPwdOldpayPwd = viewModelOldpayPwd.getOldpayPwd();

                viewModelOldpayPwdOldpayPwdJavaLangObjectNull = (viewModelOldpayPwdOldpayPwd) != (null);
                if (viewModelOldpayPwdOldpayPwdJavaLangObjectNull) {


                    viewModelOldpayPwdOldpayPwd.set(oldpayPwdGet);
                }
            }
        }
    };
    public InverseBindingListener repeatPwdListener = new InverseBindingListener() {
        // Same round trip for repeatPwdEdit and viewModel.repaynewPwd through flag 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.repaynewPwd.get()
            String repaynewPwdGet = TextViewBindingAdapter.getTextString(repeatPwdEdit);
            ChangePayPwdModel viewModelRepaynewPwd = mViewModel;
            // 1) viewModelRepaynewPwd != null
            // 2) viewModelRepaynewPwd.repaynewPwd != null
            boolean viewModelRepaynewPwdJavaLangObjectNull = false;

            viewModelRepaynewPwdJavaLangObjectNull = (viewModelRepaynewPwd) != (null);
            if (viewModelRepaynewPwdJavaLangObjectNull) {

                boolean viewModelRepaynewPwdRepaynewPwdJavaLangObjectNull = false;
                ObservableField<String> viewModelRepaynewPwdRepaynewPwd = viewModelRepaynewPwd.getRepaynewPwd();

                viewModelRepaynewPwdRepaynewPwdJavaLangObjectNull = (viewModelRepaynewPwdRepaynewPwd) != (null);
                if (viewModelRepaynewPwdRepaynewPwdJavaLangObjectNull) {


                    viewModelRepaynewPwdRepaynewPwd.set(repaynewPwdGet);
                }
            }
        }
    };


    /**
     * Finds the views under this root with mapBindings and hands the six-slot array to the array
     * constructor.
     */
    public ChangePayPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ChangePayPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots used by updateRegistration (ids 0 to 2); slots
        // 2 and 3 of the array are stored by the base class as newPwdEdit and repeatPwdEdit.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        // Clears the tag that mapBindings used to locate the view.
        this.newPwdEdit.setTag(null);
        this.mboundView1 = (com.pelreren.pulsebeating.databinding.LayoutToolbarBinding) bindings[5];
        // Links the toolbar binding to this one, so its rebind requests are routed through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.mboundView1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oldPwdEdit = (android.widget.EditText) bindings[1];
        this.oldPwdEdit.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[4];
        this.confirmButton.setTag(null);
        this.repeatPwdEdit.setTag(null);
        // Tags the root so DataBindingUtil.getBinding can return this binding from the view.
        setRootTag(root);
        // Schedules the first full bind; no view is written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.pelreren.pulsebeating.module.user.edit.ChangePayPwdModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model (null allowed) and sets flag 0x8, which selects every model-driven block,
     * so all three texts, the command and the toolbar model are reread. With null, the EditTexts
     * receive null text, ClickBinder receives a null command and updateRegistration drops all
     * three field observations.
     */
    public void setViewModel(com.pelreren.pulsebeating.module.user.edit.ChangePayPwdModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells callbacks registered on this binding that property 7 changed before the rebind is
        // requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case VIEWMODEL_NEWPAYPWD :
                return onChangeViewModelNewpayPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case VIEWMODEL_OLDPAYPWD :
                return onChangeViewModelOldpayPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case VIEWMODEL_REPAYNEWPWD :
                return onChangeViewModelRepaynewPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id ObservableField reports when set is called, marks flag 0x1; any other
     * id is ignored and returns false.
     */
    public final boolean onChangeViewModelNewpayPwd(ObservableField<String> ViewModelNewpayPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for newpayPwd, marking flag 0x2.
     */
    public final boolean onChangeViewModelOldpayPwd(ObservableField<String> ViewModelOldpayPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking flag 0x4.
     */
    public final boolean onChangeViewModelRepaynewPwd(ObservableField<String> ViewModelRepaynewPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits in one locked step, so a change that arrives while views
        // are being updated sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewpayPwdJavaLangObjectNullViewModelNewpayPwdGet = null;
        Command viewModelConfermClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewpayPwd = null;
        com.pelreren.pulsebeating.module.user.edit.ChangePayPwdModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldpayPwd = null;
        java.lang.String viewModelOldpayPwdJavaLangObjectNullViewModelOldpayPwdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRepaynewPwd = null;
        java.lang.String viewModelRepaynewPwdJavaLangObjectNullViewModelRepaynewPwdGet = null;

        // 0x1f is the union of all five flags; when none is set, every read is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = newpayPwd (0x1) + viewModel (0x8) + full (0x10). Example: typing in
            // newPwdEdit leaves only 0x1 set, so only this read and the newPwdEdit setText run,
            // and the other two texts, the command and the toolbar are left untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newpayPwd
                        viewModelNewpayPwd = viewModel.getNewpayPwd();
                    }
                    // Moves slot 0's observation onto the field returned now, so a replaced field
                    // stops being observed; passing null just unregisters it.
                    updateRegistration(0, viewModelNewpayPwd);
                    if (viewModelNewpayPwd != null) {
                        // read viewModel.newpayPwd.get()
                        viewModelNewpayPwdJavaLangObjectNullViewModelNewpayPwdGet = viewModelNewpayPwd.get();
                    }
            }
            // 0x18: the command depends only on the model reference, so a text change never
            // rebinds the click.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confermClick
                        viewModelConfermClick = viewModel.getConfermClick();
                    }
            }
            // 0x1a = oldpayPwd (0x2) + viewModel + full.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldpayPwd
                        viewModelOldpayPwd = viewModel.getOldpayPwd();
                    }
                    updateRegistration(1, viewModelOldpayPwd);
                    if (viewModelOldpayPwd != null) {
                        // read viewModel.oldpayPwd.get()
                        viewModelOldpayPwdJavaLangObjectNullViewModelOldpayPwdGet = viewModelOldpayPwd.get();
                    }
            }
            // 0x1c = repaynewPwd (0x4) + viewModel + full.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repaynewPwd
                        viewModelRepaynewPwd = viewModel.getRepaynewPwd();
                    }
                    updateRegistration(2, viewModelRepaynewPwd);
                    if (viewModelRepaynewPwd != null) {
                        // read viewModel.repaynewPwd.get()
                        viewModelRepaynewPwdJavaLangObjectNullViewModelRepaynewPwdGet = viewModelRepaynewPwd.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // A null value arrives here when there is no model or field, and setText then leaves
            // the view's text empty.
            TextViewBindingAdapter.setText(this.newPwdEdit, viewModelNewpayPwdJavaLangObjectNullViewModelNewpayPwdGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Watchers are attached only on a full pass (0x10), not on a model change, because the
            // listeners read mViewModel at event time.
            TextViewBindingAdapter.setTextWatcher(this.newPwdEdit, null, null, null, newPwdListener);
            TextViewBindingAdapter.setTextWatcher(this.oldPwdEdit, null, null, null, oldPwdListener);
            TextViewBindingAdapter.setTextWatcher(this.repeatPwdEdit, null, null, null, repeatPwdListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The toolbar binding receives the same model whenever the model reference changes.
            mboundView1.setViewModel(viewModel);
            // Binds confirmButton to the model's confermClick command through ClickBinder; the
            // command is null when there is no model.
            ClickBinder.bindClick(this.confirmButton, viewModelConfermClick, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.oldPwdEdit, viewModelOldpayPwdJavaLangObjectNullViewModelOldpayPwdGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.repeatPwdEdit, viewModelRepaynewPwdJavaLangObjectNullViewModelRepaynewPwdGet);
        }
        // Runs the toolbar binding's own pending bindings after this binding has updated its
        // views.
        executeBindingsOn(this.mboundView1);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newpayPwd
        flag 1 (0x2L): viewModel.oldpayPwd
        flag 2 (0x4L): viewModel.repaynewPwd
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
