/*
 * Binds the order-details screen's views to an OrderDetailViewModel. Each observable the model
 * exposes is registered under a local id from 0 to 12, and a change to one sets that id's own bit
 * in mDirtyFlags. executeBindings() takes and clears those bits under the object lock. It re-reads
 * only the values whose bits are set, or all of them when the view-model bit 0x2000 or the
 * full-refresh bit 0x4000 is set, writes the results to the matching views, and then runs the
 * included toolbar binding. Order values come from an OrderDetailsBean, and several views show the
 * common_null string when that bean is null.
 */
package com.pelreren.pulsebeating.databinding;

import app.click.ClickBinder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.command.Command;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.model.vo.bean.OrderDetailsBean;
import com.pelreren.pulsebeating.module.whse.fruit.order.detail.OrderDetailViewModel;

/**
 * Views live in a 27-slot bindings array filled by mapBindings. Slots 0 to 22 are views that carry
 * binding expressions, slot 23 is the included toolbar, and slots 24 to 26 are image views found
 * only by id.
 */
public class OrderDetailsBindingImpl extends OrderDetailsBinding  {

    /**
     * The root layout (slot 0) includes layout_toolbar, whose binding is placed at slot 23.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These three views have no binding expressions and are looked up by resource id into slots 24
     * to 26.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 must equal the slot count passed to mapBindings, or the include cannot be placed in
        // slot 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(
            0, new String[] {"layout_toolbar"}, new int[] {23}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCar, 24);
        sViewsWithIds.put(R.id.ivLocation, 25);
        sViewsWithIds.put(R.id.ivImg, 26);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    /**
     * Invalidated in invalidateAll(), checked in hasPendingBindings() and executed at the end of
     * every executeBindings() pass.
     */
    public final com.pelreren.pulsebeating.databinding.LayoutToolbarBinding layoutToolbar;
    public final TextView statusText;
    public final TextView freightText;
    public final TextView paymentPriceText;
    public final TextView orderIdText;
    public final TextView copyButton;
    public final TextView createTimeText;
    public final LinearLayout seasonRowOne;
    public final LinearLayout seasonRowTwo;
    public final TextView appointmentTimeText;
    public final LinearLayout curSeasonLayout;
    public final TextView sendTimeText;
    public final TextView sendTimeLabel;
    /**
     * Takes its click command, clickable state and visibility from three different view-model
     * values, each guarded by its own mask.
     */
    public final RelativeLayout logisticsLayout;
    public final ImageView logisticsIcon;

