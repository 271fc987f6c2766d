// Stand-in for the media library's buffer allocator (k2.m_2); it allocates nothing.
package k2;

public class m_2 {
}
