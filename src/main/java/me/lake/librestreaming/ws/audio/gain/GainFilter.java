/*
 * Scales 16-bit PCM audio in place in src; dst is never written and process always returns false.
 */
package me.lake.librestreaming.ws.audio.gain;

import me.lake.librestreaming.filter.audio.BaseAudioFilter;

public class GainFilter extends BaseAudioFilter {
    private float gain=1f;
    // scales each 16-bit little-endian PCM sample in place by gain
    @Override
    public boolean process(byte[] src, byte[] dst, long totalSamples, int channelCount) {
        int i=0;
        int temp=0;
        while (i<this.length){
            temp=(short)((src[i+1]<<8) | (src[i]&0xff));
            // The product is truncated to int; outside short range only the low 16 bits survive.
            temp*=gain;
            src[i+1]=(byte)(temp>>8);
            src[i]=(byte)temp;
            i+=2;
        }
        return false;
    }
}
