package app.ui.binding;

import android.view.View;

/**
 * Views of the delete-account screen. loadingLayout is the binding of the included loading layout.
 */
public abstract class DeleteAccountBinding extends u0.i_2 {

    // views
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final com.google.android.material.button.MaterialButton deleteButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final app.ui.binding.LayoutLoadingBinding loadingLayout;

    public DeleteAccountBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatTextView titleText
        , com.google.android.material.button.MaterialButton deleteButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , app.ui.binding.LayoutLoadingBinding loadingLayout
        ) {
        // 1 matches the single local field, index 0 for loadingLayout, handled by the subclass in
        // R.
        super(1, _root, _bindingComponent);
        this.titleText = titleText;
        this.deleteButton = deleteButton;
        this.rootLayout = rootLayout;
        this.loadingLayout = loadingLayout;
    }

}
