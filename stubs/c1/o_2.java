// Stand-in for the media library's playback error type (c1.o_2), named only by the player listener.
package c1;

public class o_2 {
}
