package app.di;

import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.ViewModelComponentEntryPoint;

import generated.GeneratedComponent;

/**
 * Per view model scope: holds the SavedStateHandle and one ViewModelCreator for each of the twelve
 * view models.
 */
public final class ViewModelComponent implements ViewModelComponentEntryPoint, GeneratedComponent {

  public final AppComponent appComponent;

  public ViewModelCreator cityFactory;

  public ViewModelCreator connectOptionsFactory;

  public ViewModelCreator forgotPasswordFactory;

  public ViewModelCreator homeFactory;

  public ViewModelCreator locationsFactory;

  public ViewModelCreator loginFactory;

  public final SavedStateHandle savedStateHandle;

  public ViewModelCreator mainFactory;

  public ViewModelCreator multiNodeFactory;

  public ViewModelCreator noticeFactory;

  public ViewModelCreator registerFactory;

  public ViewModelCreator settingFactory;

  public ViewModelCreator splashFactory;

  public ViewModelComponent(final AppComponent appComponent, ProviderHolder activityComponent,
      SavedStateHandle savedStateHandle) {

    this.appComponent = appComponent;
    this.savedStateHandle = savedStateHandle;
    // savedStateHandle is final and assigned before this call, so the creators always see it set.
    initialize();
  }

  /**
   * Each creator keeps this component, so the view models it builds read this component's saved
   * state. The indexes must match the cases in ViewModelCreator.get.
   */
  private void initialize() {
    this.cityFactory = new ViewModelCreator(appComponent, this, 0);
    this.connectOptionsFactory = new ViewModelCreator(appComponent, this, 1);
    this.forgotPasswordFactory = new ViewModelCreator(appComponent, this, 2);
    this.homeFactory = new ViewModelCreator(appComponent, this, 3);
    this.locationsFactory = new ViewModelCreator(appComponent, this, 4);
    this.loginFactory = new ViewModelCreator(appComponent, this, 5);
    this.mainFactory = new ViewModelCreator(appComponent, this, 6);
    this.multiNodeFactory = new ViewModelCreator(appComponent, this, 7);
    this.noticeFactory = new ViewModelCreator(appComponent, this, 8);
    this.registerFactory = new ViewModelCreator(appComponent, this, 9);
    this.settingFactory = new ViewModelCreator(appComponent, this, 10);
    this.splashFactory = new ViewModelCreator(appComponent, this, 11);
  }
}
