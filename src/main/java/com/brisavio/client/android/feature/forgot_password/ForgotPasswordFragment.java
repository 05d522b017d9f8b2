package com.brisavio.client.android.feature.forgot_password;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.c3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.c_2;
import com.brisavio.client.android.R;

import app.ui.base.MessageViewModel;

import deeplink.DeepLinkRequest;

import delegate.FragmentProvider;

import app.di.ApiDefaults;

import java.util.ArrayList;
import java.util.List;

import app.crypto.keyset.FlowKt;

import app.ui.binding.SignInBinding2;

import navigation.BackStackEntry;
import navigation.DeepLinkBuilder;
import navigation.DeepLinkDestination;
import navigation.DeepLinkMatch;
import navigation.NavController;
import navigation.NavDestination;
import navigation.NavGraph;

import navgraph.NavGraphs;

import app.city.CreationExtrasLambda;
import app.city.DefaultFactoryProvider;
import app.city.ViewModelStoreLambda;

import reflect.Reflection;

import ktx.Extensions;

import app.forgotpassword.InjectableFragment;
import app.forgotpassword.ForgotPasswordSubmitCoroutine;

import crypto.stream.ViewsKt;

import databinding.BaseBinding;

import app.dispatch.Builders;

import viewmodel.FragmentViewModels;

import core.Lazy;
import core.Pair;

import collections.Lists;

import producer.BackStackEntryLambda;

import text.Strings;

/**
 * Collects an email address and requests a password-reset email. It also offers routes back and to
 * sign-in.
 */
public final class ForgotPasswordFragment extends InjectableFragment<SignInBinding2, ForgotPasswordViewModel> {

    public final int layoutId = R.layout.fragment_forgot_password;

    public final ViewModelLazy viewModel;
    public static final int DEFAULT_TAG = 0;

