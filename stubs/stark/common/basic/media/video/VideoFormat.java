// Stand-in for the maker's framework stark.common.basic, which no registry serves.
package stark.common.basic.media.video;

/**
 * Video container formats.
 */
public enum VideoFormat {
    MP4, AVI, MKV, THREE_GP, MOV, FLV
}
