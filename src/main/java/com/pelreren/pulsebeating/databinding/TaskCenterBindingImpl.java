/*
 * Keeps the task center layout in step with a TaskCenterModel. It shows the tip text, shows or
 * hides the daily and new-bee lists with matching arrow images, and wires the click commands and
 * the included toolbar. setModel, invalidateAll and the observable callbacks set bits in
 * dirtyFlags under the object's lock. executeBindings takes and clears those bits, then re-reads
 * only the parts they flag before writing the views. The bits are 0x1 tip text, 0x2 daily flag,
 * 0x4 new-bee flag, 0x8 model replaced and 0x10 full invalidation.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.ClickBinder;
import app.command.Command;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.whse.taskcenter.TaskCenterModel;

public class TaskCenterBindingImpl extends TaskCenterBinding  {

    // Views
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views found by id rather than by binding tag. The values are their slots in the
     * bindings array, 8 to 10, placed after the tagged views and the include in slots 0 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    // Includes
    public final LayoutToolbarBinding toolbarBinding;
    public final LinearLayout rootLayout;
    public final TextView taskTitleText;
    public final TextView goToVipText;

    /**
     * Starts with every bit set, so a test run before the constructor's invalidateAll still
     * passes. invalidateAll then replaces it with 0x10.
     */
    public long dirtyFlags = -1L;

    public TaskCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots are mapped: the root, the tagged views and the toolbar include in 0 to 7,
        // and the id-only views in 8 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public TaskCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These slot numbers must match the layout's tag order and sViewsWithIds. For example,
        // slot 4 is the daily list, slot 2 the new-bee list and slot 8 the banner.
        super(bindingComponent, root, 3, (com.youth.banner.Banner) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (ImageView) bindings[5], (ImageView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (androidx.core.widget.NestedScrollView) bindings[9], (ImageView) bindings[10]);
        // Clears the tags that mapBindings used to find the tagged views. The banner, scroll view
        // and toTopButton were found by id, so their tags are left alone.
        this.dailyTaskList.setTag(null);
        this.dailyArrow.setTag(null);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[7];
        // Registers the toolbar as a child binding. Its own pending work is then run at the end of
        // executeBindings.
        setContainedBinding(toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.taskTitleText = (android.widget.TextView) bindings[1];
        this.taskTitleText.setTag(null);
        this.goToVipText = (android.widget.TextView) bindings[6];
        this.goToVipText.setTag(null);
        this.newBeeArrow.setTag(null);
        this.newBeeTaskList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // The root layout, slot 0, includes layout_toolbar, and the toolbar's binding lands in
        // slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.nstScrollView, 9);
        sViewsWithIds.put(R.id.toTop, 10);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending when only the toolbar has work. This check runs
        // outside the lock.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone passes every mask in executeBindings
            // (0x19, 0x18, 0x1a, 0x1c), so the next pass redoes every view.
            dirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 7 is the model. Other ids return false, and a value of another type throws
        // ClassCastException.
        if (7 == variableId) {
            setModel((TaskCenterModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(TaskCenterModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is in every branch mask as well, so a new model makes the next pass re-read the
            // whole layout from it.
            dirtyFlags |= 0x8L;
        }
        // Notifies with the same id 7 that setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 tip text, 1
        // daily flag, 2 new-bee flag. Any other slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onTaskTipsChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onDailyOpenChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onNewBeeOpenChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onTaskTipsChanged(androidx.databinding.ObservableField<String> TaskTips, int fieldId) {
        switch (fieldId) {
            // Only field id 0, which an observable sends when its whole value changes, marks bit
            // 0x1. Returning true asks the framework to schedule a rebind.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onDailyOpenChanged(androidx.databinding.ObservableBoolean DailyOpen, int fieldId) {
        switch (fieldId) {
            // Follows the same rule and marks 0x2, so the next pass redoes only the daily list and
            // its arrow.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onNewBeeOpenChanged(androidx.databinding.ObservableBoolean NewBeeOpen, int fieldId) {
        switch (fieldId) {
            // Follows the same rule and marks 0x4, so the next pass redoes only the new-bee list
            // and its arrow.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. Changes that arrive while views are being
        // written then set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String taskTipsGet = null;
        androidx.databinding.ObservableField<String> taskTips = null;
        androidx.databinding.ObservableBoolean newBeeOpen = null;
        android.graphics.drawable.Drawable dailyArrowGetDailyOpenAndroidDrawableCloseArrowDailyArrowAndroidDrawableOpenArrow = null;
        TaskCenterModel model = mModel;
        androidx.databinding.ObservableBoolean dailyOpen = null;
        android.graphics.drawable.Drawable newBeeArrowGetNewBeeOpenAndroidDrawableCloseArrowNewBeeArrowAndroidDrawableOpenArrow = null;
        Command toggleNewBee = null;
        Command goToVip = null;
        int dailyTaskListVisibilityGetDailyOpenVISIBLEGONE = 0;
        int newBeeTaskListVisibilityGetNewBeeOpenVISIBLEGONE = 0;
        boolean dailyOpenGet = false;
        Command toggleDaily = null;
        boolean newBeeOpenGet = false;

        // Example: after a model is set, only the daily flag changes, so the mask is 0x2. Only the
        // 0x1a blocks run, while the tip text, commands and new-bee list keep their current state.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                        if (model != null) {
                            // read model.getTaskTips()
                            taskTips = model.getTaskTips();
                        }
                        // Moves slot 0's listener onto the current observable and drops it from
                        // any previous one. With a null model it registers null, so no tip change
                        // is heard.
                        updateRegistration(0, taskTips);


                        if (taskTips != null) {
                            // read model.taskTips.get()
                            taskTipsGet = taskTips.get();
                        }
                }
                if ((dirtyFlags & 0x18L) != 0) {


                        // The commands are read through plain getters with no listener. They are
                        // refreshed only on model replacement or full invalidation (0x18).
                        if (model != null) {
                            // read model.getToggleNewBee()
                            toggleNewBee = model.getToggleNewBee();
                            // read model.getToggleDaily()
                            toggleDaily = model.getToggleDaily();
                            // read model.getGoToVip()
                            goToVip = model.getGoToVip();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (model != null) {
                            // read model.getDailyOpen()
                            dailyOpen = model.getDailyOpen();
                        }
                        updateRegistration(1, dailyOpen);





                        if (dailyOpen != null) {
                            // read model.dailyOpen.get()
                            dailyOpenGet = dailyOpen.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(dailyOpenGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // A null model or observable leaves dailyOpenGet false, which gives GONE
                        // and open_arrow. true gives VISIBLE and close_arrow.
                        dailyTaskListVisibilityGetDailyOpenVISIBLEGONE = (dailyOpenGet) ? View.VISIBLE : View.GONE;
                        // read model.dailyOpen.get() ? @drawable/close_arrow : @drawable/open_arrow
                        dailyArrowGetDailyOpenAndroidDrawableCloseArrowDailyArrowAndroidDrawableOpenArrow = dailyOpenGet ? getDrawableFromResource(dailyArrow, R.drawable.close_arrow) : getDrawableFromResource(dailyArrow, R.drawable.open_arrow);
                }
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (model != null) {
                            // read model.getNewBeeOpen()
                            newBeeOpen = model.getNewBeeOpen();
                        }
                        updateRegistration(2, newBeeOpen);





                        if (newBeeOpen != null) {
                            // read model.newBeeOpen.get()
                            newBeeOpenGet = newBeeOpen.get();
                        }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(newBeeOpenGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // Uses the same rule as the daily list: false, including with a null
                        // model, hides the new-bee list and shows open_arrow.
                        newBeeTaskListVisibilityGetNewBeeOpenVISIBLEGONE = (newBeeOpenGet) ? View.VISIBLE : View.GONE;
                        // read model.newBeeOpen.get() ? @drawable/close_arrow : @drawable/open_arrow
                        newBeeArrowGetNewBeeOpenAndroidDrawableCloseArrowNewBeeArrowAndroidDrawableOpenArrow = newBeeOpenGet ? getDrawableFromResource(newBeeArrow, R.drawable.close_arrow) : getDrawableFromResource(newBeeArrow, R.drawable.open_arrow);
                }
        }
        // Views are written only after every read. Each write uses the same mask as the block that
        // computed its value, so it applies only values read in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.dailyTaskList.setVisibility(dailyTaskListVisibilityGetDailyOpenVISIBLEGONE);
            ImageViewBindingAdapter.setImageDrawable(this.dailyArrow, dailyArrowGetDailyOpenAndroidDrawableCloseArrowDailyArrowAndroidDrawableOpenArrow);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ClickBinder.bindClick(this.dailyArrow, toggleDaily, false);
            // The toolbar gets the same model object, at the same time as the click commands are
            // rebound.
            this.toolbarBinding.setViewModel(model);
            ClickBinder.bindClick(this.goToVipText, goToVip, false);
            ClickBinder.bindClick(this.newBeeArrow, toggleNewBee, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // taskTipsGet stays null when the model or its tips field is null.
            TextViewBindingAdapter.setText(this.taskTitleText, taskTipsGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.newBeeArrow, newBeeArrowGetNewBeeOpenAndroidDrawableCloseArrowNewBeeArrowAndroidDrawableOpenArrow);
            this.newBeeTaskList.setVisibility(newBeeTaskListVisibilityGetNewBeeOpenVISIBLEGONE);
        }
        // Runs the toolbar's pending bindings, including the model just handed to it, within this
        // same pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
