package app.widget;

import android.view.View;

import com.brisavio.client.android.util.custom.BottomNavAnimation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Click on one item of the bottom navigation: records the item's index in the holder the three
 * items share, then hands the clicked item to the navigation's listener.
 */
public final class ItemClickListener implements View.OnClickListener {
    private final Ref.IntRef selectedIndex;
    private final View itemView;
    private final BottomNavAnimation navigation;

    public ItemClickListener(Ref.IntRef selectedIndex, View itemView, BottomNavAnimation navigation) {
        this.selectedIndex = selectedIndex;
        this.itemView = itemView;
        this.navigation = navigation;
    }

    @Override
    public void onClick(View view) {
        selectedIndex.element = navigation.itemViews.indexOf(itemView);
        Function1 listener = navigation.onItemSelectedListener;
        if (listener != null) {
            listener.invoke(itemView);
        }
    }
}
