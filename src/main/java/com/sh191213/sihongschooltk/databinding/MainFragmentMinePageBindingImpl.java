package com.sh191213.sihongschooltk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sh191213.sihongschooltk.BR;
import com.sh191213.sihongschooltk.module_main.mvp.model.entity.MainMineUserEntity;

/**
 * Binding of main_fragment_mine_page, in the form data binding generates it. The layout's
 * expressions:
 * llMineUser: visibility @{vm != null ? View.VISIBLE : View.GONE}, onClick @{click};
 * tvMineUserName: text @{vm.name}; tvMineUserPhone: text @{vm.phone};
 * tvMineLogin: visibility @{vm == null ? View.VISIBLE : View.GONE}, onClick @{click};
 * each entry: onClick @{click}.
 */
public class MainFragmentMinePageBindingImpl extends MainFragmentMinePageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MainFragmentMinePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainFragmentMinePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.llMineUser.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMineLogin.setTag(null);
        this.tvMineMyCourse.setTag(null);
        this.tvMineMyFavorite.setTag(null);
        this.tvMineMyOrder.setTag(null);
        this.tvMinePersonalInformation.setTag(null);
        this.tvMineShippingAddress.setTag(null);
        this.tvMineUserName.setTag(null);
        this.tvMineUserPhone.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((MainMineUserEntity) variable);
        }
        else if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable MainMineUserEntity Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmName = null;
        String vmPhone = null;
        boolean vmJavaLangObjectNull = false;
        int vmJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int vmJavaLangObjectNullViewGONEViewVISIBLE = 0;
        MainMineUserEntity vm = mVm;
        View.OnClickListener click = mClick;

        if ((dirtyFlags & 0x5L) != 0) {



                vmJavaLangObjectNull = (vm != null);
                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                    // read vm.phone
                    vmPhone = vm.getPhone();
                }
                // read vm != null ? View.VISIBLE : View.GONE
                vmJavaLangObjectNullViewVISIBLEViewGONE = ((vmJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm != null ? View.GONE : View.VISIBLE
                vmJavaLangObjectNullViewGONEViewVISIBLE = ((vmJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.llMineUser.setOnClickListener(click);
            this.tvMineLogin.setOnClickListener(click);
            this.tvMineMyCourse.setOnClickListener(click);
            this.tvMineMyFavorite.setOnClickListener(click);
            this.tvMineMyOrder.setOnClickListener(click);
            this.tvMinePersonalInformation.setOnClickListener(click);
            this.tvMineShippingAddress.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.llMineUser.setVisibility(vmJavaLangObjectNullViewVISIBLEViewGONE);
            this.tvMineLogin.setVisibility(vmJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvMineUserName, vmName);
            TextViewBindingAdapter.setText(this.tvMineUserPhone, vmPhone);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
