/*
 * Keeps the feedback form in two-way step with a FeedBackViewModel. The contact phone and content
 * are pushed from observable fields into two EditTexts, and text watchers write the user's typing
 * back into those same fields. Input length and image size are shown read-only, and the confirm
 * button runs the model's command. A change in any of the four observed fields, or a new model,
 * sets bits in mDirtyFlags, and executeBindings then updates only the views those bits cover
 * before binding the included toolbar.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickBinder;
import app.command.Command;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.mine.feedback.FeedBackViewModel;

/**
 * contentEdit and photoList come from FeedBackBinding; mViewModel is assigned here and read by
 * both text listeners.
 */
public class FeedBackBindingImpl extends FeedBackBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Only the photo list is found by ID, in slot 7; slots 0–5 are found by tag and slot 6 is
        // the included toolbar.
        sViewsWithIds.put(R.id.photoListView, 7);
    }
    public final LayoutToolbarBinding layoutToolbar;
    public final LinearLayout rootLayout;
    public final TextView inputLengthText;
    public final EditText phoneEdit;
    public final TextView imageSizeText;
    public final Button confirmButton;
    // Writes the edited content text back to viewModel.feedBackContent
    public InverseBindingListener contentEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contentEdit);
            FeedBackViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelFeedBackContent = viewModel.getFeedBackContent();
                if (viewModelFeedBackContent != null) {
                    viewModelFeedBackContent.set(callbackArg_0);
                }
            }
        }
    };
    // Writes the edited phone text back to viewModel.conactionPhone
    public InverseBindingListener phoneEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            FeedBackViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelConactionPhone = viewModel.getConactionPhone();
                if (viewModelConactionPhone != null) {
                    viewModelConactionPhone.set(callbackArg_0);
                }
            }
        }
    };

    public FeedBackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches observable slots 0–3 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (EditText) bindings[1]
            , (RecyclerView) bindings[7]
            );
        // contentEdit is stored by the superclass, so its tag is cleared here together with the
        // tags of the other views.
        this.contentEdit.setTag(null);
        this.layoutToolbar = (LayoutToolbarBinding) bindings[6];
        setContainedBinding(this.layoutToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputLengthText = (TextView) bindings[2];
        this.inputLengthText.setTag(null);
        this.phoneEdit = (EditText) bindings[3];
        this.phoneEdit.setTag(null);
        this.imageSizeText = (TextView) bindings[4];
        this.imageSizeText.setTag(null);
        this.confirmButton = (Button) bindings[5];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass reads every field and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask in executeBindings and is the only bit that installs
                // the text watchers, so they are attached only through this method.
                mDirtyFlags = 0x20L;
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
        // Only variable id 7 is taken, as the view model; other ids return false and change
        // nothing.
        if (7 == variableId) {
            setViewModel((FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(FeedBackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order differs from the view order: 0 phone, 1 input length, 2 image size, 3
        // content; it must match the updateRegistration indexes in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConactionPhone((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelInputLength((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelImageSize((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelFeedBackContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelConactionPhone(ObservableField<String> ViewModelConactionPhone, int fieldId) {
        // Only fieldId 0 marks a bit; other ids return false, and the three handlers below follow
        // the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInputLength(ObservableField<String> ViewModelInputLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelImageSize(ObservableField<String> ViewModelImageSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFeedBackContent(ObservableField<String> ViewModelFeedBackContent, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during binding set fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Command viewModelConfirm = null;
        ObservableField<String> viewModelConactionPhone = null;
        String viewModelConactionPhoneGet = null;
        String viewModelInputLengthGet = null;
        String viewModelImageSizeGet = null;
        String viewModelFeedBackContentGet = null;
        ObservableField<String> viewModelImageSize = null;
        ObservableField<String> viewModelInputLength = null;
        ObservableField<String> viewModelFeedBackContent = null;
        FeedBackViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The confirm command stays null unless 0x30 is set, but its click setter below tests
            // the same mask, so that null is never applied.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        viewModelConfirm = viewModel.getConfirm();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        viewModelConactionPhone = viewModel.getConactionPhone();
                    }
                    updateRegistration(0, viewModelConactionPhone);


                    if (viewModelConactionPhone != null) {
                        viewModelConactionPhoneGet = viewModelConactionPhone.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        viewModelInputLength = viewModel.getInputLenth();
                    }
                    updateRegistration(1, viewModelInputLength);


                    if (viewModelInputLength != null) {
                        viewModelInputLengthGet = viewModelInputLength.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        viewModelImageSize = viewModel.getImageSize();
                    }
                    updateRegistration(2, viewModelImageSize);


                    if (viewModelImageSize != null) {
                        viewModelImageSizeGet = viewModelImageSize.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        viewModelFeedBackContent = viewModel.getFeedBackContent();
                    }
                    updateRegistration(3, viewModelFeedBackContent);


                    if (viewModelFeedBackContent != null) {
                        viewModelFeedBackContentGet = viewModelFeedBackContent.get();
                    }
            }
        }
        // Content is written back into the EditText after every content change, including the
        // changes made by the watcher's own set call.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.contentEdit, viewModelFeedBackContentGet);
        }
        // A new model alone (0x10) keeps the existing watchers; they read mViewModel when called,
        // so they already write to the new model.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.contentEdit, (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , contentEditTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , phoneEditTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutToolbar.setViewModel(viewModel);
            ClickBinder.bindClick(this.confirmButton, viewModelConfirm, false);
        }
        // Example: a change to the input length field gives a snapshot of 0x2, and only
        // inputLengthText is updated.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.inputLengthText, viewModelInputLengthGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, viewModelConactionPhoneGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.imageSizeText, viewModelImageSizeGet);
        }
        // Runs the toolbar's pending bindings in this pass, after its view model was set above.
        executeBindingsOn(layoutToolbar);
    }
    /* dirty flag bits:
        0x1: viewModel.conactionPhone, 0x2: viewModel.inputLenth, 0x4: viewModel.imageSize,
        0x8: viewModel.feedBackContent, 0x10: viewModel, 0x20: rebind everything */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
