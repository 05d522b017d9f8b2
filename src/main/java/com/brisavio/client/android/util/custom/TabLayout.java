/*
 * Two-tab header whose selected label turns black and whose divider slides under the chosen tab.
 * Clicks on each label go to a TabClickListener with index 0 or 1. onSizeChanged recomputes the
 * slide distance from the width and reapplies the current selection. setOnSelectItem recolours the
 * labels, animates the divider and reports the index to the listener.
 */
package com.brisavio.client.android.util.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.brisavio.client.android.R;

import app.ui.binding.TitleBinding;
import app.widget.TabClickListener;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

import crypto.stream.m_2;

import androidx.databinding.DataBindingUtil;

public final class TabLayout extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;
    public final TitleBinding binding;
    public float indicatorOffset;
    public Function1 onTabSelectedListener;
    public final int selectedColor;
    public int selectedIndex;
    public final int unselectedColor;

    public TabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        m_2.k(context, "context");
        TitleBinding binding = (TitleBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_tab, this, true);
        m_2.j(binding, "inflate(...)");
        this.binding = binding;
        this.selectedColor = ContextCompat.getColor(context, R.color.black_000000);
        this.unselectedColor = ContextCompat.getColor(context, R.color.gray_626265);

        binding.primaryText.setOnClickListener(new TabClickListener(this, 0));
        binding.secondaryText.setOnClickListener(new TabClickListener(this, 1));
    }

    private void setSizeTabUpdate(int w) {
        View t = this.binding.t;
        // The offset is half the width after subtracting binding.t's horizontal padding; with w
        // 400 and paddings of 16 and 16 it is 184.
        this.indicatorOffset = (w - t.getPaddingStart() - t.getPaddingEnd()) / 2f;
    }

    public final TitleBinding getBinding() {
        return this.binding;
    }

    public final void setOnclickItemListener(Function1 onTabSelected) {
        m_2.k(onTabSelected, "listener");
        this.onTabSelectedListener = onTabSelected;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.setSizeTabUpdate(w);
        // Reapplying the selection after a resize moves the divider to the new offset, and also
        // calls the listener again with the same index.
        this.setOnSelectItem(this.selectedIndex);
    }

    public final void setOnSelectItem(int index) {
        this.selectedIndex = index;
        // Any index other than 0 colours the second label as selected.
        boolean isFirst = index == 0;
        TitleBinding b = this.binding;
        b.primaryText.setTextColor(isFirst ? this.selectedColor : this.unselectedColor);
        int otherColor = index == 0 ? this.unselectedColor : this.selectedColor;
        b.secondaryText.setTextColor(otherColor);
        // The divider's x becomes index * indicatorOffset over 200 ms, so index 1 with offset 184
        // lands at 184; the property animation starts on its own.
        b.divider.animate().x(this.selectedIndex * this.indicatorOffset).setDuration(200L);
        Function1 listener = this.onTabSelectedListener;
        // With no listener set, the selection is applied without a callback.
        if (listener != null) {
            listener.invoke(index);
        }
    }
}
