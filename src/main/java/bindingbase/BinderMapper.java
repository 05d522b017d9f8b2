package bindingbase;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Thin alias of androidx.databinding.DataBinderMapper under the name the
 * app's mapper extends: getDataBinder hands on to its bindView / bindViews. No screen binds a view
 * by its tag alone and no binding variable is looked up by name, so getLayoutId and
 * convertBrIdToString know none.
 */
public abstract class BinderMapper extends DataBinderMapper {
    public abstract LayoutBinding bindView(View view, int layoutId);

    public abstract LayoutBinding bindViews(View[] views, int layoutId);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return bindView(view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return bindViews(views, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