    public ForgotPasswordFragment() {
        FragmentProvider backStackEntryProducer = new FragmentProvider(7, this);
        Lazy backStackEntry = FlowKt.lazy(new BackStackEntryLambda(backStackEntryProducer, 2));
        // The view model is scoped to a lazily resolved back-stack entry, not to this fragment's
        // store.
        viewModel = FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ForgotPasswordViewModel.class), new ViewModelStoreLambda(backStackEntry, 1), new CreationExtrasLambda(backStackEntry, 1), new DefaultFactoryProvider(this, backStackEntry, 1));
    }

    @Override
    public final List getClickTargets(BaseBinding viewBinding) {
        return FlowKt.listOf(new View[]{((SignInBinding2) getBinding()).tvBack, ((SignInBinding2) getBinding()).btnSubmit, ((SignInBinding2) getBinding()).tvSignIn});
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final MessageViewModel getViewModel() {
        return (ForgotPasswordViewModel) viewModel.getValue();
    }

    @Override
    public final void setMargins(int leftMargin, int rightMargin) {
        ConstraintLayout containerLayout = ((SignInBinding2) getBinding()).containerLayout;
        ViewsKt.setLeftMargin(containerLayout, leftMargin);
        ViewsKt.setRightMargin(containerLayout, rightMargin);
    }

    @Override
    public final void setLoading(boolean isLoading) {
        View loadingRoot = ((SignInBinding2) this.getBinding()).loadingLayout.root;
        // 0 is View.VISIBLE and 8 is View.GONE. The email field loses focus while loading, so it
        // cannot be edited mid-request.
        loadingRoot.setVisibility(isLoading ? 0 : 8);
        if (isLoading) {
            ((SignInBinding2) this.getBinding()).edtEmail.clearFocus();
        }

    }

    @Override
    public final void onViewClicked(View view) {
        boolean isBack = view.equals(((SignInBinding2) this.getBinding()).tvBack);
        // Used only as the position counter when rebuilding the deep-link stack below.
        int index = 0;
        if (isBack) {
            // Navigate up; when the screen was opened from a deep link, the task stack is rebuilt first
            NavController navController = Extensions.findNavController(this);
            // With a single destination on the back stack, popping would leave nothing. Up
            // navigation is instead derived from how the activity was started.
            if (navController.getDestinationCountOnBackStack() == 1) {
                Activity activity = navController.activity;
                Intent intent;
                BaseBundle extras;
                if (activity != null && (intent = activity.getIntent()) != null) {
                    extras = intent.getExtras();
                } else {
                    extras = null;
                }
                // No deep-link ids are in the intent, so the parent is found from the graph
                // itself.
                if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
                    NavDestination destination = navController.getCurrentDestination();
                    int destinationId;
                    NavGraph parent;
                    // Climbs while the child is its parent graph's start destination, because
                    // going up to it would show the same screen. Reaching the root graph returns
                    // without doing anything.
                    do {
                        destinationId = destination.id;
                        parent = destination.parent;
                        destination = parent;
                        if (destination == null) {
                            return;
                        }
                    } while (parent.startDestinationId == destinationId);
                    Bundle args = new Bundle();
                    // The original intent and its matched arguments are forwarded only when the
                    // intent carries data.
                    if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                        args.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                        NavGraph graph = navController.graph;
                        Intent activityIntent = activity.getIntent();
                        DeepLinkMatch match = graph.matchDeepLink(new DeepLinkRequest(activityIntent));
                        if ((match != null ? match.matchingArgs : null) != null) {
                            args.putAll(match.destination.addInDefaultArgs(match.matchingArgs));
                        }
                    }
                    DeepLinkBuilder builder = new DeepLinkBuilder(navController);
                    // The rebuilt stack holds just the parent destination.
                    int parentId = destination.id;
                    ((List) builder.destinations).clear();
                    ((List) builder.destinations).add(new DeepLinkDestination(parentId, null));
                    if ((NavGraph) builder.graph != null) {
                        builder.fillInIntent();
                    }
                    builder.globalArgs = args;
                    ((Intent) builder.intent).putExtra("android-support-nav:controller:deepLinkExtras", args);
                    // Starts the rebuilt task, then finishes this activity so it does not stay
                    // behind the new one.
                    builder.createTaskStackBuilder().startActivities();
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                }
                // The intent's deep-link ids list the stack the deep link built, with the current
                // destination last.
                if (navController.deepLinkHandled) {
                    Intent activityIntent = activity.getIntent();
                    Bundle intentExtras = activityIntent.getExtras();
                    int[] deepLinkIds = intentExtras.getIntArray("android-support-nav:controller:deepLinkIds");
                    int length = deepLinkIds.length;
                    ArrayList list = new ArrayList<>(length);
                    for (int deepLinkId : deepLinkIds) {
                        list.add(Integer.valueOf(deepLinkId));
                    }
                    ArrayList deepLinkArgs = intentExtras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                    // Removes the leaf, leaving the ancestors to rebuild. For example, ids [A, B,
                    // C] give leaf C and rebuild A and B.
                    int leafDestinationId = ((Number) Lists.removeLast(list)).intValue();
                    if (deepLinkArgs != null) {
                        // Dropping the leaf's arguments keeps deepLinkArgs aligned by index with
                        // the ids left in the list.
                        Bundle leafArgs = (Bundle) Lists.removeLast(deepLinkArgs);
                    }
                    if (!list.isEmpty()) {
                        NavDestination leaf = NavController.findDestination(navController.getGraph(), leafDestinationId);
                        // A graph leaf is replaced by its start destination, since that is what is
                        // actually shown.
                        if (leaf instanceof NavGraph) {
                            leafDestinationId = NavGraphs.findStartDestination((NavGraph) leaf).id;
                        }
                        NavDestination current = navController.getCurrentDestination();
                        // Rebuilds only when the current destination is still the deep-linked
                        // leaf. Otherwise the click does nothing.
                        if ((current != null && leafDestinationId == current.id ? 1 : 0) != 0) {
                            DeepLinkBuilder builder = new DeepLinkBuilder(navController);
                            Bundle args = com.bumptech.glide.d_2.b(new Pair("android-support-nav:controller:deepLinkIntent",
                                    activityIntent));
                            Bundle deepLinkExtras = intentExtras.getBundle("android-support-nav:controller:deepLinkExtras");
                            if (deepLinkExtras != null) {
                                args.putAll(deepLinkExtras);
                            }
                            builder.globalArgs = args;
                            ((Intent) builder.intent).putExtra("android-support-nav:controller:deepLinkExtras", args);
                            for (Object item : list) {
                                int nextIndex = index + 1;
                                // The counter turns negative only after overflowing past
                                // Integer.MAX_VALUE items.
                                if (index < 0) {
                                    FlowKt.throwIndexOverflow();
                                    throw null;
                                }
                                int deepLinkId = ((Number) item).intValue();
                                // Arguments are matched by position, so deepLinkArgs must be at
                                // least as long as the list. Without it, every destination gets no
                                // arguments.
                                Bundle destinationArgs = deepLinkArgs != null ? (Bundle) deepLinkArgs.get(index)
                                        : null;
                                ((List) builder.destinations).add(new DeepLinkDestination(deepLinkId, destinationArgs));
                                if ((NavGraph) builder.graph != null) {
                                    builder.fillInIntent();
                                }
                                index = nextIndex;
                            }
                            builder.createTaskStackBuilder().startActivities();
                            activity.finish();
                        }
                    }
                }
            } else {
                navController.popBackStack();
            }
        } else if (view.equals(((SignInBinding2) this.getBinding()).tvSignIn)) {
            BackStackEntry previousEntry = Extensions.findNavController(this).getPreviousBackStackEntry();
            NavDestination previousDestination;
            Number previousId;
            if (previousEntry != null && (previousDestination = previousEntry.destination) != null) {
                previousId = previousDestination.id;
            } else {
                previousId = null;
            }
            // With no previous back-stack entry, the click does nothing.
            if (previousId != null) {
                // If login is already the previous screen, popping returns to it. Otherwise
                // navigating would stack a second login.
                if (R.id.loginFragment != previousId.intValue()) {
                    this.navigate(ApiDefaults.defaultStatus.actionToLogin(null));
                } else {
                    Extensions.findNavController(this).popBackStack();
                }
            }
        } else if (view.equals(((SignInBinding2) this.getBinding()).btnSubmit)) {
            ((SignInBinding2) this.getBinding()).btnSubmit.requestFocus();
            Context context = ((SignInBinding2) this.getBinding()).root.getContext();
            AppCompatEditText emailEdit = ((SignInBinding2) this.getBinding()).edtEmail;
            ViewsKt.hideKeyboard(this, context, emailEdit);
            Editable emailText = ((SignInBinding2) this.getBinding()).edtEmail.getText();
            String email;
            // Missing text is treated as empty, so the blank check below reports it.
            if (emailText == null || (email = emailText.toString()) == null) {
                email = "";
            }
            ForgotPasswordViewModel forgotPasswordViewModel = (ForgotPasswordViewModel) viewModel.getValue();
            // Matching uses the trimmed text, so surrounding spaces do not fail validation. The
            // value submitted is the email as read, without trimming.
            boolean matches = Patterns.EMAIL_ADDRESS.matcher(Strings.trim(email).toString()).matches();
            int messageId;
            Integer errorMessage;
            // The blank check comes first, so empty input gets "enter your email" rather than the
            // invalid-address message.
            if (Strings.isBlank(email)) {
                messageId = R.string.please_enter_your_email_address;
                errorMessage = messageId;
            } else if (matches) {
                errorMessage = null;
            } else {
                messageId = R.string.email_invalidate;
                errorMessage = messageId;
            }
            // The request is sent only when validation produced no message id.
            if (errorMessage == null) {
                Builders.launch(c_2.x(forgotPasswordViewModel), null, 0, new ForgotPasswordSubmitCoroutine(forgotPasswordViewModel, email, null), 3);
            } else {
                forgotPasswordViewModel.showError(errorMessage);
            }
        }

    }

    @Override
    public final void initViews() {
        SignInBinding2 binding = (SignInBinding2) this.getBinding();
        c3_2 editorActionListener = new c3_2(this, 1);
        binding.edtEmail.setOnEditorActionListener(editorActionListener);
    }

}
