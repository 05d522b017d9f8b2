package bindingcore;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Thin alias of androidx.databinding.ViewDataBinding under the names the hand-written bindings
 * extend, this one and u0.i_2 (instead of renaming the members in every
 * binding). It takes the local field count first, as their constructors pass it, and maps both
 * member vocabularies the bindings use onto the real API: O/markAllDirty = invalidateAll,
 * N/hasPendingChanges = hasPendingBindings, K/applyBindings = executeBindings, R/onFieldChanged =
 * onFieldChange (other parameter order), T/scheduleRebind = requestRebind, L/applyPendingBindings
 * = executePendingBindings, U/attachLifecycleOwner = setLifecycleOwner, Q/mapViews/mapBindings
 * without a binding component = mapBindings, B = notifyPropertyChanged, t = getRoot(). A binding
 * overrides one of the names; binds no variables; and lets the screens request a rebind.
 */
public abstract class LayoutBinding extends bindingbase.LayoutBinding {
    public final View t;

    protected LayoutBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.t = root;
    }

    protected LayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        this(localFieldCount, root, bindingComponent);
    }

    public static Object[] Q(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    public static Object[] mapViews(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void invalidateAll() {
        O();
    }

    public void O() {
        markAllDirty();
    }

    public void markAllDirty() {
    }

    @Override
    public boolean hasPendingBindings() {
        return N();
    }

    public boolean N() {
        return hasPendingChanges();
    }

    public boolean hasPendingChanges() {
        return false;
    }

    @Override
    protected void executeBindings() {
        K();
    }

    public void K() {
        applyBindings();
    }

    public void applyBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return R(object, localFieldId, fieldId);
    }

    public boolean R(Object object, int localFieldId, int fieldId) {
        return onFieldChanged(object, localFieldId, fieldId);
    }

    public boolean onFieldChanged(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        U(owner);
    }

    public void U(LifecycleOwner owner) {
        attachLifecycleOwner(owner);
    }

    public void attachLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    public void T() {
        requestRebind();
    }

    public void scheduleRebind() {
        requestRebind();
    }

    public void L() {
        executePendingBindings();
    }

    /**
     * Runs this binding's own pending work, as generated bindings run their includes
     * (executeBindingsOn): the real method hands an include's call to its parent, which, in the
     * middle of its own pass, only schedules another pass, so a parent that runs its includes from
     * executeBindings rebinds on every frame.
     */
    @Override
    public void executePendingBindings() {
        executeBindingsOn(this);
    }

    public void applyPendingBindings() {
        executePendingBindings();
    }

    public void B(int fieldId) {
        notifyPropertyChanged(fieldId);
    }
}
