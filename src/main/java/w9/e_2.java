package w9;

import java.util.HashMap;
import java.util.Map;

/** An app, found by its name. */
public final class e_2 {
    public static final Map<String, e_2> apps = new HashMap<>();
    public String name;
    public boolean dataCollectionDefaultEnabled;

    public String g() {
        return name;
    }
}
