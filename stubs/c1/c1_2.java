// Stand-in for the media library's media metadata type (c1.c1_2), named only by the player listener.
package c1;

public class c1_2 {
}
