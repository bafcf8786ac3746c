/*
 * Keeps the views of an order-creation screen in step with an OrderCreateViewModel, and copies
 * text typed into editText back into the view model's fruitNum field. Observable fields from the
 * view model are registered in ten numbered slots. A change in any slot only sets a bit in
 * mDirtyFlags and asks for a rebind; executeBindings later reads the bits, fetches just the values
 * those bits cover, and writes them to the views. A new view model or a full invalidation sets a
 * bit that every mask below includes, so either one refreshes every view. A toolbar include
 * receives the same view model and is bound after this layout's own views.
 */
package com.pelreren.pulsebeating.databinding;

import app.click.ClickBinder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.command.Command;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.whse.fruit.order.create.OrderCreateViewModel;

/**
 * Views and view model come from the superclass; this class adds the dirty-bit bookkeeping and the
 * per-view update code.
 */
public class OrderBindingImpl extends OrderBinding  {

    /**
     * Shared by every instance and filled once in the static block, so it must be ready before the
     * first constructor call.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the number of slots in the bindings array that mapBindings fills, indices 0 to 13;
        // the constructor reads each of them.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The toolbar include sits inside the view at slot 0 and is placed at slot 13, which is
        // why the constructor casts bindings[13] to LayoutToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {13},
            new int[] {R.layout.layout_toolbar});
        // No view is looked up by id alone, so mapBindings gets null here.
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout mboundView0;
    /**
     * Binding of the included toolbar; invalidateAll, hasPendingBindings and executeBindings all
     * pass through to it.
     */
    public final LayoutToolbarBinding mboundView13;
    public final TextView fruitIntroText;
    public final TextView addressText;
    public final TextView calcWeightText;
    public final TextView confirmText;
    /**
     * mboundView1 to mboundView6 come from slots 2, 3, 6, 7, 8 and 9, so their numbers do not
     * match the slot they were read from.
     */
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final LinearLayout mboundView4;
    public final TextView mboundView5;
    public final LinearLayout mboundView6;
    // listeners
    public InverseBindingListener fruitNumBinding = new InverseBindingListener() {
        // Runs when the watcher installed in executeBindings sees editText change, and pushes the
        // new text into viewModel.fruitNum.
        @Override
        public void onChange() {
            // Inverse of viewModel.getFruitNum()
            //         is viewModel.getFruitNum().set(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // viewModel.getFruitNum() != null
            boolean viewModelFruitNumJavaLangObjectNull = false;
            // viewModel
            OrderCreateViewModel viewModel = OrderBindingImpl.this.viewModel;
            // viewModel.getFruitNum()
            ObservableField<java.lang.String> viewModelFruitNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The view model is read at call time, not captured, so a view model swapped in by
            // setViewModel receives later edits.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or a view model whose fruitNum is null, the typed text is
            // dropped and nothing else happens.
            if (viewModelJavaLangObjectNull) {


                viewModelFruitNum = viewModel.getFruitNum();

                viewModelFruitNumJavaLangObjectNull = (viewModelFruitNum) != (null);
                if (viewModelFruitNumJavaLangObjectNull) {




                    // This set fires slot 5, which marks bit 0x20 and leads back to setting
                    // editText from the same string on the next rebind.
                    viewModelFruitNum.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and returns the 14-slot array that the second
     * constructor unpacks.
     */
    public OrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public OrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, 0 to 9, which matches the cases in onFieldChange;
        // slots 4 and 5 become the superclass's editText and textView.
        super(bindingComponent, root, 10
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so a second
        // mapping of this tree does not pick the views up again.
        this.editText.setTag(null);
        this.mboundView13 = (LayoutToolbarBinding) bindings[13];
        // Registers the include as a child so that its lifecycle and pending bindings are tied to
        // this binding.
        setContainedBinding(this.mboundView13);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.fruitIntroText = (TextView) bindings[1];
        this.fruitIntroText.setTag(null);
        this.addressText = (TextView) bindings[10];
        this.addressText.setTag(null);
        this.calcWeightText = (TextView) bindings[11];
        this.calcWeightText.setTag(null);
        this.confirmText = (TextView) bindings[12];
        this.confirmText.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[6];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[7];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[8];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[9];
        this.mboundView6.setTag(null);
        this.textView.setTag(null);
        // Marks the root so the framework can find this binding again from the root view.
        setRootTag(root);
        // Schedules the first bind; until then no view shows any view-model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so the all-ones start value of mDirtyFlags and any
                // stray bits are replaced by the single full-refresh bit 0x800.
                mDirtyFlags = 0x800L;
        }
        // The include keeps its own dirty state and is invalidated separately.
        mboundView13.invalidateAll();
        // Only asks for a rebind; the actual view updates happen later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches every other access to mDirtyFlags, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar include also counts, even when this layout has no dirty
        // bits.
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            setViewModel((OrderCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference and marks bit 0x400; the observables of the new view model are
     * read and registered on the next executeBindings, which also drops the registrations of the
     * old one.
     */
    public void setViewModel(OrderCreateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every mask used in executeBindings, so a new view model, including null,
            // refreshes every view.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 7 changed before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slots 0 and 4 both hold viewModel.isCurSeason(), registered twice, so one change
                // sets bit 0x1 for the visibility update and bit 0x10 for the texts and hint.
                return onChangeViewModelCurSeason((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAWeight((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeStr((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCurSeason1((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelFruitNum((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFruitIntro((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLeastWeight((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMaxWeight((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCalcWeight((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below has the same form: fieldId 0 means the whole observable changed, which
     * sets the slot's own bit and returns true; any other fieldId returns false and sets nothing.
     */
    public final boolean onChangeViewModelCurSeason(ObservableBoolean ViewModelCurSeason, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelAWeight(ObservableField<java.lang.String> ViewModelAWeight, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTimeStr(ObservableField<java.lang.String> ViewModelTimeStr, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelAddress(ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelCurSeason1(ObservableBoolean ViewModelCurSeason1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelFruitNum(ObservableField<java.lang.String> ViewModelFruitNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelFruitIntro(ObservableField<java.lang.String> ViewModelFruitIntro, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelLeastWeight(ObservableField<java.lang.String> ViewModelLeastWeight, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelMaxWeight(ObservableField<java.lang.String> ViewModelMaxWeight, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelCalcWeight(ObservableField<java.lang.String> ViewModelCalcWeight, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the queued view updates; every block is guarded by a mask made of 0xc00 (new view model
     * or full refresh) plus one slot bit, so only views whose data changed are written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFruitIntroGet = null;
        ObservableField<java.lang.String> viewModelLeastWeight = null;
        java.lang.String viewModelFruitNumGet = null;
        java.lang.String viewModelMaxWeightGet = null;
        OrderCreateViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelCurSeason = null;
        int viewModelCurSeasonViewGONEViewVISIBLE = 0;
        ObservableField<java.lang.String> viewModelAWeight = null;
        java.lang.String viewModelAWeightGet = null;
        java.lang.String viewModelLeastWeightGet = null;
        java.lang.String viewModelCalcWeightGet = null;
        Command viewModelAllExtractClickAndroidBindingsAppClickClickCommand = null;
        boolean viewModelCurSeasonGet = false;
        java.lang.String viewModelAddressGet = null;
        ObservableField<java.lang.String> viewModelAddress = null;
        Command viewModelConfirmClickAndroidBindingsAppClickClickCommand = null;
        ObservableField<java.lang.String> viewModelFruitIntro = null;
        ObservableField<java.lang.String> viewModelTimeStr = null;
        java.lang.String viewModelTimeStrGet = null;
        ObservableField<java.lang.String> viewModelFruitNum = null;
        java.lang.String viewModelLeastWeightSdHint = null;
        java.lang.String viewModelLeastWeightAppointmentHint = null;
        java.lang.String editTextHint = null;
        ObservableField<java.lang.String> viewModelCalcWeight = null;
        ObservableField<java.lang.String> viewModelMaxWeight = null;
        java.lang.String viewModelMaxWeightStringFormatR2AllExtractTextResourcesGetStringWhseFruitWeightHave = null;
        java.lang.String viewModelAWeightStringFormatR2WeightTextResourcesGetStringWhseFruitWeightViewModelAWeightGet = null;
        Command viewModelSelAddressClickAndroidBindingsAppClickClickCommand = null;
        Command viewModelSelTimeClickAndroidBindingsAppClickClickCommand = null;
        java.lang.String confirmTextViewModelCurSeasonConfirmTextResourcesGetStringWhseFruitSdImmeConfirmTextResourcesGetStringWhseFruitAppointment = null;
        java.lang.String appointmentNumTextViewModelCurSeasonAppointmentNumTextResourcesGetStringWhseFruitSdNumAppointmentNumTextResourcesGetStringWhseFruitAppointmentNum = null;

        // 0xfff covers bits 0 to 11; the branch bits 12 to 19 are only set inside this block, so
        // when nothing in it is dirty, no view is touched apart from the final toolbar pass.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Example of a mask: 0xc01 is 0x800 | 0x400 | 0x1, so this block runs on a full
            // refresh, a new view model, or a change in slot 0.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.curSeason
                        viewModelCurSeason = viewModel.isCurSeason();
                    }
                    // Passing null here, as when the view model is null, drops the listener on
                    // whatever observable slot 0 held before.
                    updateRegistration(0, viewModelCurSeason);


                    // With no view model or no curSeason observable, the flag stays false, so the
                    // null case is shown as the non-current-season layout.
                    if (viewModelCurSeason != null) {
                        // read viewModel.curSeason.get()
                        viewModelCurSeasonGet = viewModelCurSeason.get();
                    }
                // Records which branch was taken; the visibility itself is computed on the next
                // line from the flag directly.
                if ((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelCurSeasonGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read viewModel.curSeason.get() ? View.GONE : View.VISIBLE
                viewModelCurSeasonViewGONEViewVISIBLE = ((viewModelCurSeasonGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aWeight
                        viewModelAWeight = viewModel.getAWeight();
                    }
                    updateRegistration(1, viewModelAWeight);


                    if (viewModelAWeight != null) {
                        // read viewModel.aWeight.get()
                        viewModelAWeightGet = viewModelAWeight.get();
                    }


                    // read String.format(R.string.whse_fruit_weight, viewModel.aWeight.get())
                    viewModelAWeightStringFormatR2WeightTextResourcesGetStringWhseFruitWeightViewModelAWeightGet = java.lang.String.format(mboundView2.getResources().getString(R.string.whse_fruit_weight), viewModelAWeightGet);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeStr
                        viewModelTimeStr = viewModel.getTimeStr();
                    }
                    updateRegistration(2, viewModelTimeStr);


                    if (viewModelTimeStr != null) {
                        // read viewModel.timeStr.get()
                        viewModelTimeStrGet = viewModelTimeStr.get();
                    }
            }
            // The four click commands are plain getters, not observables, so they are only read
            // again on a new view model or a full refresh.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selTimeClick
                        viewModelSelTimeClickAndroidBindingsAppClickClickCommand = viewModel.getSelTimeClick();
                        // read viewModel.selAddressClick
                        viewModelSelAddressClickAndroidBindingsAppClickClickCommand = viewModel.getSelAddressClick();
                        // read viewModel.confirmClick
                        viewModelConfirmClickAndroidBindingsAppClickClickCommand = viewModel.getConfirmClick();
                        // read viewModel.allExtractClick
                        viewModelAllExtractClickAndroidBindingsAppClickClickCommand = viewModel.getAllExtractClick();
                    }


            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateRegistration(3, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            // 0xc90 also includes bit 0x80 for leastWeight, because the edit hint depends on both
            // curSeason and leastWeight; a change in either re-reads curSeason through slot 4.
            if ((dirtyFlags & 0xc90L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.curSeason
                        viewModelCurSeason = viewModel.isCurSeason();
                    }
                    updateRegistration(4, viewModelCurSeason);


                    if (viewModelCurSeason != null) {
                        // read viewModel.curSeason.get()
                        viewModelCurSeasonGet = viewModelCurSeason.get();
                    }
                // Bit 0x10 alone covers the confirm and count texts; a leastWeight change does not
                // enter this part.
                if ((dirtyFlags & 0xc10L) != 0) {
                    if(viewModelCurSeasonGet) {
                            dirtyFlags |= 0x2000L;

                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;

                            dirtyFlags |= 0x10000L;
                    }
                }
                // Bit 0x80000 or 0x40000 tells the leastWeight block below which of the two hint
                // strings to build.
                if ((dirtyFlags & 0xc90L) != 0) {
                    if(viewModelCurSeasonGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // Both texts pick one of two string resources by curSeason: the current-season
                // pair or the appointment pair.
                if ((dirtyFlags & 0xc10L) != 0) {
                    // read viewModel.curSeason ? @string/whse_fruit_immde : @string/whse_fruit_appointment
                    confirmTextViewModelCurSeasonConfirmTextResourcesGetStringWhseFruitSdImmeConfirmTextResourcesGetStringWhseFruitAppointment = confirmText.getResources().getString((viewModelCurSeasonGet) ? R.string.whse_fruit_immde : R.string.whse_fruit_appointment);
                    // read viewModel.curSeason ? @string/whse_fruit_sd_num : @string/whse_fruit_appointment_num
                    appointmentNumTextViewModelCurSeasonAppointmentNumTextResourcesGetStringWhseFruitSdNumAppointmentNumTextResourcesGetStringWhseFruitAppointmentNum = (viewModelCurSeasonGet) ? mboundView1.getResources().getString(R.string.whse_fruit_sd_num) : mboundView1.getResources().getString(R.string.whse_fruit_appointment_num);
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fruitNum
                        viewModelFruitNum = viewModel.getFruitNum();
                    }
                    updateRegistration(5, viewModelFruitNum);


                    if (viewModelFruitNum != null) {
                        // read viewModel.fruitNum.get()
                        viewModelFruitNumGet = viewModelFruitNum.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fruitIntro
                        viewModelFruitIntro = viewModel.getFruitIntro();
                    }
                    updateRegistration(6, viewModelFruitIntro);


                    if (viewModelFruitIntro != null) {
                        // read viewModel.fruitIntro.get()
                        viewModelFruitIntroGet = viewModelFruitIntro.get();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxWeight
                        viewModelMaxWeight = viewModel.getMaxWeight();
                    }
                    updateRegistration(8, viewModelMaxWeight);


                    if (viewModelMaxWeight != null) {
                        // read viewModel.maxWeight.get()
                        viewModelMaxWeightGet = viewModelMaxWeight.get();
                    }


                    // read String.format(R.string.whse_fruit_weight_have, viewModel.maxWeight.get())
                    viewModelMaxWeightStringFormatR2AllExtractTextResourcesGetStringWhseFruitWeightHave = java.lang.String.format(textView.getResources().getString(R.string.whse_fruit_weight_have), viewModelMaxWeightGet);
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.calcWeight
                        viewModelCalcWeight = viewModel.getCalcWeight();
                    }
                    updateRegistration(9, viewModelCalcWeight);


                    if (viewModelCalcWeight != null) {
                        // read viewModel.calcWeight.get()
                        viewModelCalcWeightGet = viewModelCalcWeight.get();
                    }
            }
        }
        // Runs only when one of the two branch bits was set above, which happens only when mask
        // 0xc90 was dirty, so leastWeight is read and registered in slot 7 only when the hint
        // needs it.
        if ((dirtyFlags & 0xc0000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.leastWeight
                    viewModelLeastWeight = viewModel.getLeastWeight();
                }
                updateRegistration(7, viewModelLeastWeight);


                if (viewModelLeastWeight != null) {
                    // read viewModel.leastWeight.get()
                    viewModelLeastWeightGet = viewModelLeastWeight.get();
                }
            // Only the hint for the branch taken is formatted; example: curSeason true sets
            // 0x80000, so the current-season hint is built and the appointment hint stays null.
            if ((dirtyFlags & 0x80000L) != 0) {
                viewModelLeastWeightSdHint = java.lang.String.format(editText.getResources().getString(R.string.whse_fruit_sd_hint), viewModelLeastWeightGet);
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                viewModelLeastWeightAppointmentHint = java.lang.String.format(editText.getResources().getString(R.string.whse_fruit_appointment_hint), viewModelLeastWeightGet);
            }
        }
        // Picks the formatted hint for the branch taken; because only that one was built, the null
        // other one is never chosen.
        if ((dirtyFlags & 0xc90L) != 0) {
            // read viewModel.curSeason ? R.string.whse_fruit_sd_hint : R.string.whse_fruit_appointment_hint
            editTextHint = (viewModelCurSeasonGet) ? viewModelLeastWeightSdHint : viewModelLeastWeightAppointmentHint;
        }

        // Writes fruitNum into editText; this also runs after the inverse listener stores typed
        // text, with the same string.
        if ((dirtyFlags & 0xc20L) != 0) {

            TextViewBindingAdapter.setText(this.editText, viewModelFruitNumGet);
        }
        if ((dirtyFlags & 0xc90L) != 0) {

            // Written under the same 0xc90 mask that computed the hint.
            this.editText.setHint(editTextHint);
        }
        // The text watcher is installed only on a full refresh, bit 0x800 from invalidateAll, so
        // changing the view model keeps the same watcher and does not add a second one.
        if ((dirtyFlags & 0x800L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, fruitNumBinding);
        }
        // The toolbar gets the same view model, and the four views get click commands that may be
        // null when the view model is null.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.mboundView13.setViewModel(viewModel);
            ClickBinder.bindClick(this.confirmText, viewModelConfirmClickAndroidBindingsAppClickClickCommand, false);
            ClickBinder.bindClick(this.mboundView3, viewModelAllExtractClickAndroidBindingsAppClickClickCommand, false);
            ClickBinder.bindClick(this.mboundView4, viewModelSelTimeClickAndroidBindingsAppClickClickCommand, false);
            ClickBinder.bindClick(this.mboundView6, viewModelSelAddressClickAndroidBindingsAppClickClickCommand, false);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.fruitIntroText, viewModelFruitIntroGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.addressText, viewModelAddressGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            TextViewBindingAdapter.setText(this.calcWeightText, viewModelCalcWeightGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            TextViewBindingAdapter.setText(this.confirmText, confirmTextViewModelCurSeasonConfirmTextResourcesGetStringWhseFruitSdImmeConfirmTextResourcesGetStringWhseFruitAppointment);
            TextViewBindingAdapter.setText(this.mboundView1, appointmentNumTextViewModelCurSeasonAppointmentNumTextResourcesGetStringWhseFruitSdNumAppointmentNumTextResourcesGetStringWhseFruitAppointmentNum);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelAWeightStringFormatR2WeightTextResourcesGetStringWhseFruitWeightViewModelAWeightGet);
        }
        // Only the curSeason visibility bit and 0xc00 decide this; the branch bits play no part
        // here.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.mboundView4.setVisibility(viewModelCurSeasonViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelTimeStrGet);
        }
        // The max-weight text goes into the superclass's textView, built from the string resource
        // formatted earlier in mask 0xd00.
        if ((dirtyFlags & 0xd00L) != 0) {

            TextViewBindingAdapter.setText(this.textView, viewModelMaxWeightStringFormatR2AllExtractTextResourcesGetStringWhseFruitWeightHave);
        }
        // Runs the toolbar's own pending updates after its view model was set above, so it binds
        // in the same pass as this layout.
        executeBindingsOn(mboundView13);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.curSeason (visibility)
        flag 1 (0x2L): viewModel.aWeight
        flag 2 (0x4L): viewModel.timeStr
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel.curSeason (texts and hint)
        flag 5 (0x20L): viewModel.fruitNum
        flag 6 (0x40L): viewModel.fruitIntro
        flag 7 (0x80L): viewModel.leastWeight
        flag 8 (0x100L): viewModel.maxWeight
        flag 9 (0x200L): viewModel.calcWeight
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidateAll
        flags 12 to 19: branches taken on viewModel.curSeason
    flag mapping end*/
}
