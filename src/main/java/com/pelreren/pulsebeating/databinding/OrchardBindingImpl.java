/*
 * Binds the orchard layout's views to an OrchardViewModel. Four observed fields (avatar URL,
 * orchard member, user name and ripe count) each own one bit of mDirtyFlags, as do the view model
 * itself and an invalidate-all flag. Change callbacks set those bits, and executeBindings reads,
 * clears and tests them so that only the affected views are refreshed. Member data fills the pick
 * and watering texts, with zeros when no member is loaded, and three view-model commands become
 * click handlers. The constructor ends with invalidateAll so the first pass fills every view.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickBinder;
import app.binding.ImageBinder;
import app.command.Command;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.model.vo.bean.OrchardMemberBean;
import com.pelreren.pulsebeating.module.orchard.OrchardViewModel;
import com.pelreren.pulsebeating.widget.NoticeFlipperView;
import com.pelreren.pulsebeating.widget.StickyScrollView;

public class OrchardBindingImpl extends OrchardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that carry no binding expression, with their slots 10 to 18 in the views
     * array. Slots 0 to 9 are the bound views found through their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bit 0x1: avatarUrl, 0x2: orchardMember, 0x4: userName, 0x8: ripeNum, 0x10: viewModel, 0x20: invalidate all
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.ivHouse, 12);
        sViewsWithIds.put(R.id.ivWindmill, 13);
        sViewsWithIds.put(R.id.mFlipperView1, 14);
        sViewsWithIds.put(R.id.mFlipperView2, 15);
        sViewsWithIds.put(R.id.refreshLayout, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.ivTopping, 18);
    }

    // views
    public final FrameLayout frameLayout;
    public final ImageView ruleIcon;
    public final LinearLayout loginLayout;
    public final TextView nicknameText;
    public final TextView pickRemainText;
    public final TextView pickMaxText;
    public final TextView ripeNumText;
    public final TextView wateringText;

    public OrchardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 slots cover indices 0 to 18, which the other constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 7 is the binding id of the viewModel variable
        if (7 == variableId) {
            setViewModel((OrchardViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Field ids 0 to 3 are avatarUrl, orchardMember, userName and ripeNum. They must match the ids
     * used when each observable is registered in executeBindings().
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAvatarUrl((ObservableField) observable, fieldId);
            case 1:
                return onChangeViewModelOrchardMember((ObservableField) observable, fieldId);
            case 2:
                return onChangeViewModelUserName((ObservableField) observable, fieldId);
            case 3:
                return onChangeViewModelRipeNum((ObservableInt) observable, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelUserName(ObservableField<String> viewModelUserName, int fieldId) {
        // Only fieldId 0, the id for a whole-value change, marks userName dirty. Other ids return
        // false and request nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the lock that every writer of mDirtyFlags holds.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Bit 0x20 is in every mask used by executeBindings() (0x3f, 0x31, 0x32, 0x34, 0x30, 0x38), so
     * the next pass rebuilds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @SuppressWarnings("rawtypes")
    public OrchardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // 4 observed fields, matching cases 0 to 3 in onFieldChange().
        super(bindingComponent, root, 4, (ImageView) views[3],
                (ImageView) views[12],
                (ImageView) views[18],
                (ImageView) views[13],
                (NoticeFlipperView) views[14],
                (NoticeFlipperView) views[15],
                (RecyclerView) views[17],
                (SmartRefreshLayout) views[16],
                (StickyScrollView) views[11],
                (TabLayout) views[10],
                (TextView) views[8]
        );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.ivAvatar.setTag(null);
        this.frameLayout = (FrameLayout) views[0];
        this.frameLayout.setTag(null);
        this.ruleIcon = (ImageView) views[1];
        this.ruleIcon.setTag(null);
        this.loginLayout = (LinearLayout) views[2];
        this.loginLayout.setTag(null);
        this.nicknameText = (TextView) views[4];
        this.nicknameText.setTag(null);
        this.pickRemainText = (TextView) views[5];
        this.pickRemainText.setTag(null);
        this.pickMaxText = (TextView) views[6];
        this.pickMaxText.setTag(null);
        this.ripeNumText = (TextView) views[7];
        this.ripeNumText.setTag(null);
        this.wateringText = (TextView) views[9];
        this.wateringText.setTag(null);
        this.filterText.setTag(null);
        setRootTag(root);
        // Comes last because the pass it schedules touches every view field assigned above;
        // setRootTag just before it links the root view to this binding.
        invalidateAll();
    }

    public void setViewModel(OrchardViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is in all five input masks (0x31, 0x32, 0x34, 0x38 and 0x30). A new view model
            // therefore re-reads every field and moves each registration to the new model's
            // observables.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that variable 7, the view model, has changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public final boolean onChangeViewModelOrchardMember(ObservableField<OrchardMemberBean> viewModelOrchardMember, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelAvatarUrl(ObservableField<String> viewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelRipeNum(ObservableInt viewModelRipeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags atomically, so changes that arrive mid-pass set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrchardViewModel viewModel = mViewModel;
        OrchardMemberBean memberBean;
        // 1 when there is no orchard member data yet
        int noMember;
        String userNameValue;
        Command loginClick;
        String avatarUrlValue;
        Command filterClick;
        String ripeNumLabel;
        Command ruleClick;
        // 0x3f covers the six defined bits. If none is set, all values stay null or zero and no
        // view block below runs.
        if ((0x3fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableField<String> avatarUrl;
                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    avatarUrl = viewModel.getAvatarUrl();
                } else {
                    avatarUrl = null;
                }
                // Registering under id 0 routes later avatarUrl changes through onFieldChange to
                // onChangeViewModelAvatarUrl. A null field drops the previous registration.
                updateRegistration(0, avatarUrl);
                if (avatarUrl != null) {
                    avatarUrlValue = avatarUrl.get();
                } else {
                    avatarUrlValue = null;
                }
            } else {
                avatarUrlValue = null;
            }
            long memberDirty = dirtyFlags & 0x32L;
            if (memberDirty != 0L) {
                ObservableField<OrchardMemberBean> orchardMember;
                if (viewModel != null) {
                    // read viewModel.orchardMember
                    orchardMember = viewModel.getOrchardMember();
                } else {
                    orchardMember = null;
                }
                updateRegistration(1, orchardMember);
                if (orchardMember != null) {
                    memberBean = orchardMember.get();
                } else {
                    memberBean = null;
                }
                if (memberBean == null) {
                    noMember = 1;
                } else {
                    noMember = 0;
                }
                // A present member adds 0x40, 0x100 and 0x400, which gate reading labourRemain,
                // pickMax and pickRemain below. A missing member adds 0x80, 0x200 and 0x800
                // instead.
                if (memberDirty != 0L) {
                    if (noMember != 0) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L | 0x800L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x100L | 0x400L;
                    }
                }
            } else {
                memberBean = null;
                noMember = 0;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField<String> userName;
                if (viewModel != null) {
                    // read viewModel.userName
                    userName = viewModel.getUserName();
                } else {
                    userName = null;
                }
                updateRegistration(2, userName);
                if (userName != null) {
                    userNameValue = userName.get();
                } else {
                    userNameValue = null;
                }
            } else {
                userNameValue = null;
            }
            // 0x30 is the view model or invalidate all, since the three commands change only with
            // the view model. A null model binds null to each click.
            if ((dirtyFlags & 0x30L) != 0L && viewModel != null) {
                loginClick = viewModel.getLoginClick();
                ruleClick = viewModel.getRuleClick();
                filterClick = viewModel.getFilterClick();
            } else {
                loginClick = null;
                ruleClick = null;
                filterClick = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableInt ripeNum;
                if (viewModel != null) {
                    // read viewModel.ripeNum
                    ripeNum = viewModel.getRipeNum();
                } else {
                    ripeNum = null;
                }
                updateRegistration(3, ripeNum);
                // A null ripeNum counts as 0. The count is formatted into orchard_fruit; for
                // example, 5 puts 5 into that string.
                int ripeCount = ripeNum != null ? ripeNum.get() : 0;
                ripeNumLabel = String.format(ripeNumText.getResources().getString(R.string.orchard_fruit), Integer.valueOf(ripeCount));
            } else {
                ripeNumLabel = null;
            }
        } else {
            ruleClick = null;
            ripeNumLabel = null;
            memberBean = null;
            filterClick = null;
            avatarUrlValue = null;
            userNameValue = null;
            loginClick = null;
            noMember = 0;
        }
        int labourRemain = (dirtyFlags & 0x40L) != 0L && memberBean != null ? memberBean.getLabourRemain() : 0;
        String pickMax = (dirtyFlags & 0x100L) != 0L && memberBean != null ? memberBean.getPickMax() : null;
        String pickRemain = (0x400L & dirtyFlags) != 0L && memberBean != null ? memberBean.getPickRemain() : null;
        long memberFlags = dirtyFlags & 0x32L;
        String wateringLabel;
        String pickMaxLabel;
        // With no member, every pick and watering value is forced to 0. The texts then show "0"
        // and the watering string formatted with 0 rather than stale values.
        if (memberFlags != 0L) {
            if (noMember != 0) {
                labourRemain = 0;
            }
            pickMaxLabel = noMember != 0 ? String.valueOf(0) : pickMax;
            if (noMember != 0) {
                pickRemain = String.valueOf(0);
            }
            // Example: a member with labourRemain 3 yields orchard_watering_today formatted with
            // 3.
            wateringLabel = String.format(wateringText.getResources().getString(R.string.orchard_watering_today), Integer.valueOf(labourRemain));
        } else {
            pickMaxLabel = null;
            wateringLabel = null;
            pickRemain = null;
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // Runs under 0x31, so an avatar URL change reloads only the image. A null URL is
            // passed as is.
            ImageBinder.loadImage(this.ivAvatar, avatarUrlValue, 0);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            ClickBinder.bindClick(this.ruleIcon, ruleClick, false);
            ClickBinder.bindClick(this.loginLayout, loginClick, false);
            ClickBinder.bindClick(this.filterText, filterClick, false);
        }
        if ((0x34L & dirtyFlags) != 0L) {
            // The nickname comes from the separate userName field, not from the member bean.
            TextViewBindingAdapter.setText(this.nicknameText, userNameValue);
        }
        if (memberFlags != 0L) {
            TextViewBindingAdapter.setText(this.pickRemainText, pickRemain);
            TextViewBindingAdapter.setText(this.pickMaxText, pickMaxLabel);
            TextViewBindingAdapter.setText(this.wateringText, wateringLabel);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(this.ripeNumText, ripeNumLabel);
        }
    }
}
