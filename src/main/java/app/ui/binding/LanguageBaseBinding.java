/*
 * Keeps the language picker's views as final fields, each set once in the constructor, and passes
 * the root and binding component up to u0.i_2. Two of the radio fields are typed as plain
 * RadioButton and four as AppCompatRadioButton, so code that reads them gets only the declared
 * type's API.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base for the language picker: a back button, six language radio buttons and their group.
 */
public abstract class LanguageBaseBinding extends u0.i_2 {
  /**
   * This field is typed as a text view, not a button, and the constructor stores whatever text
   * view the subclass passes in.
   */
  public final AppCompatTextView backButton;

  /**
   * Deutsch, Espanol, Italiano and Nederlands use AppCompatRadioButton, while English and
   * Vietnamese use RadioButton.
   */
  public final AppCompatRadioButton radioDeutsch;

  public final RadioButton radioEnglish;

  public final AppCompatRadioButton radioEspanol;

  public final AppCompatRadioButton radioItaliano;

  public final AppCompatRadioButton radioNederlands;

  public final RadioButton radioVietnamese;

  public final RadioGroup languageGroup;

  public LanguageBaseBinding(Object _bindingComponent, View _root,
      AppCompatTextView backButton, AppCompatRadioButton radioDeutsch, RadioButton radioEnglish,
      AppCompatRadioButton radioEspanol, AppCompatRadioButton radioItaliano,
      AppCompatRadioButton radioNederlands, RadioButton radioVietnamese,
      RadioGroup languageGroup) {
    super(0, _root, _bindingComponent);
    this.backButton = backButton;
    this.radioDeutsch = radioDeutsch;
    this.radioEnglish = radioEnglish;
    this.radioEspanol = radioEspanol;
    this.radioItaliano = radioItaliano;
    this.radioNederlands = radioNederlands;
    this.radioVietnamese = radioVietnamese;
    this.languageGroup = languageGroup;
  }
}
