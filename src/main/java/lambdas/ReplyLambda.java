package lambdas;

/** A reply that runs its caller's follow-up work. */
public final class ReplyLambda {
    public Runnable then;

    public void reply(Object reply) {
        then.run();
    }
}
