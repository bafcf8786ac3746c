/*
 * Keeps a nickname editor in step with an EditNickNameModel: the EditText is bound both ways to
 * the model's editSting field, countText shows the model's inputStringLen field, and the model
 * itself is handed to the included toolbar binding. setModel and the callbacks for the two
 * observed fields each OR a bit into mDirtyFlags and ask for a rebind. executeBindings then takes
 * those bits, clears them and updates only the views whose bits were set, running the toolbar's
 * bindings last. Text the user types flows back into editSting through nickNameListener.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.user.edit.EditNickNameModel;

public class EditNickNameBindingImpl extends EditNickNameBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root at slot 0 includes layout_toolbar, whose binding lands in
        // slot 3. That leaves slot 1 for the EditText and slot 2 for countText, which is how the
        // constructor reads them.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {3}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout container;
    public final android.widget.TextView countText;
    public final com.pelreren.pulsebeating.databinding.LayoutToolbarBinding layoutToolbar;
    // listeners
    public InverseBindingListener nickNameListener = new InverseBindingListener() {
        // Runs on every text change once executeBindings has attached it in a full rebind. It
        // copies the EditText's text into viewModel.editSting, and drops the text when the model
        // or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.editSting.get()
            //         is viewModel.editSting.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(nickNameEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EditNickNameModel viewModel = EditNickNameBindingImpl.this.viewModel;
            // viewModel.editSting != null
            boolean viewModelEditStingJavaLangObjectNull = false;
            // viewModel.editSting
            ObservableField<java.lang.String> viewModelEditSting = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEditSting = viewModel.getEditSting();

                viewModelEditStingJavaLangObjectNull = (viewModelEditSting) != (null);
                if (viewModelEditStingJavaLangObjectNull) {




                    // The set fires onChangeEditSting, and the next pass writes the same string
                    // back; TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so typing is not disturbed.
                    viewModelEditSting.set(((java.lang.String) (text)));
                }
            }
        }
    };

    // property id cache
    private static final int PROPERTY_ID_VIEW_MODEL_EDIT_STING = 0;
    /**
     * Together with id 0 above, these are the slots used by updateRegistration and onFieldChange,
     * and the constructor declares 2 of them to the base class.
     */
    private static final int PROPERTY_ID_VIEW_MODEL_INPUT_STRING_LEN = 1;


    // dirty bits: 0x1 editSting, 0x2 inputStringLen, 0x4 model, 0x8 full rebind
    public long mDirtyFlags = -1L;

    public EditNickNameBindingImpl(final DataBindingComponent bindingCx, final View root) {
        // mapBindings walks the inflated tree into a 4-entry array, which the constructor below
        // unpacks.
        this(bindingCx, root, ViewDataBinding.mapBindings(bindingCx, root, 4, sIncludes, sViewsWithIds));
    }
    public EditNickNameBindingImpl(final DataBindingComponent bindingCx, final View root, final Object[] bindings) {
        super(bindingCx, root, 2
            , (android.widget.EditText) bindings[1]
            );
        this.nickNameEdit.setTag(null);
        this.layoutToolbar = (com.pelreren.pulsebeating.databinding.LayoutToolbarBinding) bindings[3];
        setContainedBinding(this.layoutToolbar);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.countText = (android.widget.TextView) bindings[2];
        this.countText.setTag(null);
        setRootTag(root);
        // Starting with a full rebind means the first executeBindings fills every view and
        // attaches the text watcher.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 falls inside every mask in
                // executeBindings (0xd, 0xe, 0xc, 0x8), so this bit alone refreshes everything.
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
        // Pending toolbar work counts too, since executeBindings runs the toolbar at its end.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id changes nothing and returns false.
        if (7 == variableId) {
            setModel((com.pelreren.pulsebeating.module.user.edit.EditNickNameModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.pelreren.pulsebeating.module.user.edit.EditNickNameModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // 0x4 makes the next pass re-register both fields on the new model and pass it to the
            // toolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for editSting, 1 for
        // inputStringLen; any other slot reports no change.
        switch (localFieldId) {
            case PROPERTY_ID_VIEW_MODEL_EDIT_STING: {
                return onChangeEditSting((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case PROPERTY_ID_VIEW_MODEL_INPUT_STRING_LEN: {
                return onChangeInputStringLen((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeEditSting(androidx.databinding.ObservableField<java.lang.String> ViewModelEditSting, int pId) {
        // Only field id 0, the id a whole-value set on an ObservableField reports, marks 0x1;
        // other ids return false.
        switch (pId) {
            case 0: {

                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                        }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeInputStringLen(androidx.databinding.ObservableField<java.lang.String> ViewModelInputStringLen, int pId) {
        switch (pId) {
            case 0: {

                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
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
            // Taking and zeroing the flags under the lock keeps bits set during this pass for the
            // next one instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelreren.pulsebeating.module.user.edit.EditNickNameModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditSting = null;
        java.lang.String viewModelEditStingGet = null;
        java.lang.String textViewAndroidStringViewModelInputStringLen = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputStringLen = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1 | 0x4 | 0x8. After setModel only 0x4 is set, and 0x4 & 0xd is
            // nonzero, so slot 0 is moved to the new model's field (or detached if it is null) and
            // its text is read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editSting
                        viewModelEditSting = viewModel.getEditSting();
                    }
                    updateRegistration(0, viewModelEditSting);


                    if (viewModelEditSting != null) {
                        // read viewModel.editSting.get()
                        viewModelEditStingGet = viewModelEditSting.get();
                    }
            }
            // Mask 0xe is 0x2 | 0x4 | 0x8, so an editSting change alone (0x1 & 0xe = 0) skips this
            // block and leaves countText as it is.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputStringLen
                        viewModelInputStringLen = viewModel.getInputStringLen();
                    }
                    updateRegistration(1, viewModelInputStringLen);


                    if (viewModelInputStringLen != null) {
                        // read viewModel.inputStringLen.get()
                        textViewAndroidStringViewModelInputStringLen = viewModelInputStringLen.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.nickNameEdit, viewModelEditStingGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only on a full rebind, which invalidateAll in the
            // constructor guarantees for the first pass.
            TextViewBindingAdapter.setTextWatcher(this.nickNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nickNameListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The toolbar needs only the model, so it is updated on 0x4 or 0x8 but not on field
            // changes.
            this.layoutToolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.countText, textViewAndroidStringViewModelInputStringLen);
        }
        ViewDataBinding.executeBindingsOn(layoutToolbar);
    }
}
