/*
 * Coroutine body that writes one IpInfoData value into the repository's preference cache under a
 * fixed key. create copies the repository and the data into a new instance bound to the given
 * continuation. invoke does that and runs the body at once. invokeSuspend performs the store and
 * finishes without suspending.
 */
package ipinfo;

import crypto.stream.m_2;
import com.brisavio.data.model.IpInfoData;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import i7.g_2;
import kotlin.jvm.functions.Function2;
import app.prefs.PreferenceStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class SaveIpInfoAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IpInfoRepository owner;

    public final IpInfoData ipInfo;

    public SaveIpInfoAction(IpInfoRepository ipInfoRepository, IpInfoData ipInfoData, Continuation continuation) {
        super(2, continuation);
        this.owner = ipInfoRepository;
        this.ipInfo = ipInfoData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveIpInfoAction(this.owner,
                this.ipInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance, so repeated launches share no state.
        SaveIpInfoAction action = (SaveIpInfoAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        g_2.O(obj);
        PreferenceStore prefs = this.owner.cache;
        m_2.k(prefs, "<this>");
        // Reading the value back needs the same key and IpInfoData.class.
        prefs.putObject("KEY_IP_INFO",
                this.ipInfo, IpInfoData.class);
        return Unit.INSTANCE;
    }
}
