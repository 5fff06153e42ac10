package oc;

import o9.i_2;

public final class a_2 implements d_2.a_2 {
    /** Answers result once completion completes. */
    public static <T> void d(i_2<T> completion, d_2.Result<T> result) {
        completion.whenComplete((value, error) -> {
            if (error == null) {
                result.success(value);
            } else {
                result.error(error);
            }
        });
    }
}
