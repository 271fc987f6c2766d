// Stand-in for the media library's media metadata entry type (c1.s1_2), named only by the player listener.
package c1;

public class s1_2 {
}
