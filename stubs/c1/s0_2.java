// Stand-in for the media library's player error type (c1.s0_2), named only by the player listener.
package c1;

public class s0_2 {
}
