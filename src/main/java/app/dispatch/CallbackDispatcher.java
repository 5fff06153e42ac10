/*
 * Lets one class stand in for many single-method callbacks: each instance carries an integer kind
 * and a payload, and every interface method casts the payload to the type it needs and forwards
 * the call, switching on kind when it serves more than one case. The cases cover Flutter
 * message-channel handlers for CameraX, Firebase core and WebView host APIs, media player listener
 * events, CameraX futures and image listeners, transport-runtime critical sections, Firebase
 * component factories and content committed from an input method. Both fields are fixed at
 * construction and never change, so one instance always takes the same branch of each method. The
 * same kind number can mean different things in different methods: kind 14 sends audio attributes
 * to a listener in invoke but lists assets in onMessage.
 */
package app.dispatch;

import static io.flutter.plugins.webviewflutter.GeneratedAndroidWebView.wrapError;

import android.content.ClipData;
import android.content.Context;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.Camera2CapturePipeline;
import androidx.camera.camera2.internal.Converged3AChecker;
import androidx.camera.camera2.internal.ZslControlImpl;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.imagecapture.CaptureNode;
import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.camera.core.impl.AeState;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.TransformUtils;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceOutputImpl;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.video.VideoEncoderSession;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.core.view.inputmethod.OnCommitContentListener;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.ExoPlayerImplInternal;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.text.CuesWithTiming;

import app.dispatch2.DispatchRunnable;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.platforminfo.UserAgentPublisher;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MessageReply;
import io.flutter.plugins.camerax.CameraPermissionsManager;
import io.flutter.plugins.camerax.GeneratedCameraXLibrary;
import io.flutter.plugins.camerax.MeteringPointHostApiImpl;
import io.flutter.plugins.camerax.NoOpReply;
import io.flutter.plugins.camerax.PendingRecordingHostApiImpl;
import io.flutter.plugins.camerax.QualitySelectorHostApiImpl;
import io.flutter.plugins.camerax.ResolutionSelectorHostApiImpl;
import io.flutter.plugins.camerax.SystemServicesHostApiImpl;
import io.flutter.plugins.firebase.core.FirebaseAppHostApiVoidResult;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore;
import io.flutter.plugins.webviewflutter.CustomViewCallbackHostApiImpl;
import io.flutter.plugins.webviewflutter.DownloadListenerHostApiImpl;
import io.flutter.plugins.webviewflutter.FlutterAssetManagerHostApiImpl;
import io.flutter.plugins.webviewflutter.GeneratedAndroidWebView;
import io.flutter.plugins.webviewflutter.HttpAuthHandlerHostApiImpl;
import io.flutter.plugins.webviewflutter.InstanceManager;
import io.flutter.plugins.webviewflutter.JavaObjectHostApiImpl;
import io.flutter.plugins.webviewflutter.JavaScriptChannel;
import io.flutter.plugins.webviewflutter.JavaScriptChannelHostApiImpl;
import io.flutter.plugins.webviewflutter.PermissionRequestHostApiImpl;
import io.flutter.plugins.webviewflutter.WebChromeClientHostApiImpl;
import io.flutter.plugins.webviewflutter.WebStorageHostApiImpl;
import io.flutter.plugins.webviewflutter.WebViewClientHostApiImpl;
import io.flutter.plugins.webviewflutter.WebViewHostApiImpl;

import j3.a0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import lambdas.ReplyLambda;

import uc.o_2;

/**
 * Implements many single-method callbacks at once; {@link #kind} selects the behaviour of each call and
 * {@link #payload} holds the captured target it works on.
 */
