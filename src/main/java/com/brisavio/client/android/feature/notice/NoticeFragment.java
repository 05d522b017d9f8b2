/*
 * Shows the notice screen with a continue button and two link texts. Continue sends an accept
 * request through the view model. Each link opens a web page built from a fixed base address plus
 * a path. A collector launched in initViews drives this fragment, and the collector field
 * navigates to the home screen only when it receives true. The view model is created lazily and
 * scoped to this fragment's own store.
 */
package com.brisavio.client.android.feature.notice;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.base.MessageViewModel;

import app.ui.binding.TermsBindingBase;

import com.brisavio.client.android.R;

import dispatch.CoroutineBuilders;

import helpers.KeysetUtils;

import java.util.List;

import noticeui.NoticeAcceptRequest;
import noticeui.NoticeBaseFragment;
import notice.NoticeCollectLauncher;

import app.city.CreationExtrasLambda;
import app.city.DefaultFactoryProvider;
import app.city.ViewModelStoreLambda;

import reflect.ClassRefs;

import util.NullChecks;
import util.ViewInsets;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;


public final class NoticeFragment extends NoticeBaseFragment<TermsBindingBase, NoticeViewModel> {
    public final int layoutRes;
    public final ViewModelLazy noticeViewModel;
    /** Once the notice is accepted, the app goes on to the home screen. */
    public final FlowCollector<Boolean> collector = (accepted, continuation) -> {
        // A false value does nothing, so the screen stays until acceptance is reported as true.
        if (accepted) {
            NavHostFragment.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.action_noticeFragment_to_homeFragment));
        }
        return Unit.INSTANCE;
    };

    public NoticeFragment() {
        super();
        this.layoutRes = R.layout.fragment_notice;
        // The owner resolves to this fragment itself, so the three providers below use the
        // fragment's store, extras and factory.
        Lazy owner = LazyKt.lazy(() -> (ViewModelStoreOwner) this);
        this.noticeViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            ClassRefs.kotlinClass(NoticeViewModel.class),
            new ViewModelStoreLambda(owner, 8),
            new CreationExtrasLambda(owner, 6),
            new DefaultFactoryProvider(this, owner, 7)
        );
    }

    @Override
    public final void onViewClicked(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        // Views other than the three click targets fall through every branch and are ignored.
        if (NullChecks.areEqual(view, ((TermsBindingBase) getBinding()).actionButton)) {
            NoticeViewModel vm = (NoticeViewModel) this.noticeViewModel.getValue();
            vm.launchRequest(new NoticeAcceptRequest(vm, null), true);
        } else if (NullChecks.areEqual(view, ((TermsBindingBase) getBinding()).termText)) {
            openUrl("terms-of-service");
        } else if (NullChecks.areEqual(view, ((TermsBindingBase) getBinding()).policyText)) {
            openUrl("privacy-policy");
        }
    }

    public final void openUrl(String s) {
        // The path is appended to the base with no separator, so callers pass it without a leading
        // slash, as in "terms-of-service".
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://service.example/".concat(s)));
        startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public final MessageViewModel getViewModel() {
        return (NoticeViewModel) this.noticeViewModel.getValue();
    }

    @Override
    public final void applyInsets(int top, int bottom) {
        // The insets go on the root view, so the whole layout is padded rather than an inner
        // container.
        View container = ((TermsBindingBase) getBinding()).getRoot();
        NullChecks.checkNotNull(container);
        ViewInsets.setTopInset(container, top);
        ViewInsets.setBottomInset(container, bottom);
    }

    @Override
    public final List getClickTargets(TermsBindingBase binding) {
        TermsBindingBase termsBinding = (TermsBindingBase) binding;
        // The order is continue, terms, policy, and onViewClicked matches clicks against the same
        // three views.
        View[] views = new View[3];
        AppCompatButton actionButton = termsBinding.actionButton;
        NullChecks.checkNotNullExpressionValue(actionButton, "btnContinue");
        views[0] = actionButton;
        AppCompatTextView termText = termsBinding.termText;
        NullChecks.checkNotNullExpressionValue(termText, "tvTerm");
        views[1] = termText;
        AppCompatTextView policyText = termsBinding.policyText;
        NullChecks.checkNotNullExpressionValue(policyText, "tvPolicy");
        views[2] = policyText;
        return KeysetUtils.listOf(views);
    }

    @Override
    public final void initViews() {
        TextView termText = ((TermsBindingBase) getBinding()).termText;
        NullChecks.checkNotNullExpressionValue(termText, "tvTerm");
        // ORs bit 8 into the existing paint flags so that flags already set stay on. The same is
        // done for the policy text.
        termText.setPaintFlags(termText.getPaintFlags() | 8);
        TextView policyText = ((TermsBindingBase) getBinding()).policyText;
        NullChecks.checkNotNullExpressionValue(policyText, "tvPolicy");
        policyText.setPaintFlags(policyText.getPaintFlags() | 8);
        // Launched on the view lifecycle owner's scope, so it starts again each time the view is
        // created.
        CoroutineBuilders.launch(KeysetUtils.getLifecycleScope(getViewLifecycleOwner()), null, 0, new NoticeCollectLauncher(this, null), 3);
    }
}
