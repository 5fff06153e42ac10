package t1;

import android.os.Bundle;

public interface d_2 {
    boolean m(e_2 contentInfo, int flags, Bundle bundle);
}
