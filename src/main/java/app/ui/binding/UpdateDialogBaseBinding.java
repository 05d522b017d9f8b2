/*
 * Abstract holder for the update dialog: two MaterialButtons, a ListView of features, and two text
 * views. Each is set once and passed with the root and binding component up to u0.i_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

public abstract class UpdateDialogBaseBinding extends u0.i_2 {
  public final MaterialButton btnLater;

  public final MaterialButton updateButton;

  public final ListView featuresList;

  public final AppCompatTextView titleText;

  public final AppCompatTextView versionText;

  public UpdateDialogBaseBinding(Object _bindingComponent, View _root,
      MaterialButton laterButton, MaterialButton updateButton, ListView featuresList,
      AppCompatTextView titleText, AppCompatTextView versionText) {
    super(0, _root, _bindingComponent);
    // The constructor parameter is named laterButton but the field is btnLater; subclasses pass
    // the later button first.
    this.btnLater = laterButton;
    this.updateButton = updateButton;
    this.featuresList = featuresList;
    this.titleText = titleText;
    this.versionText = versionText;
  }
}
