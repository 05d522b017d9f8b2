/*
 * Thin alias: the same R8-merged helper as crypto.stream.m_2, under the
 * restorer's other package name for it.
 */
package s6;

public final class m_2 extends crypto.stream.m_2 {
    private m_2() {
    }
}
