package mc;

/** The camera plugin's host and Flutter APIs. */
public interface b0_2 {
    interface k0_2 {
    }

    interface q0_2 {
    }

    interface v0_2 {
    }

    interface d1_2 {
    }

    interface i1_2 {
    }

    interface g1_2<T> {
        void success(T result);
    }

    final class i_2 {
        public String a;
        public String b;
    }

    interface m0_2 {
        interface a_2 {
        }
    }

    interface o0_2 {
        interface a_2 {
            void a(Object reply);
        }
    }

    interface y0_2 {
        interface a_2 {
        }
    }

    interface h1_2 {
        interface a_2 {
        }
    }
}
