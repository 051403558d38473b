// Stand-in for Google Mobile Ads' internal remote video controller (a type only).
package j4;

public class x1_2 {
}
