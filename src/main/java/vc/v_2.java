package vc;

public interface v_2 {
}
