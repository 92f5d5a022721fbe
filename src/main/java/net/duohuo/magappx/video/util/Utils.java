package net.duohuo.magappx.video.util;

import com.pili.pldroid.player.AVOptions;

/**
 * Player helpers.
 */
public class Utils {

    /**
     * The player's options for a decoder: 0 software, 1 hardware, 2 hardware first.
     */
    public static AVOptions createAVOptions(int codecType) {
        AVOptions options = new AVOptions();
        options.setInteger("mediacodec", codecType);
        return options;
    }
}
