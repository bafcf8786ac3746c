/*
 * Binds a payment-result screen to a PaymentResultViewModel: a status image, a title with its own
 * color, detail and error texts, a left text that hides itself when empty, and a back text with
 * its own background. Each of the view model's eight observable fields is registered under a local
 * field id from 0 to 7. When one changes, it sets its own bit in mDirtyFlags (0x1 for nextBg up to
 * 0x80 for desc), while setViewModel sets 0x100 and invalidateAll sets 0x200. executeBindings
 * takes and clears the bits, re-reads and re-sets only the fields whose mask (0x300 plus that
 * field's bit) is hit, then drives the included toolbar.
 */
package com.pelreren.pulsebeating.databinding;

import app.click.ClickBinder;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.command.Command;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.common.result.PaymentResultViewModel;

public class PaymentResultBindingImpl extends PaymentResultBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: views 0–6 come from the layout, and slot 7 holds the included
        // layout_toolbar binding inside root view 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    public final LayoutToolbarBinding toolbar;
    public final LinearLayout mboundView0;
    public final ImageView statusImage;
    public final TextView titleText;
    public final TextView tvDetail;
    public final TextView tvError;
    public final TextView leftText;
    public final TextView backText;

    public PaymentResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PaymentResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 8 covers the eight observable fields watched under ids 0 through 7.
        super(bindingComponent, root, 8);
        this.toolbar = (LayoutToolbarBinding) bindings[7];
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusImage = (ImageView) bindings[1];
        this.statusImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.tvDetail = (TextView) bindings[3];
        this.tvDetail.setTag(null);
        this.tvError = (TextView) bindings[4];
        this.tvError.setTag(null);
        this.leftText = (TextView) bindings[5];
        this.leftText.setTag(null);
        this.backText = (TextView) bindings[6];
        this.backText.setTag(null);
        setRootTag(root);
        // Leaves everything pending, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask executeBindings tests, so replacing the flags with it
                // forces a full refresh.
                mDirtyFlags = 0x200L;
        }
        // The toolbar is invalidated alongside, as hasPendingBindings and executeBindings also
        // depend on it.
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
        // Pending work in the included toolbar keeps this binding reported as pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is handled; any other id returns false and changes nothing.
        if (7 == variableId) {
            setViewModel((PaymentResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(PaymentResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every mask, so a new view model re-reads every field, both commands and
            // the toolbar model.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the id given to updateRegistration for that field in
        // executeBindings: 0 nextBg, 1 titleColor, 2 nextStr, 3 leftStr, 4 exdesc, 5 title, 6
        // statusIcon, 7 desc.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextBg((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelNextStr((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelLeftStr((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelExdesc((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelStatusIcon((ObservableField<Drawable>) object, fieldId);
            case 7 :
                return onChangeViewModelDesc((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelNextBg(ObservableField<Drawable> ViewModelNextBg, int fieldId) {
        // In each handler below, only fieldId 0 sets the bit; other property ids are reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStatusIcon(ObservableField<Drawable> ViewModelStatusIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x40 reaches only the 0x340 tests, so a new status icon re-sets statusImage
                    // and nothing else.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitleColor(ObservableInt ViewModelTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 reaches only the 0x302 tests, re-applying titleText's color without
                    // touching its text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelExdesc(ObservableField<String> ViewModelExdesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDesc(ObservableField<String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLeftStr(ObservableField<String> ViewModelLeftStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 refreshes leftText's text and its visibility together, since both come
                    // from leftStr.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNextStr(ObservableField<String> ViewModelNextStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change that arrives mid-pass set new bits
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentResultViewModel viewModel = mViewModel;
        String viewModelNextStrGet = null;
        String viewModelLeftStrGet = null;
        Drawable viewModelStatusIconGet = null;
        String viewModelTitleGet = null;
        Drawable viewModelNextBgGet = null;
        int viewModelTitleColorGet = 0;
        boolean viewModelLeftStrGetBooleanViewModelLeftStrGetViewVISIBLEViewGONE = false;
        Command viewModelGetGoBackClick = null;
        String viewModelExdescGet = null;
        Command viewModelGetGoLeftBackClick = null;
        String viewModelDescGet = null;
        int viewModelLeftStrGetBooleanViewModelLeftStrGetViewVISIBLEViewGone = 0;

        // 0x3ff is any field, view-model or invalidation bit; with none set, only the toolbar's
        // own bindings run at the end.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: nextBg alone changes, so flags 0x1 match 0x301 here but no other field
            // mask, and only backText's background is updated.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<Drawable> nextBg = null;
                    if (viewModel != null) {
                        // read viewModel.nextBg
                        nextBg = viewModel.getNextBg();
                    }
                // Registers local field 0 on the current view model's nextBg, so later changes to
                // it reach onChangeViewModelNextBg.
                updateRegistration(0, nextBg);


                if (nextBg != null) {
                    // read viewModel.nextBg.get()
                    viewModelNextBgGet = nextBg.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableInt titleColor = null;
                    if (viewModel != null) {
                        // read viewModel.titleColor
                        titleColor = viewModel.getTitleColor();
                    }
                updateRegistration(1, titleColor);


                // With no view model or no titleColor field, the color stays 0 and is still passed
                // to setTextColor.
                if (titleColor != null) {
                    // read viewModel.titleColor.get()
                    viewModelTitleColorGet = titleColor.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<String> nextStr = null;
                    if (viewModel != null) {
                        // read viewModel.nextStr
                        nextStr = viewModel.getNextStr();
                    }
                updateRegistration(2, nextStr);


                if (nextStr != null) {
                    // read viewModel.nextStr.get()
                    viewModelNextStrGet = nextStr.get();
                }
            }
            // The two commands are not registered for changes, so they are re-read only on a new
            // view model or an invalidation.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGoBackClick()
                        viewModelGetGoBackClick = viewModel.getGoBackClick();
                    }
                    if (viewModel != null) {
                        // read viewModel.getGoLeftBackClick()
                        viewModelGetGoLeftBackClick = viewModel.getGoLeftBackClick();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> leftStr = null;
                    if (viewModel != null) {
                        // read viewModel.leftStr
                        leftStr = viewModel.getLeftStr();
                    }
                updateRegistration(3, leftStr);


                if (leftStr != null) {
                    // read viewModel.leftStr.get()
                    viewModelLeftStrGet = leftStr.get();
                }


                // read TextUtils.isEmpty(viewModel.leftStr.get())
                viewModelLeftStrGetBooleanViewModelLeftStrGetViewVISIBLEViewGONE = TextUtils.isEmpty(viewModelLeftStrGet);
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelLeftStrGetBooleanViewModelLeftStrGetViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.leftStr.get()) ? View.GONE : View.VISIBLE
                viewModelLeftStrGetBooleanViewModelLeftStrGetViewVISIBLEViewGone = ((viewModelLeftStrGetBooleanViewModelLeftStrGetViewVISIBLEViewGONE) ? (8) : (0));
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> exdesc = null;
                    if (viewModel != null) {
                        // read viewModel.exdesc
                        exdesc = viewModel.getExdesc();
                    }
                updateRegistration(4, exdesc);


                if (exdesc != null) {
                    // read viewModel.exdesc.get()
                    viewModelExdescGet = exdesc.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<String> title = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        title = viewModel.getTitle();
                    }
                updateRegistration(5, title);


                if (title != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = title.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<Drawable> statusIcon = null;
                    if (viewModel != null) {
                        // read viewModel.statusIcon
                        statusIcon = viewModel.getStatusIcon();
                    }
                // As with the other fields: register the local id, then read the value only when
                // the field exists, leaving null otherwise.
                updateRegistration(6, statusIcon);


                if (statusIcon != null) {
                    // read viewModel.statusIcon.get()
                    viewModelStatusIconGet = statusIcon.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<String> desc = null;
                    if (viewModel != null) {
                        // read viewModel.desc
                        desc = viewModel.getDesc();
                    }
                updateRegistration(7, desc);


                if (desc != null) {
                    // read viewModel.desc.get()
                    viewModelDescGet = desc.get();
                }
            }
        }
        // The toolbar model and both click commands follow only the view-model and invalidation
        // bits.
        if ((dirtyFlags & 0x300L) != 0) {
                this.toolbar.setViewModel(viewModel);
                ClickBinder.bindClick(this.leftText, viewModelGetGoLeftBackClick, false);
                ClickBinder.bindClick(this.backText, viewModelGetGoBackClick, false);
        }
        if ((dirtyFlags & 0x340L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.statusImage, viewModelStatusIconGet);
        }
        // titleText's color (0x302) and text (0x320) are set under separate masks, so a change to
        // one leaves the other untouched.
        if ((dirtyFlags & 0x302L) != 0) {
                this.titleText.setTextColor(viewModelTitleColorGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
                TextViewBindingAdapter.setText(this.tvDetail, viewModelDescGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
                TextViewBindingAdapter.setText(this.tvError, viewModelExdescGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
                TextViewBindingAdapter.setText(this.leftText, viewModelLeftStrGet);
                this.leftText.setVisibility(viewModelLeftStrGetBooleanViewModelLeftStrGetViewVISIBLEViewGone);
        }
        // backText takes its text from nextStr and its background from nextBg, each under its own
        // bit.
        if ((dirtyFlags & 0x304L) != 0) {
                TextViewBindingAdapter.setText(this.backText, viewModelNextStrGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
                ViewBindingAdapter.setBackground(this.backText, viewModelNextBgGet);
        }
        // Runs the included toolbar's pending bindings last, after it has been given the view
        // model.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
