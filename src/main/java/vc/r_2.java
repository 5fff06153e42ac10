package vc;

public interface r_2 {
}
