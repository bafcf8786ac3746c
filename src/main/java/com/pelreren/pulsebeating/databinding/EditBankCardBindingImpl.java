/*
 * Binds a bank card form to an EditBankCardViewModel in both directions. The form has EditTexts
 * for cardNum, openUserName and openSubBankName, a bank chooser, a save button and an included
 * toolbar. Each of six observable fields in the view model gets a listener slot and a dirty bit,
 * so a change to one refreshes only the views it feeds. Text typed into the three EditTexts flows
 * back through the InverseBindingListener fields into the matching ObservableFields, which then
 * flag a rebind. The alipay flag swaps the account label and hint and hides or shows two views.
 * The inputModel flag switches between an editable form whose button adds and a locked form whose
 * button deletes.
 */
package com.pelreren.pulsebeating.databinding;

import app.click.ClickBinder;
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

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.user.manager.bank.EditBankCardViewModel;

public class EditBankCardBindingImpl extends EditBankCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots, all found by tag and none by id: root 0, openUserNameEdit 1, openBankNameView
        // 2, alipayGroup 3, openSubBankNameEdit 4, divider 5, accountLabel 6, cardNumEdit 7,
        // saveButton 8 and the included toolbar 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{9}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    public final LinearLayout rootLayout;
    public final EditText openUserNameEdit;
    public final TextView openBankNameView;
    public final LinearLayout alipayGroup;
    public final EditText openSubBankNameEdit;
    public final View divider;
    public final TextView accountLabel;
    public final Button saveButton;
    public final LayoutToolbarBinding toolbar;
    /**
     * Bits 0x01 to 0x20 match listener slots 0 to 5 (openBankName, cardNum, alipay, inputModel,
     * openUserName, openSubBankName). Bit 0x40 means a new view model and 0x80 a full
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    /**
     * Copies the current text of cardNumEdit into the view model's cardNum field; with no view
     * model or no field, the text is dropped. Setting the field fires onChangeCardNum, and the
     * next pass writes the same text back. TextViewBindingAdapter.setText skips that write when
     * the text already matches.
     */
    public InverseBindingListener cardNumWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String cardNumGet = TextViewBindingAdapter.getTextString(cardNumEdit);
            EditBankCardViewModel viewModel = EditBankCardBindingImpl.this.viewModel;
            boolean cond = false;
            ObservableField<String> cardNum = null;
            if (viewModel != null) {
                cardNum = viewModel.getCardNum();
                cond = true;
            } else {
                cond = false;
            }
            if (cond) {
                if (cardNum != null) {
                    cardNum.set(cardNumGet);
                }
            }
        }
    };
    /**
     * Same as cardNumWatcher, but copies from openUserNameEdit into openUserName.
     */
    public InverseBindingListener openUserNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String openUserNameGet = TextViewBindingAdapter.getTextString(openUserNameEdit);
            EditBankCardViewModel viewModel = EditBankCardBindingImpl.this.viewModel;
            boolean cond = false;
            ObservableField<String> openUserName = null;
            if (viewModel != null) {
                openUserName = viewModel.getOpenUserName();
                cond = true;
            } else {
                cond = false;
            }
            if (cond) {
                if (openUserName != null) {
                    openUserName.set(openUserNameGet);
                }
            }
        }
    };
    /**
     * Same pattern, copying from openSubBankNameEdit into openSubBankName.
     */
    public InverseBindingListener openSubBankNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String openSubBankNameGet = TextViewBindingAdapter.getTextString(openSubBankNameEdit);
            EditBankCardViewModel viewModel = EditBankCardBindingImpl.this.viewModel;
            boolean cond = false;
            ObservableField<String> openSubBankName = null;
            if (viewModel != null) {
                openSubBankName = viewModel.getOpenSubBankName();
                cond = true;
            } else {
                cond = false;
            }
            if (cond) {
                if (openSubBankName != null) {
                    openSubBankName.set(openSubBankNameGet);
                }
            }
        }
    };

    public EditBankCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public EditBankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots, one per observed ObservableField or ObservableBoolean.
        // cardNumEdit comes from slot 7 and is stored by the parent class.
        super(bindingComponent, root, 6
                , (EditText) bindings[7]
        );
        // Each view's tag is cleared once the view is stored. cardNumEdit was stored by the
        // parent, so its tag is cleared here, before the others.
        this.cardNumEdit.setTag(null);
        this.toolbar = (LayoutToolbarBinding) bindings[9];
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.openUserNameEdit = (EditText) bindings[1];
        this.openUserNameEdit.setTag(null);
        this.openBankNameView = (TextView) bindings[2];
        this.openBankNameView.setTag(null);
        this.alipayGroup = (LinearLayout) bindings[3];
        this.alipayGroup.setTag(null);
        this.openSubBankNameEdit = (EditText) bindings[4];
        this.openSubBankNameEdit.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.accountLabel = (TextView) bindings[6];
        this.accountLabel.setTag(null);
        this.saveButton = (Button) bindings[8];
        this.saveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x80, which every mask tested against the stored flags includes. The
            // next pass therefore reads all fields again and also attaches the text watchers.
            mDirtyFlags = 0x80L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOpenBankName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeCardNum((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeAlipay((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeInputModel((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeOpenUserName((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeOpenSubBankName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Only variable id 7 is accepted and it goes to setViewModel. Any other id returns false,
        // so the caller knows it was not applied.
        if (7 == variableId) {
            setViewModel((EditBankCardViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(EditBankCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is in every field mask, so a new view model makes each field be fetched and
            // registered again. The text watchers, which are gated on 0x80 alone, stay as they
            // are.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public final boolean onChangeOpenBankName(ObservableField<String> openBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCardNum(ObservableField<String> cardNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAlipay(ObservableBoolean alipay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeInputModel(ObservableBoolean inputModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOpenUserName(ObservableField<String> openUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOpenSubBankName(ObservableField<String> openSubBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A field change that arrives during the
        // pass then sets a bit for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<String> openBankName = null;
        String openBankNameGet = null;
        String cardNumGet = null;
        boolean alipayGet = false;
        boolean inputModelGet = false;
        Command chooseBankClick = null;
        ObservableField<String> openUserName = null;
        String openUserNameGet = null;
        ObservableField<String> openSubBankName = null;
        String openSubBankNameGet = null;
        int alipayViewGone = 0;
        String accountLabelAlipayAcc = null;
        String cardNumAccountHint = null;
        ObservableField<String> cardNum = null;
        Command addBankCard = null;
        ObservableBoolean alipay = null;
        String saveButtonDeleteSave = null;
        ObservableBoolean inputModel = null;
        Command deleteBankCard = null;
        EditBankCardViewModel viewModel = this.viewModel;
        // Mask 255 matches any stored bit. Each inner mask pairs one field bit with 0x40 and 0x80.
        // For example, 194 = 0x80 | 0x40 | 0x02, so a cardNum change alone (0x02) refreshes only
        // cardNumEdit's text.
        if ((dirtyFlags & 255L) != 0) {
            if ((dirtyFlags & 193L) != 0) {
                if (viewModel != null) {
                    openBankName = viewModel.getOpenBankName();
                }
                // Moves listener slot 0 to the current field and drops the old one. With no view
                // model the slot is cleared and the view's text is set to null.
                updateRegistration(0, openBankName);
                if (openBankName != null) {
                    openBankNameGet = openBankName.get();
                }
            }
            if ((dirtyFlags & 194L) != 0) {
                if (viewModel != null) {
                    cardNum = viewModel.getCardNum();
                }
                updateRegistration(1, cardNum);
                if (cardNum != null) {
                    cardNumGet = cardNum.get();
                }
            }
            if ((dirtyFlags & 196L) != 0) {
                if (viewModel != null) {
                    alipay = viewModel.getAlipay();
                }
                updateRegistration(2, alipay);
                if (alipay != null) {
                    alipayGet = alipay.get();
                }
                if ((dirtyFlags & 196L) != 0) {
                    if (alipayGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE. When alipay is true, alipayGroup and the
                // divider are hidden and the label and hint use the account strings; otherwise
                // they use the card strings.
                alipayViewGone = alipayGet ? 8 : 0;
                accountLabelAlipayAcc = this.accountLabel.getResources().getString(alipayGet ? R.string.account : R.string.card);
                cardNumAccountHint = this.cardNumEdit.getResources().getString(alipayGet ? R.string.account_hint : R.string.card_hint);
            }
            if ((dirtyFlags & 200L) != 0) {
                if (viewModel != null) {
                    inputModel = viewModel.getInputModel();
                }
                updateRegistration(3, inputModel);
                if (inputModel != null) {
                    inputModelGet = inputModel.get();
                }
                // Records in the local flags which command the save button needs: 0x200 when
                // inputModel is true, 0x100 when it is false. These bits are read below so that
                // only that command is fetched.
                if ((dirtyFlags & 200L) != 0) {
                    if (inputModelGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                // A true inputModel labels the button save and a false one labels it delete. A
                // null inputModel reads as false.
                saveButtonDeleteSave = this.saveButton.getResources().getString(inputModelGet ? R.string.save : R.string.delete);
            }
            if ((dirtyFlags & 192L) != 0) {
                if (viewModel != null) {
                    chooseBankClick = viewModel.getChooseBank();
                }
            }
            if ((dirtyFlags & 208L) != 0) {
                if (viewModel != null) {
                    openUserName = viewModel.getOpenUserName();
                }
                updateRegistration(4, openUserName);
                if (openUserName != null) {
                    openUserNameGet = openUserName.get();
                }
            }
            if ((dirtyFlags & 224L) != 0) {
                if (viewModel != null) {
                    openSubBankName = viewModel.getOpenSubBankName();
                }
                updateRegistration(5, openSubBankName);
                if (openSubBankName != null) {
                    openSubBankNameGet = openSubBankName.get();
                }
            }
        }
        // 0x100 and 0x200 exist only in the local copy and are set just above. This command is
        // therefore fetched only after a pass in which inputModel came out false.
        if ((dirtyFlags & 256L) != 0) {
            if (viewModel != null) {
                deleteBankCard = viewModel.getDeleteBankCard();
            }
        }
        if ((dirtyFlags & 512L) != 0) {
            if (viewModel != null) {
                addBankCard = viewModel.getAddBankCard();
            }
        }
        // Trace: a false inputModel sets 0x100, so deleteBankCard is fetched and bound to the save
        // button. A true inputModel sets 0x200, and addBankCard is bound instead.
        Command cardNumSaveAddBankCard = null;
        if ((dirtyFlags & 200L) != 0) {
            if (inputModelGet) {
                cardNumSaveAddBankCard = addBankCard;
            } else {
                cardNumSaveAddBankCard = deleteBankCard;
            }
        }
        if ((dirtyFlags & 194L) != 0) {
            TextViewBindingAdapter.setText(this.cardNumEdit, cardNumGet);
        }
        // The three EditTexts can be edited only while inputModel is true.
        if ((dirtyFlags & 200L) != 0) {
            this.cardNumEdit.setEnabled(inputModelGet);
            this.openUserNameEdit.setEnabled(inputModelGet);
            this.openSubBankNameEdit.setEnabled(inputModelGet);
            TextViewBindingAdapter.setText(this.saveButton, saveButtonDeleteSave);
            ClickBinder.bindClick(this.saveButton, cardNumSaveAddBankCard, false);
        }
        if ((dirtyFlags & 196L) != 0) {
            this.cardNumEdit.setHint(cardNumAccountHint);
            this.alipayGroup.setVisibility(alipayViewGone);
            this.divider.setVisibility(alipayViewGone);
            TextViewBindingAdapter.setText(this.accountLabel, accountLabelAlipayAcc);
        }
        // Mask 128 is only the full-invalidation bit, so the three watchers are attached at
        // construction or after invalidateAll, not on every pass.
        if ((dirtyFlags & 128L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.cardNumEdit, null, null, null, cardNumWatcher);
            TextViewBindingAdapter.setTextWatcher(this.openUserNameEdit, null, null, null, openUserNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.openSubBankNameEdit, null, null, null, openSubBankNameWatcher);
        }
        // The toolbar and the bank chooser's click are refreshed only for a new view model or a
        // full invalidation.
        if ((dirtyFlags & 192L) != 0) {
            this.toolbar.setViewModel(viewModel);
            ClickBinder.bindClick(this.openBankNameView, chooseBankClick, false);
        }
        if ((dirtyFlags & 208L) != 0) {
            TextViewBindingAdapter.setText(this.openUserNameEdit, openUserNameGet);
        }
        if ((dirtyFlags & 193L) != 0) {
            TextViewBindingAdapter.setText(this.openBankNameView, openBankNameGet);
        }
        if ((dirtyFlags & 224L) != 0) {
            TextViewBindingAdapter.setText(this.openSubBankNameEdit, openSubBankNameGet);
        }
        // Runs the toolbar's pending bindings after its view model was set above.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
