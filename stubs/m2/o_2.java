// Stand-in for the media library's video size type (m2.o_2), named only by the player listener.
package m2;

public class o_2 {
}
