// Stand-in for the media library's playback parameters type (c1.e1_2), named only by the player listener.
package c1;

public class e1_2 {
}
