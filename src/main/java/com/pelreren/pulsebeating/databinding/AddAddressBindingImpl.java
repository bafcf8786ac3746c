/*
 * Two-way binds the address form to an AddAddressViewModel. The name, mobile, address and area
 * text and the default checkbox are pushed from observable fields into the views, and edits in the
 * three text boxes and the checkbox are written back through InverseBindingListener fields. The id
 * field decides which command the save button runs, and a select-city command is attached to a
 * row. Dirty bits 1, 2, 4, 8, 16 and 32 stand for the id, mobile, default, addr, name and area
 * observables, 64 for a new view model and 128 for a full invalidation; executeBindings redoes
 * only the parts whose bits are set, then runs the toolbar.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.command.Command;
import app.click.ClickBinder;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.mine.addr.AddAddressViewModel;

public class AddAddressBindingImpl extends AddAddressBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 to 8 are this layout's views, and 9 is the included toolbar placed under
        // the root view.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]
                        {"layout_toolbar"},
                new int[]
                        {9},
                new int[]
                        {R.layout.layout_toolbar}
        );
        sViewsWithIds = null;
    }

    public final LinearLayout contentLayout;

    public final LinearLayout areaLayout;

    public final EditText nameEdit;

    public final EditText mobileEdit;

    public final LinearLayout mobileLayout;

    public final TextView areaText;

    public final EditText addrEdit;

    public final CheckBox defaultCheck;

    public final Button saveButton;

    public final LayoutToolbarBinding toolbar;

    /**
     * Field initializers run right after super(...) returns, so this value and the four listener
     * fields below exist before the constructor body calls invalidateAll, which then narrows the
     * flags to bit 128.
     */
    public long mDirtyFlags = -1L;

    public AddAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public AddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, one for each field registered in executeBindings, from 0 (id) to 5
        // (area).
        super(bindingComponent, root, 6);
        this.toolbar = (LayoutToolbarBinding) bindings[9];
        setContainedBinding(this.toolbar);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.areaLayout = (LinearLayout) bindings[1];
        this.areaLayout.setTag(null);
        this.nameEdit = (EditText) bindings[2];
        this.nameEdit.setTag(null);
        this.mobileEdit = (EditText) bindings[3];
        this.mobileEdit.setTag(null);
        this.mobileLayout = (LinearLayout) bindings[4];
        this.mobileLayout.setTag(null);
        this.areaText = (TextView) bindings[5];
        this.areaText.setTag(null);
        this.addrEdit = (EditText) bindings[6];
        this.addrEdit.setTag(null);
        this.defaultCheck = (CheckBox) bindings[7];
        this.defaultCheck.setTag(null);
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

        if (toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Bit 128 lies in every mask below, and it is the only bit that attaches the text
            // watchers and the checkbox listener, so the first pass needs it.
            mDirtyFlags = 128;
        }

        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((AddAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AddAddressViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 64 reruns every value and command binding, but not the listener setup behind
            // mask 128.
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(7);

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int id) {

        // Cases follow the slot numbers given to updateRegistration: 0 id, 1 mobile, 2 default, 3
        // addr, 4 name, 5 area.
        switch (localFieldId) {
            case 0:
                return onChangeId((ObservableField<Integer>) object, id);
            case 1:
                return onChangeMobile((ObservableField<String>) object, id);
            case 2:
                return onChangeDefault((ObservableBoolean) object, id);
            case 3:
                return onChangeAddr((ObservableField<String>) object, id);
            case 4:
                return onChangeName((ObservableField<String>) object, id);
            case 5:
                return onChangeArea((ObservableField<String>) object, id);
        }
        return false;
    }

    /**
     * Here id is the changed observable and id_ is the property id; only property id 0 marks bit
     * 1.
     */
    public final boolean onChangeId(ObservableField<Integer> id, int id_) {

        if (id_ == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMobile(ObservableField<String> mobile, int id) {

        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDefault(ObservableBoolean default_, int id) {

        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAddr(ObservableField<String> addr, int id) {

        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeName(ObservableField<String> name, int id) {

        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeArea(ObservableField<String> area, int id) {

        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer idGet = null;
        java.lang.String mobileEditAndroidTextString = null;
        boolean idGetBindingAdapterIntValueMinus1101 = false;
        java.lang.String addrEditAndroidTextString = null;
        Command saveButtonBindClickEditClickSaveClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> id = null;
        Command areaLayoutBindClickSelectCityClick = null;
        java.lang.String nameEditAndroidTextString = null;
        java.lang.String areaTextString = null;
        AddAddressViewModel viewModel = this.viewModel;
        boolean defaultGetValue = false;

        // 255 covers bits 1 through 128, so any recorded change enters this block; each inner mask
        // is one field bit plus 64 and 128.
        if ((dirtyFlags & 255L) != 0) {


            // Mask 193 is 1 + 64 + 128: the id is re-read on an id change, a new view model or a
            // full invalidation.
            if ((dirtyFlags & 193L) != 0) {
                if (viewModel != null) {
                    id = viewModel.getId();
                }

                updateRegistration(0, id);

                // With no view model or an unset field, idGet stays null, and safeUnbox turns it
                // into 0, so the form is treated as an existing address and takes bit 256.
                if (id != null) {
                    idGet = id.get();
                }

                // An id of -1 marks a new address, which the button saves instead of editing.
                idGetBindingAdapterIntValueMinus1101 = ViewDataBinding.safeUnbox(idGet) == -1;
                if ((dirtyFlags & 193L) != 0) {
                    if (idGetBindingAdapterIntValueMinus1101) {
                        // Bit 512 (id is -1) or bit 256 (any other id) goes into the local copy so
                        // that the blocks below fetch just one of the two commands. For example,
                        // id = -1 gives 512 and getSaveClick; id = 12 gives 256 and getEditClick.
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
            }
            if ((dirtyFlags & 194L) != 0) {

                androidx.databinding.ObservableField<java.lang.String> mobile = null;
                if (viewModel != null) {
                    mobile = viewModel.getMobile();
                }

                updateRegistration(1, mobile);

                if (mobile != null) {
                    mobileEditAndroidTextString = mobile.get();
                }
            }
            // Mask 192: this command depends only on the view model reference.
            if ((dirtyFlags & 192L) != 0) {
                if (viewModel != null) {
                    areaLayoutBindClickSelectCityClick = viewModel.getSelectCityClick();
                }
            }
            if ((dirtyFlags & 196L) != 0) {

                androidx.databinding.ObservableBoolean isDefault = null;
                if (viewModel != null) {
                    isDefault = viewModel.isDefault();
                }

                updateRegistration(2, isDefault);

                if (isDefault != null) {
                    defaultGetValue = isDefault.get();
                }
            }
            if ((dirtyFlags & 200L) != 0) {

                androidx.databinding.ObservableField<java.lang.String> addrEditAndroidTextString_1 = null;
                if (viewModel != null) {
                    addrEditAndroidTextString_1 = viewModel.getAddr();
                }
                updateRegistration(3, addrEditAndroidTextString_1);

                if (addrEditAndroidTextString_1 != null) {

                    addrEditAndroidTextString = addrEditAndroidTextString_1.get();
                }
            }
            if ((dirtyFlags & 208L) != 0) {

                androidx.databinding.ObservableField<java.lang.String> nameEditAndroidTextString_1 = null;
                if (viewModel != null) {
                    nameEditAndroidTextString_1 = viewModel.getName();
                }
                updateRegistration(4, nameEditAndroidTextString_1);

                if (nameEditAndroidTextString_1 != null) {

                    nameEditAndroidTextString = nameEditAndroidTextString_1.get();
                }
            }
            if ((dirtyFlags & 224L) != 0) {

                androidx.databinding.ObservableField<java.lang.String> areaText_1 = null;
                if (viewModel != null) {
                    areaText_1 = viewModel.getArea();
                }

                updateRegistration(5, areaText_1);

                if (areaText_1 != null) {
                    areaTextString = areaText_1.get();
                }
            }
        }
        // Both blocks write the same local, but at most one of bits 256 and 512 is set in a pass,
        // so neither command overwrites the other.
        if ((dirtyFlags & 256L) != 0) {
            if (viewModel != null) {
                saveButtonBindClickEditClickSaveClick = viewModel.getEditClick();
            }
        }
        if ((dirtyFlags & 512L) != 0) {
            if (viewModel != null) {
                saveButtonBindClickEditClickSaveClick = viewModel.getSaveClick();
            }
        }
        // The toolbar's view model and the select-city command change only with the view model
        // reference (mask 192).
        if ((dirtyFlags & 192L) != 0) {
            this.toolbar.setViewModel(viewModel);

            ClickBinder.bindClick(this.mobileLayout, areaLayoutBindClickSelectCityClick, false);
        }
        if ((dirtyFlags & 208L) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, nameEditAndroidTextString);
        }
        // Listeners are attached only on bit 128, so a new view model keeps the same listener
        // objects; each one reads AddAddressBindingImpl.this.viewModel when it fires, so it writes
        // into whichever view model is current.
        if ((dirtyFlags & 128L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, this.nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mobileEdit, null, null, null, this.mobileWatcher);
            TextViewBindingAdapter.setTextWatcher(this.addrEdit, null, null, null, this.addrWatcher);
            CompoundButtonBindingAdapter.setListeners(this.defaultCheck, null, this.defaultCheckListener);
        }
        if ((dirtyFlags & 194L) != 0) {
            // A watcher writing a field raises onFieldChange and a rebind of that view; the
            // library's setText returns early when the text is unchanged, which ends the round
            // trip.
            TextViewBindingAdapter.setText(this.mobileEdit, mobileEditAndroidTextString);
        }
        if ((dirtyFlags & 224L) != 0) {
            TextViewBindingAdapter.setText(this.areaText, areaTextString);
        }
        if ((dirtyFlags & 200L) != 0) {
            TextViewBindingAdapter.setText(this.addrEdit, addrEditAndroidTextString);
        }
        if ((dirtyFlags & 196L) != 0) {
            // The library's setChecked leaves the box alone when it already has this state, so a
            // value just written back by defaultCheckListener does not toggle it again.
            CompoundButtonBindingAdapter.setChecked(this.defaultCheck, defaultGetValue);
        }
        // The button's command is rebound on mask 193, using the command that bit 256 or 512
        // picked above.
        if ((dirtyFlags & 193L) != 0) {
            ClickBinder.bindClick(this.saveButton, saveButtonBindClickEditClickSaveClick, false);
        }

        // The toolbar binds last, with the view model handed to it above.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    /**
     * Runs after the name box's text changes and copies that text into getName(); with no view
     * model or a null field, nothing is stored and the box holds text the model does not have.
     */
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {

            java.lang.String androidTextString = TextViewBindingAdapter.getTextString(nameEdit);

            AddAddressViewModel viewModel = AddAddressBindingImpl.this.viewModel;

            if ((viewModel != null ? true : false)) {

                ObservableField<java.lang.String> name = viewModel.getName();

                if ((name != null ? true : false)) {
                    name.set(androidTextString);
                }
            }
        }
    };

    /**
     * Copies the mobile box into getMobile(); the set raises bit 2, and the rebind writes back the
     * same text, which setText skips.
     */
    public InverseBindingListener mobileWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {

            java.lang.String androidTextString = TextViewBindingAdapter.getTextString(mobileEdit);

            AddAddressViewModel viewModel = AddAddressBindingImpl.this.viewModel;

            if ((viewModel != null ? true : false)) {

                ObservableField<java.lang.String> mobile = viewModel.getMobile();

                if ((mobile != null ? true : false)) {
                    mobile.set(androidTextString);
                }
            }
        }
    };

    /**
     * Copies the address box into getAddr(); a null view model or field means no write.
     */
    public InverseBindingListener addrWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {

            java.lang.String androidTextString = TextViewBindingAdapter.getTextString(addrEdit);

            AddAddressViewModel viewModel = AddAddressBindingImpl.this.viewModel;

            if ((viewModel != null ? true : false)) {

                ObservableField<java.lang.String> addr = viewModel.getAddr();

                if ((addr != null ? true : false)) {
                    addr.set(androidTextString);
                }
            }
        }
    };

    /**
     * Reads the checkbox state after a toggle and stores it in isDefault(); the bit-4 rebind that
     * follows calls setChecked with the same value.
     */
    public InverseBindingListener defaultCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            boolean defaultCheckCheck = defaultCheck.isChecked();

            AddAddressViewModel viewModel = AddAddressBindingImpl.this.viewModel;

            if ((viewModel != null ? true : false)) {

                ObservableBoolean default_ = viewModel.isDefault();

                if ((default_ != null ? true : false)) {
                    default_.set(defaultCheckCheck);
                }
            }
        }
    };
}
