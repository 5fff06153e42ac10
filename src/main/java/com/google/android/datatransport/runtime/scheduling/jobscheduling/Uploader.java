/*
 * Holds a public reference to the client health metrics store and has no methods.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

public final class Uploader {
    public ClientHealthMetricsStore clientHealthMetricsStore;
}
