/*
 * Applies the two variables to the views in two steps. Each setter ORs a dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only the views
 * those bits cover.
 */
package com.sh191213.sihongschooltk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sh191213.sihongschooltk.BR;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainMineUserEntity;

public class MainFragmentMinePageBindingImpl extends MainFragmentMinePageBinding {

    // flag 0 (0x1L): vm, flag 1 (0x2L): click, flag 2 (0x4L): null
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects 10 views from the root. The private constructor casts them by index
     * into the fields.
     */
    public MainFragmentMinePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private MainFragmentMinePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow mapBindings' order, not the field order. For example, bindings[4] is
        // tvMineLogin and bindings[9] is tvMineShippingAddress.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[6],
                (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[9],
                (TextView) bindings[2], (TextView) bindings[3]);
        setRootTag(root);
        // Sets bit 0x4, which passes both masks (0x4 & 0x6 and 0x4 & 0x5), so the first pass
        // updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here, because 0x4 alone covers both blocks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Before invalidateAll runs, the all-ones starting value also counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an unknown BR id so the caller knows this binding did not take the
        // variable.
        if (BR.vm == variableId) {
            setVm((MainMineUserEntity) variable);
        } else if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setVm(@Nullable MainMineUserEntity Vm) {
        mVm = Vm;
        // Bit 0x1 passes only the 0x5 mask, so only visibility and texts update.
        rebind(0x1L);
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        mClick = Click;
        // Bit 0x2 passes only the 0x6 mask. For example, setClick alone gives 0x2 & 0x5 = 0, so
        // the texts are left as they are.
        rebind(0x2L);
    }

    private void rebind(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainMineUserEntity vm = mVm;
        if ((dirtyFlags & 0x6L) != 0) {
            for (View view : new View[]{llMineUser, tvMineLogin, tvMineMyCourse, tvMineMyFavorite, tvMineMyOrder, tvMinePersonalInformation, tvMineShippingAddress}) {
                // All seven views receive the same listener, and a null mClick is passed through
                // as null.
                view.setOnClickListener(mClick);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The user row and the login text are mutually exclusive. The two texts receive null
            // when vm is null.
            llMineUser.setVisibility(vm != null ? View.VISIBLE : View.GONE);
            tvMineLogin.setVisibility(vm != null ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(tvMineUserName, vm != null ? vm.getName() : null);
            TextViewBindingAdapter.setText(tvMineUserPhone, vm != null ? vm.getPhone() : null);
        }
    }
}
