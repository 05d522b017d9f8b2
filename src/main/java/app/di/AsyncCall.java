/*
 * Two-slot holder whose first and second fields mean different things depending on the
 * constructor: a one-slot queue with a FutureTask, a list, a component, or a callback paired with
 * a remote call. In the callback use, execute parses a raw response with the RemoteCall in second
 * and gives the result to the CallCallback in first, sending any parse failure to notifyError
 * instead.
 */
package app.di;

import errors.FatalErrors;

import http.OptionSet;
import http.RawResponse;

import j$.util.Objects;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;

import remote.CallCallback;
import remote.ParsedResponse;
import remote.RemoteCall;

import tasks.QueueCallable;

public final class AsyncCall {
    public Object first;
    public Object second;

    /** Kind 4 holds a one-slot queue and a task reading from it; kind 5 holds a list. */
    public AsyncCall(int kind) {
        // Any kind other than 4 or 5 leaves both fields null.
        if (kind != 4) {
            if (kind != 5) {
                return;
            }
            this.first = new ArrayList<>();
            return;
        }
        // A capacity of 1 lets the queue hold at most one element, and the FutureTask wraps a
        // QueueCallable over that same queue.
        this.first = new LinkedBlockingQueue<>(1);
        LinkedBlockingQueue queue = (LinkedBlockingQueue) this.first;
        Objects.requireNonNull(queue);
        QueueCallable callable = new QueueCallable(queue, 1);
        this.second = new FutureTask<>(callable);
    }

    public AsyncCall(AppComponent appComponent) {
        this.first = appComponent;
    }

    /**
     * This form stores its arguments in order, while the (Object, Object) form below swaps them.
     * Java picks this one whenever the first argument's static type is Serializable, such as the
     * String[] passed in of.
     */
    public AsyncCall(Serializable serializable, Object obj) {
        this.first = serializable;
        this.second = obj;
    }

    public AsyncCall(Object obj, Object obj2) {
        this.second = obj;
        this.first = obj2;
    }

    public static AsyncCall of(String... strArr) {
        try {
            if (false) {
                throw (IOException) null;
            }
            bytes.ByteSeq[] byteSeqs = new bytes.ByteSeq[strArr.length];
            bytes.ByteQueue byteQueue = new bytes.ByteQueue();
            for (int i = 0; i < strArr.length; i++) {
                text.StringEncoder.encode(byteQueue, strArr[i]);
                // One byte is read and dropped after each encode, before the sequence is taken.
                byteQueue.readByte();
                byteSeqs[i] = byteQueue.readByteSeq();
            }
            // Arrays are Serializable, so the cloned names go to first and the OptionSet goes to
            // second.
            return new AsyncCall((String[]) strArr.clone(), OptionSet.of(byteSeqs));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public final void execute(RawResponse rawResponse) {
        ParsedResponse parsed;
        try {
            parsed = ((RemoteCall) this.second).parseResponse(rawResponse);
        } catch (Throwable th) {
            FatalErrors.rethrowIfFatal(th);
            notifyError(th);
            return;
        }
        // An exception thrown by onResponse is printed, not routed to onFailure, so execute makes
        // at most one of the two callback calls.
        try {
            ((CallCallback) this.first).onResponse((RemoteCall) this.second, parsed);
        } catch (Throwable th) {
            FatalErrors.rethrowIfFatal(th);
            th.printStackTrace();
        }
    }

    public final void notifyError(Throwable th) {
        try {
            ((CallCallback) this.first).onFailure((RemoteCall) this.second, th);
        } catch (Throwable th2) {
            FatalErrors.rethrowIfFatal(th2);
            th2.printStackTrace();
        }
    }
}
