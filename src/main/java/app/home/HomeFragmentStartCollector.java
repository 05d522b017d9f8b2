package app.home;

import com.brisavio.client.android.feature.home.HomeFragment;

import coroutines.job.z_2;

public final class HomeFragmentStartCollector extends eb.h_2 implements lb.p_2 {
    public Object scope;
    public final HomeFragment fragment;

    public HomeFragmentStartCollector(HomeFragment fragment, cb.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final cb.d_2 create(Object value, cb.d_2 continuation) {
        HomeFragmentStartCollector collector = new HomeFragmentStartCollector(this.fragment, continuation);
        collector.scope = value;
        return collector;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        HomeFragmentStartCollector collector = (HomeFragmentStartCollector) create((z_2) p0, (cb.d_2) p1);
        ya.j_2 unit = ya.j_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        db.a_2 coroutineSuspended = db.a_2.COROUTINE_SUSPENDED;
        i7.g_2.O(result);
        u6.b_2.m((z_2) this.scope, null, 0, new HomeStateCollector(this.fragment, null), 3);
        return ya.j_2.a;
    }
}
