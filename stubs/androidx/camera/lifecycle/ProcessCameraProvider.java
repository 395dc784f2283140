// Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle): binds use cases
// to a lifecycle and opens the camera (ImageFileCamera's picture) for them while that lifecycle is
// started: they are attached on ON_START, detached on ON_STOP, and unbound on ON_DESTROY.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;

    private final Map<LifecycleOwner, OwnerBinding> bindings = new LinkedHashMap<>();

    private ProcessCameraProvider() {
    }

    /** The process's provider; the future is already done, as the camera needs no start-up. */
    @NonNull
    public static ListenableFuture<ProcessCameraProvider> getInstance(@NonNull Context context) {
        synchronized (ProcessCameraProvider.class) {
            if (instance == null) {
                instance = new ProcessCameraProvider();
            }
            return new DoneFuture<>(instance);
        }
    }

    /**
     * This stub ignores the cameraSelector and returns nothing. In CameraX, bindToLifecycle must
     * run on the main thread, picks the camera the selector names (throwing
     * IllegalArgumentException when none matches) and returns that Camera.
     */
    public void bindToLifecycle(@NonNull LifecycleOwner lifecycleOwner,
            @NonNull CameraSelector cameraSelector, @NonNull UseCase... useCases) {
        OwnerBinding binding = bindings.get(lifecycleOwner);
        boolean added = binding == null;
        if (added) {
            binding = new OwnerBinding(lifecycleOwner);
            bindings.put(lifecycleOwner, binding);
        }
        for (UseCase useCase : useCases) {
            // A use case already bound to another lifecycle owner is still added here, whereas
            // CameraX throws IllegalStateException for that.
            if (binding.useCases.contains(useCase)) {
                continue;
            }
            binding.useCases.add(useCase);
            if (binding.open) {
                useCase.attachCamera();
            }
        }
        if (added) {
            // Delivers ON_START at once when the lifecycle is already started.
            lifecycleOwner.getLifecycle().addObserver(binding);
        }
    }

    public void unbindAll() {
        for (OwnerBinding binding : new ArrayList<>(bindings.values())) {
            unbind(binding);
        }
    }

    private void unbind(OwnerBinding binding) {
        bindings.remove(binding.owner);
        binding.owner.getLifecycle().removeObserver(binding);
        binding.close();
        binding.useCases.clear();
    }

    private final class OwnerBinding implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final List<UseCase> useCases = new ArrayList<>();
        boolean open;

        OwnerBinding(LifecycleOwner owner) {
            this.owner = owner;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                if (!open) {
                    open = true;
                    for (UseCase useCase : new ArrayList<>(useCases)) {
                        useCase.attachCamera();
                    }
                }
            } else if (event == Lifecycle.Event.ON_STOP) {
                close();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                unbind(this);
            }
        }

        void close() {
            if (open) {
                open = false;
                for (UseCase useCase : new ArrayList<>(useCases)) {
                    useCase.detachCamera();
                }
            }
        }
    }

    private static final class DoneFuture<V> implements ListenableFuture<V> {
        private final V value;

        DoneFuture(V value) {
            this.value = value;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public V get() {
            return value;
        }

        @Override
        public V get(long timeout, TimeUnit unit) {
            return value;
        }
    }
}
