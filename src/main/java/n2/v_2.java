package n2;

import java.util.List;

public interface v_2 {
    /** A player's listener. */
    interface b_2 {
        void n0(n2.b_2 audioAttributes);

        void R(p_2 mediaMetadata);

        void p(List cues);

        void C(q_2 metadata);

        void z(p2.b_2 cueGroup);
    }
}
