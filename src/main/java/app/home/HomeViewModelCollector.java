package app.home;

import com.brisavio.client.android.feature.home.HomeViewModel;

import coroutines.job.z_2;

public final class HomeViewModelCollector extends eb.h_2 implements lb.p_2 {
    public Object scope;
    public final HomeViewModel viewModel;

    public HomeViewModelCollector(HomeViewModel viewModel, cb.d_2 continuation) {
        super(2, continuation);
        this.viewModel =viewModel;
    }

    @Override
    public final cb.d_2 create(Object value, cb.d_2 continuation) {
        HomeViewModelCollector collector = new HomeViewModelCollector(this.viewModel, continuation);
        collector.scope = value;
        return collector;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        HomeViewModelCollector collector = (HomeViewModelCollector) create((z_2) p0, (cb.d_2) p1);
        ya.j_2 unit = ya.j_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        db.a_2 coroutineSuspended = db.a_2.COROUTINE_SUSPENDED;
        i7.g_2.O(result);
        z_2 scope = (z_2) this.scope;
        u6.b_2.m(scope, null, 0, new EmptyValueRetryCoroutine(this.viewModel, null), 3);
        u6.b_2.m(scope, null, 0, new ConnectionStateCollector(this.viewModel, null), 3);
        return ya.j_2.a;
    }
}
