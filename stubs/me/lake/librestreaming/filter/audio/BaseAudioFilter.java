/* Stand-in for librestreaming's BaseAudioFilter: processes one buffer of 16-bit PCM of the given
 * length in bytes. */
package me.lake.librestreaming.filter.audio;

public abstract class BaseAudioFilter {
    protected int length;

    public abstract boolean process(byte[] src, byte[] dst, long totalSamples, int channelCount);
}
