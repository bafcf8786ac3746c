/*
 * Keeps a pay-password screen in step with a PayPwdModel. setModel and changes to the model's
 * userData set bits in mDirtyFlags and request a rebind, and executeBindings reads and clears
 * those bits, then refreshes only the views they cover. The title text and the click command on
 * mboundView1 both follow userData's security flag, while viewBottom's command and the included
 * toolbar follow the model itself. Bit 0x1 marks a userData change, 0x2 a new model and 0x4 a full
 * invalidation, and every access to mDirtyFlags holds this object's lock.
 */
package com.pelreren.pulsebeating.databinding;

import app.click.ClickBinder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.command.Command;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.model.vo.bean.UserBean;
import com.pelreren.pulsebeating.module.user.manager.PayPwdModel;

public class PayPwdBindingImpl extends PayPwdBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots to match the bindings array: layout_toolbar is included inside root view 0,
        // and its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // No views are located by id, so the array holds only the tagged views and the toolbar
        // include.
        sViewsWithIds = null;
    }
    // views
    public final LayoutToolbarBinding toolbar;
    public final LinearLayout mboundView0;
    public final LinearLayout mboundView1;
    public final TextView titleText;
    public final LinearLayout viewBottom;

    public PayPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PayPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because only one observable, the model's userData, is watched,
        // under local field id 0.
        super(bindingComponent, root, 1);
        this.toolbar = (LayoutToolbarBinding) bindings[4];
        // Registers the toolbar binding as contained in this one; executeBindings later drives it
        // through executeBindingsOn.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.viewBottom = (LinearLayout) bindings[3];
        this.viewBottom.setTag(null);
        setRootTag(root);
        // Starts with everything pending, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already meets both masks tested from
                // mDirtyFlags (0x6 and 0x7), so other pending bits add nothing.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, since hasPendingBindings and executeBindings also
        // consult it.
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
        // Pending work in the included toolbar counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted and routed to setModel; any other id returns false
        // without touching state.
        if (7 == variableId) {
            setModel((PayPwdModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(PayPwdModel Model) {
        this.mPayPwdModel = Model;
        synchronized(this) {
            // Example: flags 0x2 pass both the 0x6 and 0x7 tests, so the forgot command, userData
            // and the toolbar model are all re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the userData field registered by updateRegistration(0, ...) in
        // executeBindings; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserData((ObservableField<UserBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelUserData(ObservableField<UserBean> ModelUserData, int fieldId) {
        // Only fieldId 0 sets the bit; any other property id returns false and leaves the views as
        // they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelUserDataGetSecurity = false;
        String titleTextString = null;
        ObservableField<UserBean> modelUserData = null;
        PayPwdModel model = mPayPwdModel;
        UserBean modelUserDataGet = null;
        Command modelGetForgotPayPwd = null;
        Command modelJumpchangPayPwd = null;
        Command modelJumpinitPayPwdMethod = null;
        Command modelUserDataGetSecurityJumpCommand = null;

        // A userData-only change (0x1) runs this block but skips the inner 0x6 part, so the forgot
        // command is not re-read.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                        if (model != null) {
                            // read model.getForgotPayPwd()
                            modelGetForgotPayPwd = model.getForgotPayPwd();
                    }
                }


                if (model != null) {
                    // read model.userData
                    modelUserData = model.getUserData();
                }

            // Re-registers local field 0 on the current model's userData, so onChangeModelUserData
            // hears changes to the field now in use.
            updateRegistration(0, modelUserData);


            if (modelUserData != null) {
                // read model.userData.get()
                modelUserDataGet = modelUserData.get();
            }


            // With no model, no userData or no UserBean, security stays false, which selects the
            // setting_pay_pwd title and the init-method command.
            if (modelUserDataGet != null) {
                // read model.userData.get().security
                modelUserDataGetSecurity = modelUserDataGet.isSecurity();
            }
            // These local bits decide which command is fetched below: true adds 0x10|0x40, so only
            // jumpchangPayPwd is read, and false adds 0x8|0x20, so only jumpinitPayPwdMethod is
            // read.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelUserDataGetSecurity) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read model.userData.get().security ? @string/change_pay_pwd : @string/setting_pay_pwd
            titleTextString = titleText.getResources().getString(modelUserDataGetSecurity ? R.string.change_pay_pwd : R.string.setting_pay_pwd);
        }
        // Example: flags 0x2 with security true become 0x52, which pass this test and fail the
        // 0x20 test below.
        if ((dirtyFlags & 0x40L) != 0) {
                if (model != null) {
                    // read model.jumpchangPayPwd
                    modelJumpchangPayPwd = model.getJumpchangPayPwd();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if (model != null) {
                    // read model.jumpinitPayPwdMethod
                    modelJumpinitPayPwdMethod = model.getJumpinitPayPwdMethod();
                }
        }

        // Picks mboundView1's command by the same security flag that picked the title.
        if ((dirtyFlags & 0x7L) != 0) {
                if(modelUserDataGetSecurity) {
                    modelUserDataGetSecurityJumpCommand = modelJumpchangPayPwd;
                }
                else {
                    modelUserDataGetSecurityJumpCommand = modelJumpinitPayPwdMethod;
            }
        }
        // Only a new model or an invalidation rebinds the toolbar and viewBottom's click.
        if ((dirtyFlags & 0x6L) != 0) {
                this.toolbar.setViewModel(model);
                ClickBinder.bindClick(this.viewBottom, modelGetForgotPayPwd, false);
        }
        // Title and mboundView1's click are refreshed on any tracked change, including a userData
        // change alone.
        if ((dirtyFlags & 0x7L) != 0) {
                ClickBinder.bindClick(this.mboundView1, modelUserDataGetSecurityJumpCommand, false);
            TextViewBindingAdapter.setText(this.titleText, titleTextString);
        }
        // Runs the toolbar's pending bindings after this binding has handed it the model.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