public final class CallbackDispatcher
        implements
            ComponentFactory,
            extract.TrackFunction,
            BasicMessageChannel.MessageHandler,
            BasicMessageChannel.Reply,
            CameraPermissionsManager.PermissionsResultCallback,
            o_2.c_2,
            GeneratedAndroidWebView.WebChromeClientFlutterApi.Reply,
            GeneratedAndroidWebView.InstanceManagerHostApi,
            completion.FutureAdapter.Resolver,
            CameraCharacteristicsProvider,
            SurfaceRequest.TransformationInfoListener,
            androidx.core.util.Supplier,
            OnCommitContentListener,
            androidx.media3.common.util.ListenerSet.Event,
            ExoPlayerImplInternal.PlaybackInfoUpdateListener,
            androidx.media3.common.util.Consumer,
            a0_2.a_2,
            DefaultTrackSelector.TrackInfo.Factory,
            SynchronizationGuard.CriticalSection,
            com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent,
            AsyncFunction,
            ImageReaderProxy.OnImageAvailableListener {
    /**
     * Chooses the branch inside each method that switches on it. Any value not matched by a case
     * falls into that method's default branch, so a kind meant for another method still runs that
     * method's default behaviour rather than failing.
     */
    public final int kind;
    /**
     * The object each branch casts to the type it expects. If it does not match the chosen kind,
     * the ClassCastException is thrown when the callback fires, not when the instance is built.
     */
    public final Object payload;

    /**
     * Stores kind and payload without any checks; checks only happen at the casts in each
     * callback.
     */
    public CallbackDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Returns value unchanged after casting it to a track type. Kind 0 expects the media3
     * extractor and track classes; every other kind expects the exoplayer2 classes.
     */
    @Override
    public Object modifyTrack(Object value) {
        Object target;
        Object result;
        switch (kind) {
            case 0: {
                target = (androidx.media3.extractor.mp4.FragmentedMp4Extractor) payload;
                result = (androidx.media3.extractor.mp4.Track) value;
                break;
            }
            default: {
                target = (com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor) payload;
                result = (com.google.android.exoplayer2.extractor.mp4.Track) value;
                break;
            }
        }
        // Calling getClass on target throws NullPointerException when the payload is null, so this
        // line fails fast on a null extractor and otherwise does nothing.
        target.getClass();
        return result;
    }

    /**
     * Treats the payload as a map from output configuration to surface edge and pushes an updated
     * rotation to every edge each time the request's transformation info changes. Each edge gets
     * the request rotation minus its own configured rotation, folded into 0..359, with -1 as the
     * second argument.
     */
    @Override
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo rotationInfo) {
        // Each entry is visited in the map's iteration order, and each edge is updated once per
        // call.
        for (Map.Entry<SurfaceProcessorNode.OutConfig, SurfaceEdge> entry : ((Map<SurfaceProcessorNode.OutConfig, SurfaceEdge>) payload).entrySet()) {
            int currentRotation = rotationInfo.getRotationDegrees() - entry.getKey().getRotationDegrees();
            // When the key's isMirroring() flag is set, the difference is counted in the opposite
            // direction before it is folded.
            if (entry.getKey().isMirroring()) {
                currentRotation = -currentRotation;
            }
            RectF unusedRect = TransformUtils.NORMALIZED_RECT;
            // Folds the difference into 0..359 even when it is negative. For example, a rotation of
            // 0 with an output rotation of 90 gives -90, which becomes 270; mirrored, the value is
            // 90 and stays 90.
            entry.getValue().updateTransformation(((currentRotation % 360) + 360) % 360, -1);
        }
    }

    /**
     * Adds each CuesWithTiming handed to this consumer to the builder held in payload, so the
     * built list keeps the order of the calls.
     */
    @Override
    public void accept(Object value) {
        ((collect.FrozenList.Builder<CuesWithTiming>) payload).add((CuesWithTiming) value);
    }

    /**
     * Returns a future that the capture pipeline chains on. Kind 0 waits for a converged 3A result
     * only when the input is TRUE. The default branch ignores its Void input and always registers
     * a waiting listener, using the torch task's control.
     */
    @Override
    public com.google.common.util.concurrent.ListenableFuture apply(Object input) {
        switch (kind) {
            case 0: {
                Camera2CapturePipeline.Pipeline pipeline = (Camera2CapturePipeline.Pipeline) payload;
                Boolean shouldWait = (Boolean) input;
                pipeline.getClass();
                com.google.common.util.concurrent.ListenableFuture future;
                // Boolean.TRUE.equals treats both FALSE and a null input as "don't wait", so those
                // cases return a future already completed with null.
                if (Boolean.TRUE.equals(shouldWait)) {
                    // Kind 0 takes its timeout from the pipeline instance. The default branch uses
                    // the shared TorchTask.CHECK_3A_WITH_TORCH_TIMEOUT_IN_NS value and checker mode
                    // 1 instead.
                    long timeout = pipeline.timeout3A;
                    Converged3AChecker checker = new Converged3AChecker(0);
                    Set<AeState> unusedStates = Camera2CapturePipeline.AE_CONVERGED_STATE_SET;
                    Camera2CapturePipeline.ResultListener waiter = new Camera2CapturePipeline.ResultListener(timeout, checker);
                    // The listener is added to the camera control, and its own future is returned,
                    // so the caller resumes when that listener resolves it from capture results.
                    pipeline.cameraControl.addCaptureResultListener(waiter);
                    future = waiter.future;
                } else {
                    // No listener is registered in this case, so nothing stays attached to the
                    // camera control.
                    future = Futures.immediateFuture(null);
                }
                return future;
            }
            default: {
                Camera2CapturePipeline.TorchTask task = (Camera2CapturePipeline.TorchTask) payload;
                Void ignored = (Void) input;
                int unusedValue = Camera2CapturePipeline.TorchTask.classInitMarker;
                task.getClass();
                Converged3AChecker checker = new Converged3AChecker(1);
                long timeout = Camera2CapturePipeline.TorchTask.CHECK_3A_WITH_TORCH_TIMEOUT_IN_NS;
                Set<AeState> unusedStates = Camera2CapturePipeline.AE_CONVERGED_STATE_SET;
                Camera2CapturePipeline.ResultListener waiter = new Camera2CapturePipeline.ResultListener(timeout, checker);
                // Same registration as kind 0. Here the future always depends on the listener,
                // whatever input was passed.
                task.cameraControl.addCaptureResultListener(waiter);
                return waiter.future;
            }
        }
    }

    /**
     * Acts as a listener-set event. The payload is the value being announced and the argument is
     * each listener in turn. Kind 14 sends audio attributes, 16 media metadata, 17 a plain cue
     * list, 18 metadata, and every other kind a CueGroup.
     */
    @Override
    public void invoke(Object reply) {
        switch (kind) {
            case 14: {
                AudioAttributes target = (AudioAttributes) payload;
                Player.Listener listener = (Player.Listener) reply;
                int unusedValue = ExoPlayerImpl.classInitMarker;
                listener.onAudioAttributesChanged(target);
                return;
            }
            case 16: {
                MediaMetadata target = (MediaMetadata) payload;
                Player.Listener listener = (Player.Listener) reply;
                int unusedValue = ExoPlayerImpl.classInitMarker;
                listener.onMediaMetadataChanged(target);
                return;
            }
            case 17: {
                List items = (List) payload;
                ((Player.Listener) reply).onCues(items);
                return;
            }
            case 18: {
                Metadata target = (Metadata) payload;
                ((Player.Listener) reply).onMetadata(target);
                return;
            }
            default: {
                CueGroup target = (CueGroup) payload;
                ((Player.Listener) reply).onCues(target);
                return;
            }
        }
    }

    /**
     * Answers a platform-channel call for one host API, chosen by kind. Each branch reads its
     * arguments from the message list by position, calls the API inside a try, and replies once
     * with either a one-element result list or the list built by wrapError. Arguments are read
     * before the try, so a message of the wrong shape throws out of this method instead of being
     * turned into an error reply.
     */
    @Override
    public void onMessage(Object message, MessageReply reply) {
        switch (kind) {
            case 0: {
                GeneratedCameraXLibrary.MeteringPointHostApi api = (GeneratedCameraXLibrary.MeteringPointHostApi) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                ArrayList args = (ArrayList) message;
                Number first = (Number) args.get(0);
                Double second = (Double) args.get(1);
                Double third = (Double) args.get(2);
                Double fourth = (Double) args.get(3);
                Number fifth = (Number) args.get(4);
                try {
                    // Numbers may come off the channel as Integer or Long, so each is widened
                    // through longValue(); for example Integer 5 becomes Long 5, and null stays
                    // null.
                    Long firstValue = first == null ? null : Long.valueOf(first.longValue());
                    Long fifthValue = fifth == null ? null : Long.valueOf(fifth.longValue());
                    ((MeteringPointHostApiImpl) api).create(firstValue, second, third, fourth, fifthValue);
                    // A successful void call answers with a one-element list holding null. Any
                    // Throwable is replaced by the error list from wrapError, so reply.reply runs
                    // exactly once.
                    wrapped.add(0, null);
                } catch (Throwable error) {
                    wrapped = wrapError(error);
                }
                reply.reply(wrapped);
                return;
            }
            // Unlike the void calls, start returns a value, and that value becomes the single
            // element of the reply list.
            case 3: {
                GeneratedCameraXLibrary.PendingRecordingHostApi api = (GeneratedCameraXLibrary.PendingRecordingHostApi) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                Number first = (Number) ((ArrayList) message).get(0);
                try {
                    Long firstValue = first != null ? Long.valueOf(first.longValue()) : null;
                    wrapped.add(0, ((PendingRecordingHostApiImpl) api).start(firstValue));
                } catch (Throwable error) {
                    wrapped = wrapError(error);
                }
                reply.reply(wrapped);
                return;
            }
            case 4: {
                GeneratedCameraXLibrary.QualitySelectorHostApi api = (GeneratedCameraXLibrary.QualitySelectorHostApi) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                ArrayList args = (ArrayList) message;
                Number first = (Number) args.get(0);
                List list = (List) args.get(1);
                Number third = (Number) args.get(2);
                try {
                    Long firstValue = first == null ? null : Long.valueOf(first.longValue());
                    Long thirdValue = third == null ? null : Long.valueOf(third.longValue());
                    ((QualitySelectorHostApiImpl) api).create(firstValue, thirdValue, list);
                    wrapped.add(0, null);
                } catch (Throwable error) {
                    wrapped = wrapError(error);
                }
                reply.reply(wrapped);
                return;
            }
            case 6: {
                GeneratedCameraXLibrary.ResolutionSelectorHostApi api = (GeneratedCameraXLibrary.ResolutionSelectorHostApi) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                ArrayList args = (ArrayList) message;
                Number first = (Number) args.get(0);
                Number second = (Number) args.get(1);
                Number third = (Number) args.get(2);
                Number fourth = (Number) args.get(3);
                try {
                    Long firstValue = first == null ? null : Long.valueOf(first.longValue());
                    Long secondValue = second == null ? null : Long.valueOf(second.longValue());
                    Long thirdValue = third == null ? null : Long.valueOf(third.longValue());
                    Long fourthValue = fourth == null ? null : Long.valueOf(fourth.longValue());
                    ((ResolutionSelectorHostApiImpl) api).create(firstValue, secondValue, thirdValue, fourthValue);
                    wrapped.add(0, null);
                } catch (Throwable error) {
                    wrapped = wrapError(error);
                }
                reply.reply(wrapped);
                return;
            }
            case 8: {
                GeneratedCameraXLibrary.SystemServicesHostApi api = (GeneratedCameraXLibrary.SystemServicesHostApi) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                ArrayList args = (ArrayList) message;
                String first = (String) args.get(0);
                String second = (String) args.get(1);
                try {
                    // The two string arguments pass straight through; the resulting path is the
                    // reply element.
                    wrapped.add(0, ((SystemServicesHostApiImpl) api).getTempFilePath(first, second));
                } catch (Throwable error) {
                    wrapped = wrapError(error);
                }
                reply.reply(wrapped);
                return;
            }
            // No reply is sent here. The result handler holds both the reply list and the reply
            // object, and it answers when the task completes.
            case 10: {
                GeneratedAndroidFirebaseCore.FirebaseAppHostApi api = (GeneratedAndroidFirebaseCore.FirebaseAppHostApi) payload;
                ArrayList wrapped = new ArrayList<>();
                ArrayList args = (ArrayList) message;
                String name = (String) args.get(0);
                Boolean enabled = (Boolean) args.get(1);
                FirebaseAppHostApiVoidResult resultHandler = new FirebaseAppHostApiVoidResult(wrapped, reply);
                ((FlutterFirebaseCorePlugin) api).getClass();
                TaskCompletionSource completion = new TaskCompletionSource<>();
                // The work runs on the shared cached thread pool. The runnable is given the name,
                // the flag and the completion source it is expected to complete.
                FlutterFirebasePlugin.cachedThreadPool.execute(new lambdas.MergedLambdaRunnable(name, enabled, completion, 19));
                // Connects completion of the task to resultHandler, which turns success or failure
                // into the channel reply.
                FlutterFirebaseCorePlugin.listenToResponse(completion, resultHandler);
                return;
            }
            case 12: {
                GeneratedAndroidWebView.CustomViewCallbackHostApi api = (GeneratedAndroidWebView.CustomViewCallbackHostApi) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                Number first = (Number) ((ArrayList) message).get(0);
                try {
                    Long identifier = first == null ? null : Long.valueOf(first.longValue());
                    WebChromeClient.CustomViewCallback callback =
                            (WebChromeClient.CustomViewCallback) ((CustomViewCallbackHostApiImpl) api).instanceManager.getInstance(identifier);
                    // An unknown identifier yields null here. The NullPointerException is caught
                    // below and sent back as an error reply instead of crashing the channel.
                    Objects.requireNonNull(callback);
                    callback.onCustomViewHidden();
                    wrapped.add(0, null);
                } catch (Throwable error) {
                    wrapped = wrapError(error);
                }
                reply.reply(wrapped);
                return;
            }
            case 13: {
                GeneratedAndroidWebView.DownloadListenerHostApi api = (GeneratedAndroidWebView.DownloadListenerHostApi) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                Number first = (Number) ((ArrayList) message).get(0);
                try {
                    Long identifier = first == null ? null : Long.valueOf(first.longValue());
                    DownloadListenerHostApiImpl host = (DownloadListenerHostApiImpl) api;
                    host.downloadListenerCreator.getClass();
                    // Creates a new listener bound to the host's Flutter API and registers it
                    // under the identifier Dart chose, so later calls with that identifier find
                    // this listener.
                    DownloadListenerHostApiImpl.DownloadListenerImpl created = new DownloadListenerHostApiImpl.DownloadListenerImpl(host.flutterApi);
                    host.instanceManager.addDartCreatedInstance(identifier, created);
                    wrapped.add(0, null);
                } catch (Throwable error) {
                    wrapped = wrapError(error);
                }
                reply.reply(wrapped);
                return;
            }
            case 14: {
                GeneratedAndroidWebView.FlutterAssetManagerHostApi api = (GeneratedAndroidWebView.FlutterAssetManagerHostApi) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                String path = (String) ((ArrayList) message).get(0);
                try {
                    FlutterAssetManagerHostApiImpl assets = (FlutterAssetManagerHostApiImpl) api;
                    assets.getClass();
                    List files;
                    try {
                        // Lists entries under the given asset path through the Flutter asset
                        // manager's Android AssetManager.
                        String[] names = assets.flutterAssetManager.assetManager.list(path);
                        // A null listing becomes an empty list, so the reply always carries a
                        // list.
                        files = names == null ? new ArrayList<>() : Arrays.asList(names);
                    } catch (IOException ioError) {
                        // The IOException is rethrown unchecked with only its message, and the
                        // outer catch turns it into an error reply.
                        throw new RuntimeException(ioError.getMessage());
                    }
                    wrapped.add(0, files);
                } catch (Throwable error) {
                    wrapped = wrapError(error);
                }
                reply.reply(wrapped);
                return;
            }
            case 17: {
                GeneratedAndroidWebView.HttpAuthHandlerHostApi api = (GeneratedAndroidWebView.HttpAuthHandlerHostApi) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                Number first = (Number) ((ArrayList) message).get(0);
                try {
                    Long identifier = first == null ? null : Long.valueOf(first.longValue());
                    // The identifier must name an HttpAuthHandler already held by the instance
                    // manager; the handler's request is then cancelled.
                    HttpAuthHandler handler = (HttpAuthHandler) ((HttpAuthHandlerHostApiImpl) api).instanceManager.getInstance(identifier);
                    Objects.requireNonNull(handler);
                    handler.cancel();
                    wrapped.add(0, null);
                } catch (Throwable error) {
                    wrapped = wrapError(error);
                }
                reply.reply(wrapped);
                return;
            }
            case 18: {
                GeneratedAndroidWebView.InstanceManagerHostApi api = (GeneratedAndroidWebView.InstanceManagerHostApi) payload;
                // The message is not read, since this call takes no arguments.
                ArrayList<Object> wrapped = new ArrayList<>();
                try {
                    // This case works only when api is a CallbackDispatcher whose payload is a
                    // WebViewFlutterPlugin. It clears all tables of its instance manager but
                    // referenceQueue, which is left as it is.
                    InstanceManager instances = ((io.flutter.plugins.webviewflutter.WebViewFlutterPlugin) ((CallbackDispatcher) api).payload).instanceManager;
                    instances.identifiers.clear();
                    instances.weakInstances.clear();
                    instances.strongInstances.clear();
                    instances.weakReferencesToIdentifiers.clear();
                    wrapped.add(0, null);
                } catch (Throwable error) {
                    wrapped = wrapError(error);
                }
                reply.reply(wrapped);
                return;
            }
            case 19: {
                GeneratedAndroidWebView.JavaObjectHostApi api = (GeneratedAndroidWebView.JavaObjectHostApi) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                Number first = (Number) ((ArrayList) message).get(0);
                try {
                    Long identifier = first == null ? null : Long.valueOf(first.longValue());
                    JavaObjectHostApiImpl remover = (JavaObjectHostApiImpl) api;
                    remover.getClass();
                    // Unboxing a null identifier throws NullPointerException here, which is
                    // reported as an error reply.
                    long key = identifier;
                    InstanceManager instances = remover.instanceManager;
                    Object instance = instances.getInstance(key);
                    // A platform web view is destroyed before its entry is released. Other kinds
                    // of instances are only released.
                    if (instance instanceof WebViewHostApiImpl.WebViewPlatformView) {
                        ((WebViewHostApiImpl.WebViewPlatformView) instance).destroy();
                    }
                    instances.logWarningIfFinalizationListenerHasStopped();
                    // Only the strong reference is removed. The identifier and the weak tables
                    // keep their entries.
                    instances.strongInstances.remove(identifier);
                    wrapped.add(0, null);
                } catch (Throwable error) {
                    wrapped = wrapError(error);
                }
                reply.reply(wrapped);
                return;
            }
            case 20: {
                GeneratedAndroidWebView.JavaScriptChannelHostApi api = (GeneratedAndroidWebView.JavaScriptChannelHostApi) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                ArrayList args = (ArrayList) message;
                Number first = (Number) args.get(0);
                String name = (String) args.get(1);
                try {
                    Long identifier = first == null ? null : Long.valueOf(first.longValue());
                    JavaScriptChannelHostApiImpl host = (JavaScriptChannelHostApiImpl) api;
                    Handler handler = host.platformThreadHandler;
                    host.javaScriptChannelCreator.getClass();
                    // The channel is built with the Dart-supplied name and the host's
                    // platform-thread handler, then registered under the Dart identifier.
                    JavaScriptChannel created = new JavaScriptChannel(host.flutterApi, name, handler);
                    host.instanceManager.addDartCreatedInstance(identifier, created);
                    wrapped.add(0, null);
                } catch (Throwable error) {
                    wrapped = wrapError(error);
                }
                reply.reply(wrapped);
                return;
            }
            case 21: {
                GeneratedAndroidWebView.PermissionRequestHostApi api = (GeneratedAndroidWebView.PermissionRequestHostApi) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                ArrayList args = (ArrayList) message;
                Number first = (Number) args.get(0);
                List resources = (List) args.get(1);
                try {
                    Long identifier = first == null ? null : Long.valueOf(first.longValue());
                    PermissionRequest request = (PermissionRequest) ((PermissionRequestHostApiImpl) api).instanceManager.getInstance(identifier);
                    Objects.requireNonNull(request);
                    // The requested resource names are copied into a String array and granted on
                    // the stored PermissionRequest.
                    request.grant((String[]) resources.toArray(new String[0]));
                    wrapped.add(0, null);
                } catch (Throwable error) {
                    wrapped = wrapError(error);
                }
                reply.reply(wrapped);
                return;
            }
            case 23: {
                GeneratedAndroidWebView.WebStorageHostApi api = (GeneratedAndroidWebView.WebStorageHostApi) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                Number first = (Number) ((ArrayList) message).get(0);
                try {
                    Long identifier = first == null ? null : Long.valueOf(first.longValue());
                    WebStorage storage = (WebStorage) ((WebStorageHostApiImpl) api).instanceManager.getInstance(identifier);
                    Objects.requireNonNull(storage);
                    // Clears all data in the WebStorage instance registered under the identifier.
                    storage.deleteAllData();
                    wrapped.add(0, null);
                } catch (Throwable error) {
                    wrapped = wrapError(error);
                }
                reply.reply(wrapped);
                return;
            }
            default: {
                GeneratedAndroidWebView.WebViewClientHostApi api = (GeneratedAndroidWebView.WebViewClientHostApi) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                Number first = (Number) ((ArrayList) message).get(0);
                try {
                    Long identifier = first == null ? null : Long.valueOf(first.longValue());
                    WebViewClientHostApiImpl host = (WebViewClientHostApiImpl) api;
                    host.webViewClientCreator.getClass();
                    // Every kind not matched above is handled as a web-view-client create call: a
                    // new client bound to the Flutter API is registered under the Dart identifier.
                    WebViewClientHostApiImpl.WebViewClientImpl created = new WebViewClientHostApiImpl.WebViewClientImpl(host.flutterApi);
                    host.instanceManager.addDartCreatedInstance(identifier, created);
                    wrapped.add(0, null);
                } catch (Throwable error) {
                    wrapped = wrapError(error);
                }
                reply.reply(wrapped);
                return;
            }
        }
    }

    /**
     * Called when the reader has an image. Kind 0 feeds the zero-shutter-lag ring buffer, kind 1
     * counts an arriving image for a metadata reader, and every other kind hands the image to a
     * capture node.
     */
    @Override
    public void onImageAvailable(ImageReaderProxy imageReader) {
        switch (kind) {
            case 0: {
                ZslControlImpl zslControl = (ZslControlImpl) payload;
                zslControl.getClass();
                try {
                    ImageProxy image = imageReader.acquireLatestImage();
                    // A null image is silently skipped here, while the capture-node branch reports
                    // it as an error.
                    if (image != null) {
                        zslControl.imageRingBuffer.enqueue(image);
                    }
                } catch (IllegalStateException e8) {
                    // The failure is only logged; no exception leaves the listener.
                    logging.Logger.e("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e8.getMessage(), null);
                }
                return;
            }
            case 1: {
                MetadataImageReader reader = (MetadataImageReader) payload;
                // The counter changes under reader.lock, but imageIncoming() is called after the
                // lock is released.
                synchronized (reader.lock) {
                    reader.unAcquiredAvailableImageCount++;
                }
                reader.imageIncoming(imageReader);
                return;
            }
            default: {
                CaptureNode pipeline = (CaptureNode) payload;
                pipeline.getClass();
                try {
                    ImageProxy image = imageReader.acquireLatestImage();
                    if (image != null) {
                        pipeline.onImageProxyAvailable(image);
                    } else {
                        // A null latest image is reported as a capture error with no cause, so the
                        // pending request is not left waiting without an outcome.
                        pipeline.sendCaptureError(new ImageCaptureException("Failed to acquire latest image", null));
                    }
                } catch (IllegalStateException e11) {
                    // Same error message as the null case, but the IllegalStateException is kept
                    // as the cause.
                    pipeline.sendCaptureError(new ImageCaptureException("Failed to acquire latest image", e11));
                }
                return;
            }
        }
    }

    /**
     * Turns a permission outcome into a CameraX result. A null code means success and completes
     * with null; otherwise it completes with error data holding the code and description.
     */
    @Override
    public void onResult(String code, String description) {
        GeneratedCameraXLibrary.Result result = (GeneratedCameraXLibrary.Result) payload;
        if (code == null) {
            result.success(null);
        } else {
            GeneratedCameraXLibrary.CameraPermissionsErrorData details = new GeneratedCameraXLibrary.CameraPermissionsErrorData();
            details.errorCode = code;
            if (description == null) {
                // A non-null code with a null description throws IllegalStateException from this
                // callback instead of calling result.
                throw new IllegalStateException("Nonnull field \"description\" is null.");
            }
            details.description = description;
            result.success(details);
        }
    }

    /**
     * Notifies an exoplayer2 listener that events happened. The flag set is not read, and onEvents
     * is called with no arguments.
     */
    @Override
    public void invoke(Object data, FlagSet flags) {
        com.google.android.exoplayer2.ExoPlayerImpl player = (com.google.android.exoplayer2.ExoPlayerImpl) payload;
        com.google.android.exoplayer2.Player.Listener listener = (com.google.android.exoplayer2.Player.Listener) data;
        int unusedValue = com.google.android.exoplayer2.ExoPlayerImpl.classInitMarker;
        // Only checks that the player payload is non-null before the listener is called.
        player.getClass();
        listener.onEvents();
    }

    /**
     * Body of a synchronized section for the transport runtime. Kind 24 returns the stored client
     * metrics, kind 25 resets them through the uploader's store and returns null, and every other
     * kind reschedules all active transport contexts.
     */
    @Override
    public Object execute() {
        switch (kind) {
            case 24: {
                return ((ClientHealthMetricsStore) payload).loadClientMetrics();
            }
            case 25: {
                ((Uploader) payload).clientHealthMetricsStore.resetClientMetrics();
                return null;
            }
            default: {
                WorkInitializer initializer = (WorkInitializer) payload;
                // Each entry is passed to the scheduler with the value 1.
                for (TransportContext entry : initializer.store.loadActiveContexts()) {
                    initializer.scheduler.schedule(entry, 1);
                }
                return null;
            }
        }
    }

    /**
     * Builds one ImageTrackInfo per track of the group. Renderer index, group and payload
     * parameters are shared, and only the track index and its format-support value change from
     * entry to entry.
     */
    @Override
    public collect.ArrayFrozenList create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) payload;
        java.util.Comparator<Integer> unusedOrdering = DefaultTrackSelector.FORMAT_VALUE_ORDERING;
        collect.ArrayFrozenList unusedEmpty = collect.ArrayFrozenList.EMPTY;
        collect.FrozenList.Builder builder = new collect.FrozenList.Builder<>();
        // One entry is built per track index, from 0 to trackGroup.length - 1. formatSupport must
        // hold at least trackGroup.length values.
        for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
            builder.add(new DefaultTrackSelector.ImageTrackInfo(rendererIndex, trackGroup, trackIndex, parameters, formatSupport[trackIndex]));
        }
        // Returns an immutable list. An empty group yields an empty list.
        return builder.build();
    }

    /**
     * Firebase component factory. Kind 0 builds a heartbeat controller from the container, kind 1
     * defers to the messaging registrar, and every other kind returns the payload itself, so every
     * request gets that same instance.
     */
    @Override
    public Object create(ComponentContainer container) {
        switch (kind) {
            case 0: {
                Qualified executorKey = (Qualified) payload;
                // The payload is the qualifier used to fetch the executor. The context, app
                // persistence key, heartbeat consumers and user-agent provider all come from the
                // container.
                return new DefaultHeartBeatController(container.get(Context.class), container.get(FirebaseApp.class).getPersistenceKey(),
                        container.setOf(Qualified.unqualified(HeartBeatConsumer.class)), container.getProvider(UserAgentPublisher.class),
                        (Executor) container.get(executorKey));
            }
            case 1: {
                return FirebaseMessagingRegistrar.createFirebaseMessaging((Qualified) payload, container);
            }
            default: {
                return payload;
            }
        }
    }

    /**
     * Hands content committed by an input method to the payload view as a receive-content payload,
     * and reports whether the view consumed all of it.
     */
    public boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle bundle) {
        View view = (View) payload;
        // Permission is requested only on API 25 and newer, and only when bit 1 of flags is set; a
        // failure logs a warning and rejects the content.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                contentInfo.impl.requestPermission();
            } catch (Exception e8) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e8);
                return false;
            }
            Parcelable parcelable = (Parcelable) contentInfo.impl.getInputContentInfo();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The caller's bundle is copied rather than changed, and the input content info is
                // then added under the extras key.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContentInfoCompat.InputContentInfoCompatImpl inputContent = contentInfo.impl;
        ClipData clipData = new ClipData(contentInfo.impl.getDescription(), new ClipData.Item(inputContent.getContentUri()));
        ContentInfoCompat.BuilderCompat clip = Build.VERSION.SDK_INT >= 31 ? new ContentInfoCompat.BuilderCompat31Impl(clipData, 2) : new ContentInfoCompat.BuilderCompatImpl(clipData, 2);
        clip.setLinkUri(inputContent.getLinkUri());
        clip.setExtras(bundle);
        // performReceiveContent returns whatever content the view did not consume, so null means
        // the view took all of it and the commit counts as handled.
        return ViewCompat.performReceiveContent(view, clip.build()) == null;
    }

    /**
     * Completion callback for a channel or a JavaScript dialog. Kinds 1 and 5 only null-check a
     * NoOpReply. Kinds 2, 7, 15, 16, 22 and 25 ignore the result and pass null on to the wrapped
     * reply. Kind 26 resolves a prompt, and every other kind confirms a JsResult.
     */
    @Override
    public void reply(Object result) {
        switch (kind) {
            case 1: {
                ((NoOpReply) payload).getClass();
                return;
            }
            case 2: {
                ((GeneratedCameraXLibrary.PendingRecordingFlutterApi.Reply) payload).reply(null);
                return;
            }
            case 5: {
                ((NoOpReply) payload).getClass();
                return;
            }
            case 7: {
                ((ReplyLambda) payload).reply(null);
                return;
            }
            case 15: {
                ((ReplyLambda) payload).reply(null);
                return;
            }
            case 16: {
                ((ReplyLambda) payload).reply(null);
                return;
            }
            case 22: {
                ((ReplyLambda) payload).reply(null);
                return;
            }
            case 25: {
                ((GeneratedAndroidWebView.WebViewFlutterApi.Reply) payload).reply(null);
                return;
            }
            case 26: {
                JsPromptResult promptResult = (JsPromptResult) payload;
                String text = (String) result;
                int unusedValue = WebChromeClientHostApiImpl.WebChromeClientImpl.classInitMarker;
                // Non-null text confirms the prompt with that text, and a null result cancels it,
                // so the page always gets an answer.
                if (text != null) {
                    promptResult.confirm(text);
                } else {
                    promptResult.cancel();
                }
                return;
            }
            default: {
                JsResult jsResult = (JsResult) payload;
                Void ignored = (Void) result;
                int unusedValue = WebChromeClientHostApiImpl.WebChromeClientImpl.classInitMarker;
                jsResult.confirm();
                return;
            }
        }
    }

    /**
     * Hooks a future's completer into the payload object and returns a label for that future. Some
     * branches just store the completer; others hand it to a task on the owner's executor, which
     * completes it later.
     */
    @Override
    public Object attachCompleter(completion.FutureAdapter.Completer completer) {
        switch (kind) {
            case 0: {
                Camera2CameraImpl session = (Camera2CameraImpl) payload;
                session.getClass();
                try {
                    session.executor.execute(new core.IndexedTask(session, 7, completer));
                } catch (RejectedExecutionException rejected) {
                    // If the camera executor refuses the task, the future fails at once instead of
                    // never completing.
                    completer.setException(new RuntimeException("Unable to check if MeteringRepeating is attached. Camera executor shut down."));
                }
                return "isMeteringRepeatingAttached";
            }
            case 2: {
                ((Camera2CapturePipeline.ResultListener) payload).completer = completer;
                return "waitFor3AResult";
            }
            case 3: {
                ((RequestWithCallback) payload).captureCompleter = completer;
                return "CaptureCompleteFuture";
            }
            case 4: {
                DeferrableSurface surface = (DeferrableSurface) payload;
                // The completer is stored under surface.lock, the same lock that guards the
                // surface's other state.
                synchronized (surface.lock) {
                    surface.terminationCompleter = completer;
                }
                return "DeferrableSurface-termination(" + surface + ")";
            }
            case 5: {
                LiveDataObservable source = (LiveDataObservable) payload;
                source.getClass();
                CameraXExecutors.mainThreadExecutor().execute(new core.IndexedTask(source, 22, completer));
                // The label includes the uptime in milliseconds at attach time, so labels from
                // separate fetches on the same source differ.
                return source + " [fetch@" + SystemClock.uptimeMillis() + "]";
            }
            case 6: {
                SurfaceEdge.SettableSurface future = (SurfaceEdge.SettableSurface) payload;
                future.completer = completer;
                return "SettableFuture hashCode: " + future.hashCode();
            }
            case 7: {
                ((SurfaceOutputImpl) payload).closeFutureCompleter = completer;
                return "SurfaceOutputImpl close future complete";
            }
            case 9: {
                VideoEncoderSession output = (VideoEncoderSession) payload;
                output.readyToReleaseCompleter = completer;
                return "ReadyToReleaseFuture " + output;
            }
            case 10: {
                audio.AudioCapture audioSource = (audio.AudioCapture) payload;
                // The completer is passed to a task on the audio source's own executor, so
                // completion happens on that executor.
                audioSource.executor.execute(new DispatchRunnable(audioSource, 1, completer));
                return "AudioSource-release";
            }
            default: {
                codec.CodecEncoder.InputBufferProvider observable = (codec.CodecEncoder.InputBufferProvider) payload;
                // Every kind not matched above is treated as an encoder input-buffer provider, and
                // its fetch is queued on the encoder's executor.
                observable.encoder.encoderExecutor.execute(new core.IndexedTask(observable, 24, completer));
                return "fetchData";
            }
        }
    }

    @Override
    public Object get() {
        // Returns the scaled minimum fling velocity of the payload ViewConfiguration, boxed as an
        // Integer.
        return ((ViewConfiguration) payload).getScaledMinimumFlingVelocity();
    }

    @Override
    public Object get(CameraCharacteristics.Key key) {
        // Reads a camera characteristic from the payload compat wrapper for the given key.
        return ((CameraCharacteristicsCompat) payload).get(key);
    }
}
