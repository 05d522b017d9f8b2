package app.update;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseBindingFragment;

/** Base of the app-update dialog. */
public abstract class BaseUpdateDialog<VB extends ViewDataBinding> extends BaseBindingFragment<VB> {
}
