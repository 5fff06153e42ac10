package n3;

import java.util.Comparator;

import collect.ArrayFrozenList;
import n2.z_2;

public final class e_2 {
    public static final Comparator<Integer> i = Comparator.naturalOrder();

    /** One image track of a group. */
    public static final class b_2 {
        public final int rendererIndex;
        public final z_2 trackGroup;
        public final int trackIndex;
        public final d_2 parameters;
        public final int formatSupport;

        public b_2(int rendererIndex, z_2 trackGroup, int trackIndex, d_2 parameters, int formatSupport) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.parameters = parameters;
            this.formatSupport = formatSupport;
        }
    }

    /** Track selection parameters. */
    public static final class d_2 {
    }

    public interface h {
        interface a_2 {
            ArrayFrozenList k(int rendererIndex, z_2 trackGroup, int[] formatSupport);
        }
    }
}
