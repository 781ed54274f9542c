/*
 * Each method reads the shared target field as a different type, so the constructor used decides
 * which methods can run without a ClassCastException. For the remote telemetry call, target is
 * TelemetryData. For the rope-balancing stack it is an ArrayDeque of ByteStrings, for the dislike
 * callbacks a FrameLayout, and for the success continuation an AtomicReference.
 */
package app.exec.impl;

import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.ByteString;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.RopeByteString;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class ObjectHolder implements gmsapi.RemoteCall, SuccessContinuation, TTAdDislike.DislikeInteractionCallback {
    /**
     * Cast at each use to the type that method expects; a mismatch fails at the cast.
     */
    public Object target;

    /**
     * Leaves target null until it is assigned directly.
     */
    public ObjectHolder(int type) {
    }

    public ObjectHolder(int type, Object target) {
        this.target = target;
    }

    /**
     * Starts the empty deque that pushByteString uses as its stack.
     */
    public ObjectHolder(Object ignored) {
        super();
        this.target = new ArrayDeque();
    }

    public ObjectHolder(Field field, int ignored) {
        this(field);
    }

    /**
     * Stores the field and makes it accessible, so later reflective reads and writes skip Java
     * access checks.
     */
    public ObjectHolder(Field field) {
        super();
        this.target = field;
        field.setAccessible(true);
    }

    public ObjectHolder() {
        this(12, MlKitComponentDiscoveryService.class);
    }

    @Override
    public final void run(gmsapi.ServiceClient clientBase, Object taskSource) {
        try {
            TelemetryData telemetryData = (TelemetryData) target;
            gmsapi.ServiceClient client = (remote.TelemetryClient) clientBase;
            TaskCompletionSource completionSource = (TaskCompletionSource) taskSource;
            binder.BaseProxy service = (remote.TelemetryService) client.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.descriptor);
            gmscommon.Parcels.writeTyped(parcel, telemetryData);
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait for a reply and no
                // reply parcel is passed.
                service.remote.transact(1, parcel, null, 1);
            } finally {
                // Recycling in finally returns the pooled parcel even when transact throws.
                parcel.recycle();
            }

            completionSource.setResult(null);
        } catch (Throwable thrown) {
            // Any failure, a checked RemoteException included, propagates unwrapped and the task
            // is never given a result.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Adds a piece to the rope-balancing stack in target. Balanced pieces are pushed, or merged
     * with the smaller pieces above them. Unbalanced ropes are split and their halves added left
     * first.
     */
    public void pushByteString(ByteString byteString) {
        if (byteString.isBalanced()) {
            int size = byteString.size();
            // A negative result encodes the insertion point and is turned into the index of the
            // last table entry not above size: insertion point 4 gives -5, then -(-5+1)-1 = 3.
            int index = Arrays.binarySearch(RopeByteString.minLengthByDepth, size);
            if (index < 0) {
                index = -(index + 1) - 1;
            }

            int limit = RopeByteString.minLength(index + 1);
            boolean empty = ((ArrayDeque) target).isEmpty();
            // The piece is pushed as is when the stack is empty or its top is at least
            // minLength(index + 1) long.
            if (empty || (((ByteString) ((ArrayDeque) target).peek()).size() >= limit)) {
                ((ArrayDeque) target).push(byteString);
            } else {
                // Otherwise the top is popped and every entry below it shorter than
                // minLength(index) is prepended, so the small pieces join before byteString is
                // appended.
                int smallerLimit = RopeByteString.minLength(index);
                ByteString left = (ByteString) ((ArrayDeque) target).pop();
                while (!((ArrayDeque) target).isEmpty() && (((ByteString) ((ArrayDeque) target).peek()).size() < smallerLimit)) {
                    left = new RopeByteString((ByteString) ((ArrayDeque) target).pop(), left);
                }

                RopeByteString merged = new RopeByteString(left, byteString);
                // Merged keeps absorbing the stack top while that top is shorter than the minimum
                // length for merged's next depth. The depth is recomputed on each pass as merged
                // grows.
                while (!((ArrayDeque) target).isEmpty()) {
                    int mergedSize = merged.size();
                    int mergedIndex = Arrays.binarySearch(RopeByteString.minLengthByDepth, mergedSize);
                    if (mergedIndex < 0) {
                        mergedIndex = -(mergedIndex + 1) - 1;
                    }

                    int mergedLimit = RopeByteString.minLength(mergedIndex + 1);
                    if (((ByteString) ((ArrayDeque) target).peek()).size() < mergedLimit) {
                        merged = new RopeByteString((ByteString) ((ArrayDeque) target).pop(), merged);
                        continue;
                    }

                    break;
                }

                ((ArrayDeque) target).push(merged);
            }

            return;
        }

        // Splitting recursively, left before right, keeps the byte order of the pieces on the
        // stack.
        if ((byteString instanceof RopeByteString)) {
            RopeByteString concatenation = (RopeByteString) byteString;
            this.pushByteString(RopeByteString.leftOf(concatenation));
            this.pushByteString(RopeByteString.rightOf(concatenation));
            return;
        }

        throw new IllegalArgumentException("Has a new type of ByteString been created? Found " + byteString.getClass());
    }

    /**
     * Each of the three dislike callbacks clears the child views of target and sets it to GONE, so
     * it no longer takes layout space.
     */
    @Override
    public void onSelected(int position, String value, boolean enforce) {
        ((FrameLayout) this.target).removeAllViews();
        ((FrameLayout) this.target).setVisibility(View.GONE);
    }

    @Override
    public void onShow() {
        ((FrameLayout) this.target).removeAllViews();
        ((FrameLayout) this.target).setVisibility(View.GONE);
    }

    @Override
    public void onCancel() {
        ((FrameLayout) this.target).removeAllViews();
        ((FrameLayout) this.target).setVisibility(View.GONE);
    }

    /**
     * Succeeds with the ModuleInstallResponse held in the reference, or fails with
     * ApiException(RESULT_INTERNAL_ERROR) while the reference is still null.
     */
    @Override
    public Task then(Object task) {
        return ((AtomicReference) target).get() != null ? Tasks.forResult((ModuleInstallResponse) ((AtomicReference) target).get()) : Tasks.forException(new ApiException(Status.RESULT_INTERNAL_ERROR));
    }

    // Rethrows checked exceptions such as RemoteException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // rethrowUnchecked(...).
        throw (T) thrown;
    }
}
