package app.widget;

import android.view.View;

import com.brisavio.client.android.util.custom.TabLayout;

/** Click on one tab of the two-tab switch: selects that tab. */
public final class TabClickListener implements View.OnClickListener {
    private final TabLayout tabLayout;
    private final int index;

    public TabClickListener(TabLayout tabLayout, int index) {
        this.tabLayout = tabLayout;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        tabLayout.setOnSelectItem(index);
    }
}
