/*
 * Declares an empty interface with no methods to implement.
 */
package com.google.firebase.platforminfo;

public interface UserAgentPublisher {
}
