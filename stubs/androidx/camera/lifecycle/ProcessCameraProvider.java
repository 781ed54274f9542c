package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for CameraX's ProcessCameraProvider (camera-lifecycle is not served here, and the
 * camera is a device). It binds use cases to a lifecycle owner and unbinds them when the owner is
 * destroyed; the bound camera has a torch switch but delivers no frames.
 */
public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;

    private final List<UseCase> boundUseCases = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /**
     * The process-wide provider, ready at once.
     */
    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        return Futures.immediateFuture(instance);
    }

    /**
     * The selector is ignored and every call gets a new BoundCamera, whereas CameraX resolves the
     * camera from the selector and throws when none matches.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        final List<UseCase> added = new ArrayList<>(Arrays.asList(useCases));
        boundUseCases.addAll(added);
        owner.getLifecycle().addObserver(new UnbindOnDestroy(this, added));
        return new BoundCamera();
    }

    public void unbindAll() {
        boundUseCases.clear();
    }

    private static final class UnbindOnDestroy implements LifecycleEventObserver {
        private final ProcessCameraProvider provider;
        private final List<UseCase> useCases;

        UnbindOnDestroy(ProcessCameraProvider provider, List<UseCase> useCases) {
            this.provider = provider;
            this.useCases = useCases;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                provider.boundUseCases.removeAll(useCases);
                source.getLifecycle().removeObserver(this);
            }
        }
    }

    /**
     * The back camera as bound: only its torch state is kept.
     */
    private static final class BoundCamera implements Camera, CameraControl {
        private boolean torchOn;

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            // This always succeeds at once, unlike CameraX, whose future can fail, for example
            // when the camera has no flash unit.
            torchOn = torch;
            return Futures.immediateFuture(null);
        }
    }
}
