package app.home;

import android.os.Bundle;

import com.brisavio.client.android.R;

import m1.i0_2;

public final class HomeToConnectOptionsAction implements i0_2 {
    public final int selectIndex;

    public HomeToConnectOptionsAction(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putInt("selectIndex", this.selectIndex);
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.action_homeFragment_to_connectOptionsDialogFragment;
    }

    @Override
    public final boolean equals(Object other) {
        Object obj;
        if (this != other) {
            if (other instanceof HomeToConnectOptionsAction) {
                obj = other;
            } else {
                obj = null;
            }
            if (obj == null || this.selectIndex != ((HomeToConnectOptionsAction) obj).selectIndex) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.selectIndex;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionHomeFragmentToConnectOptionsDialogFragment(selectIndex=");
        return j.h_2.g(builder, this.selectIndex, ")");
    }
}
