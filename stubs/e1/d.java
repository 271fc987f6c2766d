// Stand-in for the media library's cue group type (e1.d), named only by the player listener.
package e1;

public class d {
}
