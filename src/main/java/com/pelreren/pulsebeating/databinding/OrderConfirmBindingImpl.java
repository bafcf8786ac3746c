/*
 * Binds an order-confirmation screen to an OrderConfirmViewModel and keeps its views current.
 * Changes arrive either as setViewModel or as callbacks from the view model's seven observables;
 * each one sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes the bits,
 * reads only the observables whose bits are set, and writes only the views that depend on them. An
 * included toolbar binding gets the same view model, and its invalidation and execution follow
 * this binding's. While order data is absent, the order text views show a common_null string
 * instead of order values.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.ClickBinder;
import app.command.Command;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.model.vo.bean.OrderDetailsBean;
import com.pelreren.pulsebeating.module.whse.fruit.order.confirm.OrderConfirmViewModel;

public class OrderConfirmBindingImpl extends OrderConfirmBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 18 binding slots: slot 0 is the root, which includes layout_toolbar at
        // slot 16, and slot 17 is the ivImg view, found by id rather than by binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {16},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImg, 17);
    }
    /**
     * One bit per source: 0x1 to 0x40 for the seven observables in registration order, 0x80 for
     * the view model and 0x100 for a full refresh. executeBindings adds higher bits only to its
     * local copy. Starting at -1 marks everything dirty until the constructor's invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LayoutToolbarBinding mboundView01;
    public final LinearLayout mboundView0;
    public final TextView sendTimeText;
    public final View divider;
    public final TextView freightText;
    public final TextView paymentPriceText;
    public final TextView totalPriceText;
    public final TextView confirmButton;
    public final LinearLayout appointmentLayout;
    public final TextView appointmentTimeText;
    public final LinearLayout sendTimeLayout;

    public OrderConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and fills an 18-element array that the
        // second constructor splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public OrderConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, ids 0 to 6, that updateRegistration and
        // onFieldChange use below.
        super(bindingComponent, root, 7
            , (ImageView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        this.mboundView01 = (LayoutToolbarBinding) bindings[16];
        // Registering the toolbar as a contained binding ties its lifecycle to this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings located these views by their tags; once a view is held in a field its tag is
        // cleared.
        this.mboundView0.setTag(null);
        this.sendTimeText = (TextView) bindings[10];
        this.sendTimeText.setTag(null);
        this.divider = (View) bindings[11];
        this.divider.setTag(null);
        this.freightText = (TextView) bindings[12];
        this.freightText.setTag(null);
        this.paymentPriceText = (TextView) bindings[13];
        this.paymentPriceText.setTag(null);
        this.totalPriceText = (TextView) bindings[14];
        this.totalPriceText.setTag(null);
        this.confirmButton = (TextView) bindings[15];
        this.confirmButton.setTag(null);
        this.appointmentLayout = (LinearLayout) bindings[7];
        this.appointmentLayout.setTag(null);
        this.appointmentTimeText = (TextView) bindings[8];
        this.appointmentTimeText.setTag(null);
        this.sendTimeLayout = (LinearLayout) bindings[9];
        this.sendTimeLayout.setTag(null);
        this.addressText.setTag(null);
        this.fruitNameText.setTag(null);
        this.contactsText.setTag(null);
        this.codeText.setTag(null);
        this.phoneText.setTag(null);
        this.fruitWeightText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so a full invalidation
                // selects every branch.
                mDirtyFlags = 0x100L;
        }
        // The toolbar is invalidated too, so both bindings refresh together.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means a dirty bit here or unfinished work in the included toolbar
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the viewModel variable, the same id sent by notifyPropertyChanged in
        // setViewModel; any other id is reported as not set.
        if (7 == variableId) {
            setViewModel((OrderConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(OrderConfirmViewModel ViewModel) {
        // The new view model's observables are not watched yet; executeBindings registers them
        // because bit 0x80 is part of every read mask.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // All flag reads and writes after construction happen under this lock, and
            // executeBindings takes and clears the flags in one step, so a bit set during a rebind
            // survives for the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so slot n sets
        // bit 1 << n.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsCurSeason((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewModelAppointmentTime((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeViewModelSendTime((ObservableField<String>) object, fieldId);
        case 3 :
            return onChangeViewModelOrderData((ObservableField<OrderDetailsBean>) object, fieldId);
        case 4 :
            return onChangeViewModelDeliveryFlag((ObservableBoolean) object, fieldId);
        case 5 :
            return onChangeViewModelFruitName((ObservableField<String>) object, fieldId);
        case 6 :
            return onChangeViewModelFruitWeight((ObservableField<String>) object, fieldId);
        default :
            return false;
        }
    }
    public final boolean onChangeViewModelIsCurSeason(ObservableBoolean ViewModelIsCurSeason, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, is handled; any other id returns
        // false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelAppointmentTime(ObservableField<String> ViewModelAppointmentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSendTime(ObservableField<String> ViewModelSendTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelOrderData(ObservableField<OrderDetailsBean> ViewModelOrderData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelDeliveryFlag(ObservableBoolean ViewModelDeliveryFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelFruitName(ObservableField<String> ViewModelFruitName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelFruitWeight(ObservableField<String> ViewModelFruitWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear under the lock; later bits from callbacks start a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderConfirmViewModel viewModel = mViewModel;
        boolean isCurSeason;
        int appointmentVisibility;
        String appointmentTime;
        String sendTime;
        ObservableField<OrderDetailsBean> viewModelOrderData;
        OrderDetailsBean orderData;
        boolean hasOrderData;
        String confirmText;
        int sendTimeVisibility;
        String fruitName;
        Command paymentClick;

        // Read the observables whose dirty bits are set; the upper bits select which branch values are needed below
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // 0x189 is isCurSeason, order data, view model or full refresh; order data is included
            // because the code text below depends on both values.
            if ((dirtyFlags & 0x189L) != 0L) {
                ObservableBoolean viewModelIsCurSeason = viewModel != null ? viewModel.isCurSeason() : null;
                // Re-registering slot 0 on whatever observable the current view model returns
                // moves the listener to a new view model's observable.
                updateRegistration(0, viewModelIsCurSeason);
                isCurSeason = viewModelIsCurSeason != null ? viewModelIsCurSeason.get() : false;
                if ((dirtyFlags & 0x181L) != 0L) {
                    // These upper bits exist only in the local copy and record which branch
                    // applies; for example 0x40000000 later chooses the order code and 0x20000000
                    // the appointment code.
                    dirtyFlags |= isCurSeason ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x189L) != 0L) {
                    dirtyFlags |= isCurSeason ? 0x40000000L : 0x20000000L;
                }
                // With a null view model isCurSeason is false, so the appointment row stays
                // visible.
                appointmentVisibility = ((dirtyFlags & 0x181L) != 0L && isCurSeason) ? View.GONE : View.VISIBLE;
            } else {
                isCurSeason = false;
                appointmentVisibility = 0;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                ObservableField<String> viewModelAppointmentTime = viewModel != null ? viewModel.getAppointmentTime() : null;
                updateRegistration(1, viewModelAppointmentTime);
                appointmentTime = viewModelAppointmentTime != null ? viewModelAppointmentTime.get() : null;
            } else {
                appointmentTime = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableField<String> viewModelSendTime = viewModel != null ? viewModel.getSendTime() : null;
                updateRegistration(2, viewModelSendTime);
                sendTime = viewModelSendTime != null ? viewModelSendTime.get() : null;
            } else {
                sendTime = null;
            }
            // 0x1c8 adds the fruit weight bit 0x40, because the weight shown depends on whether
            // order data exists.
            if ((dirtyFlags & 0x1c8L) != 0L) {
                viewModelOrderData = viewModel != null ? viewModel.getOrderData() : null;
                updateRegistration(3, viewModelOrderData);
                orderData = viewModelOrderData != null ? viewModelOrderData.get() : null;
                hasOrderData = orderData != null;
                if ((dirtyFlags & 0x188L) != 0L) {
                    if (hasOrderData) {
                        // With order data present, the bits for phone, address, payment price,
                        // total price, contacts and freight select the order-value branches tested
                        // in the next block.
                        dirtyFlags |= 0x400L | 0x100000L | 0x400000L | 0x1000000L | 0x4000000L | 0x10000000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x80000L | 0x200000L | 0x800000L | 0x2000000L | 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x1c8L) != 0L) {
                    // 0x4000 means order data exists, which is the only case where the fruit
                    // weight observable is read.
                    dirtyFlags |= hasOrderData ? 0x4000L : 0x2000L;
                }
            } else {
                viewModelOrderData = null;
                orderData = null;
                hasOrderData = false;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                ObservableBoolean viewModelDeliveryFlag = viewModel != null ? viewModel.isCurSeason() : null;
                updateRegistration(4, viewModelDeliveryFlag);
                boolean deliveryFlag = viewModelDeliveryFlag != null ? viewModelDeliveryFlag.get() : false;
                // These bits record the chosen branch in the local copy; nothing later tests them.
                dirtyFlags |= deliveryFlag ? (0x10000L | 0x40000L) : (0x8000L | 0x20000L);
                // When the flag is true, the send-time row and divider are hidden and the confirm
                // button text comes from the first string resource.
                sendTimeVisibility = deliveryFlag ? View.GONE : View.VISIBLE;
                confirmText = deliveryFlag
                        ? confirmButton.getResources().getString(R.string.whse_order_immde)
                        : confirmButton.getResources().getString(R.string.whse_order_appointment);
            } else {
                confirmText = null;
                sendTimeVisibility = 0;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                ObservableField<String> viewModelFruitName = viewModel != null ? viewModel.getFruitName() : null;
                updateRegistration(5, viewModelFruitName);
                fruitName = viewModelFruitName != null ? viewModelFruitName.get() : null;
            } else {
                fruitName = null;
            }
            // The click command is fetched only when the view model was replaced or all bindings
            // were invalidated.
            paymentClick = (dirtyFlags & 0x180L) != 0L && viewModel != null ? viewModel.getPaymentClick() : null;
        } else {
            isCurSeason = false;
            appointmentVisibility = 0;
            confirmText = null;
            fruitName = null;
            sendTimeVisibility = 0;
            appointmentTime = null;
            sendTime = null;
            viewModelOrderData = null;
            paymentClick = null;
            orderData = null;
            hasOrderData = false;
        }

        String paymentPriceFormatted;
        String totalPriceFormatted;
        String orderDataAddress;
        String freightFormatted;
        String orderDataPhone;
        String orderDataContacts;
        String appointmentCode;
        String orderCode;
        // 0x75500400 is the union of the eight order-value bits set above. Order data is fetched
        // again here because the earlier read may have been skipped: if only isCurSeason changes,
        // dirtyFlags is 0x1, the 0x1c8 block does not run, yet 0x20000000 or 0x40000000 is set and
        // the code text still needs the order id.
        if ((dirtyFlags & 0x75500400L) != 0L) {
            if (viewModel != null) {
                viewModelOrderData = viewModel.getOrderData();
            }
            // Re-registering slot 3 keeps the listener on the observable just read.
            updateRegistration(3, viewModelOrderData);
            if (viewModelOrderData != null) {
                orderData = viewModelOrderData.get();
            }
            if ((dirtyFlags & 0x1400000L) != 0L) {
                // With no order data the price reads as 0.0; either way it is formatted through
                // the common_rmb format string.
                double orderDataPaymentPrice = orderData != null ? orderData.getPaymentPrice() : 0.0;
                if ((dirtyFlags & 0x400000L) != 0L) {
                    paymentPriceFormatted = String.format(paymentPriceText.getResources().getString(R.string.common_rmb), orderDataPaymentPrice);
                } else {
                    paymentPriceFormatted = null;
                }
                if ((dirtyFlags & 0x1000000L) != 0L) {
                    totalPriceFormatted = String.format(totalPriceText.getResources().getString(R.string.common_rmb), orderDataPaymentPrice);
                } else {
                    totalPriceFormatted = null;
                }
            } else {
                paymentPriceFormatted = null;
                totalPriceFormatted = null;
            }
            orderDataAddress = (dirtyFlags & 0x100000L) != 0L && orderData != null ? orderData.getAddress() : null;
            orderDataPhone = (dirtyFlags & 0x400L) != 0L && orderData != null ? orderData.getPhone() : null;
            if ((dirtyFlags & 0x10000000L) != 0L) {
                double orderDataFreight = orderData != null ? orderData.getFreight() : 0.0;
                freightFormatted = String.format(freightText.getResources().getString(R.string.common_rmb), orderDataFreight);
            } else {
                freightFormatted = null;
            }
            if ((dirtyFlags & 0x60000000L) != 0L) {
                // A null order id is passed into the format string, so String.format prints it as
                // null.
                String orderDataOrderId = orderData != null ? orderData.getOrderId() : null;
                if ((dirtyFlags & 0x20000000L) != 0L) {
                    appointmentCode = String.format(codeText.getResources().getString(R.string.whse_appointment_code), orderDataOrderId);
                } else {
                    appointmentCode = null;
                }
                if ((dirtyFlags & 0x40000000L) != 0L) {
                    orderCode = String.format(codeText.getResources().getString(R.string.whse_order_code), orderDataOrderId);
                } else {
                    orderCode = null;
                }
            } else {
                appointmentCode = null;
                orderCode = null;
            }
            orderDataContacts = (dirtyFlags & 0x4000000L) != 0L && orderData != null ? orderData.getContacts() : null;
        } else {
            appointmentCode = null;
            orderCode = null;
            orderDataContacts = null;
            paymentPriceFormatted = null;
            totalPriceFormatted = null;
            freightFormatted = null;
            orderDataPhone = null;
            orderDataAddress = null;
        }

        String fruitWeight;
        // Only reached with order data present; each read re-registers slot 6.
        if ((dirtyFlags & 0x4000L) != 0L) {
            ObservableField<String> viewModelFruitWeight = viewModel != null ? viewModel.getFruitWeight() : null;
            updateRegistration(6, viewModelFruitWeight);
            fruitWeight = viewModelFruitWeight != null ? viewModelFruitWeight.get() : null;
        } else {
            fruitWeight = null;
        }

        long orderDataFlags = dirtyFlags & 0x188L;
        String freightValue;
        String contactsValue;
        String phoneValue;
        String addressValue;
        String paymentPriceValue;
        String totalPriceValue;
        if (orderDataFlags != 0L) {
            // Each of these six views gets its formatted value when order data exists and the
            // common_null string otherwise.
            phoneValue = hasOrderData ? orderDataPhone : phoneText.getResources().getString(R.string.common_null);
            addressValue = hasOrderData ? orderDataAddress : addressText.getResources().getString(R.string.common_null);
            paymentPriceValue = !hasOrderData ? paymentPriceText.getResources().getString(R.string.common_null) : paymentPriceFormatted;
            totalPriceValue = hasOrderData ? totalPriceFormatted : totalPriceText.getResources().getString(R.string.common_null);
            contactsValue = !hasOrderData ? contactsText.getResources().getString(R.string.common_null) : orderDataContacts;
            freightValue = hasOrderData ? freightFormatted : freightText.getResources().getString(R.string.common_null);
        } else {
            freightValue = null;
            paymentPriceValue = null;
            totalPriceValue = null;
            addressValue = null;
            contactsValue = null;
            phoneValue = null;
        }
        long fruitWeightFlags = dirtyFlags & 0x1c8L;
        if (fruitWeightFlags != 0L) {
            // Without order data the weight shows common_null; with it, the value read above
            // stands.
            if (!hasOrderData) {
                fruitWeight = fruitWeightText.getResources().getString(R.string.common_null);
            }
        } else {
            // No bit in 0x1c8 means the weight view is left untouched below, so this value is not
            // used.
            fruitWeight = null;
        }
        long codeFlags = dirtyFlags & 0x189L;
        // isCurSeason picks the order-code format and otherwise the appointment-code format, both
        // filled with the same order id.
        String codeValue = codeFlags != 0L ? (isCurSeason ? orderCode : appointmentCode) : null;

        if ((dirtyFlags & 0x180L) != 0L) {
            // The toolbar binding receives the same view model whenever this binding's view model
            // changes or everything is invalidated.
            mboundView01.setViewModel(viewModel);
            // Binds the confirm button to the view model's payment command via ClickBinder; with a
            // null view model, null is passed.
            ClickBinder.bindClick(confirmButton, paymentClick, false);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            TextViewBindingAdapter.setText(this.sendTimeText, sendTime);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            // The divider and send-time row share one visibility, so they always show or hide
            // together.
            this.divider.setVisibility(sendTimeVisibility);
            TextViewBindingAdapter.setText(this.confirmButton, confirmText);
            this.sendTimeLayout.setVisibility(sendTimeVisibility);
        }
        if (orderDataFlags != 0L) {
            TextViewBindingAdapter.setText(this.freightText, freightValue);
            TextViewBindingAdapter.setText(this.paymentPriceText, paymentPriceValue);
            TextViewBindingAdapter.setText(this.totalPriceText, totalPriceValue);
            TextViewBindingAdapter.setText(this.addressText, addressValue);
            TextViewBindingAdapter.setText(this.contactsText, contactsValue);
            TextViewBindingAdapter.setText(this.phoneText, phoneValue);
        }
        // Bit 0x1, 0x80 or 0x100 updates the appointment row's visibility.
        if ((dirtyFlags & 0x181L) != 0L) {
            this.appointmentLayout.setVisibility(appointmentVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            TextViewBindingAdapter.setText(this.appointmentTimeText, appointmentTime);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            TextViewBindingAdapter.setText(this.fruitNameText, fruitName);
        }
        if (codeFlags != 0L) {
            TextViewBindingAdapter.setText(this.codeText, codeValue);
        }
        if (fruitWeightFlags != 0L) {
            TextViewBindingAdapter.setText(this.fruitWeightText, fruitWeight);
        }
        // Runs the toolbar's own pending bindings after this binding's views are written.
        executeBindingsOn(mboundView01);
    }

}
