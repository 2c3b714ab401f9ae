/* Stand-in for librestreaming's RESConnectionListener (short name core.a.a_2): a(result)=
 * onOpenConnectionResult, b(error)=onWriteError, c(result)=onCloseConnectionResult; 0 = success. */
package me.lake.librestreaming.core.a;

public interface a_2 {
    void a(int result);

    void b(int error);

    void c(int result);
}
