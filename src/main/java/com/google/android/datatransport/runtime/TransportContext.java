/*
 * Declares an empty class that WorkInitializer's store and scheduler pass around.
 */
package com.google.android.datatransport.runtime;

public class TransportContext {
}
