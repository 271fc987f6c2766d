// Stand-in for the media library's timeline type (c1.r1_2), named only by the player listener.
package c1;

public class r1_2 {
}
