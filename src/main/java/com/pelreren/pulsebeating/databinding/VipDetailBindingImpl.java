/*
 * Keeps the VIP detail screen's views in step with a VipDetailViewModel. The view model's six
 * observable fields are registered as local fields. A change to any of them, a new view model, or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object's lock, rereads only the fields whose own bit, the view-model
 * bit or the full-rebind bit is set, and writes the matching views. The user bean's VIP status
 * picks the name, avatar, button texts and which views show, while an included toolbar binding is
 * invalidated, checked and executed together with this one.
 */
package com.pelreren.pulsebeating.databinding;

import app.binding.ImageBinder;
import app.click.ClickBinder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.command.Command;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.model.vo.bean.UserBean;
import com.pelreren.pulsebeating.module.mine.vip.VipDetailViewModel;

public class VipDetailBindingImpl extends VipDetailBinding {

    /**
     * Fourteen slots, one per view that mapBindings collects; slot 0 (the root) includes
     * layout_toolbar, whose binding lands in slot 11.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{11}, new int[]{R.layout.layout_toolbar});
        // Views located by id rather than by tag take the two highest slots: the progress bar goes
        // to 12 and the vip_fun list to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.vip_fun, 13);
    }

    // Bits 0-5: observable fields of the view model, bit 6: view model, bit 7: full rebind
    public long mDirtyFlags = -1L;
    public final LinearLayout vipDetailLayout;
    public final LayoutToolbarBinding toolbarBinding;
    public final Button payButton;
    public final ImageView vipIcon;
    public final TextView outLineTimeText;
    public final Button rechargeButton;
    public final TextView proClassText;
    public final TextView nextClassText;

    public VipDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a 14-entry array using sIncludes and
        // sViewsWithIds; the second constructor then casts each entry by index, so these indexes
        // must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public VipDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable fields, matching localFieldId 0 to 5 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 6
                , (TextView) bindings[9]
                , (ProgressBar) bindings[12]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[13]
                );
        this.vipValidPeriod.setTag(null);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[11];
        // The toolbar is registered as a contained binding; its rebinding is driven from
        // invalidateAll, hasPendingBindings and the end of executeBindings.
        setContainedBinding(this.toolbarBinding);
        this.vipDetailLayout = (LinearLayout) bindings[0];
        this.vipDetailLayout.setTag(null);
        this.payButton = (Button) bindings[10];
        this.payButton.setTag(null);
        this.vipIcon = (ImageView) bindings[4];
        this.vipIcon.setTag(null);
        this.outLineTimeText = (TextView) bindings[5];
        this.outLineTimeText.setTag(null);
        this.rechargeButton = (Button) bindings[6];
        this.rechargeButton.setTag(null);
        this.proClassText = (TextView) bindings[7];
        this.proClassText.setTag(null);
        this.nextClassText = (TextView) bindings[8];
        this.nextClassText.setTag(null);
        this.title.setTag(null);
        this.vipAvatar.setTag(null);
        this.vipName.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings pass write every view even before a
        // view model is set; with a null view model every text comes out null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every mask tested in
                // executeBindings includes 0x80, so bit 7 alone rewrites all views.
                mDirtyFlags = 0x80L;
        }
        // The toolbar is invalidated as well, because executeBindings only pushes work into it
        // through executeBindingsOn.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit of this binding is set or the included toolbar still has
            // bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 7 is handled; any other id returns false so the caller can tell it was
        // ignored.
        if (7 == variableId) {
            setViewModel((VipDetailViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public void setViewModel(VipDetailViewModel viewModel) {
        mViewModel = viewModel;
        synchronized(this) {
            // Bit 6 is part of every mask in executeBindings, so the next pass rereads each field
            // from the new view model and moves each listener onto it.
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged(7) tells listeners on this binding that variable 7 changed, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 vipTitleClass, 1 vipExpText, 2
        // vipOutLineTime, 3 vipProClass, 4 nextVipClass, 5 userBean; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVipTitleClass((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVipExpText((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVipOutLineTime((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVipProClass((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNextVipClass((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeUserBean((ObservableField<com.pelreren.pulsebeating.model.vo.bean.UserBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVipTitleClass(ObservableField<java.lang.String> vipTitleClass, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other field id returns false, so no rebind is
        // requested. The sibling handlers below do the same for bits 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVipExpText(ObservableField<java.lang.String> vipExpText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVipOutLineTime(ObservableField<java.lang.String> vipOutLineTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVipProClass(ObservableField<java.lang.String> vipProClass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNextVipClass(ObservableField<java.lang.String> nextVipClass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserBean(ObservableField<com.pelreren.pulsebeating.model.vo.bean.UserBean> userBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipDetailViewModel viewModel = mViewModel;
        String vipExpTextGet;
        String vipOutLineTimeGet;
        String vipProClassGet;
        Command gotoDingShop;
        String nextVipClassGet;
        String avatar;
        String rechargeText;
        int vipVisibility;
        String payText;
        String nickname;
        int nonVipVisibility;
        String vipTitleClassGet;

        // 0xff covers bits 0 to 7; if none is set, nothing is read and every local falls back to
        // null or 0.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is bit 0 plus the view-model and full-rebind bits. Flags 0x01 after a
            // vipTitleClass change match, while 0x08 alone does not, so the title text is reread
            // only when its own field or the whole model changed.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> vipTitleClass = null;
                if (viewModel != null) {
                    // read viewModel.vipTitleClass
                    vipTitleClass = viewModel.getVipTitleClass();
                }
                // updateRegistration moves the slot-0 listener to the field object the view model
                // now holds, or drops it when that is null, so later set() calls on it reach
                // onFieldChange.
                updateRegistration(0, vipTitleClass);
                if (vipTitleClass != null) {
                    vipTitleClassGet = vipTitleClass.get();
                } else {
                    vipTitleClassGet = null;
                }
            } else {
                vipTitleClassGet = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> vipExpText = null;
                if (viewModel != null) {
                    // read viewModel.vipExpText
                    vipExpText = viewModel.getVipExpText();
                }
                updateRegistration(1, vipExpText);
                if (vipExpText != null) {
                    vipExpTextGet = vipExpText.get();
                } else {
                    vipExpTextGet = null;
                }
            } else {
                vipExpTextGet = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> vipOutLineTime = null;
                if (viewModel != null) {
                    // read viewModel.vipOutLineTime
                    vipOutLineTime = viewModel.getVipOutLineTime();
                }
                updateRegistration(2, vipOutLineTime);
                if (vipOutLineTime != null) {
                    vipOutLineTimeGet = vipOutLineTime.get();
                } else {
                    vipOutLineTimeGet = null;
                }
            } else {
                vipOutLineTimeGet = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> vipProClass = null;
                if (viewModel != null) {
                    // read viewModel.vipProClass
                    vipProClass = viewModel.getVipProClass();
                }
                updateRegistration(3, vipProClass);
                if (vipProClass != null) {
                    vipProClassGet = vipProClass.get();
                } else {
                    vipProClassGet = null;
                }
            } else {
                vipProClassGet = null;
            }
            // The command comes from a plain getter, not an observable, so it is refreshed only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read viewModel.gotoDingShop
                gotoDingShop = viewModel.getGotoDingShop();
            } else {
                gotoDingShop = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> nextVipClass = null;
                if (viewModel != null) {
                    // read viewModel.nextVipClass
                    nextVipClass = viewModel.getNextVipClass();
                }
                updateRegistration(4, nextVipClass);
                if (nextVipClass != null) {
                    nextVipClassGet = nextVipClass.get();
                } else {
                    nextVipClassGet = null;
                }
            } else {
                nextVipClassGet = null;
            }
            // 0xe0 is bit 5 (userBean changed) plus bits 6 and 7; the same mask gates the matching
            // view writes further down.
            long userBeanFlags = dirtyFlags & 0xe0L;
            if (userBeanFlags != 0) {
                ObservableField<UserBean> userBean = null;
                if (viewModel != null) {
                    // read viewModel.userBean
                    userBean = viewModel.getUserBean();
                }
                updateRegistration(5, userBean);
                UserBean bean;
                if (userBean != null) {
                    bean = userBean.get();
                } else {
                    bean = null;
                }
                boolean vipStatus;
                // A missing bean counts as non-VIP, with a null name and avatar.
                if (bean != null) {
                    nickname = bean.getNickname();
                    vipStatus = bean.isVipStatus();
                    avatar = bean.getAvatar();
                } else {
                    avatar = null;
                    vipStatus = false;
                    nickname = null;
                }
                if (userBeanFlags != 0) {
                    if (vipStatus) {
                        dirtyFlags = dirtyFlags | 0x200L | 0x800L | 0x2000L | 0x8000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x400L | 0x1000L | 0x4000L;
                    }
                }
                // With VIP status the recharge button gets vip_recharch and the pay button
                // vip_repay; otherwise they get vip_open and vip_pay.
                rechargeText = vipStatus ? rechargeButton.getResources().getString(R.string.vip_recharch)
                        : rechargeButton.getResources().getString(R.string.vip_open);
                // 8 and 0 are View.GONE and View.VISIBLE. A VIP user sees vipValidPeriod and title
                // (vipVisibility 0) while vipIcon is hidden (nonVipVisibility 8); a non-VIP user
                // gets the reverse.
                vipVisibility = 8;
                nonVipVisibility = vipStatus ? 8 : 0;
                if (vipStatus) {
                    vipVisibility = 0;
                }
                payText = vipStatus ? payButton.getResources().getString(R.string.vip_repay)
                        : payButton.getResources().getString(R.string.vip_pay);
            } else {
                // These defaults never reach a view, because the view writes below use the same
                // 0xe0 mask, which was just found clear.
                payText = null;
                nonVipVisibility = 0;
                nickname = null;
                rechargeText = null;
                avatar = null;
                vipVisibility = 0;
            }
        } else {
            payText = null;
            nonVipVisibility = 0;
            nickname = null;
            vipOutLineTimeGet = null;
            rechargeText = null;
            vipExpTextGet = null;
            nextVipClassGet = null;
            avatar = null;
            vipProClassGet = null;
            gotoDingShop = null;
            vipVisibility = 0;
            vipTitleClassGet = null;
        }
        // These views depend only on the user bean, so they share its mask. vipValidPeriod gets
        // its visibility here but its text under 0xc2.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.vipValidPeriod.setVisibility(vipVisibility);
            TextViewBindingAdapter.setText(this.payButton, payText);
            this.vipIcon.setVisibility(nonVipVisibility);
            TextViewBindingAdapter.setText(this.rechargeButton, rechargeText);
            ImageBinder.loadImage(this.vipAvatar, avatar, 0);
            TextViewBindingAdapter.setText(this.vipName, nickname);
            this.title.setVisibility(vipVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.vipValidPeriod, vipExpTextGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The same view model goes to the included toolbar binding, and gotoDingShop becomes
            // the click command of both the pay and the recharge button.
            toolbarBinding.setViewModel(viewModel);
            ClickBinder.bindClick(payButton, gotoDingShop, false);
            ClickBinder.bindClick(rechargeButton, gotoDingShop, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.outLineTimeText, vipOutLineTimeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.proClassText, vipProClassGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.nextClassText, nextVipClassGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.title, vipTitleClassGet);
        }
        // The toolbar's own pending bindings run last, after it has received the view model above.
        executeBindingsOn(toolbarBinding);
    }
}
