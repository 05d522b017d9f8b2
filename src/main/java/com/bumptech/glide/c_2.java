/*
 * Thin alias: R8 parked androidx.lifecycle's viewModelScope under this name.
 */
package com.bumptech.glide;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class c_2 {
  private c_2() {
  }

  public static CoroutineScope x(ViewModel viewModel) {
    return ViewModelKt.getViewModelScope(viewModel);
  }
}
