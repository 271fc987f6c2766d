// Stand-in for the media library's track selections type (i2.k_2), named only by the player listener.
package i2;

public class k_2 {
}
