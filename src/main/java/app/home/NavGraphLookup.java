package app.home;

import com.brisavio.client.android.R;

import f1.c0_2;

public final class NavGraphLookup extends mb.g_2 implements lb.a_2 {
    public final c0_2 navController;

    public NavGraphLookup(c0_2 navController) {
        super(0);
        this.navController = navController;
    }

    @Override
    public final Object b() {
        return o4.a_2.z(this.navController).f(R.id.nav_main);
    }
}
