/*
 * Closes the dialog when its got-it button is clicked.
 */
package com.brisavio.client.android.feature.options_dialog;

import android.view.View;

import app.ui.base.BaseDialogFragment;

import com.brisavio.client.android.R;

import app.ui.binding.MultinodeBaseBinding;

import java.util.List;

import support.Checks;

import kotlin.collections.CollectionsKt;

// Shows the multinode explanation dialog.
public final class MultinodeExplainDialog
    extends BaseDialogFragment<MultinodeBaseBinding> {

    public final int layoutId = R.layout.dialog_explain_dialog;

    @Override
    public final void initViews() {
    }

    @Override
    public final List getClickTargets(MultinodeBaseBinding dialogBinding) {
        MultinodeBaseBinding binding = dialogBinding;
        // The got-it button is the only click target, so it is the only view that reaches
        // onViewClicked from this list.
        return CollectionsKt.listOf(
            ((MultinodeBaseBinding) this.getBinding()).gotItButton
        );
    }

    @Override
    public final void onViewClicked(View view) {
        Checks.checkNotNullParameter(view, "view");
        final int dialogCode = view.getId();
        // Any id other than the got-it button leaves the dialog open.
        if (dialogCode == R.id.btn_got_it) {
            this.dismiss();
        }
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

}
