/*
 * Keeps a static registry of apps keyed by name. An app's persistence key is simply its name.
 */
package com.google.firebase;

import java.util.HashMap;
import java.util.Map;

/** An app, found by its name. */
public final class FirebaseApp {
    public static final Map<String, FirebaseApp> apps = new HashMap<>();
    public String name;
    public boolean dataCollectionDefaultEnabled;

    public String getPersistenceKey() {
        return name;
    }
}
