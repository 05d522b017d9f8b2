/*
 * Supplies a fixed three-page kill-switch tutorial to a RecyclerView. onCreateViewHolder inflates
 * one data-binding layout for every page and wraps it in a TutorialViewHolder. onBindViewHolder
 * fills that binding's image, icon and title by position, reading title strings through the
 * context passed in at construction.
 */
package app.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.client.android.R;

import app.ui.binding.ImageTextBindingBase;

import kotlin.jvm.internal.Intrinsics;

import app.hilt.FragmentContextWrapper;

public final class TutorialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only for getString, not for inflation; inflation uses the parent view's context.
     */
    public final Context context;
    public TutorialAdapter(FragmentContextWrapper fragmentContextWrapper) {
        this.context = fragmentContextWrapper;
    }
    @Override
    public final int getItemCount() {
        // Must match cases 0 to 2 in onBindViewHolder, since any other position is skipped.
        return 3;
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageTextBindingBase bindingHolder = ((TutorialViewHolder) viewHolder).binding;
        int auxicon = 0;
        int leftIcon = 0;
        // Each position sets rightIcon to its tutorial image and leftIcon to a matching small
        // icon, and picks a title string id; position 1, for example, uses the _2 image, icon and
        // string.
        switch (position) {
            case 2:
                bindingHolder.rightIcon.setImageResource(R.drawable.img_tutorial_kill_switch_3);
                auxicon = R.drawable.ic_tutorial_3;
                bindingHolder.leftIcon.setImageResource(auxicon);
                leftIcon = R.string.tutorial_kill_switch_3;
                break;
            case 1:
                bindingHolder.rightIcon.setImageResource(R.drawable.img_tutorial_kill_switch_2);
                auxicon = R.drawable.ic_tutorial_2;
                bindingHolder.leftIcon.setImageResource(auxicon);
                leftIcon = R.string.tutorial_kill_switch_2;
                break;
            case 0:
                bindingHolder.rightIcon.setImageResource(R.drawable.img_tutorial_kill_switch_1);
                auxicon = R.drawable.ic_tutorial_1;
                bindingHolder.leftIcon.setImageResource(auxicon);
                leftIcon = R.string.tutorial_kill_switch_1;
                break;
            default:
                // Nothing is reset here, so a reused holder keeps the page it last showed.
                return;
        }
        String string = context.getString(leftIcon);
        bindingHolder.titleText.setText(string);
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Every view type gets this same layout. attachToRoot is false because RecyclerView adds
        // the view itself, and the cast fails if the layout's binding is not an
        // ImageTextBindingBase.
        ImageTextBindingBase binding = (ImageTextBindingBase) DataBindingUtil.inflate(inflater, R.layout.layout_item_view_pager_tutorial_kill_switch, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new TutorialViewHolder(binding);
    }
}
