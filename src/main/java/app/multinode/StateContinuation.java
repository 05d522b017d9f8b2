/*
 * A suspension frame for MultiNodeViewModel.loadRecentConnects. It keeps a saved flow, the last
 * result and a label. On resume it stores the result, sets the top bit of label and calls
 * loadRecentConnects again with itself.
 */
package app.multinode;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;


import com.brisavio.client.android.feature.multinode.MultiNodeViewModel;



public final class StateContinuation extends ContinuationImpl {
   public MutableStateFlow savedFlow;
   public Object result;
   public int label;
   public final MultiNodeViewModel model;

   public StateContinuation(MultiNodeViewModel model, Continuation continuation) {
      super(continuation);
      this.model = model;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.model.loadRecentConnects(this);
   }
}
