/*
 * Binds an identity-certification form to a CertUserViewModel in both directions. The realName and
 * identity observables fill two edit texts and typed text is written back through two
 * InverseBindingListeners. Three more observable strings go to ImageBinder for the front, back and
 * hand images, and four click commands go to those images and the submit button. Setters and field
 * callbacks OR one bit each into mDirtyFlags; executeBindings takes and clears the bits and
 * re-reads only the fields whose bit, or the view-model or full-rebind bit, is set.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.command.Command;
import app.binding.ImageBinder;
import app.click.ClickBinder;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.user.cert.CertUserViewModel;

public class CertUserBindingImpl extends CertUserBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root, two edit texts, three images, the submit button and, at slot 7,
        // the toolbar included under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0, new String[] {"layout_toolbar"}, new int[] {7}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final EditText realNameEdit;
    @NonNull
    public final EditText identityEdit;
    @NonNull
    public final ImageView frontImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView handImage;
    @NonNull
    public final Button submitButton;

    public CertUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CertUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, one per field registered in executeBindings: 0 realName, 1
        // identityCardBack, 2 identityCardHand, 3 identity, 4 identityCardFront.
        super(bindingComponent, root, 5
            );
        this.toolbar = (LayoutToolbarBinding) bindings[7];
        setContainedBinding(this.toolbar);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.realNameEdit = (EditText) bindings[1];
        this.realNameEdit.setTag(null);
        this.identityEdit = (EditText) bindings[2];
        this.identityEdit.setTag(null);
        this.frontImage = (ImageView) bindings[3];
        this.frontImage.setTag(null);
        this.backImage = (ImageView) bindings[4];
        this.backImage.setTag(null);
        this.handImage = (ImageView) bindings[5];
        this.handImage.setTag(null);
        this.submitButton = (Button) bindings[6];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // 0x1: realName, 0x2: identityCardBack, 0x4: identityCardHand, 0x8: identity,
    // 0x10: identityCardFront, 0x20: viewModel, 0x40: full rebind
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is in every mask tested in executeBindings and is the only bit that installs
            // the text watchers, so they are attached at construction and after each
            // invalidateAll.
            mDirtyFlags = 0x40L;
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
            setViewModel((CertUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CertUserViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every field mask, so a new view model re-reads all five fields and four
            // commands and moves all five listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n in mDirtyFlags; e.g. slot 3 (identity) sets 0x8 and slot 4
        // (identityCardFront) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeRealName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIdentityCardBack((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeIdentityCardHand((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeIdentity((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeIdentityCardFront((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRealName(ObservableField<String> RealName, int fieldId) {
        // Field id 0 is the whole-value change ObservableField reports from set; returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIdentityCardBack(ObservableField<String> IdentityCardBack, int fieldId) {
        // Bit 0x2 reaches only the back image, through mask 0x62.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIdentityCardHand(ObservableField<String> IdentityCardHand, int fieldId) {
        // Bit 0x4 reaches only the hand image, through mask 0x64.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIdentity(ObservableField<String> Identity, int fieldId) {
        // Bit 0x8 re-reads identity and resets identityEdit through mask 0x68; it is also raised
        // after identityWatcher writes typed text back.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIdentityCardFront(ObservableField<String> IdentityCardFront, int fieldId) {
        // Bit 0x10 reloads only the front image, through mask 0x70.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass, including those
        // from the watchers, schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String realNameGet = null;
        ObservableField<String> identityCardHand = null;
        ObservableField<String> viewModelRealName = null;
        String identityCardFrontGet = null;
        String identityCardHandGet = null;
        CertUserViewModel viewModel = this.viewModel;
        ObservableField<String> identity = null;
        String identityGet = null;
        Command viewModelSelCardBackClick = null;
        String identityCardBackGet = null;
        ObservableField<String> identityCardBack = null;
        Command viewModelSelCardHandClick = null;
        Command viewModelSubmitClick = null;
        ObservableField<String> identityCardFront = null;
        Command viewModelSelCardFrontClick = null;

        // 0x7f is any of the five fields, the view model or a full rebind; each block below tests
        // one field bit plus 0x60, so a realName change (0x1) skips the other four reads.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.realName
                            viewModelRealName = viewModel.getRealName();
                        }
                        updateRegistration(0, viewModelRealName);


                        if (viewModelRealName != null) {
                            // read viewModel.realName.get()
                            realNameGet = viewModelRealName.get();
                        }
            }
            // Commands are not observable, so they are re-read only when the view model changes or
            // everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.selCardHandClick
                            viewModelSelCardHandClick = viewModel.getSelCardHandClick();
                            // read viewModel.selCardFrontClick
                            viewModelSelCardFrontClick = viewModel.getSelCardFrontClick();
                            // read viewModel.selCardBackClick
                            viewModelSelCardBackClick = viewModel.getSelCardBackClick();
                            // read viewModel.submitClick
                            viewModelSubmitClick = viewModel.getSubmitClick();
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.identityCardBack
                            identityCardBack = viewModel.getIdentityCardBack();
                        }
                        // Each registration keeps a listener only on the field object the current
                        // view model returns; replacing the view model moves all five.
                        updateRegistration(1, identityCardBack);


                        if (identityCardBack != null) {
                            // read viewModel.identityCardBack.get()
                            identityCardBackGet = identityCardBack.get();
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.identityCardHand
                            identityCardHand = viewModel.getIdentityCardHand();
                        }
                        updateRegistration(2, identityCardHand);


                        if (identityCardHand != null) {
                            // read viewModel.identityCardHand.get()
                            identityCardHandGet = identityCardHand.get();
                        }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.identity
                            identity = viewModel.getIdentity();
                        }
                        updateRegistration(3, identity);


                        if (identity != null) {
                            // read viewModel.identity.get()
                            identityGet = identity.get();
                        }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.identityCardFront
                            identityCardFront = viewModel.getIdentityCardFront();
                        }
                        updateRegistration(4, identityCardFront);


                        if (identityCardFront != null) {
                            // read viewModel.identityCardFront.get()
                            identityCardFrontGet = identityCardFront.get();
                        }
            }
        }
        // Toolbar and click bindings share mask 0x60; with a null view model all four views get
        // null commands.
        if ((dirtyFlags & 0x60L) != 0) {
            this.toolbar.setViewModel(viewModel);
            ClickBinder.bindClick(this.frontImage, viewModelSelCardFrontClick, false);
            ClickBinder.bindClick(this.backImage, viewModelSelCardBackClick, false);
            ClickBinder.bindClick(this.handImage, viewModelSelCardHandClick, false);
            ClickBinder.bindClick(this.submitButton, viewModelSubmitClick, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // After typing, the watcher sets realName to the text already shown, and
            // TextViewBindingAdapter.setText returns without touching the view when the text is
            // unchanged, so the cursor stays put and no loop starts.
            TextViewBindingAdapter.setText(this.realNameEdit, realNameGet);
        }
        // Watchers read this.viewModel at each edit, so they are attached only on a full rebind
        // and need no reattaching when the view model is replaced.
        if ((dirtyFlags & 0x40L) != 0) {
            // two-way binding: push edited text back into the view model
            TextViewBindingAdapter.setTextWatcher(this.realNameEdit, null, null, null, realNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.identityEdit, null, null, null, identityWatcher);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.identityEdit, identityGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Each image is passed its string even when it is null, so clearing a field in the
            // view model reaches the view too.
            ImageBinder.loadImage(frontImage, identityCardFrontGet, 0);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ImageBinder.loadImage(backImage, identityCardBackGet, 0);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ImageBinder.loadImage(handImage, identityCardHandGet, 0);
        }
        // Flushes the included toolbar's pending bindings at the end of each pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    /**
     * Writes realNameEdit's text into viewModel.realName on each change; with no view model or a
     * null field the text is dropped, otherwise the set raises bit 0x1 for the next pass.
     */
    public InverseBindingListener realNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.realName.set(text of realNameEdit)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(realNameEdit);

            ObservableField<String> viewModelRealName = null;
            CertUserViewModel viewModel = CertUserBindingImpl.this.viewModel;
            boolean viewModelRealNameJavaLangBooleanFalse = false;

            if (viewModel != null) {
                viewModelRealName = viewModel.getRealName();
                viewModelRealNameJavaLangBooleanFalse = (viewModelRealName) != (null);
                if (viewModelRealNameJavaLangBooleanFalse) {
                    viewModelRealName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for identityEdit into viewModel.identity, whose set raises bit 0x8.
     */
    public InverseBindingListener identityWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.identity.set(text of identityEdit)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(identityEdit);

            ObservableField<String> viewModelIdentity = null;
            CertUserViewModel viewModel = CertUserBindingImpl.this.viewModel;
            boolean viewModelIdentityJavaLangBooleanFalse = false;

            if (viewModel != null) {
                viewModelIdentity = viewModel.getIdentity();
                viewModelIdentityJavaLangBooleanFalse = (viewModelIdentity) != (null);
                if (viewModelIdentityJavaLangBooleanFalse) {
                    viewModelIdentity.set(callbackArg_0);
                }
            }
        }
    };
}
