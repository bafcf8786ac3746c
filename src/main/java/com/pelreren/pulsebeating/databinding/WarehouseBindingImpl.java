/*
 * Binds the warehouse screen to a WhseViewModel. The four observable fields dong, amount, userData
 * and fruitNum each own a bit in mDirtyFlags, while setViewModel and invalidateAll set the higher
 * bits. executeBindings takes and clears the flags, rereads only the groups whose masks match, and
 * writes the avatar, id, name, the three text values and the four click commands. The user data
 * decides between the user's own id and nickname and fixed placeholder strings, using extra bits
 * (0x40 to 0x200) added to the local flag copy during the same pass.
 */
package com.pelreren.pulsebeating.databinding;

import app.binding.ImageBinder;
import app.click.ClickBinder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.command.Command;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.model.vo.bean.UserBean;
import com.pelreren.pulsebeating.module.whse.WhseViewModel;

public class WarehouseBindingImpl extends WarehouseBinding {

    /**
     * There are no included layouts; the only id-mapped view is the list, placed in slot 11 of the
     * 12 slots mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.whse_recycleview, 11);
    }

    // Bits 0-3: observable fields of the view model, bit 4: view model, bit 5: full rebind
    public long mDirtyFlags = -1L;
    public final RelativeLayout userInfoLayout;
    public final TextView amountText;
    public final LinearLayout fruitLayout;
    public final TextView fruitNumText;
    public final LinearLayout dongLayout;
    public final TextView dongText;
    public final LinearLayout balanceLayout;

    public WarehouseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public WarehouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields match slots 0 to 3 in onFieldChange, and the root SwipeRefreshLayout sits
        // in slot 0.
        super(bindingComponent, root, 4
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (SwipeRefreshLayout) bindings[0]
                , (RecyclerView) bindings[11]
                );
        this.avatarImage.setTag(null);
        this.idText.setTag(null);
        this.userInfoLayout = (RelativeLayout) bindings[1];
        this.userInfoLayout.setTag(null);
        this.amountText = (TextView) bindings[10];
        this.amountText.setTag(null);
        this.fruitLayout = (LinearLayout) bindings[5];
        this.fruitLayout.setTag(null);
        this.fruitNumText = (TextView) bindings[6];
        this.fruitNumText.setTag(null);
        this.dongLayout = (LinearLayout) bindings[7];
        this.dongLayout.setTag(null);
        this.dongText = (TextView) bindings[8];
        this.dongText.setTag(null);
        this.balanceLayout = (LinearLayout) bindings[9];
        this.balanceLayout.setTag(null);
        this.nameText.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 alone is enough, because every mask in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, only this binding's own flags count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (7 == variableId) {
            setViewModel((WhseViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public void setViewModel(WhseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 dong, 1 amount, 2 userData, 3 fruitNum;
        // each handler sets its bit only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeDong((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAmount((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserData((ObservableField<com.pelreren.pulsebeating.model.vo.bean.UserBean>) object, fieldId);
            case 3 :
                return onChangeFruitNum((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDong(ObservableField<java.lang.String> dong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAmount(ObservableField<java.lang.String> amount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserData(ObservableField<com.pelreren.pulsebeating.model.vo.bean.UserBean> userData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFruitNum(ObservableField<java.lang.String> fruitNum, int fieldId) {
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
        long dirtyFlags;
        // Copying and clearing under the lock lets a change made during this pass set a new bit
        // and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WhseViewModel viewModel = this.viewModel;
        String dongGet;
        String amountGet;
        UserBean userDataGet;
        boolean userDataIsNull;
        String avatar;
        Command jumpFruitFClick;
        Command jumpBalanceClick;
        Command jumpDongBClick;
        String fruitNumGet;
        Command jumpUserInfoClick;

        if ((dirtyFlags & 0x3fL) != 0) {
            // The four commands come from plain getters and are reread only when the view model is
            // replaced (0x10) or everything is invalidated (0x20); with a null view model all four
            // become null and the clicks are bound to null.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                jumpDongBClick = viewModel.getJumpDongBClick();
                jumpBalanceClick = viewModel.getJumpBalanceClick();
                jumpFruitFClick = viewModel.getJumpFruitFClick();
                jumpUserInfoClick = viewModel.getJumpUserInfoClick();
            } else {
                jumpDongBClick = null;
                jumpBalanceClick = null;
                jumpFruitFClick = null;
                jumpUserInfoClick = null;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> dong = null;
                if (viewModel != null) {
                    // read viewModel.dong
                    dong = viewModel.getDong();
                }
                updateRegistration(0, dong);
                if (dong != null) {
                    dongGet = dong.get();
                } else {
                    dongGet = null;
                }
            } else {
                dongGet = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> amount = null;
                if (viewModel != null) {
                    // read viewModel.amount
                    amount = viewModel.getAmount();
                }
                updateRegistration(1, amount);
                if (amount != null) {
                    amountGet = amount.get();
                } else {
                    amountGet = null;
                }
            } else {
                amountGet = null;
            }
            // 0x34 is bit 2 (userData) plus bits 4 and 5.
            long userDataFlags = dirtyFlags & 0x34L;
            if (userDataFlags != 0) {
                ObservableField<UserBean> userData = null;
                if (viewModel != null) {
                    // read viewModel.userData
                    userData = viewModel.getUserData();
                }
                updateRegistration(2, userData);
                if (userData != null) {
                    userDataGet = userData.get();
                } else {
                    userDataGet = null;
                }
                if (userDataGet != null) {
                    avatar = userDataGet.getAvatar();
                } else {
                    avatar = null;
                }
                userDataIsNull = userDataGet == null;
                // These bits live only in the local copy and steer the code below: a present user
                // adds 0x40 (read nickname) and 0x100 (format the id), and a null user adds 0x80
                // and 0x200.
                if (userDataFlags != 0) {
                    if (userDataIsNull) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                    }
                }
            } else {
                userDataGet = null;
                avatar = null;
                userDataIsNull = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> fruitNum = null;
                if (viewModel != null) {
                    // read viewModel.fruitNum
                    fruitNum = viewModel.getFruitNum();
                }
                updateRegistration(3, fruitNum);
                if (fruitNum != null) {
                    fruitNumGet = fruitNum.get();
                } else {
                    fruitNumGet = null;
                }
            } else {
                fruitNumGet = null;
            }
        } else {
            jumpUserInfoClick = null;
            fruitNumGet = null;
            jumpDongBClick = null;
            userDataGet = null;
            jumpBalanceClick = null;
            jumpFruitFClick = null;
            avatar = null;
            dongGet = null;
            amountGet = null;
            userDataIsNull = false;
        }
        String idTextValue;
        // Example: a user with code 42 sets 0x100, so idTextValue becomes the mine_id template
        // formatted with 42; a null user leaves 0x100 clear, so idTextValue stays null here.
        if ((dirtyFlags & 0x100L) != 0) {
            int code = userDataGet != null ? userDataGet.getCode() : 0;
            idTextValue = String.format(idText.getResources().getString(R.string.mine_id), Integer.valueOf(code));
        } else {
            idTextValue = null;
        }
        String nickname = (dirtyFlags & 0x40L) != 0 && userDataGet != null ? userDataGet.getNickname() : null;
        long userDataFlags = dirtyFlags & 0x34L;
        String nameTextValue;
        if (userDataFlags != 0) {
            // A null user shows the mine_name and mine_code strings instead; a present user shows
            // its nickname and the id formatted above.
            nameTextValue = userDataIsNull ? nameText.getResources().getString(R.string.mine_name) : nickname;
            if (userDataIsNull) {
                idTextValue = idText.getResources().getString(R.string.mine_code);
            }
        } else {
            // Without a user-data change in this pass, the name and id views are left untouched.
            idTextValue = null;
            nameTextValue = null;
        }
        if (userDataFlags != 0) {
            // avatar is null when there is no user and is passed to ImageBinder as is, with 0 as
            // the third argument.
            ImageBinder.loadImage(this.avatarImage, avatar, 0);
            TextViewBindingAdapter.setText(this.idText, idTextValue);
            TextViewBindingAdapter.setText(this.nameText, nameTextValue);
        }
        // The four layouts get their click commands only when the view model was replaced or
        // everything was invalidated.
        if ((dirtyFlags & 0x30L) != 0) {
            ClickBinder.bindClick(userInfoLayout, jumpUserInfoClick, false);
            ClickBinder.bindClick(fruitLayout, jumpFruitFClick, false);
            ClickBinder.bindClick(dongLayout, jumpDongBClick, false);
            ClickBinder.bindClick(balanceLayout, jumpBalanceClick, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, amountGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.fruitNumText, fruitNumGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.dongText, dongGet);
        }
    }
}
