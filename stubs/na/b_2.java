// Stand-in for na.b_2, Firebase Sessions' TimeProvider (used as a type only).
package na;

public interface b_2 {}
