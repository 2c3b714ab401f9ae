/* Stand-in for librestreaming's BaseHardVideoFilter (short name c.a.a_2): a filter on the camera
 * frames. The stand-in publisher renders no frames, so a filter only holds its setup. */
package me.lake.librestreaming.c.a;

public abstract class a_2 {
}
