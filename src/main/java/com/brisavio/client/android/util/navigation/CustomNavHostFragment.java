/*
 * Hosts navigation inside a FragmentContainerView and swaps in CustomFragmentNavigator for
 * fragment destinations. onCreateView and createFragmentNavigator each work out the same container
 * id, so the navigator places fragments into the view that this host created.
 */
package com.brisavio.client.android.util.navigation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.fragment.R;

import appnavigation.CustomFragmentNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class CustomNavHostFragment extends NavHostFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The container view is built in code, so it gets its id set explicitly below.
        View containerView = new FragmentContainerView(context);
        int id = getId();
        // getId() is 0 when the fragment was added without an id, and -1 is View.NO_ID. In either
        // case the library's nav_host_fragment_container id is used instead, so the view never
        // ends up without an id.
        if (id == 0 || id == -1) {
            id = R.id.nav_host_fragment_container;
        }
        containerView.setId(id);
        return containerView;
    }

    @Override
    public final Navigator<? extends FragmentNavigator.Destination> createFragmentNavigator() {
        Context context = requireContext();

        // The child fragment manager is passed on, so destination fragments belong to this host
        // rather than to its parent.
        FragmentManager fm = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "getChildFragmentManager(...)");

        // Same container id as the one given to the container view
        int id = getId();
        if (id == 0 || id == -1) {
            id = R.id.nav_host_fragment_container;
        }

        // Return our custom navigator instance
        return new CustomFragmentNavigator(context, fm, id);
    }
}
