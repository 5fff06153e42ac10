/*
 * Defers one action as a kind code plus two untyped operands, so that a single Runnable class can
 * be posted to handlers, executors and future listeners. The actions cover audio capture,
 * encoding, fragment effects, playback events, HLS playlists, RTSP messages and progressive
 * loading. The constructor stores the three values, and run() switches on kind and casts first and
 * second to the types that branch expects. Some branches build further instances: kind 6 registers
 * a kind 3 task as a cancellation listener, and kind 16 posts a kind 15 task to a handler. Callers
 * must pair each kind with operands of the matching types, because a mismatch only fails as a
 * ClassCastException when run() executes.
 */
package app.dispatch2;

import android.graphics.Typeface;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.NullChecks;
import android.util.Log;
import android.util.SparseArray;
import android.view.Surface;

import androidx.fragment.app.SpecialEffectsController;
import androidx.media3.exoplayer.rtsp.RtspClient;
import androidx.media3.exoplayer.rtsp.RtspHeaders;
import androidx.media3.exoplayer.rtsp.RtspMediaPeriod;
import androidx.media3.exoplayer.rtsp.RtspMediaSource;
import androidx.media3.exoplayer.rtsp.RtspMessageUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lambdas.IndexedLambda;

import observe.StateObservable;

import progressive.ProgressivePeriod;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch that run() takes. Values 0 through 28 have their own cases, and any other
     * value falls to the default branch, which does the same work as kind 18.
     */
    public final int kind;
    /**
     * Primary operand, usually the object whose method or listener is invoked. Its expected type
     * depends on kind, and kind 24 does not read it.
     */
    public final Object first;
    /**
     * Secondary operand, usually the payload handed to that object, such as a surface, an error, a
     * format or a completer.
     */
    public final Object second;

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Hands the surface to the bridge's surface listener on whichever thread runs this
            // task.
            case 0: {
                SurfaceBridge bridge = (SurfaceBridge) first;
                Surface surface = (Surface) second;
                bridge.surfaceListener.onSurfaceReady(surface);
                return;
            }
            // Releases the audio capture and then completes the completer. Any Throwable raised
            // during the teardown is passed to setException instead of propagating, so the waiting
            // future completes on both paths.
            case 1: {
                audio.AudioCapture capture = (audio.AudioCapture) first;
                completion.FutureAdapter.Completer completer = (completion.FutureAdapter.Completer) second;
                try {
                    // Teardown only happens for state indices 0 and 1. In any other state nothing
                    // is released and the completer is set with null straight away.
                    int stateIndex = core.StateIndex.of(capture.state);
                    if (stateIndex == 0 || stateIndex == 1) {
                        capture.resetBufferProvider(null);
                        // getAndSet is used here only for its store; the previous value of the
                        // stopped flag is discarded.
                        capture.sendGate.stopped.getAndSet(true);
                        audio.AudioRecordWrapper recorder = capture.recorder;
                        // The released flag is flipped atomically, so the AudioRecord is released
                        // at most once even if this task runs again for the same wrapper.
                        if (!recorder.released.getAndSet(true)) {
                            AudioRecord audioRecord = recorder.audioRecord;
                            // The recording callback is unregistered only on API 29 and above, and
                            // only if one was registered. Below API 29 the AudioRecord is released
                            // without that step.
                            if (Build.VERSION.SDK_INT >= 29) {
                                audio.AudioRecordWrapper.RecordingCallback recordingCallback = recorder.recordingCallback;
                                if (recordingCallback != null) {
                                    audiocompat.AudioRecordApi29.unregisterCallback(audioRecord, recordingCallback);
                                }
                            }
                            audioRecord.release();
                        }
                        capture.stopSending();
                        // State 3 is set only after the recorder has been released and sending has
                        // stopped.
                        capture.setState(3);
                    }
                    completer.set(null);
                } catch (Throwable e) {
                    completer.setException(e);
                }
                return;
            }
            // Runs as the cancellation listener that kind 6 attaches to its completer, with the
            // buffer future as second.
            case 2: {
                audio.AudioCapture.Listener listener = (audio.AudioCapture.Listener) first;
                Throwable error = (Throwable) second;
                RecordingController.AudioListener recorderListener = (RecordingController.AudioListener) listener;
                logging.Logger.e("Recorder", "Error occurred after audio source started.", error);
                if (error instanceof audio.AudioAccessException) {
                    recorderListener.errorConsumer.accept(error);
                }
                return;
            }
            case 3: {
                codec.CodecEncoder.InputBufferProvider provider = (codec.CodecEncoder.InputBufferProvider) first;
                Future future = (com.google.common.util.concurrent.ListenableFuture) second;
                // If the buffer future can still be cancelled, nothing more is needed. If
                // cancel(true) fails, the future is expected to be done already, and the check on
                // the next line asserts this.
                if (!future.cancel(true)) {
                    util.Support.checkStateWithMessage(null, future.isDone());
                    try {
                        ((codec.InputBuffer) future.get()).cancel();
                        return;
                    } catch (ExecutionException | InterruptedException | CancellationException e) {
                        logging.Logger.w(provider.encoder.tag, "Unable to cancel the input buffer: " + e);
                    }
                }
                return;
            }
            case 4: {
                // Delivers the new provider state to one observer, which is taken from the key of
                // a map entry; the entry's value is not read.
                Map.Entry entry = (Map.Entry) first;
                buffer.InputProvider.State state = (buffer.InputProvider.State) second;
                ((StateObservable.Observer) entry.getKey()).onNewData(state);
                return;
            }
            case 5: {
                codec.CodecEncoder.InputBufferProvider provider = (codec.CodecEncoder.InputBufferProvider) first;
                StateObservable.Observer observer = (StateObservable.Observer) second;
                // requireNonNull makes a null observer fail here with a NullPointerException
                // rather than reaching remove().
                Objects.requireNonNull(observer);
                provider.observers.remove(observer);
                return;
            }
            // Answers a request for an encoder input buffer through the completer. The request is
            // only served while the provider's state is ACTIVE.
            case 6: {
                codec.CodecEncoder.InputBufferProvider provider = (codec.CodecEncoder.InputBufferProvider) first;
                completion.FutureAdapter.Completer completer = (completion.FutureAdapter.Completer) second;
                buffer.InputProvider.State state = provider.state;
                if (state == buffer.InputProvider.State.ACTIVE) {
                    codec.CodecEncoder encoder = provider.encoder;
                    // Requests a buffer from the encoder. The steps below link it to the completer
                    // in both directions and also track it in the provider.
                    com.google.common.util.concurrent.ListenableFuture<codec.InputBuffer> bufferFuture = encoder.acquireInputBuffer();
                    // Feeds the outcome of bufferFuture into the completer, running on the direct
                    // executor.
                    chains.FutureChains.propagate(true, bufferFuture, completer, util.Support.directExecutor());
                    // If the caller cancels the completer, a kind 3 task for the same future runs
                    // directly. It cancels the acquisition, or cancels the buffer if the
                    // acquisition has already finished.
                    completer.addCancellationListener(new DispatchRunnable(provider, 3, bufferFuture),
                            util.Support.directExecutor());
                    // The future is recorded in pendingFutures. Once it completes, an IndexedTask
                    // of kind 23 runs on the encoder's own executor.
                    provider.pendingFutures.add(bufferFuture);
                    bufferFuture.addListener(new core.IndexedTask(provider, 23, bufferFuture), encoder.encoderExecutor);
                } else {
                    // INACTIVE and every other non-ACTIVE state both fail the completer with an
                    // IllegalStateException. Only the message differs, and the second message
                    // names the current state.
                    completer.setException(state == buffer.InputProvider.State.INACTIVE
                            ? new IllegalStateException("BufferProvider is not active.")
                            : new IllegalStateException("Unknown state: " + provider.state));
                }
                return;
            }
            case 7: {
                codec.CodecEncoder.CodecCallback callback = (codec.CodecEncoder.CodecCallback) first;
                MediaCodec.CodecException error = (MediaCodec.CodecException) second;
                codec.CodecEncoder encoder = callback.encoder;
                // A codec error is forwarded to handleError with code 1 only while the encoder's
                // state index is 1 through 6. Indices 0, 7 and 8 ignore the error, and any other
                // index throws with the state's name.
                switch (core.StateIndex.of(encoder.state)) {
                    case 0:
                    case 7:
                    case 8:
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        encoder.handleError(1, error.getMessage(), error);
                        break;
                    default:
                        throw new IllegalStateException(
                                "Unknown state: ".concat(common.StateNames.encoderStateName(encoder.state)));
                }
                return;
            }
            case 8: {
                codec.EncoderCallback encoderCallback = (codec.EncoderCallback) first;
                MediaFormat mediaFormat = (MediaFormat) second;
                // Reports the new output MediaFormat to the callback, wrapped in an IndexedLambda
                // of kind 14 that carries it.
                encoderCallback.onOutputConfigUpdate(new IndexedLambda(14, mediaFormat));
                return;
            }
            case 9: {
                codec.EncoderCallback encoderCallback = (codec.EncoderCallback) first;
                codec.EncodedData encodedData = (codec.EncodedData) second;
                // Passes one encoded data unit to the callback on the thread running this task.
                encoderCallback.onEncodedData(encodedData);
                return;
            }
            case 10: {
                ((fonts.FontFetcher.Callback) first).onTypefaceReady((Typeface) second);
                return;
            }
            case 11: {
                SpecialEffectsController controller = (SpecialEffectsController) first;
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) second;
                // Removes the operation from both the pending list and the running list, so the
                // controller keeps it in neither.
                controller.pendingOperations.remove(operation);
                controller.runningOperations.remove(operation);
                return;
            }
            case 12: {
                String fragmentName = (String) first;
                strictmode.PolicyViolation violation = (strictmode.PolicyViolation) second;
                // Logs the strict-mode violation with the fragment's name and then rethrows it, so
                // the thread running this task ends with the violation as its exception.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                throw violation;
            }
            case 13: {
                audiorender.AudioEventRelay.Dispatcher dispatcher = (audiorender.AudioEventRelay.Dispatcher) first;
                decoder.DecodeStats counters = (decoder.DecodeStats) second;
                // ensureUpdated is called on the counters before the listener receives them in
                // onAudioDisabled. Kind 25 performs the same steps.
                counters.ensureUpdated();
                dispatcher.listener.onAudioDisabled(counters);
                return;
            }
            case 14: {
                audiorender.AudioEventRelay.Dispatcher dispatcher = (audiorender.AudioEventRelay.Dispatcher) first;
                Exception error = (Exception) second;
                // Forwards an audio sink error to the dispatcher's listener. Kind 26 performs the
                // same step.
                dispatcher.listener.onAudioSinkError(error);
                return;
            }
            case 15: {
                audiorender.AudioEventRelay.Dispatcher dispatcher = (audiorender.AudioEventRelay.Dispatcher) first;
                audiorender.AudioOutput.TrackConfig config = (audiorender.AudioOutput.TrackConfig) second;
                // Reports the audio track configuration to the dispatcher's listener. Kind 16
                // posts this kind to the dispatcher's handler.
                dispatcher.listener.onAudioTrackInitialized(config);
                return;
            }
            case 16: {
                audiorender.AudioOutput.Listener outputListener = (audiorender.AudioOutput.Listener) first;
                audiorender.AudioOutput.TrackConfig config = (audiorender.AudioOutput.TrackConfig) second;
                // Finds the renderer's event dispatcher through the output listener, which must be
                // a CodecAudioRenderer.OutputListener. It then re-posts the event as kind 15, so
                // that onAudioTrackInitialized runs on that handler's thread.
                audiorender.AudioEventRelay.Dispatcher dispatcher =
                        ((audiorender.CodecAudioRenderer.OutputListener) outputListener).renderer.eventDispatcher;
                Handler handler = dispatcher.handler;
                // When the dispatcher has no handler, the track-initialized event is dropped and
                // no listener is called.
                if (handler != null) {
                    handler.post(new DispatchRunnable(dispatcher, 15, config));
                }
                return;
            }
            case 17: {
                hls.PlaylistLoader loader = (hls.PlaylistLoader) first;
                hls.PlaylistSnapshot snapshot = (hls.PlaylistSnapshot) second;
                ((hls.MediaSourceBridge.PlaylistCallback) loader.callback).bridge.tracker.refreshPlaylist(snapshot.uri);
                return;
            }
            case 18: {
                hlsplaylist.PlaylistTracker.MediaBundle bundle = (hlsplaylist.PlaylistTracker.MediaBundle) first;
                Uri uri = (Uri) second;
                // loadPending is cleared before loadPlaylist runs, so the bundle is no longer
                // marked as waiting by the time the load starts. The default branch repeats these
                // two steps.
                bundle.loadPending = false;
                bundle.loadPlaylist(uri);
                return;
            }
            case 19: {
                // Handles one received RTSP message, supplied as its text lines. If the first line
                // matches the status pattern, the message is a response and is matched to a
                // pending request by CSeq. Otherwise it is treated as a request and answered with
                // 405 Method Not Allowed.
                RtspClient.MessageListener receiver = (RtspClient.MessageListener) first;
                List lines = (List) second;
                RtspClient client = receiver.rtspClient;
                // Logging happens before parsing, so even a message that later fails a check gets
                // logged.
                RtspClient.maybeLogMessage(client, lines);
                Pattern statusPattern = RtspMessageUtil.STATUS_LINE_PATTERN;
                boolean isResponse = statusPattern.matcher((CharSequence) lines.get(0)).matches();
                RtspClient.MessageSender sender = client.messageSender;
                if (isResponse) {
                    // A fresh matcher is built, because groups can only be read after matches()
                    // has been called on that matcher.
                    Matcher matcher = statusPattern.matcher((CharSequence) lines.get(0));
                    util.Support.checkArgument(matcher.matches());
                    // Group 1 of the status line is read as the numeric status code, for example
                    // 401 for an authentication challenge.
                    int status = Integer.parseInt(matcher.group(1));
                    int blankIndex = lines.indexOf("");
                    util.Support.checkArgument(blankIndex > 0);
                    List headerLines = lines.subList(1, blankIndex);
                    RtspHeaders.Builder headersBuilder = new RtspHeaders.Builder();
                    headersBuilder.addAll(headerLines);
                    RtspHeaders headers = new RtspHeaders(headersBuilder);
                    String separator = RtspMessageUtil.CRLF;
                    // The lines after the blank are joined with the CRLF separator, with none
                    // appended after the last line. Body lines "a" and "b" become a, the
                    // separator, then b.
                    Iterator iterator = lines.subList(blankIndex + 1, lines.size()).iterator();
                    StringBuilder bodyBuilder = new StringBuilder();
                    while (iterator.hasNext()) {
                        Object part = iterator.next();
                        Objects.requireNonNull(part);
                        bodyBuilder.append(part instanceof CharSequence ? (CharSequence) part : part.toString());
                        if (iterator.hasNext()) {
                            bodyBuilder.append(separator);
                        }
                    }
                    String body = bodyBuilder.toString();
                    // A missing or non-numeric CSeq makes parseInt throw a NumberFormatException
                    // here, outside the try block further below.
                    int cseq = Integer.parseInt(headers.get("CSeq"));
                    SparseArray<rtspmsg.PendingRequest> pendingRequests = client.pendingRequests;
                    rtspmsg.PendingRequest request = pendingRequests.get(cseq);
                    // A response whose CSeq matches no pending request is ignored. A matched
                    // request is removed before it is handled, so a second response with the same
                    // CSeq is also ignored.
                    if (request != null) {
                        pendingRequests.remove(cseq);
                        RtspClient.SessionInfoListener sessionListener = client.sessionInfoListener;
                        int method = request.method;
                        try {
                            // Every non-200 status is handled inside this block and returns. Only
                            // a 200 response goes on to the method switch.
                            if (status != 200) {
                                RtspMediaSource.RtspPlaybackException failure;
                                if (status != 401) {
                                    // 461 is the standard Unsupported Transport status. When the
                                    // request method was 10 and its own Transport header did not
                                    // contain "TCP", an RtspUdpUnsupportedTransportException is
                                    // reported instead of an RtspPlaybackException.
                                    if (status == 461) {
                                        String message = RtspMessageUtil.toMethodString(method) + " " + status;
                                        String transport = request.headers.get("Transport");
                                        RtspClient.dispatchRtspError(client,
                                                method == 10 && !transport.contains("TCP")
                                                        ? new RtspMediaSource.RtspUdpUnsupportedTransportException(message)
                                                        : new RtspMediaSource.RtspPlaybackException(message));
                                        return;
                                    }
                                    // For a redirect, rtspState is reset to 0 unless it is -1. A
                                    // redirect without Location is reported through the session
                                    // listener. Otherwise uri and rtspAuthUserInfo are taken from
                                    // the new URI, and the same send used by case 4 is issued.
                                    if (status == 301 || status == 302) {
                                        if (client.rtspState != -1) {
                                            client.rtspState = 0;
                                        }
                                        String location = headers.get("Location");
                                        if (location == null) {
                                            ((RtspMediaPeriod.InternalListener) sessionListener)
                                                    .onSessionTimelineRequestFailed("Redirection without new location.", null);
                                            return;
                                        }
                                        // The redirect target is split into two parts: a URI with
                                        // the user info removed, and the user info, which is kept
                                        // separately for authentication.
                                        Uri uri = Uri.parse(location);
                                        client.uri = RtspMessageUtil.removeUserInfo(uri);
                                        client.rtspAuthUserInfo = RtspMessageUtil.parseUserInfo(uri);
                                        sender.sendRequest(sender.getRequestWithCommonHeaders(2, client.sessionId, collect.ArrayFrozenMap.EMPTY, client.uri));
                                        return;
                                    }
                                    // Any other non-200 status becomes a plain playback failure
                                    // whose message is the method string, a space and the status
                                    // code.
                                    failure = new RtspMediaSource.RtspPlaybackException(RtspMessageUtil.toMethodString(method) + " "
                                            + status);
                                } else {
                                    // A challenge is answered only once per client.
                                    // receivedAuthorizationRequest is set after the first retry, so
                                    // a later 401 falls through to a plain failure, as does any 401
                                    // while rtspAuthUserInfo is null. A 401 with no
                                    // WWW-Authenticate header throws, and the catch below turns
                                    // that into a failure.
                                    if (client.rtspAuthUserInfo != null && !client.receivedAuthorizationRequest) {
                                        String headerName = RtspHeaders.convertToStandardHeaderName("WWW-Authenticate");
                                        collect.FrozenList authHeaders = headers.namesAndValues.get(headerName);
                                        if (authHeaders.isEmpty()) {
                                            throw errors.ParseFailureException.malformed(
                                                    "Missing WWW-Authenticate header in a 401 response.", null);
                                        }
                                        // Take the first challenge whose scheme is 2, else the last one.
                                        for (int index = 0; index < authHeaders.size(); index++) {
                                            // Each challenge overwrites rtspAuthenticationInfo. If
                                            // no challenge has mechanism 2, the last header parsed
                                            // is the one that stays.
                                            client.rtspAuthenticationInfo = RtspMessageUtil.parseWwwAuthenticateHeader((String) authHeaders.get(index));
                                            if (client.rtspAuthenticationInfo.authenticationMechanism == 2) {
                                                break;
                                            }
                                        }
                                        // The last request is sent again, now with the stored
                                        // authentication info, and the flag then blocks a second
                                        // retry.
                                        sender.retryLastRequest();
                                        client.receivedAuthorizationRequest = true;
                                        return;
                                    }
                                    failure = new RtspMediaSource.RtspPlaybackException(RtspMessageUtil.toMethodString(method) + " "
                                            + status);
                                }
                                RtspClient.dispatchRtspError(client, failure);
                                return;
                            }
                            // On status 200, the method code of the original request decides the
                            // follow-up. Codes 1, 3, 7, 8, 9, 11 and 12 need none. An unlisted
                            // code throws IllegalStateException, which the catch below does not
                            // handle, so it escapes run().
                            switch (method) {
                                case 1:
                                case 3:
                                case 7:
                                case 8:
                                case 9:
                                case 11:
                                case 12:
                                    return;
                                case 2:
                                    // The body is parsed as a session description and passed on
                                    // together with the headers and status code.
                                    receiver.onDescribeResponseReceived(new rtspmsg.DescribeResponse(headers, status,
                                            rtspmsg.SessionDescriptionParser.parse(body)));
                                    return;
                                case 4: {
                                    // The Public header is parsed into method codes, and the
                                    // result is copied into a frozen list before it is tested.
                                    List publicMethods = collect.FrozenList.copyOf(
                                            RtspMessageUtil.parsePublicHeader(headers.get("Public")));
                                    // Nothing more is sent once keepAliveMonitor is set. An absent
                                    // or empty Public list is treated the same as one that contains
                                    // 2.
                                    if (client.keepAliveMonitor != null) {
                                        return;
                                    }
                                    if (publicMethods.isEmpty() || publicMethods.contains(Integer.valueOf(2))) {
                                        // Sends the same code 2 request that a redirect sends,
                                        // built with the current session id, no extra headers and
                                        // the client's current URI.
                                        sender.sendRequest(sender.getRequestWithCommonHeaders(2, client.sessionId, collect.ArrayFrozenMap.EMPTY, client.uri));
                                        return;
                                    }
                                    ((RtspMediaPeriod.InternalListener) sessionListener)
                                            .onSessionTimelineRequestFailed("DESCRIBE not supported.", null);
                                    return;
                                }
                                case 5:
                                    // A successful pause needs no parsing and is reported directly
                                    // to the receiver.
                                    receiver.onPauseResponseReceived();
                                    return;
                                case 6: {
                                    String rangeHeader = headers.get("Range");
                                    // A missing Range header falls back to TimingRange.DEFAULT. A
                                    // malformed one throws, and the outer catch handles that.
                                    rtspmsg.TimingRange range = rangeHeader == null ? rtspmsg.TimingRange.DEFAULT
                                            : rtspmsg.TimingRange.parse(rangeHeader);
                                    collect.ArrayFrozenList trackTimings;
                                    // RTP-Info is optional. When it is missing, or fails to parse,
                                    // the timing list is empty, so a play response is still
                                    // reported.
                                    try {
                                        String rtpInfo = headers.get("RTP-Info");
                                        if (rtpInfo == null) {
                                            trackTimings = collect.ArrayFrozenList.EMPTY;
                                        } else {
                                            trackTimings = rtspmsg.TrackTimingParser.parse(client.uri, rtpInfo);
                                        }
                                    } catch (errors.ParseFailureException e) {
                                        trackTimings = collect.ArrayFrozenList.EMPTY;
                                    }
                                    receiver.onPlayResponseReceived(new rtspmsg.PlayResponse(range, trackTimings));
                                    return;
                                }
                                case 10: {
                                    String sessionHeader = headers.get("Session");
                                    String transport = headers.get("Transport");
                                    // Both headers are required. The checkState requires rtspState
                                    // not to be -1 before it is set to 1.
                                    if (sessionHeader == null || transport == null) {
                                        throw errors.ParseFailureException.malformed(
                                                "Missing mandatory session or transport header", null);
                                    }
                                    // The session id and timeout are parsed from the Session
                                    // header. The checkState then guards the state change.
                                    RtspMessageUtil.RtspSessionHeader session =
                                            RtspMessageUtil.parseSessionHeader(sessionHeader);
                                    util.Support.checkState(client.rtspState != -1);
                                    client.rtspState = 1;
                                    client.sessionId = session.sessionId;
                                    client.sessionTimeoutMs = session.timeoutMs;
                                    // The next track setup starts only after rtspState, sessionId
                                    // and sessionTimeoutMs have all been updated from this
                                    // response.
                                    client.continueSetupRtspTrack();
                                    return;
                                }
                                default:
                                    throw new IllegalStateException();
                            }
                        } catch (errors.ParseFailureException | IllegalArgumentException e) {
                            // Parse failures and IllegalArgumentExceptions raised in the branches
                            // above are turned into an RtspPlaybackException and reported through
                            // dispatchRtspError, instead of escaping run().
                            RtspClient.dispatchRtspError(client, new RtspMediaSource.RtspPlaybackException(e));
                        }
                    }
                } else {
                    // For an incoming request, the method string and URI are parsed but their
                    // results are not kept. The request is answered with 405 whatever its method
                    // is.
                    Matcher matcher = RtspMessageUtil.REQUEST_LINE_PATTERN.matcher((CharSequence) lines.get(0));
                    util.Support.checkArgument(matcher.matches());
                    RtspMessageUtil.parseMethodString(matcher.group(1));
                    Uri.parse(matcher.group(2));
                    int blankIndex = lines.indexOf("");
                    // As with responses, a request needs an empty line after its request line, or
                    // checkArgument throws.
                    util.Support.checkArgument(blankIndex > 0);
                    List headerLines = lines.subList(1, blankIndex);
                    RtspHeaders.Builder headersBuilder = new RtspHeaders.Builder();
                    headersBuilder.addAll(headerLines);
                    RtspHeaders headers = new RtspHeaders(headersBuilder);
                    String separator = RtspMessageUtil.CRLF;
                    Iterator iterator = lines.subList(blankIndex + 1, lines.size()).iterator();
                    StringBuilder bodyBuilder = new StringBuilder();
                    while (iterator.hasNext()) {
                        Object part = iterator.next();
                        Objects.requireNonNull(part);
                        bodyBuilder.append(part instanceof CharSequence ? (CharSequence) part : part.toString());
                        if (iterator.hasNext()) {
                            bodyBuilder.append(separator);
                        }
                    }
                    // The reply reuses the request's CSeq. A missing or non-numeric CSeq throws
                    // here, before any reply is sent.
                    int cseq = Integer.parseInt(headers.get("CSeq"));
                    RtspClient owner = sender.rtspClient;
                    // The reply headers carry the request's CSeq together with the client's own
                    // user agent and session id.
                    RtspHeaders.Builder responseHeadersBuilder =
                            new RtspHeaders.Builder(cseq, owner.userAgent, owner.sessionId);
                    RtspHeaders responseHeaders =
                            new RtspHeaders(responseHeadersBuilder);
                    util.Support.checkArgument(responseHeaders.get("CSeq") != null);
                    collect.FrozenList.Builder responseLines = new collect.FrozenList.Builder<>();
                    // The status line is formatted with the invariant formatter, so the code and
                    // reason text do not depend on the device locale.
                    responseLines.add(common.MediaUtil.formatInvariant("%s %s %s", "RTSP/1.0", 405, "Method Not Allowed"));
                    collect.FrozenListMultimap headerMap = responseHeaders.namesAndValues;
                    collect.FrozenMap map = headerMap.map;
                    collect.FrozenSet keySet = map.cachedKeySet;
                    // The key set of the header map is built once and cached in cachedKeySet, so
                    // later serialisations of the same map reuse it.
                    if (keySet == null) {
                        keySet = map.createKeySet();
                        map.cachedKeySet = keySet;
                    }
                    Iterator keys = keySet.iterator();
                    while (keys.hasNext()) {
                        String name = (String) keys.next();
                        collect.FrozenList values = headerMap.get(name);
                        // Each value of a header gets its own "name: value" line, so a header with
                        // several values produces several lines.
                        for (int index = 0; index < values.size(); index++) {
                            responseLines.add(common.MediaUtil.formatInvariant("%s: %s", name, values.get(index)));
                        }
                    }
                    responseLines.add("");
                    responseLines.add("");
                    collect.ArrayFrozenList response = responseLines.build();
                    // The reply is logged before it is sent on the client's message channel, in
                    // the same way as incoming messages.
                    RtspClient.maybeLogMessage(owner, response);
                    owner.messageChannel.send(response);
                    // sender.cSeq never decreases here. For example, cSeq = 3 with cseq = 7 gives
                    // 8, and cSeq = 9 with cseq = 7 stays 9.
                    sender.cSeq = Math.max(sender.cSeq, cseq + 1);
                }
                return;
            }
            case 20: {
                ProgressivePeriod period = (ProgressivePeriod) first;
                extract.SeekIndex seekIndex = (extract.SeekIndex) second;
                // Applies a newly known seek index. When icyHeaders is set, a NonSeekable index is
                // stored instead. durationUs and the live test still read the index that was
                // passed in, not the stored one.
                period.seekIndex = period.icyHeaders == null ? seekIndex
                        : new extract.SeekIndex.NonSeekable(-9223372036854775807L);
                period.durationUs = seekIndex.getDurationUs();
                // The period counts as live only when its length is unknown and the index reports
                // the same duration value used for NonSeekable above. A live period sets dataType
                // to 7, otherwise it is 1.
                boolean live = !period.isLengthKnown && seekIndex.getDurationUs() == -9223372036854775807L;
                period.isLive = live;
                period.dataType = live ? 7 : 1;
                // A period that is already prepared reports the refreshed info to its source. An
                // unprepared one tries to finish preparing instead, and this branch does not
                // notify the source.
                if (period.prepared) {
                    ((progressive.ProgressiveSource) period.listener).onSourceInfoRefreshed(period.durationUs,
                            seekIndex.isSeekable(), period.isLive);
                } else {
                    period.maybeFinishPrepare();
                }
                return;
            }
            case 21: {
                NullChecks.checkNotNull(first);
                throw null;
            }
            case 22: {
                videorender.VideoEvents.Dispatcher dispatcher = (videorender.VideoEvents.Dispatcher) first;
                decoder.DecodeStats counters = (decoder.DecodeStats) second;
                // ensureUpdated is called on the counters before the video listener receives them,
                // in the same way as the audio kinds 13 and 25.
                counters.ensureUpdated();
                dispatcher.listener.onVideoDisabled(counters);
                return;
            }
            case 23: {
                videorender.VideoEvents.Dispatcher dispatcher = (videorender.VideoEvents.Dispatcher) first;
                String decoderName = (String) second;
                // Tells the video listener that the decoder with this name was released.
                dispatcher.listener.onVideoDecoderReleased(decoderName);
                return;
            }
            case 24: {
                // first is not read. The message carries its target, its type and its payload.
                playback.QueuedMessage message = (playback.QueuedMessage) second;
                try {
                    synchronized (message) {}
                    try {
                        // Delivers the queued message on the thread running this task.
                        // markAsProcessed(true) sits in a finally block, so the message is marked
                        // as processed even when handleMessage throws.
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        message.markAsProcessed(true);
                    }
                    return;
                } catch (playback.PlaybackFailure e) {
                    // A PlaybackFailure is logged and then rethrown wrapped in a RuntimeException,
                    // so it still ends this task with an error.
                    logging.Logger.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            case 25: {
                audiorender.AudioEventRelay.Dispatcher dispatcher = (audiorender.AudioEventRelay.Dispatcher) first;
                decoder.DecodeStats counters = (decoder.DecodeStats) second;
                // Performs the same steps as kind 13: the counters are updated, then passed to
                // onAudioDisabled.
                counters.ensureUpdated();
                dispatcher.listener.onAudioDisabled(counters);
                return;
            }
            case 26: {
                audiorender.AudioEventRelay.Dispatcher dispatcher = (audiorender.AudioEventRelay.Dispatcher) first;
                Exception error = (Exception) second;
                // Performs the same step as kind 14: the sink error is forwarded to the listener.
                dispatcher.listener.onAudioSinkError(error);
                return;
            }
            case 27: {
                drm.SessionManager.PreacquiredSession reference = (drm.SessionManager.PreacquiredSession) first;
                playback.TrackFormat format = (playback.TrackFormat) second;
                drm.SessionManager manager = reference.sessionManager;
                // A session is acquired only while the manager's prepareCount is nonzero and this
                // reference has not been released. Otherwise the task does nothing.
                if (manager.prepareCount != 0 && !reference.isReleased) {
                    Looper looper = manager.playbackLooper;
                    // The playback looper must be set by this point. A null looper fails here
                    // instead of inside acquireSession.
                    Objects.requireNonNull(looper);
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher, format, false);
                    // The reference is added to the manager's preacquiredSessions only after its
                    // session has been acquired.
                    manager.preacquiredSessions.add(reference);
                }
                return;
            }
            case 28: {
                progressive.ProgressivePeriod period = (progressive.ProgressivePeriod) first;
                extract.SeekIndex seekIndex = (extract.SeekIndex) second;
                // Performs the same seek-index, duration and live computation as kind 20.
                period.seekIndex = period.icyHeaders == null ? seekIndex
                        : new extract.SeekIndex.NonSeekable(-9223372036854775807L);
                period.durationUs = seekIndex.getDurationUs();
                boolean live = !period.isLengthKnown && seekIndex.getDurationUs() == -9223372036854775807L;
                period.isLive = live;
                period.dataType = live ? 7 : 1;
                ((progressive.ProgressiveSource) period.listener).onSourceInfoRefreshed(period.durationUs,
                        seekIndex.isSeekable(), period.isLive);
                // Unlike kind 20, the source is told about the refreshed info in every case.
                // maybeFinishPrepare then runs afterwards only if the period is not yet prepared.
                if (!period.prepared) {
                    period.maybeFinishPrepare();
                }
                return;
            }
            default: {
                // Any kind not matched above, including negative values, performs the kind 18
                // action.
                hlsplaylist.PlaylistTracker.MediaBundle bundle = (hlsplaylist.PlaylistTracker.MediaBundle) first;
                Uri uri = (Uri) second;
                bundle.loadPending = false;
                bundle.loadPlaylist(uri);
                return;
            }
        }
    }

    /**
     * The arguments come in the order first, kind, second. For example, new
     * DispatchRunnable(dispatcher, 15, config) sets kind 15 with the dispatcher as first and
     * config as second.
     */
    public DispatchRunnable(final Object first, final int kind, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
