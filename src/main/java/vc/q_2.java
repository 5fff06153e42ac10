package vc;

public interface q_2 {
}
