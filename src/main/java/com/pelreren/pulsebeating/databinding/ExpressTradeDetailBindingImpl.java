/*
 * Keeps the express trade detail screen's views in step with an ExpressTradeDetailViewModel. The
 * constructor locates the views and the included toolbar binding. Each later change, whether
 * setViewModel or one of four observed fields, sets a bit in mDirtyFlags and requests a rebind,
 * and executeBindings then reads the model and writes only the views those bits cover. The order
 * bean in the fruit field drives most of the screen: its order type chooses between the buy and
 * sell panels, its status decides whether the cancel buttons show, and its amounts are formatted
 * into text. mDirtyFlags is shared by the change callbacks and executeBindings and is always
 * touched under a lock on this binding.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.model.vo.bean.OrderDetailBean;
import com.pelreren.pulsebeating.module.whse.market.record.detail.ExpressTradeDetailViewModel;

import app.click.ClickBinder;
import app.command.Command;
import app.share.wechat.SafeMath;

/**
 * mViewModel is assigned here but declared in ExpressTradeDetailBinding, which also holds the four
 * ID-addressed views handed to its constructor.
 */
public class ExpressTradeDetailBindingImpl extends ExpressTradeDetailBinding  {

    /**
     * Slot table for mapBindings: the root layout (index 0) includes layout_toolbar, whose binding
     * lands in slot 23 of the 28-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {23},
            new int[] {R.layout.layout_toolbar});
        // Views with IDs map to slots 24–27 and go to the superclass constructor; slots 0–22 are
        // views found through their tags, which the second constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusImg, 24);
        sViewsWithIds.put(R.id.record_list, 25);
        sViewsWithIds.put(R.id.tradeNum, 26);
        sViewsWithIds.put(R.id.expressTradeRecyclerView, 27);
    }
    public final LayoutToolbarBinding layoutToolbar;
    public final LinearLayout rootLayout;
    public final TextView tradeTitleText;
    public final TextView buyOutTaxPriceText;
    public final TextView buyStartTimeText;
    public final TextView buyEndTimeText;
    public final Button cancelBuyButton;
    public final LinearLayout sellLayout;
    public final TextView sellFruitPriceText;
    public final TextView sellOutFruitNumText;
    public final TextView sellGetDongText;
    public final TextView sellServePriceText;
    public final TextView sellEntTaxPriceText;
    public final TextView fruitNumText;
    public final TextView sellStartTimeText;
    public final TextView sellEndTimeText;
    public final Button cancelSellButton;
    public final LinearLayout buyLayout;
    public final TextView buyFruitPriceText;
    public final TextView buyGetFruitText;
    public final TextView buyPayPriceText;
    public final TextView buyOutPayPriceText;
    public final TextView buyServePriceText;
    public final TextView buyEntTaxPriceText;

    /**
     * Builds the 28-slot bindings array from the inflated root; 28 must equal the highest slot
     * used (27) plus one.
     */
    public ExpressTradeDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ExpressTradeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching local field ids 0–3 in onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[27]
            , (LinearLayout) bindings[25]
            , (ImageView) bindings[24]
            , (TextView) bindings[26]
            );
        this.layoutToolbar = (LayoutToolbarBinding) bindings[23];
        setContainedBinding(this.layoutToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // setTag(null) removes the tag that located this view; the same is done for every view in
        // slots 0–22, but not for the toolbar in slot 23.
        this.rootLayout.setTag(null);
        this.tradeTitleText = (TextView) bindings[1];
        this.tradeTitleText.setTag(null);
        this.buyOutTaxPriceText = (TextView) bindings[10];
        this.buyOutTaxPriceText.setTag(null);
        this.buyStartTimeText = (TextView) bindings[11];
        this.buyStartTimeText.setTag(null);
        this.buyEndTimeText = (TextView) bindings[12];
        this.buyEndTimeText.setTag(null);
        this.cancelBuyButton = (Button) bindings[13];
        this.cancelBuyButton.setTag(null);
        this.sellLayout = (LinearLayout) bindings[14];
        this.sellLayout.setTag(null);
        this.sellFruitPriceText = (TextView) bindings[15];
        this.sellFruitPriceText.setTag(null);
        this.sellOutFruitNumText = (TextView) bindings[16];
        this.sellOutFruitNumText.setTag(null);
        this.sellGetDongText = (TextView) bindings[17];
        this.sellGetDongText.setTag(null);
        this.sellServePriceText = (TextView) bindings[18];
        this.sellServePriceText.setTag(null);
        this.sellEntTaxPriceText = (TextView) bindings[19];
        this.sellEntTaxPriceText.setTag(null);
        this.fruitNumText = (TextView) bindings[2];
        this.fruitNumText.setTag(null);
        this.sellStartTimeText = (TextView) bindings[20];
        this.sellStartTimeText.setTag(null);
        this.sellEndTimeText = (TextView) bindings[21];
        this.sellEndTimeText.setTag(null);
        this.cancelSellButton = (Button) bindings[22];
        this.cancelSellButton.setTag(null);
        this.buyLayout = (LinearLayout) bindings[3];
        this.buyLayout.setTag(null);
        this.buyFruitPriceText = (TextView) bindings[4];
        this.buyFruitPriceText.setTag(null);
        this.buyGetFruitText = (TextView) bindings[5];
        this.buyGetFruitText.setTag(null);
        this.buyPayPriceText = (TextView) bindings[6];
        this.buyPayPriceText.setTag(null);
        this.buyOutPayPriceText = (TextView) bindings[7];
        this.buyOutPayPriceText.setTag(null);
        this.buyServePriceText = (TextView) bindings[8];
        this.buyServePriceText.setTag(null);
        this.buyEntTaxPriceText = (TextView) bindings[9];
        this.buyEntTaxPriceText.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from there.
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones start value of
        // mDirtyFlags with the full-rebind bit, and the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 lies inside every mask tested in executeBindings
                // (0x3f, 0x30, 0x31, 0x32, 0x34, 0x38), so this one bit makes every branch run.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar is invalidated too, so its own bindings run again as well.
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
        // Only variable id 7 is taken, as the view model; a value of another type makes the cast
        // throw, and any other id changes nothing and returns false.
        if (7 == variableId) {
            setViewModel((ExpressTradeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ExpressTradeDetailViewModel ViewModel) {
        // The field is set before the bit, so the rebind sees the new model. Null is accepted:
        // executeBindings then treats every field as null and the order bean as absent. Bit 0x10
        // is in every mask, so a new model re-reads all four fields and re-registers slots 0–3.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the view model variable changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 title, 1 end time,
        // 2 start time, 3 order bean; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTradeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTradeTimeEnd((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTradeTimeStar((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelFruit((ObservableField<OrderDetailBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTradeTitle(ObservableField<String> ViewModelTradeTitle, int fieldId) {
        // Only fieldId 0, a change of the whole field, marks bit 0x1; any other id returns false,
        // so no rebind is requested. The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTradeTimeEnd(ObservableField<String> ViewModelTradeTimeEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTradeTimeStar(ObservableField<String> ViewModelTradeTimeStar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFruit(ObservableField<OrderDetailBean> ViewModelFruit, int fieldId) {
        // Bit 0x8 makes executeBindings recompute every amount, visibility and text derived from
        // the order bean.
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
        // Snapshot and clear under the lock: changes that arrive while binding set fresh bits and
        // are handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExpressTradeDetailViewModel viewModel = mViewModel;
        OrderDetailBean viewModelFruitGet = null;
        Command viewModelCancelExpressSell;
        Command viewModelCancelExpressBuy;
        int sellLayoutVisibility;
        String sellServePriceString;
        String buyPayPriceString;
        String buyEntTaxPriceString;
        String buyOutTaxPriceString;
        String buyOutPayPriceString;
        int buyLayoutVisibility;
        String sellOutFruitNumString;
        int cancelButtonVisibility;
        String sellGetDongString;
        String buyServePriceString;
        String buyFruitPriceString;
        String sellEntTaxPriceString;
        String buyGetFruitString;
        String fruitNumString;
        String sellFruitPriceString;
        String viewModelTradeTitleGet;
        String viewModelTradeTimeStarGet;
        String viewModelTradeTimeEndGet;

        // 0x3f is the union of all input bits. When none is set, every value is nulled and no view
        // setter below runs, since each setter block tests a subset of these bits.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 means title change (0x1), new model (0x10) or full rebind (0x20). Example: a
            // snapshot of 0x2 (only end time changed) fails here, and the title setter below tests
            // the same mask, so the shown title stays.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelTradeTitle = null;
                if (viewModel != null) {
                    viewModelTradeTitle = viewModel.getTradeTitle();
                }
                // updateRegistration moves the slot 0 listener to whatever field the model now
                // returns, or drops it for null, so later set calls on that field reach
                // onChangeViewModelTradeTitle.
                updateRegistration(0, viewModelTradeTitle);
                if (viewModelTradeTitle != null) {
                    viewModelTradeTitleGet = viewModelTradeTitle.get();
                } else {
                    viewModelTradeTitleGet = null;
                }
            } else {
                viewModelTradeTitleGet = null;
            }
            // Commands are re-read only for a new model or full rebind; with no model both become
            // null before reaching ClickBinder.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelCancelExpressBuy = viewModel.getCancelExpressBuy();
                viewModelCancelExpressSell = viewModel.getCancelExpressSell();
            } else {
                viewModelCancelExpressBuy = null;
                viewModelCancelExpressSell = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelTradeTimeEnd = null;
                if (viewModel != null) {
                    viewModelTradeTimeEnd = viewModel.getTradeTimeEnd();
                }
                updateRegistration(1, viewModelTradeTimeEnd);
                if (viewModelTradeTimeEnd != null) {
                    viewModelTradeTimeEndGet = viewModelTradeTimeEnd.get();
                } else {
                    viewModelTradeTimeEndGet = null;
                }
            } else {
                viewModelTradeTimeEndGet = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelTradeTimeStar = null;
                if (viewModel != null) {
                    viewModelTradeTimeStar = viewModel.getTradeTimeStar();
                }
                updateRegistration(2, viewModelTradeTimeStar);
                if (viewModelTradeTimeStar != null) {
                    viewModelTradeTimeStarGet = viewModelTradeTimeStar.get();
                } else {
                    viewModelTradeTimeStarGet = null;
                }
            } else {
                viewModelTradeTimeStarGet = null;
            }
            // 0x38 means order bean change (0x8), new model (0x10) or full rebind (0x20).
            long fruitDirtyFlags = dirtyFlags & 0x38L;
            if (fruitDirtyFlags != 0) {
                ObservableField<OrderDetailBean> viewModelFruit = null;
                if (viewModel != null) {
                    viewModelFruit = viewModel.getFruit();
                }
                updateRegistration(3, viewModelFruit);
                if (viewModelFruit != null) {
                    viewModelFruitGet = viewModelFruit.get();
                }
                int viewModelFruitOrderType;
                int viewModelFruitGetFruit;
                int viewModelFruitFruitNum;
                int viewModelFruitSellOutFruitNum;
                int viewModelFruitOrderStatus;
                float viewModelFruitEntTaxPrice;
                float viewModelFruitFruitPrice;
                float viewModelFruitServePrice;
                double viewModelFruitOutPayPrice;
                double viewModelFruitGetDong;
                double viewModelFruitPayPrice;
                float viewModelFruitOutTaxPrice;
                // With no bean, every number falls back to zero, so the amounts are still
                // formatted and shown as zero.
                if (viewModelFruitGet != null) {
                    viewModelFruitOrderType = viewModelFruitGet.getOrderType();
                    viewModelFruitGetFruit = viewModelFruitGet.getGetFruit();
                    viewModelFruitEntTaxPrice = viewModelFruitGet.getEntTaxPrice();
                    viewModelFruitFruitPrice = viewModelFruitGet.getFruitPrice();
                    viewModelFruitServePrice = viewModelFruitGet.getServePrice();
                    viewModelFruitOutPayPrice = viewModelFruitGet.getOutPayPrice();
                    viewModelFruitFruitNum = viewModelFruitGet.getFruitNum();
                    viewModelFruitGetDong = viewModelFruitGet.getGetDong();
                    viewModelFruitSellOutFruitNum = viewModelFruitGet.getSellOutFruitNum();
                    viewModelFruitOrderStatus = viewModelFruitGet.getOrderStatus();
                    viewModelFruitOutTaxPrice = viewModelFruitGet.getOutTaxPrice();
                    viewModelFruitPayPrice = viewModelFruitGet.getPayPrice();
                } else {
                    viewModelFruitOutPayPrice = 0.0;
                    viewModelFruitGetDong = 0.0;
                    viewModelFruitPayPrice = 0.0;
                    viewModelFruitEntTaxPrice = 0.0F;
                    viewModelFruitFruitPrice = 0.0F;
                    viewModelFruitOrderType = 0;
                    viewModelFruitGetFruit = 0;
                    viewModelFruitFruitNum = 0;
                    viewModelFruitSellOutFruitNum = 0;
                    viewModelFruitOrderStatus = 0;
                    viewModelFruitServePrice = 0.0F;
                    viewModelFruitOutTaxPrice = 0.0F;
                }
                // Order type 12 shows the buy panel and 11 the sell panel; any other value,
                // including the 0 used when no bean is present, hides both.
                boolean viewModelFruitOrderType12 = viewModelFruitOrderType == 12;
                boolean viewModelFruitOrderType11 = viewModelFruitOrderType == 11;
                buyGetFruitString = String.format(buyGetFruitText.getResources().getString(R.string.fruit_danwei),
                        viewModelFruitGetFruit);
                // Decimal amounts go through SafeMath.formatHalfUp with 2 as its second argument,
                // and the string is then placed in the dongbi_danwei format; the fruit price and
                // counts go straight into their own resource formats.
                String entTaxPriceString = SafeMath.formatHalfUp(viewModelFruitEntTaxPrice, 2);
                buyFruitPriceString = String.format(buyFruitPriceText.getResources().getString(R.string.trade_fruit_danwei),
                        viewModelFruitFruitPrice);
                sellFruitPriceString = String.format(sellFruitPriceText.getResources().getString(R.string.trade_fruit_danwei),
                        viewModelFruitFruitPrice);
                String servePriceString = SafeMath.formatHalfUp(viewModelFruitServePrice, 2);
                String outPayPriceString = SafeMath.formatHalfUp(viewModelFruitOutPayPrice, 2);
                // The fruit count is shown as a bare number, e.g. 5 becomes "5".
                fruitNumString = String.valueOf(viewModelFruitFruitNum);
                String getDongString = SafeMath.formatHalfUp(viewModelFruitGetDong, 2);
                sellOutFruitNumString = String.format(sellOutFruitNumText.getResources().getString(R.string.fruit_danwei),
                        viewModelFruitSellOutFruitNum);
                // Status 0 shows both cancel buttons and any other status hides them; since a
                // missing bean yields status 0, the buttons show when the field is empty.
                boolean viewModelFruitOrderStatus0 = viewModelFruitOrderStatus == 0;
                String outTaxPriceString = SafeMath.formatHalfUp(viewModelFruitOutTaxPrice, 2);
                String payPriceString = SafeMath.formatHalfUp(viewModelFruitPayPrice, 2);
                if (fruitDirtyFlags != 0) {
                    dirtyFlags |= viewModelFruitOrderType12 ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    dirtyFlags |= viewModelFruitOrderType11 ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    dirtyFlags |= viewModelFruitOrderStatus0 ? 0x800L : 0x400L;
                }
                // Example: a bean with order type 11 and status 2 gives buy panel GONE, sell panel
                // VISIBLE and both cancel buttons GONE.
                buyLayoutVisibility = viewModelFruitOrderType12 ? View.VISIBLE : View.GONE;
                sellLayoutVisibility = viewModelFruitOrderType11 ? View.VISIBLE : View.GONE;
                // The same tax and service strings feed both panels; only panel visibility decides
                // which one the user sees.
                sellEntTaxPriceString = String.format(sellEntTaxPriceText.getResources().getString(R.string.dongbi_danwei), entTaxPriceString);
                buyEntTaxPriceString = String.format(buyEntTaxPriceText.getResources().getString(R.string.dongbi_danwei), entTaxPriceString);
                sellServePriceString = String.format(sellServePriceText.getResources().getString(R.string.dongbi_danwei), servePriceString);
                buyServePriceString = String.format(buyServePriceText.getResources().getString(R.string.dongbi_danwei), servePriceString);
                buyOutPayPriceString = String.format(buyOutPayPriceText.getResources().getString(R.string.dongbi_danwei), outPayPriceString);
                sellGetDongString = String.format(sellGetDongText.getResources().getString(R.string.dongbi_danwei), getDongString);
                cancelButtonVisibility = viewModelFruitOrderStatus0 ? View.VISIBLE : View.GONE;
                buyOutTaxPriceString = String.format(buyOutTaxPriceText.getResources().getString(R.string.dongbi_danwei), outTaxPriceString);
                buyPayPriceString = String.format(buyPayPriceText.getResources().getString(R.string.dongbi_danwei), payPriceString);
            } else {
                // Placeholders only: the setter block below tests the same 0x38 mask, so these
                // nulls and zeros are never applied.
                buyOutTaxPriceString = null;
                sellFruitPriceString = null;
                sellOutFruitNumString = null;
                sellGetDongString = null;
                sellServePriceString = null;
                sellEntTaxPriceString = null;
                fruitNumString = null;
                buyFruitPriceString = null;
                buyGetFruitString = null;
                buyPayPriceString = null;
                buyOutPayPriceString = null;
                buyServePriceString = null;
                buyEntTaxPriceString = null;
                cancelButtonVisibility = 0;
                sellLayoutVisibility = 0;
                buyLayoutVisibility = 0;
            }
        } else {
            // Likewise never applied: with no bit of 0x3f set, every setter block below is
            // skipped.
            viewModelTradeTitleGet = null;
            buyOutTaxPriceString = null;
            viewModelCancelExpressSell = null;
            sellFruitPriceString = null;
            viewModelCancelExpressBuy = null;
            sellOutFruitNumString = null;
            sellGetDongString = null;
            sellServePriceString = null;
            sellEntTaxPriceString = null;
            fruitNumString = null;
            buyFruitPriceString = null;
            buyGetFruitString = null;
            buyPayPriceString = null;
            buyOutPayPriceString = null;
            buyServePriceString = null;
            buyEntTaxPriceString = null;
            viewModelTradeTimeStarGet = null;
            viewModelTradeTimeEndGet = null;
            cancelButtonVisibility = 0;
            sellLayoutVisibility = 0;
            buyLayoutVisibility = 0;
        }
        // The toolbar model and button commands follow the model itself, not an observable field,
        // so they are rebound only on a new model or full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
            this.layoutToolbar.setViewModel(viewModel);
            ClickBinder.bindClick(this.cancelBuyButton, viewModelCancelExpressBuy, false);
            ClickBinder.bindClick(this.cancelSellButton, viewModelCancelExpressSell, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tradeTitleText, viewModelTradeTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.buyOutTaxPriceText, buyOutTaxPriceString);
            // One visibility value drives both cancel buttons.
            this.cancelBuyButton.setVisibility(cancelButtonVisibility);
            this.sellLayout.setVisibility(sellLayoutVisibility);
            TextViewBindingAdapter.setText(this.sellFruitPriceText, sellFruitPriceString);
            TextViewBindingAdapter.setText(this.sellOutFruitNumText, sellOutFruitNumString);
            TextViewBindingAdapter.setText(this.sellGetDongText, sellGetDongString);
            TextViewBindingAdapter.setText(this.sellServePriceText, sellServePriceString);
            TextViewBindingAdapter.setText(this.sellEntTaxPriceText, sellEntTaxPriceString);
            TextViewBindingAdapter.setText(this.fruitNumText, fruitNumString);
            this.cancelSellButton.setVisibility(cancelButtonVisibility);
            this.buyLayout.setVisibility(buyLayoutVisibility);
            TextViewBindingAdapter.setText(this.buyFruitPriceText, buyFruitPriceString);
            TextViewBindingAdapter.setText(this.buyGetFruitText, buyGetFruitString);
            TextViewBindingAdapter.setText(this.buyPayPriceText, buyPayPriceString);
            TextViewBindingAdapter.setText(this.buyOutPayPriceText, buyOutPayPriceString);
            TextViewBindingAdapter.setText(this.buyServePriceText, buyServePriceString);
            TextViewBindingAdapter.setText(this.buyEntTaxPriceText, buyEntTaxPriceString);
        }
        // Start and end times are written to both the buy and sell panels, whichever one is
        // visible.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.buyStartTimeText, viewModelTradeTimeStarGet);
            TextViewBindingAdapter.setText(this.sellStartTimeText, viewModelTradeTimeStarGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.buyEndTimeText, viewModelTradeTimeEndGet);
            TextViewBindingAdapter.setText(this.sellEndTimeText, viewModelTradeTimeEndGet);
        }
        // Runs the toolbar's pending bindings in this same pass, after its view model was set
        // above.
        executeBindingsOn(layoutToolbar);
    }
    /* dirty flag bits:
        0x1: viewModel.tradeTitle, 0x2: viewModel.tradeTimeEnd, 0x4: viewModel.tradeTimeStar,
        0x8: viewModel.fruit, 0x10: viewModel, 0x20: rebind everything,
        0x40 and up: results of the orderType and orderStatus checks */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
