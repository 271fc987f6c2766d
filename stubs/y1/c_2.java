// Stand-in for the media library's cues type (y1.c_2), named only by the player listener.
package y1;

public class c_2 {
}
