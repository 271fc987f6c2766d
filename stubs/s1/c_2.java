// Stand-in for the media library's stream key (s1.c_2).
package s1;

public class c_2 {
}
