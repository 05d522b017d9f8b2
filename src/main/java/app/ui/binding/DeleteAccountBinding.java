/*
 * Holds the views of a layout with a back view, a delete button, a container and an included
 * loading layout, assigned once by the constructor as public final fields. It passes 1 to the
 * u0.i_2 constructor, matching the one local field id (0, the loading include) that the
 * implementation's R handles.
 */
package app.ui.binding;

import android.view.View;

public abstract class DeleteAccountBinding extends u0.i_2 {

    // views
    public final androidx.appcompat.widget.AppCompatTextView btnBack;
    public final com.google.android.material.button.MaterialButton btnDeleteAccount;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final app.ui.binding.LayoutLoadingBinding layoutLoading;

    public DeleteAccountBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatTextView titleText
        , com.google.android.material.button.MaterialButton deleteButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , app.ui.binding.LayoutLoadingBinding loadingLayout
        ) {
        super(1, _root, _bindingComponent);
        // btnBack receives the titleText argument; the implementation supplies the view registered
        // as R.id.btn_back there.
        this.btnBack = titleText;
        this.btnDeleteAccount = deleteButton;
        this.container = rootLayout;
        this.layoutLoading = loadingLayout;
    }

}
