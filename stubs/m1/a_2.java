// Stand-in for the media library's metadata type (m1.a_2), named only by the player listener.
package m1;

public class a_2 {
}
