package app.ui.base;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import java.util.Collections;
import java.util.List;

/**
 * Base of the plain (centred) dialogs using Data Binding. Same hooks as BaseBindingFragment, the
 * bottom-sheet base.
 *
 * @param <VB> The binding type for this dialog
 */
public abstract class BaseDialogFragment<VB extends ViewDataBinding> extends DialogFragment
    implements View.OnClickListener {
  public VB binding;
  /** Time of the last accepted click, on the elapsedRealtime clock. */
  public long lastClickTime;
  /** True only between onResume and onPause. */
  public boolean clickable;

  @NonNull
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    for (View target : getClickTargets(binding)) {
      target.setOnClickListener(this);
    }
    initViews();
    return binding.getRoot();
  }

  /** The dialog's window spans the screen's width, so the content's 0dp-wide views get room. */
  @Override
  public void onStart() {
    super.onStart();
    if (getDialog() != null && getDialog().getWindow() != null) {
      getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    clickable = true;
  }

  @Override
  public void onPause() {
    super.onPause();
    clickable = false;
  }

  public final VB getBinding() {
    return binding;
  }

  public abstract int getLayoutId();

  public abstract void initViews();

  @NonNull
  public List<View> getClickTargets(VB binding) {
    return Collections.emptyList();
  }

  public void onViewClicked(@NonNull View view) {
  }

  @Override
  public final void onClick(@NonNull View view) {
    if (!clickable) {
      return;
    }
    // ignore clicks that follow the previous accepted one within 500 ms
    long now = SystemClock.elapsedRealtime();
    if (now - lastClickTime < 500) {
      return;
    }
    lastClickTime = now;
    onViewClicked(view);
  }
}
