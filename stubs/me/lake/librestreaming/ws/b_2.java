/* Stand-in for the "ws" fork's StreamAVOption (short name ws.b_2): the publisher's settings;
 * i = the RTMP URL to publish to. */
package me.lake.librestreaming.ws;

public class b_2 {
    public String i;
}
