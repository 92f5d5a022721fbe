package net.duohuo.magappx;

/**
 * Push helpers: a push names the lowest app build it is meant for.
 */
public class MyPushIntentService {

    /**
     * "4.6.5" gives 40605: each dotted part counts two digits, so versions compare as numbers.
     * A part that is not a number counts 0.
     */
    public static int getBuildVersion(String version) {
        int build = 0;
        String[] parts = version == null ? new String[0] : version.trim().split("\\.");
        for (int i = 0; i < 3; i++) {
            int part = 0;
            if (i < parts.length) {
                try {
                    part = Integer.parseInt(parts[i].trim());
                } catch (NumberFormatException e) {
                    part = 0;
                }
            }
            build = build * 100 + part;
        }
        return build;
    }
}
