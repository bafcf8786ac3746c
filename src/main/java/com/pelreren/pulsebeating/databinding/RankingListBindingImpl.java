/*
 * Binds the ranking screen's header views to a RankingListViewModel: the view model's game time,
 * nick name and code strings go into three text views, and its avatar string goes to an image
 * loader, while the two recycler views are only located by id. Each of the four observable fields
 * has its own listener slot, and a change sets one bit in mDirtyFlags. requestRebind then
 * schedules executeBindings, which re-reads only the expressions whose mask contains a set bit.
 * The included toolbar binding gets the same view model and is invalidated, checked and executed
 * together with this binding.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreren.pulsebeating.R;

public class RankingListBindingImpl extends RankingListBinding   {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight view slots in all; slot 0, the root, holds one include whose binding goes into
        // slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {5}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The recycler views carry no binding expression, so they are found by id and land in
        // slots 6 and 7, which the constructor hands to the superclass.
        sViewsWithIds.put(R.id.luckyRecyclerView, 6);
        sViewsWithIds.put(R.id.challengerRecyclerView, 7);
    }
    /**
     * Starts with every bit set so the binding reports pending work at once; the constructor's
     * invalidateAll then replaces it with the single full-refresh bit.
     */
    public long mDirtyFlags = -1L;
    public final LayoutToolbarBinding toolbar;
    public final LinearLayout rootLayout;
    public final TextView gameTimeText;
    public final ImageView avatarImage;
    public final TextView nickNameText;
    public final TextView codeText;

    public RankingListBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    public RankingListBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Four is the number of observable listener slots, matching cases 0 to 3 in onFieldChange;
        // the casts rely on slots 6 and 7 being the recycler views placed by sViewsWithIds.
        super(component, root, 4
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[6]
        );
        this.toolbar = (LayoutToolbarBinding) bindings[5];
        // Makes the toolbar a contained binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(toolbar);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        gameTimeText = (TextView) bindings[1];
        gameTimeText.setTag(null);
        avatarImage = (ImageView) bindings[2];
        avatarImage.setTag(null);
        nickNameText = (TextView) bindings[3];
        nickNameText.setTag(null);
        codeText = (TextView) bindings[4];
        codeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Pending if any local bit is set or the included toolbar still has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
                // Assigns rather than ORs: bit 0x20 alone is part of every mask in
                // executeBindings, so it forces every expression to be re-read.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only the view model's variable id is handled; any other id returns false so the
            // caller knows it was not applied here.
            if (7 == variableId) {
                setViewModel((com.pelreren.pulsebeating.module.whse.funfair.ranking.RankingListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(com.pelreren.pulsebeating.module.whse.funfair.ranking.RankingListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model bit is in every field mask, so a new view model re-reads all four
            // fields, moves each listener slot to its observables and hands it to the toolbar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        switch (localFieldID) {
            case 0 :
                return onChangeGameTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldID);
            case 1 :
                return onChangeAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldID);
            case 2 :
                return onChangeNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldID);
            case 3 :
                return onChangeCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldID);
        }
        return false;
    }
    public final boolean onChangeGameTime(androidx.databinding.ObservableField<java.lang.String> GameTime, int fieldID) {
        // Only a whole-object change (field id 0, which ObservableField.set reports) marks the
        // bit; other ids are ignored and return false.
        if (fieldID == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAvatar(androidx.databinding.ObservableField<java.lang.String> Avatar, int fieldID) {
        if (fieldID == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNickName(androidx.databinding.ObservableField<java.lang.String> NickName, int fieldID) {
        if (fieldID == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCode(androidx.databinding.ObservableField<java.lang.String> Code, int fieldID) {
        if (fieldID == 0) {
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
        // Snapshot and clear under the lock, so a change that arrives during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String AvatarGet = null;
        androidx.databinding.ObservableField<java.lang.String> NickName = null;
        java.lang.String CodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> Avatar = null;
        java.lang.String NickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> Code = null;
        java.lang.String GameTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> GameTime = null;
        com.pelreren.pulsebeating.module.whse.funfair.ranking.RankingListViewModel viewModel = this.mViewModel;

        // 0x3f is the union of all six bits, so a pass with nothing dirty skips every read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is game time, view model and full refresh; for example, after setViewModel the
            // flags are 0x10, and 0x10 & 0x31 is non-zero, so the field is re-read. Each write
            // below uses the same mask as its read.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.GameTime
                    GameTime = viewModel.getGameTime();
                }
                // Moves listener slot 0 to the current observable and drops any earlier one; with
                // no view model it receives null and stops listening.
                updateRegistration(0, GameTime);


                if (GameTime != null) {
                    // read viewModel.GameTime.get()
                    GameTimeGet = GameTime.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.Avatar
                    Avatar = viewModel.getAvatar();
                }
                updateRegistration(1, Avatar);


                if (Avatar != null) {
                    // read viewModel.Avatar.get()
                    AvatarGet = Avatar.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.NickName
                    NickName = viewModel.getNickName();
                }
                updateRegistration(2, NickName);


                if (NickName != null) {
                    // read viewModel.NickName.get()
                    NickNameGet = NickName.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.Code
                    Code = viewModel.getCode();
                }
                updateRegistration(3, Code);


                if (Code != null) {
                    // read viewModel.Code.get()
                    CodeGet = Code.get();
                }
            }
        }
        // The toolbar needs the view model again only when the view model itself changed or on
        // full refresh (0x10 | 0x20).
        if ((dirtyFlags & 0x30L) != 0) {

                this.toolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameTimeText, GameTimeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // The avatar string reaches the image helper only when bit 0x2, 0x10 or 0x20 is
                // set, so changes to the text fields do not reload the image.
                app.binding.ImageBinder.loadCenterCropImage(this.avatarImage, AvatarGet, 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, NickNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, CodeGet);
        }
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): gameTime
        flag 1 (0x2L): avatar
        flag 2 (0x4L): nickName
        flag 3 (0x8L): code
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