    /**
     * All bits start set, but the constructor ends by calling invalidateAll(), which replaces them
     * with the single full-refresh bit 0x4000.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree and fills the 27-slot array that the next
     * constructor casts into fields.
     */
    public OrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast depends on the layout placing that view type at that slot. A mismatch fails with
     * ClassCastException here, before any binding runs.
     */
    public OrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable fields this binding tracks, one for each case 0 to 12 in
        // onFieldChange(int, Object, int).
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // Registers the toolbar as a child binding, so its own pending work is tracked together
        // with this binding.
        this.layoutToolbar = (com.pelreren.pulsebeating.databinding.LayoutToolbarBinding) bindings[23];
        setContainedBinding(this.layoutToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view, so the view's tag is free again once
        // the field holds the reference.
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[1];
        this.statusText.setTag(null);
        this.freightText = (android.widget.TextView) bindings[14];
        this.freightText.setTag(null);
        this.paymentPriceText = (android.widget.TextView) bindings[15];
        this.paymentPriceText.setTag(null);
        this.orderIdText = (android.widget.TextView) bindings[16];
        this.orderIdText.setTag(null);
        this.copyButton = (android.widget.TextView) bindings[17];
        this.copyButton.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[18];
        this.createTimeText.setTag(null);
        this.seasonRowOne = (android.widget.LinearLayout) bindings[19];
        this.seasonRowOne.setTag(null);
        this.seasonRowTwo = (android.widget.LinearLayout) bindings[2];
        this.seasonRowTwo.setTag(null);
        this.appointmentTimeText = (android.widget.TextView) bindings[20];
        this.appointmentTimeText.setTag(null);
        this.curSeasonLayout = (android.widget.LinearLayout) bindings[21];
        this.curSeasonLayout.setTag(null);
        this.sendTimeText = (android.widget.TextView) bindings[22];
        this.sendTimeText.setTag(null);
        this.sendTimeLabel = (android.widget.TextView) bindings[3];
        this.sendTimeLabel.setTag(null);
        this.logisticsLayout = (android.widget.RelativeLayout) bindings[4];
        this.logisticsLayout.setTag(null);
        this.logisticsIcon = (android.widget.ImageView) bindings[7];
        this.logisticsIcon.setTag(null);
        // These eight text views are superclass fields assigned by the super(...) call above, so
        // they are already non-null here.
        this.addressText.setTag(null);
        this.fruitNameText.setTag(null);
        this.logisticsText.setTag(null);
        this.contactsText.setTag(null);
        this.orderCodeText.setTag(null);
        this.phoneText.setTag(null);
        this.updateTimeText.setTag(null);
        this.fruitWeightText.setTag(null);
        // invalidateAll() must run last, after every view field is assigned, because it marks
        // everything dirty and calls requestRebind().
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4000 is part of every mask tested in executeBindings(), so one pass rebinds every view.
     * Plain assignment drops pending per-field bits, because this bit already covers them. The
     * toolbar is re-marked as well.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens under this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        this.layoutToolbar.invalidateAll();
        // Schedules an executeBindings() pass instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x2000 from setViewModel(), counts as pending. The
            // toolbar is asked only when this binding itself is clean.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration() in executeBindings(); fieldId 0
        // means the observable's whole value changed.
        switch (localFieldId) {
            case 0 :
                // Ids 0 and 6 both register the observable returned by viewModel.isCurSeason(). A
                // change to it sets both 0x1 and 0x40, which drive the season rows, the order code
                // and curSeasonLayout.
                return onChangeViewModelBIsCurSeason((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAppointmentTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStatusStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSendTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOrderData((androidx.databinding.ObservableField<com.pelreren.pulsebeating.model.vo.bean.OrderDetailsBean>) object, fieldId);
            case 5 :
                return onChangeViewModelUpdateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsCurSeason((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLogistics((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelFruitName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelFruitWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                // Ids 11 and 12 are handled by methods that set bits 0x800 and 0x1000, matching 1
                // << id.
                return onChangeViewModelLogisticsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelLogisticsEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Unknown ids return false, so the base class requests no rebind.
        return false;
    }
    /**
     * Every handler follows one pattern: it sets bit 1 << localFieldId under the lock and returns
     * true, which makes the base class request a rebind. Here id 0 sets 0x1.
     */
    public final boolean onChangeViewModelBIsCurSeason(androidx.databinding.ObservableBoolean ViewModelBIsCurSeason, int fieldId) {
        // Only a whole-value change (fieldId 0) matters; any other fieldId is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAppointmentTime(androidx.databinding.ObservableField<java.lang.String> ViewModelAppointmentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStatusStr(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSendTime(androidx.databinding.ObservableField<java.lang.String> ViewModelSendTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 sets 0x10, which is part of the masks for every bean-derived value, the order id and
     * the fruit-weight fallback.
     */
    public final boolean onChangeViewModelOrderData(androidx.databinding.ObservableField<com.pelreren.pulsebeating.model.vo.bean.OrderDetailsBean> ViewModelOrderData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUpdateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelUpdateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsCurSeason(androidx.databinding.ObservableBoolean ViewModelIsCurSeason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCreateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLogistics(androidx.databinding.ObservableField<java.lang.String> ViewModelLogistics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFruitName(androidx.databinding.ObservableField<java.lang.String> ViewModelFruitName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFruitWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelFruitWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 sets 0x1000, which is tested by the 0x7000 mask for the logistics layout's clickable
     * state and icon visibility.
     */
    public final boolean onChangeViewModelLogisticsEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLogisticsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 sets 0x800, which is tested by the 0x6800 mask for the logistics layout's visibility.
     */
    public final boolean onChangeViewModelLogisticsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLogisticsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing under the lock means a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once per pass. When it is null, each value reads as null or false and
        // the matching views are cleared or reset.
        OrderDetailViewModel viewModel = mViewModel;
        int seasonRowVisibility;
        String appointmentTimeValue;
        String statusStrValue;
        String sendTimeValue;
        int hasOrderData;
        String createTimeValue;
        String logisticsValue;
        String updateDateStr;
        String fruitNameValue;
        int curSeasonVisibility;
        Command jumpLogisticsClick;
        ObservableField<OrderDetailsBean> orderData;
        Command copyClick;
        OrderDetailsBean orderBean;
        int logisticsIconVisibility;
        int logisticsVisibility;
        boolean logisticsEnabled;
        String orderId;
        // 0x7fff is the 13 field bits (0x1 to 0x1000) plus 0x2000 and 0x4000. Bits above 0x4000
        // exist only in this local copy and record which branch each value took.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // 0x6011 covers isCurSeason (0x1), orderData (0x10), the view model and full refresh.
            // An orderData change alone therefore also re-reads isCurSeason here.
            if ((dirtyFlags & 0x6011L) != 0) {
                // read viewModel.isCurSeason
                ObservableBoolean curSeason = viewModel != null ? viewModel.isCurSeason() : null;
                updateRegistration(0, curSeason);
                boolean curSeasonGet = curSeason != null ? curSeason.get() : false;
                if ((dirtyFlags & 0x6001L) != 0) {
                    // Sets a branch bit in the local copy only; mDirtyFlags was already cleared
                    // above.
                    dirtyFlags |= curSeasonGet ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x6011L) != 0) {
                    // Either bit falls in the 0x600000000 mask tested in the order-code block.
                    // Example: curSeasonGet true adds 0x400000000, and 0x400000000 & 0x600000000
                    // != 0, so the order code is formatted.
                    dirtyFlags |= curSeasonGet ? 0x400000000L : 0x200000000L;
                }
                // Example: if only orderData changed (0x10), the 0x6001 test fails and the value
                // is VISIBLE. The rows are written only under that same 0x6001 mask, so that value
                // is never applied.
                seasonRowVisibility = ((dirtyFlags & 0x6001L) != 0 && curSeasonGet) ? View.GONE : View.VISIBLE;
            } else {
                // 0 equals View.VISIBLE, but the rows are set only under the 0x6001 mask, which
                // cannot match in this branch.
                seasonRowVisibility = 0;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                // read viewModel.appointmentTime
                ObservableField<String> appointmentTime = viewModel != null ? viewModel.getAppointmentTime() : null;
                // updateRegistration moves id 1's listener from any earlier observable to this
                // one, so an observable from a replaced view model no longer triggers passes.
                updateRegistration(1, appointmentTime);
                appointmentTimeValue = appointmentTime != null ? appointmentTime.get() : null;
            } else {
                appointmentTimeValue = null;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                // read viewModel.statusStr
                ObservableField<String> statusStr = viewModel != null ? viewModel.getStatusStr() : null;
                updateRegistration(2, statusStr);
                statusStrValue = statusStr != null ? statusStr.get() : null;
            } else {
                statusStrValue = null;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                // read viewModel.sendTime
                ObservableField<String> sendTime = viewModel != null ? viewModel.getSendTime() : null;
                updateRegistration(3, sendTime);
                sendTimeValue = sendTime != null ? sendTime.get() : null;
            } else {
                sendTimeValue = null;
            }
            // 0x6410 includes the fruit-weight bit 0x400, so a weight change also re-reads
            // orderData to choose between the weight and common_null.
            if ((dirtyFlags & 0x6410L) != 0) {
                // read viewModel.orderData
                orderData = viewModel != null ? viewModel.getOrderData() : null;
                updateRegistration(4, orderData);
                orderBean = orderData != null ? orderData.get() : null;
                hasOrderData = orderBean != null ? 1 : 0;
                // the high bits choose which order values are read and formatted below
                if ((dirtyFlags & 0x6010L) != 0) {
                    if (hasOrderData != 0) {
                        // With a bean, these bits enable the phone (0x10000), freight
                        // (0x10000000), address (0x40000000), payment price (0x100000000) and
                        // contacts (0x1000000000) reads in the second block.
                        dirtyFlags = dirtyFlags | 0x10000L | 0x10000000L | 0x40000000L | 0x100000000L | 0x1000000000L;
                    } else {
                        // Without a bean, none of these bits fall in that block's 0x1750010000
                        // mask, so the block then runs only if a season bit from the isCurSeason
                        // read is set.
                        dirtyFlags = dirtyFlags | 0x8000L | 0x8000000L | 0x20000000L | 0x80000000L | 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x6410L) != 0) {
                    // 0x1000000 lets the fruit-weight read below run. With 0x800000 instead, the
                    // weight is not read and its view gets common_null.
                    dirtyFlags |= hasOrderData != 0 ? 0x1000000L : 0x800000L;
                }
                // orderId is taken only under 0x6010, the same mask under which orderIdText is
                // written.
                orderId = ((dirtyFlags & 0x6010L) != 0 && orderBean != null) ? orderBean.getOrderId() : null;
            } else {
                orderData = null;
                orderBean = null;
                orderId = null;
                hasOrderData = 0;
            }
            // The two click commands are plain getters, not observables, so they are re-read only
            // for a new view model or a full refresh.
            if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
                jumpLogisticsClick = viewModel.getJumpLogisticsClick();
                copyClick = viewModel.getCopyClick();
            } else {
                jumpLogisticsClick = null;
                copyClick = null;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                // read viewModel.updateTime
                ObservableField<String> updateTime = viewModel != null ? viewModel.getUpdateTime() : null;
                updateRegistration(5, updateTime);
                String updateTimeValue = updateTime != null ? updateTime.get() : null;
                // The format string comes from the view's resources and receives the raw
                // update-time value.
                updateDateStr = String.format(updateTimeText.getResources().getString(R.string.whse_update_date), updateTimeValue);
            } else {
                updateDateStr = null;
            }
            long curSeasonFlags = dirtyFlags & 0x6040L;
            if (curSeasonFlags != 0) {
                // read viewModel.isCurSeason
                ObservableBoolean isCurSeason = viewModel != null ? viewModel.isCurSeason() : null;
                // Same observable as id 0, registered again under id 6 so that its bit 0x40 drives
                // curSeasonLayout separately.
                updateRegistration(6, isCurSeason);
                boolean isCurSeasonGet = isCurSeason != null ? isCurSeason.get() : false;
                if (curSeasonFlags != 0) {
                    dirtyFlags |= isCurSeasonGet ? 0x4000000L : 0x2000000L;
                }
                // A current-season value of true hides curSeasonLayout entirely (GONE); false or a
                // missing observable shows it.
                curSeasonVisibility = isCurSeasonGet ? View.GONE : View.VISIBLE;
            } else {
                curSeasonVisibility = 0;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                // read viewModel.createTime
                ObservableField<String> createTime = viewModel != null ? viewModel.getCreateTime() : null;
                updateRegistration(7, createTime);
                createTimeValue = createTime != null ? createTime.get() : null;
            } else {
                createTimeValue = null;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                // read viewModel.logistics
                ObservableField<String> logistics = viewModel != null ? viewModel.getLogistics() : null;
                updateRegistration(8, logistics);
                logisticsValue = logistics != null ? logistics.get() : null;
            } else {
                logisticsValue = null;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                // read viewModel.fruitName
                ObservableField<String> fruitName = viewModel != null ? viewModel.getFruitName() : null;
                updateRegistration(9, fruitName);
                fruitNameValue = fruitName != null ? fruitName.get() : null;
            } else {
                fruitNameValue = null;
            }
            long logisticsVisibleFlags = dirtyFlags & 0x6800L;
            if (logisticsVisibleFlags != 0) {
                // read viewModel.logisticsVisible
                ObservableField<Boolean> logisticsVisible = viewModel != null ? viewModel.getLogisticsVisible() : null;
                updateRegistration(11, logisticsVisible);
                // safeUnbox turns a null Boolean into false, so a missing value hides the
                // logistics layout.
                boolean logisticsVisibleGet = safeUnbox(logisticsVisible != null ? logisticsVisible.get() : null);
                if (logisticsVisibleFlags != 0) {
                    dirtyFlags |= logisticsVisibleGet ? 0x400000L : 0x200000L;
                }
                logisticsVisibility = !logisticsVisibleGet ? View.GONE : View.VISIBLE;
            } else {
                logisticsVisibility = 0;
            }
            // 0x7000 is the logisticsEnable bit 0x1000 plus 0x2000 and 0x4000.
            long logisticsEnableFlags = dirtyFlags & 0x7000L;
            if (logisticsEnableFlags != 0) {
                // read viewModel.logisticsEnable
                ObservableField<Boolean> logisticsEnable = viewModel != null ? viewModel.getLogisticsEnable() : null;
                updateRegistration(12, logisticsEnable);
                logisticsEnabled = safeUnbox(logisticsEnable != null ? logisticsEnable.get() : null);
                if (logisticsEnableFlags != 0) {
                    dirtyFlags |= logisticsEnabled ? 0x100000L : 0x80000L;
                }
                // INVISIBLE keeps the icon's space in the layout, unlike the GONE used for the
                // other views.
                logisticsIconVisibility = logisticsEnabled ? View.VISIBLE : View.INVISIBLE;
            } else {
                logisticsEnabled = false;
                logisticsIconVisibility = 0;
            }
        } else {
            // No view-model or field bit is set, so every guarded write below is skipped and only
            // the toolbar pass runs.
            copyClick = null;
            jumpLogisticsClick = null;
            appointmentTimeValue = null;
            createTimeValue = null;
            statusStrValue = null;
            sendTimeValue = null;
            orderId = null;
            orderData = null;
            orderBean = null;
            fruitNameValue = null;
            logisticsValue = null;
            updateDateStr = null;
            seasonRowVisibility = 0;
            logisticsIconVisibility = 0;
            curSeasonVisibility = 0;
            logisticsEnabled = false;
            logisticsVisibility = 0;
            hasOrderData = 0;
        }
        String paymentPriceStr;
        String address;
        String phone;
        String freightStr;
        String contacts;
        String orderCodeStr;
        // 0x1750010000 is the five "bean present" bits plus the two season bits, so this block
        // runs for a bean or whenever the order code needs formatting.
        if ((dirtyFlags & 0x1750010000L) != 0) {
            // With a non-null model this is the same observable as before, so registering it again
            // at id 4 leaves the listener unchanged.
            ObservableField<OrderDetailsBean> orderDataField = viewModel != null ? viewModel.getOrderData() : orderData;
            updateRegistration(4, orderDataField);
            // If the observable is null, orderBean keeps the value from the first block.
            if (orderDataField != null) {
                orderBean = orderDataField.get();
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                // Formatted only when a bean was present, since 0x100000000 is set only by the
                // bean-present branch. The 0.0 default applies only if the bean is null at this
                // second read.
                double paymentPrice = orderBean != null ? orderBean.getPaymentPrice() : 0.0;
                paymentPriceStr = String.format(paymentPriceText.getResources().getString(R.string.common_rmb),
                        Double.valueOf(paymentPrice));
            } else {
                paymentPriceStr = null;
            }
            if ((dirtyFlags & 0x40000000L) != 0 && orderBean != null) {
                address = orderBean.getAddress();
            } else {
                address = null;
            }
            if ((dirtyFlags & 0x10000L) != 0 && orderBean != null) {
                phone = orderBean.getPhone();
            } else {
                phone = null;
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                double freight = orderBean != null ? orderBean.getFreight() : 0.0;
                freightStr = String.format(freightText.getResources().getString(R.string.common_rmb),
                        Double.valueOf(freight));
            } else {
                freightStr = null;
            }
            // Runs whenever the isCurSeason read ran. A non-null bean replaces orderId; otherwise
            // the earlier value is kept, which is null if the 0x6010 mask did not match.
            if ((dirtyFlags & 0x600000000L) != 0) {
                if (orderBean != null) {
                    orderId = orderBean.getOrderId();
                }
                orderCodeStr = String.format(orderCodeText.getResources().getString(R.string.whse_order_code), orderId);
            } else {
                orderCodeStr = null;
            }
            if ((dirtyFlags & 0x1000000000L) != 0 && orderBean != null) {
                contacts = orderBean.getContacts();
            } else {
                contacts = null;
            }
        } else {
            orderCodeStr = null;
            contacts = null;
            freightStr = null;
            paymentPriceStr = null;
            address = null;
            phone = null;
        }
        String fruitWeightValue;
        // Only the bean-present bit 0x1000000 triggers this read, so the weight is never read
        // while orderData holds null.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // read viewModel.fruitWeight
            ObservableField<String> fruitWeight = viewModel != null ? viewModel.getFruitWeight() : null;
            updateRegistration(10, fruitWeight);
            fruitWeightValue = fruitWeight != null ? fruitWeight.get() : null;
        } else {
            fruitWeightValue = null;
        }
        long orderDataFlags = dirtyFlags & 0x6010L;
        String freightDisplay;
        String contactsDisplay;
        String paymentPriceDisplay;
        String addressDisplay;
        String phoneDisplay;
        if (orderDataFlags != 0) {
            // Example: hasOrderData is 0, so phoneText gets the common_null string; with a bean it
            // gets orderBean.getPhone().
            phoneDisplay = hasOrderData == 0 ? phoneText.getResources().getString(R.string.common_null) : phone;
            freightDisplay = hasOrderData == 0 ? freightText.getResources().getString(R.string.common_null) : freightStr;
            addressDisplay = hasOrderData == 0 ? addressText.getResources().getString(R.string.common_null) : address;
            paymentPriceDisplay = hasOrderData == 0 ? paymentPriceText.getResources().getString(R.string.common_null) : paymentPriceStr;
            contactsDisplay = hasOrderData == 0 ? contactsText.getResources().getString(R.string.common_null) : contacts;
        } else {
            freightDisplay = null;
            paymentPriceDisplay = null;
            addressDisplay = null;
            contactsDisplay = null;
            phoneDisplay = null;
        }
        long fruitWeightFlags = dirtyFlags & 0x6410L;
        // Uses the 0x6410 mask, so a weight-only change still updates this text, choosing
        // common_null when no bean is present.
        String fruitWeightDisplay = fruitWeightFlags != 0
                ? hasOrderData == 0 ? fruitWeightText.getResources().getString(R.string.common_null) : fruitWeightValue
                : null;
        long orderCodeFlags = dirtyFlags & 0x6011L;
        // orderCodeStr was formatted in the second block whenever the 0x6011 read ran, because
        // that read always sets a season bit.
        String orderCodeDisplay = orderCodeFlags != 0 ? orderCodeStr : null;
        if ((dirtyFlags & 0x6000L) != 0) {
            // The toolbar gets the same view model and applies it on its own executeBindingsOn
            // pass below.
            layoutToolbar.setViewModel(viewModel);
            ClickBinder.bindClick(copyButton, copyClick, false);
            ClickBinder.bindClick(logisticsLayout, jumpLogisticsClick, false);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(statusText, statusStrValue);
        }
        if (orderDataFlags != 0) {
            TextViewBindingAdapter.setText(freightText, freightDisplay);
            TextViewBindingAdapter.setText(paymentPriceText, paymentPriceDisplay);
            // orderIdText gets the raw order id, while orderCodeText below gets it inserted into
            // the whse_order_code format.
            TextViewBindingAdapter.setText(orderIdText, orderId);
            TextViewBindingAdapter.setText(addressText, addressDisplay);
            TextViewBindingAdapter.setText(contactsText, contactsDisplay);
            TextViewBindingAdapter.setText(phoneText, phoneDisplay);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(createTimeText, createTimeValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // Both season rows always share one visibility value.
            this.seasonRowOne.setVisibility(seasonRowVisibility);
            this.seasonRowTwo.setVisibility(seasonRowVisibility);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(appointmentTimeText, appointmentTimeValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            this.curSeasonLayout.setVisibility(curSeasonVisibility);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(sendTimeText, sendTimeValue);
            // Both views receive the same send-time string.
            TextViewBindingAdapter.setText(sendTimeLabel, sendTimeValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // A null or false logisticsEnable makes the layout non-clickable while its bound click
            // command stays attached.
            this.logisticsLayout.setClickable(logisticsEnabled);
            this.logisticsIcon.setVisibility(logisticsIconVisibility);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.logisticsLayout.setVisibility(logisticsVisibility);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(fruitNameText, fruitNameValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(logisticsText, logisticsValue);
        }
        if (orderCodeFlags != 0) {
            TextViewBindingAdapter.setText(orderCodeText, orderCodeDisplay);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(updateTimeText, updateDateStr);
        }
        if (fruitWeightFlags != 0) {
            TextViewBindingAdapter.setText(fruitWeightText, fruitWeightDisplay);
        }
        // Runs on every pass, even when this binding had no bits set, so the toolbar's own pending
        // work is applied.
        executeBindingsOn(layoutToolbar);
    }
    /**
     * The view model is read on the next executeBindings() pass. Bit 0x2000 makes that pass re-read
     * every field and the click commands.
     */
    public void setViewModel(com.pelreren.pulsebeating.module.whse.fruit.order.detail.OrderDetailViewModel ViewModel) {
            // Only the dirty-bit update is synchronized; the field itself is assigned outside the
            // lock.
            this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 is in every value's mask, so the next pass re-reads every observable and
            // re-registers it against the new model.
            mDirtyFlags |= 0x2000L;
        }
        // 7 is the variable id that setVariable(int, Object) accepts for this binding.
        notifyPropertyChanged(7);
        // Schedules the pass; views keep the old model's values until it runs.
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (7 == variableId) {
            setViewModel((com.pelreren.pulsebeating.module.whse.fruit.order.detail.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
