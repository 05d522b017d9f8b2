package app.home;

import com.brisavio.client.android.feature.home.HomeViewModel;

public final class HomeUiStateCollector extends eb.h_2 implements lb.p_2 {
    public Object value;
    public final HomeViewModel viewModel;

    public HomeUiStateCollector(HomeViewModel viewModel, cb.d_2 continuation) {
        super(2, continuation);
        this.viewModel =viewModel;
    }

    @Override
    public final cb.d_2 create(Object value, cb.d_2 continuation) {
        HomeUiStateCollector collector = new HomeUiStateCollector(this.viewModel, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        HomeUiStateCollector collector = (HomeUiStateCollector) create((HomeUiState) p0, (cb.d_2) p1);
        ya.j_2 unit = ya.j_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        db.a_2 coroutineSuspended = db.a_2.COROUTINE_SUSPENDED;
        i7.g_2.O(result);
        HomeUiState homeUiState = (HomeUiState) this.value;
        this.viewModel.mutableUiState.j(homeUiState);
        return ya.j_2.a;
    }
}
