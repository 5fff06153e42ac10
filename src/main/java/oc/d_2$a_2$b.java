package oc;

import java.util.ArrayList;

import ic.a_2;
import vc.k_2;

public final class d_2$a_2$b implements d_2.Result<Void> {
    final ArrayList<Object> wrapped;
    final a_2 reply;

    public d_2$a_2$b(ArrayList<Object> wrapped, a_2 reply) {
        this.wrapped = wrapped;
        this.reply = reply;
    }

    @Override
    public void success(Void result) {
        wrapped.add(0, null);
        reply.a(wrapped);
    }

    @Override
    public void error(Throwable error) {
        reply.a(k_2.a(error));
    }
}
