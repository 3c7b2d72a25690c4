/*
 * Data binding for a price cell. mapBindings fills a five-slot array, and a single boolean stands
 * in for dirty bits. Setting the model marks the binding dirty and requests a rebind.
 * executeBindings then copies the model's values into the four text views and the root's selected
 * state.
 */
package com.ralnonia.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.core.bean.VipPriceBean;
import com.ralnonia.home.BR;

/**
 * Binds item_vip_price_new (a VIP package cell of VipPricePlusAdapter) to its one variable, model: the period,
 * the price, the discount and the crossed-out original price; the cell is selected with its package.
 */
public class ItemVipPriceNewBindingImpl extends ViewDataBinding {
    private final LinearLayout mboundView0;
    private final TextView tvDate;
    private final TextView tvCost;
    private final TextView tvDiscount;
    private final TextView tvAverage;
    @Nullable
    private VipPriceBean mModel;
    private boolean dirty;

    public ItemVipPriceNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no include or ID tables, the text views reach slots 1 to 4 through their binding
        // tags in the layout, and the root reaches slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemVipPriceNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mboundView0 = (LinearLayout) bindings[0];
        tvDate = (TextView) bindings[1];
        tvCost = (TextView) bindings[2];
        tvDiscount = (TextView) bindings[3];
        tvAverage = (TextView) bindings[4];
        // Clears the tag on every bound view, the root's layout tag included, before setRootTag
        // stores this binding on the root.
        for (Object view : bindings) ((View) view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is refused with false, leaving the model unchanged.
        if (variableId != BR.model) return false;
        // A null model is accepted; the next pass then leaves the views as they were.
        mModel = (VipPriceBean) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared first, so a null model still counts as bound.
        dirty = false;
        VipPriceBean model = mModel;
        if (model == null) return;
        // Mirrors the model's select flag on the root's selected state, which state selectors in
        // the layout can follow.
        mboundView0.setSelected(model.isSelect());
        tvDate.setText(model.dateStr());
        // The yuan sign is prepended to cost() as text.
        tvCost.setText("¥" + model.cost());
        tvDiscount.setText(model.discountStr());
        tvAverage.setText(model.averageStr());
    }
}
