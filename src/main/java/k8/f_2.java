package k8;

public final class f_2 {
}
