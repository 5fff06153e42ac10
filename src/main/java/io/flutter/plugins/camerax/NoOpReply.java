package io.flutter.plugins.camerax;

/** Replies that need no further work. */
public final class NoOpReply {
}
