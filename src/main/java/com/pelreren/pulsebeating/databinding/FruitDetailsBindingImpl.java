/*
 * Binds a FruitDetailsVieModel to the fruit details screen, which has an icon, text views for
 * weight, lock number, alias and fruit number, a consignment view and an included toolbar. Each of
 * the five observable fields (fruitIcon, alias, weight, curLockNum, fruitNum) owns one dirty bit,
 * 0x1 through 0x10. A new model adds 0x20 and a full invalidation adds 0x40. executeBindings reads
 * and clears the bits, re-reads only the observables whose bit or 0x60 is set, and formats three
 * of them with string resources. It then updates only the matching views and ends by flushing the
 * toolbar.
 */
package com.pelreren.pulsebeating.databinding;

import app.click.ClickBinder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.command.Command;

import com.pelreren.pulsebeating.R;

public class FruitDetailsBindingImpl extends FruitDetailsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 the container, 1 fruit number, 2 weight, 3 lock number, 4 the icon, 5
        // alias, 6 consignment, 7 the included toolbar, and 8 tv1, which is located by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0,
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 8);
    }
    // views
    public final com.pelreren.pulsebeating.databinding.LayoutToolbarBinding toolbar;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView weightView;
    public final android.widget.TextView lockNumView;
    public final android.widget.ImageView fruitIconView;
    public final android.widget.TextView aliasView;
    public final android.widget.TextView consignmentView;

    public FruitDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FruitDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observable: 0 fruitIcon, 1 alias, 2 weight, 3 curLockNum and
        // 4 fruitNum. Slot 8 and slot 1 go to the base class as tv1 and fruitNumView.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.toolbar = (com.pelreren.pulsebeating.databinding.LayoutToolbarBinding) bindings[7];
        this.setContainedBinding(this.toolbar);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.weightView = (android.widget.TextView) bindings[2];
        this.weightView.setTag(null);
        this.lockNumView = (android.widget.TextView) bindings[3];
        this.lockNumView.setTag(null);
        this.fruitIconView = (android.widget.ImageView) bindings[4];
        this.fruitIconView.setTag(null);
        this.aliasView = (android.widget.TextView) bindings[5];
        this.aliasView.setTag(null);
        this.consignmentView = (android.widget.TextView) bindings[6];
        this.consignmentView.setTag(null);
        // fruitNumView was assigned by the base constructor, so its tag is cleared here through
        // the inherited field.
        this.fruitNumView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is in every mask used by executeBindings (0x60, 0x61, 0x62, 0x64, 0x68, 0x70),
            // so every view is refreshed.
            this.dirtyFlags = 0x40L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (this.dirtyFlags != 0) {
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
        if (7 == variableId) {
            // Only id 7 is applied; any other id returns false without changing anything.
            setViewModel((com.pelreren.pulsebeating.module.whse.fruit.details.FruitDetailsVieModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.pelreren.pulsebeating.module.whse.fruit.details.FruitDetailsVieModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also in every mask, so a new model re-reads and re-registers all five
            // observables, rebinds both clicks and passes the model to the toolbar.
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the observable registered under that id in executeBindings;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFruitIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeAlias((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLockNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFruitNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A notification with field id 0 sets this observable's bit, 0x1, which only the 0x61 icon
     * block tests. Any other field id is ignored and returns false.
     */
    public final boolean onChangeFruitIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ObservableFruitIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches only the 0x62 mask, so only the alias text is formatted and set again.
     */
    public final boolean onChangeAlias(androidx.databinding.ObservableField<java.lang.String> ObservableAlias, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only the weight block, mask 0x64.
     */
    public final boolean onChangeWeight(androidx.databinding.ObservableField<java.lang.String> ObservableWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the lock-number block, mask 0x68.
     */
    public final boolean onChangeLockNum(androidx.databinding.ObservableField<java.lang.String> ObservableLockNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches only the 0x70 block, which sets fruitNumView's text as is.
     */
    public final boolean onChangeFruitNum(androidx.databinding.ObservableField<java.lang.String> ObservableFruitNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step keeps changes that arrive during
            // this pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.pelreren.pulsebeating.module.whse.fruit.details.FruitDetailsVieModel ViewModel = viewModel;
        // String.format(aliasView.getResources().getString(R.string.whse_fruit_sd), viewModel.alias.get())
        java.lang.String ViewModelAliasGet = null;
        // String.format(weightView.getResources().getString(R.string.whse_fruit_weight), viewModel.weight.get())
        java.lang.String ViewModelWeightGet = null;
        // viewModel.consignmentClick
        Command ViewModelConsignmentClick = null;
        // viewModel.weight.get()
        java.lang.String ViewModelWeightGet1 = null;
        // viewModel.fruitIcon.get()
        android.graphics.drawable.Drawable ViewModelFruitIconGet = null;
        // viewModel.weight
        androidx.databinding.ObservableField<java.lang.String> ViewModelWeight1 = null;
        // viewModel.curLockNum
        androidx.databinding.ObservableField<java.lang.String> ViewModelCurLockNum = null;
        // String.format(lockNumView.getResources().getString(R.string.whse_fruit_lock_cur), viewModel.curLockNum.get())
        java.lang.String ViewModelCurLockNumGet = null;
        // viewModel.curLockNum.get()
        java.lang.String ViewModelCurLockNumGet1 = null;
        // viewModel.fruitSDClick
        Command ViewModelFruitSDClick = null;
        // viewModel.fruitNum
        androidx.databinding.ObservableField<java.lang.String> ViewModelFruitNum1 = null;
        // viewModel.fruitIcon
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelFruitIcon1 = null;
        // viewModel.alias.get()
        java.lang.String ViewModelAliasGet2 = null;
        // viewModel.fruitNum.get()
        java.lang.String ViewModelFruitNumGet1 = null;
        // viewModel.alias
        androidx.databinding.ObservableField<java.lang.String> ViewModelAlias1 = null;

        // 0x7f is the union of all seven bits. Each inner block then tests its own observable bit
        // together with 0x60 (new model or full invalidation).
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.fruitIcon
                    ViewModelFruitIcon1 = ViewModel.getFruitIcon();
                }
                // Registering null when there is no model leaves local field 0 with nothing to
                // observe.
                updateRegistration(0, ViewModelFruitIcon1);

                if (ViewModelFruitIcon1 != null) {
                    // read viewModel.fruitIcon.get()
                    ViewModelFruitIconGet = ViewModelFruitIcon1.get();
                }
            }
            // Example: a change to alias alone sets 0x2. 0x2 & 0x62 is non-zero, so alias is
            // re-read and formatted with the whse_fruit_sd resource. 0x2 & 0x61, 0x60, 0x64, 0x68
            // and 0x70 are all zero, so every other view keeps its value.
            if ((dirtyFlags & 0x62L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.alias
                    ViewModelAlias1 = ViewModel.getAlias();
                }
                updateRegistration(1, ViewModelAlias1);

                if (ViewModelAlias1 != null) {
                    // read viewModel.alias.get()
                    ViewModelAliasGet2 = ViewModelAlias1.get();
                }

                // read String.format(aliasView.getResources().getString(R.string.whse_fruit_sd), viewModel.alias.get())
                ViewModelAliasGet = java.lang.String.format(aliasView.getResources().getString(R.string.whse_fruit_sd), ViewModelAliasGet2);
            }
            // The commands are not observed, so they are re-read only when the model is replaced
            // or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.consignmentClick
                    ViewModelConsignmentClick = ViewModel.getConsignmentClick();
                    // read viewModel.fruitSDClick
                    ViewModelFruitSDClick = ViewModel.getFruitSDClick();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.weight
                    ViewModelWeight1 = ViewModel.getWeight();
                }
                updateRegistration(2, ViewModelWeight1);

                if (ViewModelWeight1 != null) {
                    // read viewModel.weight.get()
                    ViewModelWeightGet1 = ViewModelWeight1.get();
                }

                // read String.format(weightView.getResources().getString(R.string.whse_fruit_weight), viewModel.weight.get())
                ViewModelWeightGet = java.lang.String.format(weightView.getResources().getString(R.string.whse_fruit_weight), ViewModelWeightGet1);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.curLockNum
                    ViewModelCurLockNum = ViewModel.getCurLockNum();
                }
                updateRegistration(3, ViewModelCurLockNum);

                if (ViewModelCurLockNum != null) {
                    // read viewModel.curLockNum.get()
                    ViewModelCurLockNumGet1 = ViewModelCurLockNum.get();
                }

                // read String.format(lockNumView.getResources().getString(R.string.whse_fruit_lock_cur), viewModel.curLockNum.get())
                ViewModelCurLockNumGet = java.lang.String.format(lockNumView.getResources().getString(R.string.whse_fruit_lock_cur), ViewModelCurLockNumGet1);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.fruitNum
                    ViewModelFruitNum1 = ViewModel.getFruitNum();
                }
                updateRegistration(4, ViewModelFruitNum1);

                if (ViewModelFruitNum1 != null) {
                    // read viewModel.fruitNum.get()
                    ViewModelFruitNumGet1 = ViewModelFruitNum1.get();
                }
            }
        }
        // The toolbar model and both click commands are rebound together under 0x60. aliasView is
        // the view that receives fruitSDClick.
        if ((dirtyFlags & 0x60L) != 0) {

            this.toolbar.setViewModel(ViewModel);
                ClickBinder.bindClick(this.consignmentView, ViewModelConsignmentClick, false);
            ClickBinder.bindClick(this.aliasView, ViewModelFruitSDClick, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightView, ViewModelWeightGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lockNumView, ViewModelCurLockNumGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // With a null model or a null observable, the drawable passed here is null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fruitIconView, ViewModelFruitIconGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aliasView, ViewModelAliasGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // fruitNum is the only value set without a format resource.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fruitNumView, ViewModelFruitNumGet1);
        }
        // The toolbar's bindings run at the end of every pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
