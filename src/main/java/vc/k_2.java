package vc;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

/** The webview plugin's host and Flutter APIs. */
public final class k_2 {
    /** The reply for a failed host call. */
    public static ArrayList<Object> a(Throwable error) {
        return new ArrayList<>(Arrays.asList(error.toString(), error.getClass().getSimpleName(),
                "Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error)));
    }

    public interface a0_2 {
        interface a_2 {
            void a(Object reply);
        }
    }

    public interface c_2 {
    }

    public interface e_2 {
    }

    public interface f_2 {
    }

    public interface i_2 {
    }

    /** Its clear() is inlined at its call site. */
    public interface j_2 {
    }

    public interface k_3 {
    }

    public interface m_2 {
    }

    public interface n_2 {
    }

    public interface p_2 {
        interface a_2 {
            void a(Object reply);
        }
    }

    public interface w_2 {
    }

    public interface z_2 {
    }
}
