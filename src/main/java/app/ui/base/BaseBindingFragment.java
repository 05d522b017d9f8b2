package app.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Collections;
import java.util.List;

/**
 * Base fragment class for fragments using Data Binding
 *
 * @param <VB> The binding type for this fragment
 */
public abstract class BaseBindingFragment<VB extends ViewDataBinding> extends BottomSheetDialogFragment
    implements View.OnClickListener {
  /**
   * Flag value 0, meaning no flags set.
   */
  public static final int DEFAULT_FLAGS = 0;
  public VB binding;
  /**
   * Time of the last accepted click, on the elapsedRealtime clock. It starts at 0.
   */
  public long lastClickTime;
  /**
   * True only between onResume and onPause. Clicks outside that window are dropped.
   */
  public boolean clickable;

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initArgs();
  }

  @NonNull
  @Override
  public final View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      LayoutInflater layoutInflater = getLayoutInflater();
      // attachToRoot is false because the fragment attaches the returned root view itself.
      binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), container, false);
      // Layout observers follow the view lifecycle, so they stop when the view is destroyed, even
      // if the fragment lives on.
      binding.setLifecycleOwner(getViewLifecycleOwner());

      final List<View> targets = getClickTargets(binding);
      if (!targets.isEmpty()) {
          for (View target : targets) {
              target.setOnClickListener(this);
          }
      }
      // initViews runs after binding and click listeners are in place.
      initViews();
      return binding.getRoot();
  }

  @Override
  public final void onResume() {
    super.onResume();
    clickable = true;
  }

  @Override
  public final void onPause() {
    super.onPause();
    clickable = false;
  }

  @NonNull
  @Override
  public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    Dialog dialog = new BottomSheetDialog(requireContext(), getTheme());
    dialog.setOnShowListener(dialog1 -> {
    });
    return dialog;
  }

  /** Reads the fragment arguments; runs in onCreate. */
  public void initArgs() {
  }

  public final VB getBinding() {
    return binding;
  }

  public abstract int getLayoutId();

  public abstract void initViews();

  /**
   * Get the list of views that need to be monitored for clicks
   *
   * @param binding The binding object for the fragment
   * @return A list of views to be monitored for clicks
   */
  @NonNull
  public List<View> getClickTargets(VB binding) {
    return Collections.emptyList();
  }

  /**
   * Method to handle the event when the view is clicked
   *
   * @param view The view that was clicked
   */
  public void onViewClicked(@NonNull View view) {
    // implement if needed
  }

  @Override
  public final void onClick(@NonNull View view) {
    if (!clickable) {
      return;
    }
    // ignore clicks that follow the previous one within 500 ms
    long now = SystemClock.elapsedRealtime();
    // A dropped click leaves lastClickTime unchanged. Example: clicks at 1000, 1400 and 1500 ms;
    // the 1400 one is dropped and 1500 passes, since 1500 - 1000 is not under 500.
    if (now - lastClickTime < 500) {
      return;
    }
    lastClickTime = now;
    onViewClicked(view);
  }

}
