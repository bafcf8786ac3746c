/*
 * Binds a sale-result screen to SellFruitStatusViewModel. An ObservableBoolean success flag picks
 * the status image, title, button colour and whether a panel shows, one ObservableField string
 * fills the received amount, and another supplies the failure tips. Observable changes, a new
 * model and invalidateAll each set a bit in mDirtyFlags. executeBindings clears those bits,
 * re-registers the observables it reads and updates only the views the bits cover. An included
 * toolbar binding gets the same model and is invalidated, checked and executed together with this
 * one.
 */
package com.pelreren.pulsebeating.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.ViewBindingAdapter;

import app.click.ClickBinder;
import app.command.Command;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.whse.market.sell.SellFruitStatusViewModel;

public class SellFruitStatusBindingImpl extends SellFruitStatusBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: the tagged views 0 to 6, plus the included layout_toolbar, placed inside
        // the root at slot 0, in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0, new String[]{"layout_toolbar"}, new int[]{7}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    // views
    public final LinearLayout mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final LinearLayout mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final LayoutToolbarBinding mboundView00;
    // dirty flag
    public long mDirtyFlags = -1L;

    public SellFruitStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes,
            sViewsWithIds));
    }

    public SellFruitStatusBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Three local fields: ReceveMoney 0, PayfaildResean 1 and SellOutSuccess 2, matching the
        // onFieldChange cases.
        super(bindingComponent, root, 3
        );
        this.mboundView00 = (LayoutToolbarBinding) bindings[7];
        // Links the toolbar binding to this one so the toolbar's rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView00);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone falls in every mask in executeBindings; the toolbar is invalidated too
            // because its bindings run via executeBindingsOn at the end of this pass.
            mDirtyFlags = 0x10L;
        }
        mboundView00.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar bindings count as pending here, since they run as part of this binding's
        // pass.
        if (mboundView00.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field to its bit: ReceveMoney 0x1, PayfaildResean 0x2, SellOutSuccess
        // 0x4; in each handler only fieldId 0 counts as a change.
        switch (localFieldId) {
            case 0:
                return onChangeReceveMoney((ObservableField<String>) object, fieldId);
            case 1:
                return onChangePayfaildResean((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeSellOutSuccess((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeReceveMoney(ObservableField<String> ReceveMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePayfaildResean(ObservableField<String> Payfaild, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSellOutSuccess(ObservableBoolean SellOutSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so changes that arrive during the pass set
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellFruitStatusViewModel viewModel = mViewModel;
        String viewModelReceveMoneyGet;
        Command viewModelBackToMarket;
        boolean viewModelSellOutSuccessGet;
        Drawable statusDrawable;
        String statusText;
        Drawable buttonBackground;
        int successVisibility;

        // Bit layout: 0x1 money, 0x2 reason, 0x4 success, 0x8 model, 0x10 invalidate. 0x19 is
        // money, model or invalidate; 0x18 is model or invalidate; 0x1e is everything but money;
        // 0x1c is success, model or invalidate.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelReceveMoney;
                if (viewModel != null) {
                    viewModelReceveMoney = viewModel.getReceveMoney();
                } else {
                    viewModelReceveMoney = null;
                }
                updateRegistration(0, viewModelReceveMoney);
                if (viewModelReceveMoney != null) {
                    viewModelReceveMoneyGet = viewModelReceveMoney.get();
                } else {
                    viewModelReceveMoneyGet = null;
                }
            } else {
                viewModelReceveMoneyGet = null;
            }
            viewModelBackToMarket = (dirtyFlags & 0x18L) != 0 && viewModel != null ? viewModel.getBackToMarket() : null;
            // The success flag is also read when only the reason changed (0x1e, not just 0x1c),
            // because it decides whether the reason or the fixed success tips fill mboundView3.
            if ((dirtyFlags & 0x1eL) != 0) {
                ObservableBoolean viewModelIsSellOutSuccess;
                if (viewModel != null) {
                    viewModelIsSellOutSuccess = viewModel.isSellOutSuccess();
                } else {
                    viewModelIsSellOutSuccess = null;
                }
                updateRegistration(2, viewModelIsSellOutSuccess);
                if (viewModelIsSellOutSuccess != null) {
                    viewModelSellOutSuccessGet = viewModelIsSellOutSuccess.get();
                } else {
                    viewModelSellOutSuccessGet = false;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelSellOutSuccessGet) {
                        dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x4000L;
                    } else {
                        dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewModelSellOutSuccessGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        // the failure reason is only read when the sale failed
                        dirtyFlags |= 0x800L;
                    }
                }
                // Status visuals change only for success, model or invalidate bits, so a reason
                // change alone (0x2) skips them. 0 and 8 are View.VISIBLE and View.GONE, so
                // mboundView4 shows only after a successful sale.
                if ((dirtyFlags & 0x1cL) != 0) {
                    statusDrawable = getDrawableFromResource(mboundView1, viewModelSellOutSuccessGet ? R.drawable.pay_success : R.drawable.pay_faild);
                    statusText = mboundView2.getResources().getString(viewModelSellOutSuccessGet ? R.string.sell_out_success : R.string.sell_out_faild);
                    buttonBackground = getDrawableFromResource(mboundView6, viewModelSellOutSuccessGet ? R.drawable.button_green_soild : R.drawable.button_red_soild);
                    successVisibility = viewModelSellOutSuccessGet ? 0 : 8;
                } else {
                    statusText = null;
                    statusDrawable = null;
                    buttonBackground = null;
                    successVisibility = 0;
                }
            } else {
                viewModelSellOutSuccessGet = false;
                statusText = null;
                statusDrawable = null;
                buttonBackground = null;
                successVisibility = 0;
            }
        } else {
            viewModelReceveMoneyGet = null;
            viewModelBackToMarket = null;
            viewModelSellOutSuccessGet = false;
            statusText = null;
            statusDrawable = null;
            buttonBackground = null;
            successVisibility = 0;
        }

        String tipsText;
        if ((dirtyFlags & 0x800L) != 0) {
            ObservableField<String> viewModelPayfaildResean;
            if (viewModel != null) {
                viewModelPayfaildResean = viewModel.getPayfaildResean();
            } else {
                viewModelPayfaildResean = null;
            }
            // Local field 1 is re-registered only on this failure path; on success the reason
            // observable is neither read nor re-registered here.
            updateRegistration(1, viewModelPayfaildResean);
            if (viewModelPayfaildResean != null) {
                tipsText = viewModelPayfaildResean.get();
            } else {
                tipsText = null;
            }
        } else {
            tipsText = null;
        }
        // Example: after a success with flags 0x8, 0x800 is not set, so tipsText starts null and
        // becomes the sell_out_success_tips string; after a failure it stays the reason string.
        // With no 0x1e bit the tips are not rebound.
        long tipsDirty = dirtyFlags & 0x1eL;
        if (tipsDirty != 0) {
            if (viewModelSellOutSuccessGet) {
                tipsText = mboundView3.getResources().getString(R.string.sell_out_success_tips);
            }
        } else {
            tipsText = null;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The toolbar gets the same model, and the back-to-market command is rebound only when
            // the model is replaced or everything is invalidated.
            this.mboundView00.setViewModel(viewModel);
            ClickBinder.bindClick(this.mboundView6, viewModelBackToMarket, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The status drawable is set as the ImageView's background, and the button's
            // background switches between the green and red solid drawables.
            ViewBindingAdapter.setBackground(this.mboundView1, statusDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, statusText);
            this.mboundView4.setVisibility(successVisibility);
            ViewBindingAdapter.setBackground(this.mboundView6, buttonBackground);
        }
        if (tipsDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, tipsText);
        }
        // The money text depends only on bits 0x1, 0x8 and 0x10, so a change in the success flag
        // leaves it alone.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelReceveMoneyGet);
        }
        // Runs the toolbar's pending bindings last, after it has received the model above.
        executeBindingsOn(mboundView00);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 is the view-model variable; other ids are refused with false.
        if (7 == variableId) {
            setViewModel((SellFruitStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SellFruitStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in every mask: the next pass rereads the money and the success flag,
            // reads the reason when the sale failed, and rebinds the toolbar and button.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
